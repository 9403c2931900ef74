<%@ include file="/WEB-INF/page.jspf" %>
<% oracle.security.datval.model.IdentityView identity = (oracle.security.datval.model.IdentityView)object; %>
<form method="post" action="<%= html(action) %>">
<%= hidden("objectId", identity.getId()) %><%= hidden("masterId", identity.getCustomObject("masterId")) %>
<table>
<tr><th><%= html(msg(request, "VALUE")) %></th><td><input type="text" name="value" value="<%= html(identity.getValue()) %>"></td></tr>
<tr><th><%= html(msg(request, "TRUST_LEVEL")) %></th><td><input type="text" name="trustLevel" value="<%= html(identity.getTrustLevel()) %>"></td></tr>
</table>
<p><%= button(request, "save", "SAVE") %><%= button(request, "cancel", "CANCEL") %></p>
</form>
</body></html>
