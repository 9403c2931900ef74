<%@ include file="/WEB-INF/page.jspf" %>
<%@ page import="oracle.security.datval.report.*" %>
<% ReportDefinition report = (ReportDefinition)object; %>
<form method="post" action="<%= html(action) %>"><%= hidden("reportsUI", "" + report.getIndex()) %>
<table>
<% for (int p = 0; p < report.getParameters().size(); p++) {
     ReportParameter parameter = (ReportParameter)report.getParameters().get(p);
     List options = parameter.getOptions(); %>
<tr><td><%= html(parameter.getLabel()) %></td><td>
<% if (options.isEmpty()) { %><input type="text" name="dv_<%= html(parameter.getName()) %>" value="<%= html(parameter.getValue()) %>">
<% } else { %><select name="dv_<%= html(parameter.getName()) %>"><% for (int o = 0; o < options.size(); o++) {
     ReportParameterOption option = (ReportParameterOption)options.get(o); %>
<option value="<%= html(option.getValue()) %>"<%= option.isSelected() || option.getValue().equals(parameter.getValue()) ? " selected" : "" %>><%= html(option.getLabel()) %></option><% } %></select><% } %>
</td></tr>
<% } %>
<tr><td><%= html(msg(request, "REPORT_RESULT_SIZE")) %></td><td><select name="dvrepsize">
<option value="10">10</option><option value="100">100</option><option value="1000" selected>1000</option>
<option value="0"><%= html(msg(request, "ALL_RECORDS")) %></option></select></td></tr>
</table>
<p><%= button(request, "run", "RUN_REPORT") %><%= button(request, "return", "BACK_TO_MENU") %></p>
</form>
</body></html>
