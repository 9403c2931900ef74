/*
 * Sends error messages with their causes to one shared log4j category through a single instance.
 */
package oracle.security.datval.util;

import org.apache.log4j.Category;

/**
 * Writes errors to the application log.
 */
public class LogUtil {
    private static final LogUtil s_instance = new LogUtil();
    private static final Category s_log = Category.getInstance("oracle.security.datval");

    public static LogUtil getInstance() {
        return s_instance;
    }

    public void log(String message, Throwable cause) {
        s_log.error(message, cause);
    }
}
