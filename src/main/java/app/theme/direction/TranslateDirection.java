package app.theme.direction;

/**
 * Side a view slides in from.
 */
public enum TranslateDirection {
    TranslateFromLeft,
    TranslateFromTop,
    TranslateFromRight,
    TranslateFromBottom
}
