<%@ include file="/WEB-INF/page.jspf" %>
<% oracle.security.datval.model.RealmObjectView realmObject = (oracle.security.datval.model.RealmObjectView)object; %>
<p><%= html(msg(request, "REALM_OBJECT_INSTRUCTIONS")) %></p>
<form method="post" action="<%= html(action) %>">
<%= hidden("objectId", realmObject.getId()) %><%= hidden("masterId", realmObject.getCustomObject("masterId")) %>
<table>
<tr><th><%= html(msg(request, "OWNER")) %></th><td><%= select("owner", (List)request.getAttribute("oracle_datval_core_list0"), "username", "username", realmObject.getOwner()) %></td></tr>
<tr><th><%= html(msg(request, "OBJECT_TYPE")) %></th><td><%= select("objectType", (List)request.getAttribute("oracle_datval_core_list1"), "code", "value", realmObject.getObjectType()) %></td></tr>
<tr><th><%= html(msg(request, "OBJECT_NAME")) %></th><td><input type="text" name="objectName" value="<%= html(realmObject.getObjectName()) %>"></td></tr>
</table>
<p><%= button(request, "save", "SAVE") %><%= button(request, "cancel", "CANCEL") %></p>
</form>
</body></html>
