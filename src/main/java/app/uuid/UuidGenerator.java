package app.uuid;

import java.util.UUID;

public class UuidGenerator {

    /** A random UUID in its 36-character text form. */
    public static String generate() {
        return UUID.randomUUID().toString();
    }
}
