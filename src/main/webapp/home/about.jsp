<%@ include file="/WEB-INF/page.jspf" %>
<h1><%= html(msg(request, "ABOUT")) %></h1>
<table>
<tr><th><%= html(msg(request, "ABOUT_DVA_LABEL")) %></th><td><%= html(msg(request, "ABOUT_DVA_VALUE")) %></td></tr>
<tr><th><%= html(msg(request, "ABOUT_DB_LABEL")) %></th><td><%= html(msg(request, "ABOUT_DB_VALUE")) %></td></tr>
</table>
<p><%= html(msg(request, "COPYRIGHT")) %></p>
<p><%= html(msg(request, "ABOUT_WARN")) %></p>
<p><%= html(msg(request, "ABOUT_TRADE")) %></p>
</body></html>
