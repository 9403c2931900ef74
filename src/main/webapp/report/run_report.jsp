<%@ include file="/WEB-INF/page.jspf" %>
<%@ page import="oracle.security.datval.report.ReportDefinition" %>
<% String report = "" + ((ReportDefinition)object).getIndex(); %>
<p><%= html(request.getAttribute("oracle_datval_core_page_time")) %></p>
<%= table(request, action + "?reportsUI=" + report, request.getAttribute("oracle_datval_core_table0"), "reportTable", null, new String[0]) %>
<p><%= html(request.getAttribute("oracle_datval_core_instructions")) %></p>
<form method="post" action="<%= html(action) %>"><%= hidden("reportsUI", report) %><%= button(request, "return", "BACK_TO_MENU") %></form>
</body></html>
