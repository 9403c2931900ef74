<%-- Welcome page: the sign-in runs through the request filter, so the site root sends the browser to login.jsp. --%>
<% response.sendRedirect(request.getContextPath() + "/login.jsp"); %>
