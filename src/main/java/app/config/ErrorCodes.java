/*
 * Groups error code strings as mutable static fields, in a top-level set plus nested auth and
 * extended sets.
 */
package app.config;

public class ErrorCodes {
    public static String errorCode1002 ="Error:1002";
    /**
     * Unlike errorCode1002, these two have no "Error:" prefix, so comparing them with a full
     * "Error:..." string fails.
     */
    public static String errorCode1003 ="1003";
    public static String errorCode1004 ="1004";

    public static class AuthErrorCodes {
        public static String errorCode00402 = "Error:00402";
    }

    public static class ExtendedErrorCodes {
        public static String errorX002 = "Error:X002";
        public static String errorX003 = "Error:X003";
        public static String errorX004 = "Error:X004";
        public static String errorX005 = "Error:X005";
        public static String errorX006 = "Error:X006";
        public static String errorX007 = "Error:X007";
        public static String errorX008 = "Error:X008";
        public static String errorX009 = "Error:X009";
        public static String errorX010 = "Error:X010";
    }

}
