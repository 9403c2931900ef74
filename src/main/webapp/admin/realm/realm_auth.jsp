<%@ include file="/WEB-INF/page.jspf" %>
<% oracle.security.datval.model.RealmAuthView auth = (oracle.security.datval.model.RealmAuthView)object; %>
<form method="post" action="<%= html(action) %>">
<%= hidden("objectId", auth.getId()) %><%= hidden("masterId", auth.getCustomObject("masterId")) %>
<table>
<tr><th><%= html(msg(request, "GRANTEE")) %></th><td><%= select("grantee", (List)request.getAttribute("oracle_datval_core_list0"), "granteeName", "granteeName", auth.getGrantee()) %></td></tr>
<tr><th><%= html(msg(request, "RULE_SET")) %></th><td><%= select("authRuleSetId", (List)request.getAttribute("oracle_datval_core_list1"), "id", "name", auth.getAuthRuleSetId() == null ? new Long(0) : auth.getAuthRuleSetId()) %></td></tr>
<tr><th><%= html(msg(request, "AUTH_OPTIONS")) %></th><td><%= select("authOptions", (List)request.getAttribute("oracle_datval_core_list2"), "code", "value", auth.getAuthOptions()) %></td></tr>
</table>
<p><%= button(request, "save", "SAVE") %><%= button(request, "cancel", "CANCEL") %></p>
</form>
</body></html>
