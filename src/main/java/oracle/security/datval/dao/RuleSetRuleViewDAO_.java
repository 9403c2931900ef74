/*
 * Loads rows of the DVSYS.DV$RULE_SET_RULE view, where each row links one rule to one rule set,
 * into RuleSetRuleView objects. findByPrimaryKey selects a single row by ID#, while the
 * findObjects overloads narrow down to one that runs a SelectQuery and pages the results. loadRow
 * holds the shared column-to-setter mapping that both paths use, and each path closes its
 * JdbcStatement in finally. Each row carries both the IDs and the names of the rule set and the
 * rule, plus the rule expression and its order.
 */
package oracle.security.datval.dao;

import java.util.ArrayList;
import java.util.Collection;

import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.database.JdbcDAO;
import oracle.security.datval.database.JdbcStatement;
import oracle.security.datval.database.SelectQuery;
import oracle.security.datval.model.RuleSetRuleView;
import oracle.security.datval.util.GeneralException;

public abstract class RuleSetRuleViewDAO_ extends JdbcDAO
{
	// SQL
	public static final String SQL_SELECT = 
		"SELECT ID#,RULE_SET_ID#,RULE_SET_NAME,RULE_ID#,RULE_NAME,RULE_EXPR,ENABLED,RULE_ORDER,VERSION,CREATED_BY,CREATE_DATE,UPDATED_BY,UPDATE_DATE FROM DVSYS.DV$RULE_SET_RULE";
	
	/**
	 * Identical to SQL_SELECT except for the single ID# placeholder, which findByPrimaryKey binds
	 * as parameter 1.
	 */
	public static final String SQL_SELECT_BY_KEY = 
		"SELECT ID#,RULE_SET_ID#,RULE_SET_NAME,RULE_ID#,RULE_NAME,RULE_EXPR,ENABLED,RULE_ORDER,VERSION,CREATED_BY,CREATE_DATE,UPDATED_BY,UPDATE_DATE FROM DVSYS.DV$RULE_SET_RULE WHERE ID#=?";
	
	// Constructors
	public RuleSetRuleViewDAO_( JdbcConnection conn) { this(); setJdbcConnection( conn);};
	public RuleSetRuleViewDAO_() 
	{
	}

	/*
	* DAO and entity names
	*/
	public String getDAOName() { return( "RuleSetRuleViewJdbcDAO"); }
	public String getEntityName() { return( "DV$RULE_SET_RULE"); }

	/*
	* Find the single RuleSetRuleView for a primary key
	*/
	public RuleSetRuleView findByPrimaryKey( Long id) throws GeneralException
	{
		RuleSetRuleView o = new RuleSetRuleView();

		JdbcStatement jdbcs = new JdbcStatement( getJdbcConnection());
		try
		{
			jdbcs.prepareStatement( SQL_SELECT_BY_KEY);	
			
			jdbcs.setValue( 1, id);
			
			jdbcs.executeQuery();
			
			// With no match, execution falls through to the not-found throw; with a match, the
			// method returns before reaching it.
			if( jdbcs.next())
			{
				loadRow( jdbcs, o);
				
				return( o);
			}
			
			// Passes unchanged through the GeneralException catch; only other exception types are
			// wrapped with the "Error" text.
			throw( new GeneralException( "Object not found RuleSetRuleViewDAO_.findByPrimaryKey(1)=" + id));				
		}
			catch( GeneralException gex) { throw( gex);}
			catch( Exception ex) 
			{ 
				throw( new GeneralException( "Error RuleSetRuleViewDAO_.findByPrimaryKey(2)=" + id + "," + ex));
			}
			finally
			{
				// Ensures the statement is closed whether the method returns a row or throws.
				if( jdbcs != null) jdbcs.close();
				jdbcs = null;
			}	
	}
	
