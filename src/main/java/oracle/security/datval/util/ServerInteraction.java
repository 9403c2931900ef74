/*
 * Carries one user's login credentials, numeric user id, locale parts, time zone, device id, role
 * flags, free-form properties and warnings as one serializable object. The warning list is created
 * on first use by either getWarningList or addWarning. The property table is created only by
 * setUserProperty, so getUserProperties returns null and getUserProperty finds nothing until then,
 * unless setUserProperties installs a table.
 */
package oracle.security.datval.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Properties;

/**
 * Holds login, locale and role information for a user.
 * 
 */
public class ServerInteraction implements Serializable {

    private String loginId_ = null;
    private String password_ = null;
    private Long userId_ = null;

    private String country_ = Locale.US.getCountry();
    private String language_ = Locale.US.getLanguage();
    /**
     * Evaluated once at construction from the US defaults, giving "en_US". It relies on language_
     * and country_ being declared above it, because field initializers run in textual order.
     * setCountry and setLanguage change those fields but not this code, and there is no setter for
     * it.
     */
    private String localeCode_ = language_ + "_" + country_;

    private String variant_ = null;
    private String userTimeZone_ = null;

    private String externalId_ = null;

    private String deviceId_ = null;
    private ArrayList warningList_ = null;
    /**
     * Typed as Serializable so the whole object stays serializable whatever value is stored here.
     */
    private java.io.Serializable customObject_;
    private Properties userProperties_ = null;

    private boolean hasAdmin_ = false;
    private boolean hasReport_ = false;

    public ArrayList getWarningList() {
	if (warningList_ == null) {
	    warningList_ = new ArrayList();
	}
	return warningList_;
    }

    public void addWarning(Object warning) {
	if (warningList_ == null) {
	    warningList_ = new ArrayList();
	}
	warningList_.add(warning);
    }

    /**
     * Drops the list instead of clearing it, so a list returned earlier by getWarningList keeps
     * its entries but is no longer attached. The next access starts a new empty list.
     */
    public void removeWarnings() {
	if (warningList_ == null) {
	    return;
	}

	warningList_ = null;
    }

    public String getLoginId() {
	return loginId_;
    }

    public void setLoginId(String loginId) {
	loginId_ = loginId;
    }

    public String getPassword() {
	return password_;
    }

    public void setPassword(String password) {
	password_ = password;
    }

    public Object getUserProperty(Object key) {
	if (userProperties_ == null) {
	    return null;
	}
	return userProperties_.get(key);
    }

    public void setUserProperty(Object key, Object value) {
	if (userProperties_ == null) {
	    userProperties_ = new Properties();
	}
	// Properties is a Hashtable, so a null key or value here throws NullPointerException.
	userProperties_.put(key, value);
    }

    public void setUserProperties(Properties properties) {
	userProperties_ = properties;
    }

    public Properties getUserProperties() {
	return userProperties_;
    }

    public Long getUserId() {
	return userId_;
    }

    public void setUserId(Long userId) {
	userId_ = userId;
    }

    public String getCountry() {
	return country_;
    }

    public void setCountry(String country) {
	country_ = country;
    }

    public String getLanguage() {
	return language_;
    }

    public void setLanguage(String language) {
	language_ = language;
    }

    public String getVariant() {
	return variant_;
    }

    public void setVariant(String variant) {
	variant_ = variant;
    }

    public String getUserTimeZone() {
	return userTimeZone_;
    }

    public void setUserTimeZone(String timeZone) {
	userTimeZone_ = timeZone;
    }

    public String getLocaleCode() {
	return localeCode_;
    }

    public String getDeviceId() {
	return deviceId_;
    }

    public void setDeviceId(String value) {
	deviceId_ = value;
    }

    public java.io.Serializable getCustomObject() {
	return customObject_;
    }

    public void setCustomObject(java.io.Serializable value) {
	customObject_ = value;
    }

    /**
     * Only the login id goes into the text form.
     */
    public String toString() {
	return "<ServerInteraction><LoginId>" + getLoginId() + "</LoginId>"
		+ "</ServerInteraction>";
    }

    /**
     * hasAdmin_ backs the security administrator flag and hasReport_ the security analyst flag;
     * both start false.
     */
    public void setSecurityAdministrator(boolean hasAdmin) {
	hasAdmin_ = hasAdmin;
    }

    public boolean isSecurityAdministrator() {
	return hasAdmin_;
    }

    public void setSecurityAnalyst(boolean hasReport) {
	hasReport_ = hasReport;
    }

    public boolean isSecurityAnalyst() {
	return hasReport_;
    }
    
    
}
