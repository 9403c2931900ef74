/*
 * Lets the user confirm a factor deletion and then carries it out. A "save" event removes the
 * factor's dependent records one kind at a time through the two delegates, then the factor itself.
 * All of this runs on one connection, so a single commit or rollback covers the whole set. A
 * successful save or a cancel hands control to FactorPageHandler to show the list again. Any other
 * event loads the factor and shows the confirmation page with its name.
 */
package oracle.security.datval.dva.admin.factor;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.security.datval.delegate.FactorDelegate;
import oracle.security.datval.delegate.IdentityDelegate;
import oracle.security.datval.dva.DataVaultMsg;
import oracle.security.datval.dva.admin.AdminPageHandler;
import oracle.security.datval.model.FactorView;
import oracle.security.datval.model.IdentityMapView;
import oracle.security.datval.model.IdentityView;
import oracle.security.datval.model.MacPolicyFactorView;
import oracle.security.datval.model.PolicyLabelView;
import oracle.security.datval.util.ViewUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Category;

public class FactorDeletePageHandler extends AdminPageHandler
{
  private static final Category s_log = Category.getInstance(
      "oracle.security.datval.dva.admin.factor.FactorDeletePageHandler");

  public static final String DEFAULT_URL  = "mac/admin/factor/delete";
  public static final String DEFAULT_PAGE = "/delete.jsp";
  
  public FactorDeletePageHandler() { }

  protected PageForward prepareData( PageInfo pinfo )
    throws ServletException, IOException
  {
    return super.prepareData( pinfo );
  }
  
  protected PageForward handleEvent( PageInfo pinfo )
    throws ServletException, IOException
  {
    try
    {
      HttpServletRequest request   = pinfo.getServletRequest();
      
      setHelpDestination( request, "dva_cs_confirmation" );
      
      FactorView      factor = null;
      Long            factorId      = null;
      
      setEvent( pinfo );
      // Both events return to the factor list while result stays true, and so does a save whose
      // factor could not be read (removed meanwhile), with the error set. Only another failed save
      // falls through and redisplays this page with the error set.
      if( getEvent().equals( "save" ) || getEvent().equals( "cancel" ) )
      {
        // Stays true for "cancel", so a cancel goes straight back to the list.
        boolean result = true;
        
        if( getEvent().equals( "save" ) )
        {
          FactorDelegate factorDelegate = FactorDelegate.getDelegate(
            getConnection( pinfo ), getInteraction( pinfo ) );
          IdentityDelegate identityDelegate = IdentityDelegate.getDelegate(
            getConnection( pinfo ), getInteraction( pinfo ) );
          try
          {
            // The factor is read before anything is deleted, so its name is still at hand if the
            // confirmation page has to be shown again.
            factorId = ViewUtil.getObjectIdParameter( request );
            factor   = factorDelegate.getFactorView( factorId );
            
            setMasterObject( pinfo );
  
            // Children go before parents: each identity's maps and policy labels are deleted
            // first, then the identity, and only after all identities the factor's other links.
            Collection identities = identityDelegate.getAllIdentityForFactor( factorId );
            Iterator i = identities.iterator();
            while( i.hasNext() )
            {
              IdentityView identity = (IdentityView)i.next();
              
              Collection identityMaps = identityDelegate.getAllIdentityMapForIdentity( identity.getId() );
              Iterator ii = identityMaps.iterator();
              while( ii.hasNext() )
              {
                IdentityMapView identityMap = (IdentityMapView)ii.next();
                identityDelegate.deleteIdentityMapView( identityMap );
              }
              
              Collection policyLabels = identityDelegate.getAllPolicyLabelForIdentity( identity.getId() );
              ii = policyLabels.iterator();
              while( ii.hasNext() )
              {
                PolicyLabelView policyLabel = (PolicyLabelView)ii.next();
                identityDelegate.deletePolicyLabelView( policyLabel );
              }
              
              identityDelegate.deleteIdentityView( identity );
            }
            
            // Runs after every identity of the factor has been removed and before the policy links
            // are taken away.
            factorDelegate.deleteObsoleteFactorLinks( factorId );
            
            Collection policies = factorDelegate.getAllPolicyForFactor( factorId );
            i = policies.iterator();
            while( i.hasNext() )
            {
              MacPolicyFactorView macPolicyFactor = (MacPolicyFactorView)i.next();
              // Each policy link is removed by policy name and factor name, not by id.
              factorDelegate.removeFactorForPolicy(
                macPolicyFactor.getMacPolicyName(), macPolicyFactor.getFactorName() );
            }
  
            // The factor row goes last. The commit comes only after every delete above has
            // succeeded, so a failure at any step rolls back all of them together.
            factorDelegate.deleteFactor( factor );
            commit( pinfo );
          }
          catch( Exception ex )
          {
            // The error is stored on the request under ERROR_DELETE for whichever page renders
            // next.
            ViewUtil.setLastError(
              request, DataVaultMsg.class, "ERROR_DELETE", ex );
            result = false;
            rollback( pinfo );
          }
        }

        if( result || factor == null )
        {
          // FactorPageHandler treats the "save" and "cancel" events as a request to rebuild the
          // factor table from the database.
          FactorPageHandler factorPageHandler = new FactorPageHandler();
          setWorkingHandler( factorPageHandler );
          return( factorPageHandler.handleEvent( pinfo ) );
        }
      }
      else
      {
        // For any other event, such as "delete" from the list, the stored factor is loaded so it
        // can be shown for confirmation.
        setMasterObject( pinfo );
        factor = (FactorView)getMasterObject();
        factor.getPrimaryKey();
      }
  
      PageForward pf = new PageForward( DEFAULT_PAGE, false );
      setFormDestination( DEFAULT_URL );
      // The confirmation text is built from the object type "FACTOR" and the factor's name.
      setDeleteInstructions( pinfo, "FACTOR", factor.getName() );
      pinfo.getServletRequest().setAttribute( "oracle_datval_core_object",
                                              factor );
      return( pf );
    }
    catch( Exception ex )
    {
      // Every exception is printed to stderr and rethrown as a ServletException that carries only
      // the message text.
      System.err.println( "FACTOR DELETE ERROR:" + ex.toString() );
      ex.printStackTrace();
      throw new ServletException( ex.toString() );
    }
    finally
    {
      // On the delegated path this runs after the list handler's own finally block has already
      // run.
      closeConnection( pinfo );
    }
  }

}
