/*
 * Static helpers that put what a page needs into request attributes and read posted parameters.
 * These include the error or message notice, navigation links, URLs, user text and dates.
 * Localized text comes from a resource bundle in the request's locale and falls back to the key.
 * Every value lives only for the current request, and a later call under the same attribute name
 * replaces the earlier one.
 */
package oracle.security.datval.util;

import java.lang.reflect.Method;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.emSDK.nav.Link;

/**
 * Puts the values the pages show into the request and reads the ones they post back.
 * The last error or message is a DataObject with the keys title, message and error (Boolean).
 */
public class ViewUtil {
    public static final String LAST_ERROR = "oracle_datval_core_error";

    public static String getLocalizedMessage(HttpServletRequest request, Class bundle, String key) {
        try {
            // Both a missing bundle and a missing key throw MissingResourceException, so in either
            // case the key itself is shown as the text.
            return ResourceBundle.getBundle(bundle.getName(), request.getLocale()).getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
    }

    /**
     * Only one notice is kept per request, so setting an error after a message, or the reverse,
     * replaces the earlier one.
     */
    private static void setLastNotice(HttpServletRequest request, String title, String message, boolean error) {
        DictionaryData notice = new DictionaryData();
        notice.put("title", title);
        notice.put("message", message);
        notice.put("error", Boolean.valueOf(error));
        request.setAttribute(LAST_ERROR, notice);
    }

    public static void clearLastError(HttpServletRequest request, Class bundle, String key) {
        // This clears by storing a non-error notice with a title and a null message, not by
        // removing the attribute, so getLastError still returns an object afterwards.
        setLastNotice(request, getLocalizedMessage(request, bundle, key), null, false);
    }

    public static DataObject getLastError(HttpServletRequest request) {
        return (DataObject)request.getAttribute(LAST_ERROR);
    }

    public static void setLastError(HttpServletRequest request, Class bundle, String key, Exception e) {
        // The message is the exception's own message text, which may be null.
        setLastNotice(request, getLocalizedMessage(request, bundle, key), e.getMessage(), true);
    }

    public static void setLastError(HttpServletRequest request, Class bundle, String key, String message, boolean localize) {
        // With localize false, the message is shown exactly as passed; with true, it is looked up
        // as a key and falls back to itself.
        setLastNotice(request, getLocalizedMessage(request, bundle, key),
                      localize ? getLocalizedMessage(request, bundle, message) : message, true);
    }

    public static void setLastMessage(HttpServletRequest request, Class bundle, String titleKey, String messageKey,
                                      boolean localize, String type) {
        setLastNotice(request, getLocalizedMessage(request, bundle, titleKey),
                      localize ? getLocalizedMessage(request, bundle, messageKey) : messageKey, false);
    }

    public static void setDestinationUrl(HttpServletRequest request, String url) {
        request.setAttribute("oracle_datval_core_destination", url);
    }

    public static void setHelpUrl(HttpServletRequest request) {
        setHelpUrl(request, null);
    }

    public static void setHelpUrl(HttpServletRequest request, String topic) {
        // For example, context path "/dv" and topic "realms" give "/dv/mac/help?topic=realms"; a
        // null topic gives "/dv/mac/help".
        request.setAttribute("oracle_datval_core_help",
                             request.getContextPath() + "/mac/help" + (topic == null ? "" : "?topic=" + topic));
    }

    public static void setCrumbs(HttpServletRequest request, Link[] crumbs) {
        request.setAttribute("oracle_datval_core_crumbs", crumbs);
    }

    public static void setSubtab(HttpServletRequest request, int subtab) {
        request.setAttribute("oracle_datval_core_subtab", Integer.valueOf(subtab));
    }

    public static void setLogoutUrl(HttpServletRequest request) {
        request.setAttribute("oracle_datval_core_logout", request.getContextPath() + "/mac/logout");
    }

    public static void setUser(HttpServletRequest request, Class bundle, String key) {
        // getSession(false) does not create a session, so a request without one sets the user
        // attribute to null.
        HttpSession session = request.getSession(false);
        ServerInteraction user = session == null ? null : (ServerInteraction)session.getAttribute("oracle_datval_core_session");
        // The localized pattern receives the login id as {0}; formatMessage doubles apostrophes
        // first, so quotes in the text show as written.
        request.setAttribute("oracle_datval_core_user", user == null ? null :
            StringUtil.getInstance().formatMessage(getLocalizedMessage(request, bundle, key), user.getLoginId()));
    }

    private static Link link(HttpServletRequest request, Class bundle, String key, String page) {
        Link link = new Link();
        link.setText(getLocalizedMessage(request, bundle, key));
        // For example, context "/dv" and page "mac/home" give the destination "/dv/mac/home".
        link.setDestination(request.getContextPath() + "/" + page);
        return link;
    }

    public static void setHomeLink(HttpServletRequest request, Class bundle, String key) {
        request.setAttribute("oracle_datval_core_home", link(request, bundle, key, "mac/home"));
    }

    public static void setAboutLink(HttpServletRequest request, Class bundle, String key) {
        request.setAttribute("oracle_datval_core_about", link(request, bundle, key, "mac/about"));
    }

    public static void setPageTime(HttpServletRequest request) {
        request.setAttribute("oracle_datval_core_page_time", getDateString(request, new Date()));
    }

    public static String getDateString(HttpServletRequest request, Date date) {
        // A new formatter is made on each call, so nothing is shared between threads; medium date
        // and time styles follow the request's locale.
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, request.getLocale()).format(date);
    }

