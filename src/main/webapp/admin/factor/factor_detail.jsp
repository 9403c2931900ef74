<%@ include file="/WEB-INF/page.jspf" %>
<% oracle.security.datval.model.FactorView factor = (oracle.security.datval.model.FactorView)object; %>
<form method="post" action="<%= html(action) %>">
<%= hidden("objectId", factor.getId()) %>
<table>
<tr><th><%= html(msg(request, "NAME")) %></th><td><input type="text" name="name" value="<%= html(factor.getName()) %>"></td></tr>
<tr><th><%= html(msg(request, "DESCRIPTION")) %></th><td><input type="text" name="description" value="<%= html(factor.getDescription()) %>"></td></tr>
<tr><th><%= html(msg(request, "FACTOR_TYPE")) %></th><td><%= select("factorTypeId", (List)request.getAttribute("oracle_datval_core_list0"), "id", "name", factor.getFactorTypeId()) %></td></tr>
<tr><th><%= html(msg(request, "GET_EXPR")) %></th><td><textarea name="getExpr"><%= html(factor.getGetExpr()) %></textarea></td></tr>
<tr><th><%= html(msg(request, "VALIDATE_EXPR")) %></th><td><textarea name="validateExpr"><%= html(factor.getValidateExpr()) %></textarea></td></tr>
<tr><th><%= html(msg(request, "IDENTIFIED_BY")) %></th><td><%= select("identifiedBy", (List)request.getAttribute("oracle_datval_core_list3"), "code", "value", factor.getIdentifiedBy()) %></td></tr>
<tr><th><%= html(msg(request, "EVAL_OPTIONS")) %></th><td><%= select("evalOptions", (List)request.getAttribute("oracle_datval_core_list2"), "code", "value", factor.getEvalOptions()) %></td></tr>
<tr><th><%= html(msg(request, "LABELED_BY")) %></th><td><%= select("labeledBy", (List)request.getAttribute("oracle_datval_core_list4"), "code", "value", factor.getLabeledBy()) %></td></tr>
<tr><th><%= html(msg(request, "RULE_SET")) %></th><td><%= select("assignRuleSetId", (List)request.getAttribute("oracle_datval_core_list5"), "id", "name", factor.getAssignRuleSetId() == null ? new Long(0) : factor.getAssignRuleSetId()) %></td></tr>
<tr><th><%= html(msg(request, "FAIL_OPTIONS")) %></th><td><%= select("failOptions", (List)request.getAttribute("oracle_datval_core_list6"), "code", "value", factor.getFailOptions()) %></td></tr>
<tr><th><%= html(msg(request, "AUDIT_OPTIONS")) %></th><td>
<% int[] bits = { 0, 1, 2, 4, 8, 16, 32, 64 };
   String[] labels = { "AUDIT_NEVER", "ALWAYS", "FACTOR_AUDIT_RETRIEVAL_ERROR", "FACTOR_AUDIT_RETRIEVAL_NULL", "FACTOR_AUDIT_VALIDATION_ERROR",
     "FACTOR_AUDIT_VALIDATION_FALSE", "FACTOR_AUDIT_TRUST_LEVEL_NULL", "FACTOR_AUDIT_TRUST_LEVEL_LESS_THAN_ZERO" };
   for (int i = 0; i < bits.length; i++) { %>
<label><input type="checkbox" name="auditOptions<%= bits[i] %>" value="<%= bits[i] %>"<%= Boolean.TRUE.equals(factor.getCustomObject("audSel" + bits[i])) ? " checked" : "" %>><%= html(msg(request, labels[i])) %></label>
<% } %></td></tr>
</table>
<p><%= button(request, "save", "SAVE") %><%= button(request, "cancel", "CANCEL") %></p>
</form>
<% if (factor.getId().longValue() > 0) { %>
<h2><%= html(msg(request, "IDENTITIES")) %></h2>
<%= table(request, action, request.getAttribute("oracle_datval_core_table0"), "childTable", factor.getId(), new String[] { "add", "edit", "delete" }) %>
<% } %>
</body></html>
