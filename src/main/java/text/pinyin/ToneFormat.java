/*
 * Three ways a tone can appear: as a mark, left out, or as a number.
 */
package text.pinyin;

public enum ToneFormat {
    WITH_TONE_MARK,
    WITHOUT_TONE,
    WITH_TONE_NUMBER
}
