<%@ include file="/WEB-INF/page.jspf" %>
<% String instructions = "REPORT_SEC_INSTRUCTIONS"; %>
<%@ include file="/WEB-INF/reports.jspf" %>
</body></html>
