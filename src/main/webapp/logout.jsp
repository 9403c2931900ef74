<%@ include file="/WEB-INF/page.jspf" %>
<p><%= html(msg(request, "LOGOUT_MESSAGE")) %></p>
<form method="get" action="<%= html(action) %>"><input type="submit" value="<%= html(msg(request, "LOGIN")) %>"></form>
</body></html>
