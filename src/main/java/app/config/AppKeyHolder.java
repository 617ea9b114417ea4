/*
 * Holds the app key as one mutable public static string that any code can read or reassign.
 */
package app.config;

public class AppKeyHolder {

    public static String appKey = "YOUR_APP_KEY";
}
