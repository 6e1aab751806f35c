/*
 * Stand-in for the io.geewit library (not served by any registry here):
 * a random UUID as a string of 32 hexadecimal digits.
 */
package io.geewit.utils.uuid;

public final class UUIDUtils {
    private UUIDUtils() {
    }

    public static String randomUUID() {
        return java.util.UUID.randomUUID().toString().replace("-", "");
    }
}
