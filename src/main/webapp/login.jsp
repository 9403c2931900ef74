<%@ include file="/WEB-INF/page.jspf" %>
<form method="post" action="<%= html(action) %>">
<p><label><%= html(msg(request, "USERNAME")) %> <input type="text" name="username"></label></p>
<p><label><%= html(msg(request, "PASSWORD")) %> <input type="password" name="password"></label></p>
<p><input type="submit" value="<%= html(msg(request, "LOGIN")) %>"></p>
</form>
</body></html>
