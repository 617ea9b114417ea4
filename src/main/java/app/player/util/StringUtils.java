/*
 * Null-safe emptiness checks for text, and initials taken from space-separated pinyin.
 */
package app.player.util;

public class StringUtils {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isBlank(CharSequence text) {
        // Text made only of whitespace counts as blank: "  " is blank but not empty.
        return text == null || text.toString().trim().length() == 0;
    }

    /** First letter of each space-separated syllable: "ni hao" gives "nh". */
    public static String firstLetters(String pinyin) {
        StringBuilder letters = new StringBuilder();
        // Repeated spaces give empty pieces, which the length check skips; a null pinyin throws.
        for (String syllable : pinyin.split(" ")) {
            if (syllable.length() > 0) {
                letters.append(syllable.charAt(0));
            }
        }
        return letters.toString();
    }
}
