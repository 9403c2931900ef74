<%@ include file="/WEB-INF/page.jspf" %>
<% oracle.security.datval.model.RealmView realm = (oracle.security.datval.model.RealmView)object;
   List audit = (List)request.getAttribute("oracle_datval_core_list0"); %>
<p><%= html(msg(request, "REALM_DETAIL_INSTRUCTIONS")) %></p>
<% if (new Integer(1).equals(request.getAttribute("oracle_datval_realm_sys"))) { %><p><%= html(msg(request, "CONFIRM_REALM_EDIT")) %></p><% } %>
<form method="post" action="<%= html(action) %>">
<%= hidden("objectId", realm.getId()) %>
<table>
<tr><th><%= html(msg(request, "NAME")) %></th><td><input type="text" name="name" value="<%= html(realm.getName()) %>"></td></tr>
<tr><th><%= html(msg(request, "DESCRIPTION")) %></th><td><input type="text" name="description" value="<%= html(realm.getDescription()) %>"></td></tr>
<tr><th><%= html(msg(request, "AUDIT_OPTIONS")) %></th><td>
<% for (int i = 0; audit != null && i < audit.size(); i++) { Object code = read(audit.get(i), "code"); %>
<label><input type="checkbox" name="auditOptions<%= html(code) %>" value="<%= html(code) %>"<%= Boolean.TRUE.equals(realm.getCustomObject("CheckedAud" + code)) ? " checked" : "" %>><%= html(read(audit.get(i), "value")) %></label>
<% } %></td></tr>
<tr><th><%= html(msg(request, "STATUS")) %></th><td>
<label><input type="radio" name="enabled" value="Y"<%= Boolean.TRUE.equals(realm.getCustomObject("CheckedEnabled")) ? " checked" : "" %>><%= html(msg(request, "ENABLED")) %></label>
<label><input type="radio" name="enabled" value="N"<%= Boolean.TRUE.equals(realm.getCustomObject("CheckedDisabled")) ? " checked" : "" %>><%= html(msg(request, "DISABLED")) %></label></td></tr>
</table>
<p><%= button(request, "save", "SAVE") %><%= button(request, "cancel", "CANCEL") %></p>
</form>
<% if (realm.getId().longValue() > 0) { %>
<h2><%= html(msg(request, "REALM_SECURED_OBJECTS")) %></h2>
<%= table(request, action, request.getAttribute("oracle_datval_core_table0"), "childTable", realm.getId(), new String[] { "add", "edit", "delete" }) %>
<h2><%= html(msg(request, "REALM_AUTHORIZATIONS")) %></h2>
<%= table(request, action, request.getAttribute("oracle_datval_core_table1"), "childTable2", realm.getId(), new String[] { "add2", "edit2", "delete2" }) %>
<% } %>
</body></html>
