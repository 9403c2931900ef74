/*
 * Carries an error code, optional message arguments and an optional nested exception, and renders
 * them as text. getMessage and toString both return the error codes gathered by walking the nested
 * chain, joined by spaces. A nested SQLException is replaced at construction by a plain Exception
 * holding its text. Static helpers shorten SQL error messages, and a resource bundle of error
 * texts, tried at most once per class, lets XXX_buildMessageString format a message, falling back
 * to code-only text when the bundle or key is missing.
 */
package oracle.security.datval.util;

import java.io.Serializable;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.ResourceBundle;

public class GeneralException extends Exception implements Serializable
{
    private static final String BUNDLE_NAME = "sys-errors";
    private String errorCode_;
    private Exception nested_;
    private String[] args_;
    /**
     * Set before the first load attempt, so a failed load is not retried.
     */
    private static boolean triedLoad_ = false;
    private static ResourceBundle bundle_;

    public GeneralException()
    {
    }

    public GeneralException(String inErrorCode)
    {
        errorCode_ = inErrorCode;
    }

    public GeneralException(String inErrorCode, Exception inNested)
    {
        errorCode_ = inErrorCode;
        setNestedException(inNested);
    }

    public GeneralException(String inErrorCode, String[] args, Exception inNested)
    {
        errorCode_ = inErrorCode;
        setNestedException(inNested);
        args_ = args;
    }

    public GeneralException(String inErrorCode, String[] args)
    {
        errorCode_ = inErrorCode;
        args_ = args;
    }

    public Exception getNestedException()
    {
        return nested_;
    }

    /**
     * The SQLException itself is not kept: only its toString text survives, in a new plain
     * Exception, so its error code and next-exception chain are dropped.
     */
    private void setNestedException(Exception inNested)
    {
        if (inNested instanceof SQLException)
        {
            nested_ = new Exception(inNested.toString());
        }
        else
        {
            nested_ = inNested;
        }
    }
    
    public Collection XXX_getExceptionList()
    {
        Exception currException = getNestedException();
        ArrayList errorList = new ArrayList();
        // The list starts with this exception's full text, then adds the toString of each nested
        // exception, following nested links only through GeneralException.
        errorList.add(this.toString());
        while (currException != null)
        {
            errorList.add(currException.toString());
            if (currException instanceof GeneralException)
            {
                currException = ((GeneralException)currException).getNestedException();
            }
            else
            {
                currException = null;
            }
        }
        return errorList;
    }

    /**
     * Synchronized so concurrent first uses attempt the load once; after a failure bundle_ stays
     * null and callers fall back to the code-only text.
     */
    private static synchronized void loadErrors()
    {

        if (bundle_ != null)
        {
            return;
        }
        if (triedLoad_)
        {
            return;
        }
        try
        {
            triedLoad_ = true;
            bundle_ = ResourceBundle.getBundle(BUNDLE_NAME);
        }
        catch (java.lang.Exception ex)
        {
            System.err.println("GeneralException.loadErrors(), exception loading "
                + BUNDLE_NAME + ".properties from CLASSPATH ");
        }
    }
    // loadErrors

    private String buildCrypticString()
    {
        // Builds the code-only text, e.g. code E1 with arguments a and b and no nested exception
        // gives "[code=E1,arguments=[a] [b] ]".
        StringBuffer msg = new StringBuffer();
        if (errorCode_ != null)
        {
            msg.append("[code=");
            msg.append(errorCode_);
        }
        if (nested_ != null)
        {
            msg.append(",nested=");
            msg.append(nested_.toString());
        }

        // now the arguments
        if (args_ != null)
        {
            msg.append(",arguments=");
            for (int i = 0;i < args_.length; i++)
            {
                msg.append("[");
                msg.append(args_[i]);
                msg.append("] ");
            }
        }
        msg.append("]");
        return msg.toString();
    }

    private String XXX_buildMessageString()
    {
        // A missing bundle gives the cryptic text, while a missing key or a null code makes
        // getString throw, which lands in the catch below.
        loadErrors();
        try
        {
            if (bundle_ == null)
            {
                return buildCrypticString();
            }

            String oracleText = bundle_.getString(errorCode_);
            StringBuffer msg = new StringBuffer();
            // The bundle text is a MessageFormat pattern whose {0}, {1}, ... placeholders take
            // args_ in order; the code is then appended in brackets.
            msg.append(MessageFormat.format(oracleText, args_));
            msg.append(" [");
            msg.append(errorCode_);
            msg.append("]");
            return msg.toString();
        }
        catch (Exception ex)
        {
            StringBuffer msg = new StringBuffer();
            msg.append("Exception generating exception ");
            msg.append(ex);
            msg.append(" for ");
            msg.append(buildCrypticString());
            return msg.toString();
        }
    }
    // buildMessageString

    public String getMessage()
    {
        // The message is the same space-joined code chain as toString, not text passed to a
        // constructor.
        return toString();
    }

