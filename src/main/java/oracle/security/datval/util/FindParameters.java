/*
 * Holds the criteria for a list search: a paging window of start index and count, an optional date
 * range, and filters by name, type code, clearance code and situation id. getOracleSearchName
 * turns the name into a LIKE pattern, and toString sums up only the paging, the name and the
 * dates.
 */
package oracle.security.datval.util;

import java.io.Serializable;
import java.util.Date;

/**
    Parameter object used to find a list of VOs.
*/
public class FindParameters implements Serializable, Cloneable
{
    /**
        Used with FindParameter's query fields.
    */
    public static final int FIND_ALL = -1;

  //====================================================================
  //  Instance Fields
    private int startIndex_ = 0;

    /**
     * Stays FIND_ALL until setCount is called; setCount takes any int without checks.
     */
    private int count_ = FIND_ALL;
    private Date startDate_;
    private Date endDate_;
    
    
    private String name_;
    private String typeCode_;
    private String clearCode_;
    private Long situationId_;

  //====================================================================
  //  Constructors and Finalizers
    public FindParameters()
    {
    }

    /**
     * this() keeps the defaults: start index 0 and count FIND_ALL, meaning all records.
     */
    public FindParameters(String inName)
    {
        this();
        setName(inName);
    }

  //====================================================================
  //  Public Methods
    public void setStartIndex(int in) {
        startIndex_ = in;
    }
    public int getStartIndex() {
        return startIndex_;
    }
    
    public void setCount(int in) {
        count_ = in;
    }
    public int getCount() {
        return count_;
    }

    public void setName(String in) {
        name_ = in;
    }
    public String getName() {
        return name_;
    }
    
    public void setTypeCode(String in) {
        typeCode_= in;
    }
    public String getTypeCode() {
        return typeCode_;
    }
    
    public void setSituationId(Long in) {
        situationId_= in;
    }
    public Long getSituationId() {
        return situationId_;
    }

    public void setClearanceCode(String in) {
        clearCode_ = in;
    }
    public String getClearanceCode() {
        return clearCode_;
    }

    
    public void setStartDate(Date in) {
        startDate_ = in;
    }
    public Date getStartDate() {
        return startDate_;
    }

    public void setEndDate(Date in) {
        endDate_ = in;
    }
    public Date getEndDate() {
        return endDate_;
    }

    public String getOracleSearchName() {
        if (name_ == null) {
            return null;
        }
        // A name that already holds a % wildcard is passed through as the caller's own pattern,
        // e.g. "ab%" stays "ab%".
        if (name_.indexOf("%") >= 0) {
            return name_;
        }
        // Otherwise the name is wrapped for a contains match, e.g. "abc" becomes "%abc%".
        return "%" + name_ + "%";
    }
    
    /**
     * Type code, clearance code and situation id are left out of this text.
     */
    public String toString() {
        return "name=" + name_ + ",start=" + startIndex_ + ",count=" + count_ 
            + ",start date=" + startDate_ + ",end date=" + endDate_;
    }
}
