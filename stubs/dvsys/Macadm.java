/*
 * Stand-in for the database server's security packages DVSYS.DBMS_MACADM and DVSYS.DBMS_MACUTL:
 * the H2 Java aliases (see schema.sql) that carry out each administration call as plain inserts,
 * updates and deletes on the DV$ tables, with names resolved to ids and code meanings looked up
 * in DV$CODE. An update or delete that finds no row fails, as the real calls do.
 */
package dvsys;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Macadm
{
  private static final String RULE_SET = "(SELECT ID# FROM DVSYS.DV$RULE_SET WHERE NAME=?)";
  private static final String STAMP = ",UPDATED_BY=CURRENT_USER,UPDATE_DATE=CURRENT_TIMESTAMP,VERSION=VERSION+1";

  private static String code(String group)
  {
    return "(SELECT VALUE FROM DVSYS.DV$CODE WHERE CODE_GROUP='" + group + "' AND CODE=CAST(? AS VARCHAR2(40)))";
  }

  /** Runs one statement with its values in order; returns the number of rows it touched. */
  private static int update(Connection c, String sql, Object... values) throws SQLException
  {
    PreparedStatement ps = c.prepareStatement(sql);
    try
    {
      for (int i = 0; i < values.length; i++)
        ps.setObject(i + 1, values[i]);
      return ps.executeUpdate();
    }
    finally
    {
      ps.close();
    }
  }

  /** As update, but a statement that touches no row is an error (unknown object or name). */
  private static void run(Connection c, String sql, Object... values) throws SQLException
  {
    if (update(c, sql, values) == 0)
      throw new SQLException("ORA-20000: object not found or not allowed: " + java.util.Arrays.asList(values));
  }

  /**
   * The real DBMS_MACUTL.USER_HAS_ROLE_VARCHAR also takes the user to check, which defaults to the
   * session user. This stub has no such argument and only counts the current user's rows in
   * DVSYS.ACCOUNT_ROLE.
   */
  public static String userHasRoleVarchar(Connection c, String role) throws SQLException
  {
    PreparedStatement ps = c.prepareStatement("SELECT COUNT(*) FROM DVSYS.ACCOUNT_ROLE WHERE GRANTEE=CURRENT_USER AND GRANTED_ROLE=?");
    try
    {
      ps.setString(1, role);
      ResultSet rs = ps.executeQuery();
      rs.next();
      return rs.getInt(1) > 0 ? "Y" : "N";
    }
    finally
    {
      ps.close();
    }
  }

  /**
   * The real DBMS_MACADM.SYNC_RULES synchronizes the rules with the database's rules engine,
   * whereas this stub does nothing.
   */
  public static void syncRules(Connection c)
  {
    // rule sets are read straight from the tables here: there is nothing to compile
  }

  // factor types
  public static void createFactorType(Connection c, String name, String description) throws SQLException
  {
    run(c, "INSERT INTO DVSYS.DV$FACTOR_TYPE(NAME,DESCRIPTION) VALUES(?,?)", name, description);
  }

  public static void updateFactorType(Connection c, String name, String description) throws SQLException
  {
    run(c, "UPDATE DVSYS.DV$FACTOR_TYPE SET DESCRIPTION=?" + STAMP + " WHERE NAME=?", description, name);
  }

  public static void renameFactorType(Connection c, String name, String newName) throws SQLException
  {
    run(c, "UPDATE DVSYS.DV$FACTOR_TYPE SET NAME=?" + STAMP + " WHERE NAME=?", newName, name);
    update(c, "UPDATE DVSYS.DV$FACTOR SET FACTOR_TYPE_NAME=? WHERE FACTOR_TYPE_NAME=?", newName, name);
  }

  public static void deleteFactorType(Connection c, String name) throws SQLException
  {
    run(c, "DELETE FROM DVSYS.DV$FACTOR_TYPE WHERE NAME=?", name);
  }

  // factors
  public static void createFactor(Connection c, String name, String type, String description, String ruleSet,
                                  String getExpr, String validateExpr, String identifiedBy, String labeledBy,
                                  String evalOptions, String auditOptions, String failOptions) throws SQLException
  {
    run(c, "INSERT INTO DVSYS.DV$FACTOR(NAME,FACTOR_TYPE_ID#,FACTOR_TYPE_NAME,DESCRIPTION,ASSIGN_RULE_SET_ID#,"
        + "ASSIGN_RULE_SET_NAME,GET_EXPR,VALIDATE_EXPR,IDENTIFIED_BY,IDENTIFIED_BY_MEANING,LABELED_BY,LABELED_BY_MEANING,"
        + "EVAL_OPTIONS,EVAL_OPTIONS_MEANING,AUDIT_OPTIONS,FAIL_OPTIONS,FAIL_OPTIONS_MEANING) SELECT ?,ID#,NAME,?,"
        + RULE_SET + ",?,?,?,?," + code("FACTOR_IDENTIFY") + ",?," + code("FACTOR_LABEL") + ",?," + code("FACTOR_EVALUATE")
        + ",?,?," + code("FACTOR_FAIL") + " FROM DVSYS.DV$FACTOR_TYPE WHERE NAME=?",
        name, description, ruleSet, ruleSet, getExpr, validateExpr, identifiedBy, identifiedBy, labeledBy, labeledBy,
        evalOptions, evalOptions, auditOptions, failOptions, failOptions, type);
  }

  public static void updateFactor(Connection c, String name, String type, String description, String ruleSet,
                                  String getExpr, String validateExpr, String identifiedBy, String labeledBy,
                                  String evalOptions, String auditOptions, String failOptions) throws SQLException
  {
    run(c, "UPDATE DVSYS.DV$FACTOR SET FACTOR_TYPE_ID#=(SELECT ID# FROM DVSYS.DV$FACTOR_TYPE WHERE NAME=?),"
        + "FACTOR_TYPE_NAME=?,DESCRIPTION=?,ASSIGN_RULE_SET_ID#=" + RULE_SET + ",ASSIGN_RULE_SET_NAME=?,GET_EXPR=?,"
        + "VALIDATE_EXPR=?,IDENTIFIED_BY=?,IDENTIFIED_BY_MEANING=" + code("FACTOR_IDENTIFY") + ",LABELED_BY=?,"
        + "LABELED_BY_MEANING=" + code("FACTOR_LABEL") + ",EVAL_OPTIONS=?,EVAL_OPTIONS_MEANING=" + code("FACTOR_EVALUATE")
        + ",AUDIT_OPTIONS=?,FAIL_OPTIONS=?,FAIL_OPTIONS_MEANING=" + code("FACTOR_FAIL") + STAMP + " WHERE NAME=?",
        type, type, description, ruleSet, ruleSet, getExpr, validateExpr, identifiedBy, identifiedBy, labeledBy,
        labeledBy, evalOptions, evalOptions, auditOptions, failOptions, failOptions, name);
  }

  public static void renameFactor(Connection c, String name, String newName) throws SQLException
  {
    run(c, "UPDATE DVSYS.DV$FACTOR SET NAME=?" + STAMP + " WHERE NAME=?", newName, name);
    update(c, "UPDATE DVSYS.DV$IDENTITY SET FACTOR_NAME=? WHERE FACTOR_NAME=?", newName, name);
  }

  public static void deleteFactor(Connection c, String name) throws SQLException
  {
    run(c, "DELETE FROM DVSYS.DV$FACTOR WHERE NAME=?", name);
  }

  public static void addFactorLink(Connection c, String parent, String child, String labelInd) throws SQLException
  {
    run(c, "INSERT INTO DVSYS.DV$FACTOR_LINK(PARENT_FACTOR_ID#,PARENT_FACTOR_NAME,CHILD_FACTOR_ID#,CHILD_FACTOR_NAME,"
        + "LABEL_IND) SELECT P.ID#,P.NAME,C.ID#,C.NAME,? FROM DVSYS.DV$FACTOR P, DVSYS.DV$FACTOR C WHERE P.NAME=? AND C.NAME=?",
        labelInd, parent, child);
  }

  public static void deleteFactorLink(Connection c, String parent, String child) throws SQLException
  {
    run(c, "DELETE FROM DVSYS.DV$FACTOR_LINK WHERE PARENT_FACTOR_NAME=? AND CHILD_FACTOR_NAME=?", parent, child);
  }

  // identities
  public static void createIdentity(Connection c, String factor, String value, String trustLevel) throws SQLException
  {
    run(c, "INSERT INTO DVSYS.DV$IDENTITY(FACTOR_ID#,FACTOR_NAME,VALUE,TRUST_LEVEL) SELECT ID#,NAME,?,? FROM DVSYS.DV$FACTOR WHERE NAME=?",
        value, trustLevel, factor);
  }

  public static void updateIdentity(Connection c, String factor, String value, String trustLevel) throws SQLException
  {
    run(c, "UPDATE DVSYS.DV$IDENTITY SET TRUST_LEVEL=?" + STAMP + " WHERE FACTOR_NAME=? AND VALUE=?", trustLevel, factor, value);
  }

  public static void changeIdentityFactor(Connection c, String factor, String value, String newFactor) throws SQLException
  {
    run(c, "UPDATE DVSYS.DV$IDENTITY SET (FACTOR_ID#,FACTOR_NAME)=(SELECT ID#,NAME FROM DVSYS.DV$FACTOR WHERE NAME=?)"
        + STAMP + " WHERE FACTOR_NAME=? AND VALUE=?", newFactor, factor, value);
  }

  public static void changeIdentityValue(Connection c, String factor, String value, String newValue) throws SQLException
  {
    run(c, "UPDATE DVSYS.DV$IDENTITY SET VALUE=?" + STAMP + " WHERE FACTOR_NAME=? AND VALUE=?", newValue, factor, value);
  }

  public static void deleteIdentity(Connection c, String factor, String value) throws SQLException
  {
    run(c, "DELETE FROM DVSYS.DV$IDENTITY WHERE FACTOR_NAME=? AND VALUE=?", factor, value);
  }

  private static final String MAP_KEY = " WHERE FACTOR_NAME=? AND IDENTITY_VALUE=? AND PARENT_FACTOR_NAME IS NOT DISTINCT FROM ?"
      + " AND CHILD_FACTOR_NAME IS NOT DISTINCT FROM ?";

  public static void createIdentityMap(Connection c, String factor, String value, String parent, String child,
                                       String operation, String operand1, String operand2) throws SQLException
  {
    run(c, "INSERT INTO DVSYS.DV$IDENTITY_MAP(IDENTITY_ID#,IDENTITY_VALUE,FACTOR_ID#,FACTOR_NAME,PARENT_FACTOR_NAME,"
        + "CHILD_FACTOR_NAME,OPERATION_CODE,OPERAND1,OPERAND2) SELECT ID#,VALUE,FACTOR_ID#,FACTOR_NAME,?,?,?,?,? FROM "
        + "DVSYS.DV$IDENTITY WHERE FACTOR_NAME=? AND VALUE=?", parent, child, operation, operand1, operand2, factor, value);
  }

  public static void updateIdentityMap(Connection c, String factor, String value, String parent, String child,
                                       String operation, String operand1, String operand2) throws SQLException
  {
    run(c, "UPDATE DVSYS.DV$IDENTITY_MAP SET OPERATION_CODE=?,OPERAND1=?,OPERAND2=?" + STAMP + MAP_KEY,
        operation, operand1, operand2, factor, value, parent, child);
  }

  public static void deleteIdentityMap(Connection c, String factor, String value, String parent, String child,
                                       String operation, String operand1, String operand2) throws SQLException
  {
    run(c, "DELETE FROM DVSYS.DV$IDENTITY_MAP" + MAP_KEY + " AND OPERATION_CODE IS NOT DISTINCT FROM ? AND OPERAND1 IS NOT "
        + "DISTINCT FROM ? AND OPERAND2 IS NOT DISTINCT FROM ?", factor, value, parent, child, operation, operand1, operand2);
  }

  // label policies
  public static void createMacPolicy(Connection c, String policy, String algorithm, String errorLabel) throws SQLException
  {
    run(c, "INSERT INTO DVSYS.DV$MAC_POLICY(POLICY_ID#,POLICY_NAME,ALGORITHM_CODE,ERROR_LABEL) SELECT POLICY_ID,"
        + "POLICY_NAME,?,? FROM DVSYS.DV$OLS_POLICY WHERE POLICY_NAME=?", algorithm, errorLabel, policy);
  }

  public static void updateMacPolicy(Connection c, String policy, String algorithm, String errorLabel) throws SQLException
  {
    run(c, "UPDATE DVSYS.DV$MAC_POLICY SET ALGORITHM_CODE=?,ERROR_LABEL=?" + STAMP + " WHERE POLICY_NAME=?",
        algorithm, errorLabel, policy);
  }

  public static void deleteMacPolicyCascade(Connection c, String policy) throws SQLException
  {
    update(c, "DELETE FROM DVSYS.DV$MAC_POLICY_FACTOR WHERE MAC_POLICY_NAME=?", policy);
    update(c, "DELETE FROM DVSYS.DV$POLICY_LABEL WHERE POLICY_NAME=?", policy);
    run(c, "DELETE FROM DVSYS.DV$MAC_POLICY WHERE POLICY_NAME=?", policy);
  }

  public static void addPolicyFactor(Connection c, String policy, String factor) throws SQLException
  {
    run(c, "INSERT INTO DVSYS.DV$MAC_POLICY_FACTOR(FACTOR_ID#,FACTOR_NAME,MAC_POLICY_ID#,POLICY_ID#,MAC_POLICY_NAME) "
        + "SELECT F.ID#,F.NAME,M.ID#,M.POLICY_ID#,M.POLICY_NAME FROM DVSYS.DV$FACTOR F, DVSYS.DV$MAC_POLICY M WHERE "
        + "M.POLICY_NAME=? AND F.NAME=?", policy, factor);
  }

  public static void deletePolicyFactor(Connection c, String policy, String factor) throws SQLException
  {
    run(c, "DELETE FROM DVSYS.DV$MAC_POLICY_FACTOR WHERE MAC_POLICY_NAME=? AND FACTOR_NAME=?", policy, factor);
  }

  public static void createPolicyLabel(Connection c, String factor, String value, String policy, String label) throws SQLException
  {
    run(c, "INSERT INTO DVSYS.DV$POLICY_LABEL(IDENTITY_ID#,IDENTITY_VALUE,FACTOR_ID#,FACTOR_NAME,POLICY_ID#,POLICY_NAME,"
        + "LABEL_ID#,LABEL) SELECT I.ID#,I.VALUE,I.FACTOR_ID#,I.FACTOR_NAME,L.POLICY_ID,L.POLICY_NAME,L.LABEL_ID,L.LABEL FROM "
        + "DVSYS.DV$IDENTITY I, DVSYS.DV$OLS_POLICY_LABEL L WHERE I.FACTOR_NAME=? AND I.VALUE=? AND L.POLICY_NAME=? AND "
        + "L.LABEL=?", factor, value, policy, label);
  }

  public static void deletePolicyLabel(Connection c, String factor, String value, String policy, String label) throws SQLException
  {
    run(c, "DELETE FROM DVSYS.DV$POLICY_LABEL WHERE FACTOR_NAME=? AND IDENTITY_VALUE=? AND POLICY_NAME=? AND LABEL=?",
        factor, value, policy, label);
  }

  // realms
  public static void createRealm(Connection c, String name, String description, String enabled, String auditOptions) throws SQLException
  {
    run(c, "INSERT INTO DVSYS.DV$REALM(NAME,DESCRIPTION,ENABLED,AUDIT_OPTIONS) VALUES(?,?,?,?)", name, description, enabled, auditOptions);
  }

  public static void updateRealm(Connection c, String name, String description, String enabled, String auditOptions) throws SQLException
  {
    run(c, "UPDATE DVSYS.DV$REALM SET DESCRIPTION=?,ENABLED=?,AUDIT_OPTIONS=?" + STAMP + " WHERE NAME=?",
        description, enabled, auditOptions, name);
  }

  public static void renameRealm(Connection c, String name, String newName) throws SQLException
  {
    run(c, "UPDATE DVSYS.DV$REALM SET NAME=?" + STAMP + " WHERE NAME=?", newName, name);
    update(c, "UPDATE DVSYS.DV$REALM_OBJECT SET REALM_NAME=? WHERE REALM_NAME=?", newName, name);
    update(c, "UPDATE DVSYS.DV$REALM_AUTH SET REALM_NAME=? WHERE REALM_NAME=?", newName, name);
  }

  public static void deleteRealm(Connection c, String name) throws SQLException
  {
    run(c, "DELETE FROM DVSYS.DV$REALM WHERE NAME=?", name);
  }

  public static void deleteRealmCascade(Connection c, String name) throws SQLException
  {
    update(c, "DELETE FROM DVSYS.DV$REALM_OBJECT WHERE REALM_NAME=?", name);
    update(c, "DELETE FROM DVSYS.DV$REALM_AUTH WHERE REALM_NAME=?", name);
    deleteRealm(c, name);
  }

  public static void addObjectToRealm(Connection c, String realm, String owner, String object, String type) throws SQLException
  {
    run(c, "INSERT INTO DVSYS.DV$REALM_OBJECT(REALM_ID#,REALM_NAME,OWNER,OBJECT_NAME,OBJECT_TYPE) SELECT ID#,NAME,?,?,? "
        + "FROM DVSYS.DV$REALM WHERE NAME=?", owner, object, type, realm);
  }

  public static void updateRealmObject(Connection c, String realm, String owner, String object, String type) throws SQLException
  {
    run(c, "UPDATE DVSYS.DV$REALM_OBJECT SET OBJECT_TYPE=?" + STAMP + " WHERE REALM_NAME=? AND OWNER=? AND OBJECT_NAME=?",
        type, realm, owner, object);
  }

  public static void deleteObjectFromRealm(Connection c, String realm, String owner, String object, String type) throws SQLException
  {
    run(c, "DELETE FROM DVSYS.DV$REALM_OBJECT WHERE REALM_NAME=? AND OWNER=? AND OBJECT_NAME=? AND OBJECT_TYPE=?",
        realm, owner, object, type);
  }

  public static void addAuthToRealm(Connection c, String realm, String grantee, String ruleSet, String options) throws SQLException
  {
    run(c, "INSERT INTO DVSYS.DV$REALM_AUTH(REALM_ID#,REALM_NAME,GRANTEE,AUTH_RULE_SET_ID#,AUTH_RULE_SET_NAME,AUTH_OPTIONS,"
        + "AUTH_OPTIONS_MEANING) SELECT ID#,NAME,?," + RULE_SET + ",?,?," + code("REALM_OPTION") + " FROM DVSYS.DV$REALM "
        + "WHERE NAME=?", grantee, ruleSet, ruleSet, options, options, realm);
  }

  public static void updateRealmAuth(Connection c, String realm, String grantee, String ruleSet, String options) throws SQLException
  {
    run(c, "UPDATE DVSYS.DV$REALM_AUTH SET AUTH_RULE_SET_ID#=" + RULE_SET + ",AUTH_RULE_SET_NAME=?,AUTH_OPTIONS=?,"
        + "AUTH_OPTIONS_MEANING=" + code("REALM_OPTION") + STAMP + " WHERE REALM_NAME=? AND GRANTEE=?",
        ruleSet, ruleSet, options, options, realm, grantee);
  }

  public static void deleteAuthFromRealm(Connection c, String realm, String grantee) throws SQLException
  {
    run(c, "DELETE FROM DVSYS.DV$REALM_AUTH WHERE REALM_NAME=? AND GRANTEE=?", realm, grantee);
  }

  // rules and rule sets
  public static void createRule(Connection c, String name, String expr) throws SQLException
  {
    run(c, "INSERT INTO DVSYS.DV$RULE(NAME,RULE_EXPR) VALUES(?,?)", name, expr);
  }

  public static void updateRule(Connection c, String name, String expr) throws SQLException
  {
    run(c, "UPDATE DVSYS.DV$RULE SET RULE_EXPR=?" + STAMP + " WHERE NAME=?", expr, name);
    update(c, "UPDATE DVSYS.DV$RULE_SET_RULE SET RULE_EXPR=? WHERE RULE_NAME=?", expr, name);
  }

  public static void renameRule(Connection c, String name, String newName) throws SQLException
  {
    run(c, "UPDATE DVSYS.DV$RULE SET NAME=?" + STAMP + " WHERE NAME=?", newName, name);
    update(c, "UPDATE DVSYS.DV$RULE_SET_RULE SET RULE_NAME=? WHERE RULE_NAME=?", newName, name);
  }

  public static void deleteRule(Connection c, String name) throws SQLException
  {
    run(c, "DELETE FROM DVSYS.DV$RULE WHERE NAME=?", name);
  }

  public static void createRuleSet(Connection c, String name, String description, String enabled, String evalOptions,
                                   String auditOptions, String failOptions, String failMessage, String failCode,
                                   String handlerOptions, String handler) throws SQLException
  {
    run(c, "INSERT INTO DVSYS.DV$RULE_SET(NAME,DESCRIPTION,ENABLED,EVAL_OPTIONS,EVAL_OPTIONS_MEANING,AUDIT_OPTIONS,"
        + "FAIL_OPTIONS,FAIL_OPTIONS_MEANING,FAIL_MESSAGE,FAIL_CODE,HANDLER_OPTIONS,HANDLER) VALUES(?,?,?,?,"
        + code("RULESET_EVALUATE") + ",?,?," + code("RULESET_FAIL") + ",?,?,?,?)", name, description, enabled, evalOptions,
        evalOptions, auditOptions, failOptions, failOptions, failMessage, failCode, handlerOptions, handler);
  }

  public static void updateRuleSet(Connection c, String name, String description, String enabled, String evalOptions,
                                   String auditOptions, String failOptions, String failMessage, String failCode,
                                   String handlerOptions, String handler) throws SQLException
  {
    run(c, "UPDATE DVSYS.DV$RULE_SET SET DESCRIPTION=?,ENABLED=?,EVAL_OPTIONS=?,EVAL_OPTIONS_MEANING="
        + code("RULESET_EVALUATE") + ",AUDIT_OPTIONS=?,FAIL_OPTIONS=?,FAIL_OPTIONS_MEANING=" + code("RULESET_FAIL")
        + ",FAIL_MESSAGE=?,FAIL_CODE=?,HANDLER_OPTIONS=?,HANDLER=?" + STAMP + " WHERE NAME=?", description, enabled,
        evalOptions, evalOptions, auditOptions, failOptions, failOptions, failMessage, failCode, handlerOptions, handler, name);
  }

  public static void renameRuleSet(Connection c, String name, String newName) throws SQLException
  {
    run(c, "UPDATE DVSYS.DV$RULE_SET SET NAME=?" + STAMP + " WHERE NAME=?", newName, name);
    update(c, "UPDATE DVSYS.DV$RULE_SET_RULE SET RULE_SET_NAME=? WHERE RULE_SET_NAME=?", newName, name);
  }

  public static void deleteRuleSet(Connection c, String name) throws SQLException
  {
    update(c, "DELETE FROM DVSYS.DV$RULE_SET_RULE WHERE RULE_SET_NAME=?", name);
    run(c, "DELETE FROM DVSYS.DV$RULE_SET WHERE NAME=?", name);
  }

  /**
   * The real ADD_RULE_TO_RULE_SET takes a rule order and an enabled flag. This stub takes neither
   * and always stores order 1 and 'Y'.
   */
  public static void addRuleToRuleSet(Connection c, String ruleSet, String rule) throws SQLException
  {
    run(c, "INSERT INTO DVSYS.DV$RULE_SET_RULE(RULE_SET_ID#,RULE_SET_NAME,RULE_ID#,RULE_NAME,RULE_EXPR,ENABLED,RULE_ORDER) "
        + "SELECT S.ID#,S.NAME,R.ID#,R.NAME,R.RULE_EXPR,'Y',1 FROM DVSYS.DV$RULE_SET S, DVSYS.DV$RULE R WHERE S.NAME=? AND "
        + "R.NAME=?", ruleSet, rule);
  }

  public static void deleteRuleFromRuleSet(Connection c, String ruleSet, String rule) throws SQLException
  {
    run(c, "DELETE FROM DVSYS.DV$RULE_SET_RULE WHERE RULE_SET_NAME=? AND RULE_NAME=?", ruleSet, rule);
  }

  // command rules and secure application roles
  public static void createCommandRule(Connection c, String command, String ruleSet, String owner, String object,
                                       String enabled) throws SQLException
  {
    run(c, "INSERT INTO DVSYS.DV$COMMAND_RULE(COMMAND,RULE_SET_ID#,RULE_SET_NAME,OBJECT_OWNER,OBJECT_NAME,ENABLED) VALUES(?,"
        + RULE_SET + ",?,?,?,?)", command, ruleSet, ruleSet, owner, object, enabled);
  }

  public static void updateCommandRule(Connection c, String command, String ruleSet, String owner, String object,
                                       String enabled) throws SQLException
  {
    run(c, "UPDATE DVSYS.DV$COMMAND_RULE SET RULE_SET_ID#=" + RULE_SET + ",RULE_SET_NAME=?,ENABLED=?" + STAMP
        + " WHERE COMMAND=? AND OBJECT_OWNER=? AND OBJECT_NAME=?", ruleSet, ruleSet, enabled, command, owner, object);
  }

  public static void deleteCommandRule(Connection c, String command, String owner, String object) throws SQLException
  {
    run(c, "DELETE FROM DVSYS.DV$COMMAND_RULE WHERE COMMAND=? AND OBJECT_OWNER=? AND OBJECT_NAME=?", command, owner, object);
  }

  public static void createRole(Connection c, String role, String enabled, String ruleSet) throws SQLException
  {
    run(c, "INSERT INTO DVSYS.DV$ROLE(ROLE,ENABLED,RULE_SET_ID#,RULE_NAME) VALUES(?,?," + RULE_SET + ",?)",
        role, enabled, ruleSet, ruleSet);
  }

  public static void updateRole(Connection c, String role, String enabled, String ruleSet) throws SQLException
  {
    run(c, "UPDATE DVSYS.DV$ROLE SET ENABLED=?,RULE_SET_ID#=" + RULE_SET + ",RULE_NAME=?" + STAMP + " WHERE ROLE=?",
        enabled, ruleSet, ruleSet, role);
  }

  public static void renameRole(Connection c, String role, String newName) throws SQLException
  {
    run(c, "UPDATE DVSYS.DV$ROLE SET ROLE=?" + STAMP + " WHERE ROLE=?", newName, role);
  }

  public static void deleteRole(Connection c, String role) throws SQLException
  {
    run(c, "DELETE FROM DVSYS.DV$ROLE WHERE ROLE=?", role);
  }
}
