<%@ include file="/WEB-INF/page.jspf" %>
<p><%= html(request.getAttribute("oracle_datval_core_instructions")) %></p>
<form method="post" action="<%= html(action) %>">
<% if (object instanceof BaseValueObject) { %><%= hidden("objectId", ((BaseValueObject)object).getPrimaryKey()) %><%= hidden("masterId", ((BaseValueObject)object).getCustomObject("masterId")) %><% } %>
<p><%= button(request, "save", "YES") %><%= button(request, "cancel", "NO") %></p>
</form>
</body></html>
