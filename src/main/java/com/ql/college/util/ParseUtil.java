/*
 * Turns server strings into int, long or double, returning 0 instead of throwing when the input
 * cannot be parsed.
 */
package com.ql.college.util;

/**
 * Parses server strings into numbers. Null, empty or non-numeric text gives 0.
 */
public class ParseUtil {

    public static int parseInt(String str) {
        try {
            // trim lets " 12 " parse as 12. A null input throws NullPointerException inside the
            // try, and text like "1.5" or "abc" throws NumberFormatException; both are caught and
            // give 0.
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static long parseLong(String str) {
        // Values past the type's range also give 0: "3000000000" is 0 from parseInt but 3000000000
        // from parseLong.
        try {
            return Long.parseLong(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static double parseDouble(String str) {
        try {
            return Double.parseDouble(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
