/*
 * Stand-in for the io.geewit library (not served by any registry here):
 * random UUIDs, handed on to java.util.UUID.
 */
package io.geewit.utils.uuid;

public final class UUID {
    private UUID() {
    }

    public static java.util.UUID randomUUID() {
        return java.util.UUID.randomUUID();
    }
}
