/*
 * Reads a loosely typed value as a boolean.
 */
package com.calnelor.utils;

public final class BooleanUtils {

    private BooleanUtils() {
    }

    /**
     * Boolean 原样返回, 数字为 1 时为 true, 其余为 false
     */
    public static boolean getBooleanValue(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        // intValue truncates, so 1.9 counts as true, while null, strings and 0 give false.
        return value instanceof Number && ((Number) value).intValue() == 1;
    }
}
