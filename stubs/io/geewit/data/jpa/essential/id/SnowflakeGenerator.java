/*
 * Stand-in for the io.geewit library (not served by any registry here):
 * snowflake ids (milliseconds since an epoch, then a 22-bit sequence), unique and
 * increasing within one JVM, given by the static id(Class) and as a Hibernate identifier generator.
 */
package io.geewit.data.jpa.essential.id;

import java.io.Serializable;

import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.id.IdentifierGenerator;

public class SnowflakeGenerator implements IdentifierGenerator {
    private static final long EPOCH = 1577836800000L;
    private static final int SEQUENCE_BITS = 22;
    private static final long SEQUENCE_MASK = (1L << SEQUENCE_BITS) - 1;

    private static long lastTimestamp = -1L;
    private static long sequence = 0L;

    public static synchronized long id(Class<?> entityClass) {
        long timestamp = Math.max(System.currentTimeMillis(), lastTimestamp);
        if (timestamp == lastTimestamp) {
            sequence = (sequence + 1) & SEQUENCE_MASK;
            if (sequence == 0) {
                timestamp++;
            }
        } else {
            sequence = 0L;
        }
        lastTimestamp = timestamp;
        return ((timestamp - EPOCH) << SEQUENCE_BITS) | sequence;
    }

    @Override
    public Serializable generate(SharedSessionContractImplementor session, Object object) {
        return id(object.getClass());
    }
}
