/*
 * Declares an empty public class with no fields or methods.
 */
package app.cache;

public class EmptyStub {
}
