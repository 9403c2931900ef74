<%@ include file="/WEB-INF/page.jspf" %>
<p><a href="<%= html(destination != null && destination.startsWith("/") ? destination : action) %>"><%= html(msg(request, "RETRY")) %></a></p>
</body></html>
