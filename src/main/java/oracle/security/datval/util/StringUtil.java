package oracle.security.datval.util;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * String helpers: message formatting with {0}-style arguments, emptiness, substitution and dates.
 */
public class StringUtil {
    private static final StringUtil s_instance = new StringUtil();

    public static StringUtil getInstance() {
        return s_instance;
    }

    public String formatMessage(String pattern, Object... args) {
        return pattern == null ? null : MessageFormat.format(pattern.replace("'", "''"), args);
    }

    public boolean isEmpty(String value) {
        return value == null || value.trim().length() == 0;
    }

    public String removeLineFeeds(String value) {
        return value == null ? null : value.replace("\r\n", " ").replace('\n', ' ').replace('\r', ' ');
    }

    public String substitute(String value, String token, String replacement) {
        return value == null ? null : value.replace(token, replacement);
    }

    public String fromCurrentDate() {
        return fromCurrentDate(0L);
    }

    // today plus the given number of days, in the form of the reports' date parameters
    public String fromCurrentDate(long days) {
        return new SimpleDateFormat("dd-MM-yyyy").format(new Date(System.currentTimeMillis() + days * 86400000L));
    }
}
