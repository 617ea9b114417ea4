/*
 * An empty class with no fields or methods.
 */
package app.ui.widget;

public class EmptyHolder {
}
