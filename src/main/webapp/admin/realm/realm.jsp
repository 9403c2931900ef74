<%@ include file="/WEB-INF/page.jspf" %>
<p><%= html(msg(request, "REALMS_INSTRUCTIONS")) %></p>
<%= table(request, action, request.getAttribute("oracle_datval_core_table0"), "realmTable", null, new String[] { "add", "edit" }) %>
</body></html>