    public String toString()
    {
        // Each entry, with a null code rendered as "null", is followed by a space; e.g. code E1
        // nesting a GeneralException with code E2 gives "E1 E2 ".
        StringBuffer msg = new StringBuffer();
        Iterator textExceptions = getTextExceptionList().iterator();
        String currText;

        while (textExceptions.hasNext())
        {
            currText = (String)textExceptions.next();
            msg.append(currText);
            msg.append(" ");
        }
        return msg.toString();
    }

    public static String parseSQLExceptionMessage(SQLException ex)
    {
        String returnVal = "?";
        if (ex != null)
        {
            returnVal = ex.getMessage();
            // Only messages starting with ORA- are shortened: the text up to the first colon is
            // dropped and, when the error code is positive, the code is appended in brackets, e.g.
            // "ORA-00001: bad row" with code 1 becomes " bad row [1].". Other messages are
            // returned as they are, and a null exception gives "?".
            if (returnVal != null && returnVal.startsWith("ORA-"))
            {
                int workingIndex = returnVal.indexOf(":");
                if (workingIndex > 0)
                {
                    returnVal = returnVal.substring(workingIndex + 1);
                }
                if (ex.getErrorCode() > 0)
                {
                    returnVal = returnVal + " [" + ex.getErrorCode() + "].";
                }
            }
        }
        return returnVal;
    }

    public static void parseSQLException(SQLException ex, StringBuffer exMsg)
    {
        // Appends each message of the getNextException chain, each followed by a space; a null
        // start appends nothing.
        if (ex != null)
        {
            exMsg.append(parseSQLExceptionMessage(ex));
            exMsg.append(" ");
            // the recursive call walks the rest of the chain
            parseSQLException(ex.getNextException(), exMsg);
        }
    }

    public String getBaseExceptionText()
    {
        // Resolves one level only: a nested GeneralException contributes just its own code,
        // nothing it nests further.
        Exception nested = getNestedException();
        if (nested == null)
        {
            return getErrorCode();
        }
        else if (nested instanceof GeneralException)
        {
            return ((GeneralException)nested).getErrorCode();
        }
        else if (nested instanceof SQLException)
        {
            SQLException ex = (SQLException)nested;
            StringBuffer tmp = new StringBuffer();
            parseSQLException(ex, tmp);
            return tmp.toString();
        }
        else
        {
            // take it apart and get the oracle packet
            String sqlEx = nested.getMessage();
            if (sqlEx == null)
            {
                // no message: the exception's name
                return nested.toString();
            }
            // Pulls each ORA- message out of the text, keeping what follows its ": " up to the
            // next ORA-, and stops when such a segment begins with "at ". E.g.
            // "java.sql.SQLException: ORA-00001: first ORA-00002: second" gives "first second".
            if (sqlEx.startsWith("java.sql.SQLException:"))
            {
                // get the ora errors from it
                StringBuffer tmp = new StringBuffer();
                while (true)
                {
                    int firstMsg = sqlEx.indexOf("ORA-", 0);
                    if (firstMsg < 0)
                    {
                        break;
                    }

                    String sqlWorkingText = sqlEx.substring(firstMsg);
                    int sep = sqlWorkingText.indexOf(": ", 0);
                    if (sep > 0)
                    {
                        sqlEx = sqlWorkingText.substring(sep + 2);
                    }
                    else
                    {
                        sqlEx = sqlWorkingText.substring(9);
                    }

                    int firstMsg2 = sqlEx.indexOf("ORA-", 0);
                    String currRet;
                    if (firstMsg2 > 0)
                    {
                        currRet = sqlEx.substring(0, firstMsg2);
                        if (!currRet.startsWith("at "))
                        {
                            tmp.append(currRet);
                            sqlEx = sqlEx.substring(firstMsg2);
                        }
                        else
                        {
                            break;
                        }
                    }
                    else
                    {
                        tmp.append(sqlEx);
                    }
                }
                return tmp.toString();
            }
            else
            {
                return sqlEx;
            }
        }
    }

    public Collection getTextExceptionList()
    {
        Exception currException;
        ArrayList textList = new ArrayList();
        // Codes of nested GeneralExceptions are recorded in order; a nested exception that is
        // neither a GeneralException nor an SQLException ends the walk without adding its text.
        textList.add(getErrorCode());
        currException = getNestedException();
        while (currException != null)
        {
            if (currException instanceof GeneralException)
            {
                GeneralException sveEx = (GeneralException)currException;
                textList.add(sveEx.getErrorCode());
                currException = sveEx.getNestedException();
            }
            else if (currException instanceof SQLException)
            {
                SQLException ex = (SQLException)currException;
                StringBuffer tmp = new StringBuffer();
                parseSQLException(ex, tmp);
                textList.add(tmp.toString());
            }
            else
            {
                currException = null;
            }
        }
        return textList;
    }

    public void setErrorCode(String inErrorCode)
    {
        errorCode_ = inErrorCode;
    }

    public String getErrorCode()
    {
        return errorCode_;
    }

}
