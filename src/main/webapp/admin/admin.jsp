<%@ include file="/WEB-INF/page.jspf" %>
<p><%= html(request.getAttribute("oracle_datval_core_instructions")) %></p>
<%@ include file="/WEB-INF/links.jspf" %>
</body></html>
