/*
 * Mutable statics: a debug flag that PositionTimerTask checks before logging, plus a server URL
 * string.
 */
package app.player.activity;

/**
 * 播放器常量
 */
public class PlayerConstants {
    public static boolean debugEnabled = true;
    public static String serverUrl = "http://203.0.113.10:8802/v/source?id=";
}