	/*
	* load a RuleSetRuleView from row in result set
	*/
	protected void loadRow( JdbcStatement jdbcs, RuleSetRuleView o) throws Exception
	{
		// Reads both the ID columns and the name columns of the link, so callers can use either
		// form. RULE_ORDER is read as a long.
		o.setId( jdbcs.getLong( "ID#"));
		o.setRuleSetId( jdbcs.getLong( "RULE_SET_ID#"));
		o.setRuleSetName( jdbcs.getString( "RULE_SET_NAME"));
		o.setRuleId( jdbcs.getLong( "RULE_ID#"));
		o.setRuleName( jdbcs.getString( "RULE_NAME"));
		o.setRuleExpr( jdbcs.getString( "RULE_EXPR"));
		o.setEnabled( jdbcs.getString( "ENABLED"));
		o.setRuleOrder( jdbcs.getLong( "RULE_ORDER"));
		o.setVersion( jdbcs.getLong( "VERSION"));
		o.setCreatedBy( jdbcs.getString( "CREATED_BY"));
		o.setCreateDate( jdbcs.getDate( "CREATE_DATE"));
		o.setUpdatedBy( jdbcs.getString( "UPDATED_BY"));
		o.setUpdateDate( jdbcs.getDate( "UPDATE_DATE"));
	}

	/*
	* Find all RuleSetRuleViews
	*/
	public Collection findObjects() throws GeneralException
	{
		return( findObjects( null, null));
	}
	
	/*
	* Find RuleSetRuleView selecting 1 or more columns using custom WHERE clause
	*/
	public Collection findObjects( String optWhereClause) throws GeneralException
	{
		return( findObjects( optWhereClause, null));
	}
	
	/*
	* Find RuleSetRuleView selecting 1 or more columns using optional custom WHERE clause and bind params 
	*/

	public Collection findObjects( String optWhereClause, ArrayList optWhereParams) throws GeneralException
	{
		SelectQuery query = new SelectQuery( SQL_SELECT);
		
		// A clause is appended only when it holds at least one character.
		if( optWhereClause != null && optWhereClause.length() > 0)
		{
			query.addSQL( optWhereClause);
		}
		
		// A null or empty parameter list leaves the query without replacement parameters.
		if( optWhereParams != null && optWhereParams.size() > 0)
		{
			query.setReplaceWhereParams( optWhereParams);
		}
		
		return( findObjects( query));
	}
		
	/*
	* Find RuleSetRuleView selecting query 
	*/
	public Collection findObjects( SelectQuery query) throws GeneralException
	{
		JdbcStatement jdbcs = new JdbcStatement( getJdbcConnection());
		try
		{
			jdbcs.findObjects( query);
			
			ArrayList a = new ArrayList();
			
			// Passes the query's start and count through, so paging is controlled by how the
			// SelectQuery was set up.
			loadResultSetToArray( jdbcs, a, query.getStart(), query.getCount());
			
			return( a);
		}
			catch( Exception ex) 
			{ 
				// Any failure, including one from loadRow, is wrapped here with the query's text
				// for diagnosis.
				throw( new GeneralException( "Error RuleSetRuleViewDAO_.findObjects(2)=" + query + "," + ex));
			}
			finally
			{
				if( jdbcs != null) jdbcs.close();
				jdbcs = null;
			}		
	}
	
	/**
	 * Reads rows in order, keeping only rows at index start or later, and stops once count rows
	 * have been kept. With start=3 and count=-1 over 4 rows, only row 3 is kept, because a
	 * negative count means no limit. With a start past the last row, the list stays empty.
	 */
	protected void loadResultSetToArray( JdbcStatement jdbcs, ArrayList a, int start, int count) throws Exception
	{
		// current row index
		int row = 0;
		
		// number of rows added to collection
		int objects = 0;
		
		// make the count really large if < 0
		int intcount = count < 0 ? Integer.MAX_VALUE : count;
		
		RuleSetRuleView obj = null;
		
		while( jdbcs.next())
		{
			if( row >= start)
			{			
				// Checked before loading, so the row that would go past the limit is read by next
				// but never mapped.
				if( objects == intcount) break;
			
				obj = new RuleSetRuleView();
				
				loadRow( jdbcs, obj);
				
				a.add( obj);
				
				objects++;
			}

			row++;
		}
	}
}
