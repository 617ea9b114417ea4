package app.util;

import java.security.SecureRandom;

public class IdGenerator {

    /** A random id of 16 hex digits. */
    public static String generate() {
        return String.format("%016x", new SecureRandom().nextLong());
    }
}
