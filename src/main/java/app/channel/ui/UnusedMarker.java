/*
 * Declares an empty public class with no members.
 */
package app.channel.ui;

public class UnusedMarker {
}
