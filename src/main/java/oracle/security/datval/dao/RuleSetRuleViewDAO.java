/*
 * Adds, and removes, rule-to-rule-set links through the dvsys.dbms_macadm procedures, on top of
 * the read-only RuleSetRuleViewDAO_. Both methods identify a link by rule set name and rule name,
 * not by ID#. Each opens a JdbcStatement and closes it in finally. A false execute result is
 * treated as failure, and other exceptions are wrapped with the cause kept.
 */
package oracle.security.datval.dao;

import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.database.JdbcStatement;
import oracle.security.datval.model.RuleSetRuleView;
import oracle.security.datval.util.GeneralException;

public class RuleSetRuleViewDAO extends RuleSetRuleViewDAO_
{
	// SQL
	public static final String SQL_CREATE = 
		"{ call dvsys.dbms_macadm.add_rule_to_rule_set( ?,?)}";
	
	public static final String SQL_STORE = 
		"{ call dvsys.dbms_macadm.update_dba_dv_rule_set_rule( ?,?,?,?,?)}";
	
	public static final String SQL_DELETE = 
		"{ call dvsys.dbms_macadm.delete_rule_from_rule_set(?,?) }";
	
	// Constructors
	public RuleSetRuleViewDAO() {};
	public RuleSetRuleViewDAO( JdbcConnection conn) { super( conn);};
	
	public void create( RuleSetRuleView o) throws GeneralException
	{
		JdbcStatement jdbcs = new JdbcStatement( getJdbcConnection());
		try
		{
			// Binds the rule set name first and the rule name second, matching the two
			// placeholders in SQL_CREATE.
			jdbcs.prepareCall( SQL_CREATE);
			
			jdbcs.setValue( 1, o.getRuleSetName());
			jdbcs.setValue( 2, o.getRuleName());
			
			// The error text names the link as ruleSetName.ruleName so that the failing pair can
			// be identified.
			if( !jdbcs.execute()) 
				throw( new GeneralException( "RuleSetRuleViewDAO.create(1) failed for " + o.getRuleSetName() + "." + o.getRuleName()));
		}
			catch( GeneralException gex) { throw( gex);}
			catch( Exception ex) 
			{ 
				throw( new GeneralException( "RuleSetRuleViewDAO.create(2) error for " + o.getRuleSetName() + "." + o.getRuleName(), ex));
			}
			finally
			{
				if( jdbcs != null) jdbcs.close();
				jdbcs = null;
			}
	}
	
    /**
     * Works only from the two names, so the object's ID# and other fields are not used.
     */
    public void delete( RuleSetRuleView o) throws GeneralException
	{
		JdbcStatement jdbcs = new JdbcStatement( getJdbcConnection());
		try
		{
			jdbcs.prepareCall( SQL_DELETE);
			
			jdbcs.setValue( 1, o.getRuleSetName());
			jdbcs.setValue( 2, o.getRuleName());
			
			if( !jdbcs.execute()) 
				throw( new GeneralException( "RuleSetRuleViewDAO.delete(1) delete for " + o.getRuleSetName() + "." + o.getRuleName()));
		}
			catch( GeneralException gex) { throw( gex);}
			catch( Exception ex) 
			{ 
				throw( new GeneralException( "RuleSetRuleViewDAO.delete(2) error for " + o.getRuleSetName() + "." + o.getRuleName(), ex));
			}
			finally
			{
				if( jdbcs != null) jdbcs.close();
				jdbcs = null;
			}	
	}
}