    public static String getImagePath(HttpServletRequest request, String file) {
        return getImagePath(request, file, false);
    }

    public static String getImagePath(HttpServletRequest request, String file, boolean cached) {
        // For example, "/dv" and "add.gif" give "/dv/images/add.gif", or
        // "/dv/images/dvcache/add.gif" when cached is true.
        return request.getContextPath() + (cached ? "/images/dvcache/" : "/images/") + file;
    }

    private static Long getLong(HttpServletRequest request, String name) {
        String value = request.getParameter(name);
        // A missing or blank parameter gives null; text that is not a whole number makes
        // Long.valueOf throw NumberFormatException.
        return StringUtil.getInstance().isEmpty(value) ? null : Long.valueOf(value.trim());
    }

    // the row a table's form selected, posted under the table's name
    public static Long getSelectedTableRowId(HttpServletRequest request, String table) {
        return getLong(request, table);
    }

    // the id of the object a form shows
    public static Long getObjectIdParameter(HttpServletRequest request) {
        return getLong(request, "objectId");
    }

    /**
     * Stores in the object, as custom object property + "Index", the index of the list entry whose
     * codeProperty equals the object's property, or else the entry whose code is defaultCode.
     */
    public static void setListSelectionIndex(BaseValueObject object, List list, String property, String codeProperty,
                                             String defaultCode) {
        Object value = read(object, property);
        int index = -1;
        // The first pass looks for the object's own value and runs only if that value is not null;
        // the second pass looks for defaultCode only if the first pass found nothing.
        for (int pass = 0; pass < 2 && index < 0; pass++) {
            String wanted = pass == 0 ? (value == null ? null : String.valueOf(value)) : defaultCode;
            for (int i = 0; wanted != null && i < list.size() && index < 0; i++) {
                // Codes are compared as strings, so a Long 2 matches a code "2". For example,
                // value 2 with codes "1","2","3" gives index 1.
                if (wanted.equals(String.valueOf(read(list.get(i), codeProperty)))) {
                    index = i;
                }
            }
        }
        // If neither pass matches, -1 becomes 0, so the first entry is selected; property "status"
        // is stored as "statusIndex".
        object.setCustomObject(property + "Index", Integer.valueOf(Math.max(index, 0)));
    }

    // a bean property read through its getter, null when there is none
    public static Object read(Object bean, String property) {
        try {
            // "name" becomes getName; only public no-argument getters are found, and an empty
            // property name fails at charAt and yields null.
            Method getter = bean.getClass().getMethod("get" + Character.toUpperCase(property.charAt(0)) + property.substring(1));
            return getter.invoke(bean);
        } catch (Exception e) {
            // Any exception, including one thrown inside the getter itself, is turned into null,
            // so null cannot tell a missing getter from a null value.
            return null;
        }
    }
}
