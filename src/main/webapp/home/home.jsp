<%@ include file="/WEB-INF/page.jspf" %>
<%@ page import="java.util.ArrayList" %>
<p><%= html(request.getAttribute("oracle_datval_core_instructions")) %></p>
<form method="post" action="<%= html(action) %>"><%= html(msg(request, "SHOW_TIME_FRAME")) %>
<select name="timeFrame"><% String[] hours = { "1", "6", "12", "24", "72", "168" };
  for (int i = 0; i < hours.length; i++) { %><option value="<%= hours[i] %>"<%= hours[i].equals(request.getAttribute("oracle_datval_home_timeframe")) ? " selected" : "" %>><%= html(msg(request, "REPORT_TIME_HR" + hours[i])) %></option><% } %></select>
<button type="submit"><%= html(msg(request, "GO")) %></button></form>
<% String[][] sections = { { "violationTable", "SECURITY_VIOLATIONS" }, { "policyTable", "SECURITY_CHANGES" }, { "structureTable", "STRUCTURE_CHANGES" } };
   for (int i = 0; i < sections.length; i++) {
     boolean shown = !Boolean.FALSE.equals(request.getAttribute(sections[i][0] + "Header")); %>
<h2><a href="<%= html(action + "?event=" + (shown ? "hide" : "show") + "&source=" + sections[i][0] + "Header") %>"><%= shown ? "-" : "+" %> <%= html(msg(request, sections[i][1])) %></a></h2>
<% if (shown) { %><%= table(request, action, request.getAttribute("oracle_datval_core_table" + i), sections[i][0], null, new String[0]) %><% } %>
<% if (i == 1) { %>
<h2><%= html(msg(request, "SECURITY_POLICY_CHANGES")) %></h2>
<img src="<%= html(request.getAttribute("oracle_datval_core_graph1")) %>" alt="<%= html(msg(request, "SECURITY_POLICY_CHANGES")) %>">
<% ArrayList description = (ArrayList)request.getAttribute("oracle_datval_core_grapht_data");
   if (Integer.valueOf(1).equals(request.getAttribute("oracle_datval_core_grapht_on")) && description != null) { %>
<table border="1"><% for (int r = 0; r < description.size(); r++) { ArrayList row = (ArrayList)description.get(r); %><tr><% for (int c = 0; c < row.size(); c++) { %><%= r == 0 ? "<th>" : "<td>" %><%= html(row.get(c)) %><%= r == 0 ? "</th>" : "</td>" %><% } %></tr><% } %></table>
<% } } } %>
<%@ include file="/WEB-INF/links.jspf" %>
</body></html>
