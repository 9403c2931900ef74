<%@ include file="/WEB-INF/page.jspf" %>
<p><%= html(msg(request, "FACTORS_INSTRUCTIONS")) %></p>
<%= table(request, action, request.getAttribute("oracle_datval_core_table0"), "masterTable", null, new String[] { "add", "edit", "delete" }) %>
</body></html>
