/*
 * Null and emptiness checks for strings; isBlank also counts whitespace-only strings as blank.
 */
package app.util;

public class StringUtils {

    public static boolean isBlank(final String value) {
        return value == null || 0 == value.trim().length();
    }

    public static boolean isNullOrEmpty(final String str) {
        // True only for null or ""; a whitespace string such as " " returns false because the
        // length test fails first.
        return (str == null || 0 == str.length()) && StringUtils.isBlank(str);
    }
}
