<%@ include file="/WEB-INF/page.jspf" %>
<h1><%= html(msg(request, "HELP")) %></h1>
<p><%= html(request.getParameter("topic")) %></p>
<p><a href="javascript:history.back()"><%= html(msg(request, "BACK")) %></a></p>
</body></html>
