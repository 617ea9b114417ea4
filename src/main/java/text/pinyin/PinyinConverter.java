/*
 * Strips tone marks from text one character at a time through a dictionary lookup, and tests
 * whether a character is a CJK ideograph.
 */
package text.pinyin;

import java.util.Map;

public final class PinyinConverter {
    public static final Map<String, String> TONE_MAP = PinyinDictionary.getToneMap();

    public static char removeToneMark(char c) {
        String str = TONE_MAP.get(String.valueOf(c));
        // Only the mapped string's first character is used; unmapped characters pass through
        // unchanged.
        return str != null ? str.charAt(0) : c;
    }

    public static boolean isChinese(char c) {
        // Accepts the ideographic zero and the range U+4E00 to U+9FA5.
        return '〇' == c || String.valueOf(c).matches("[\\u4e00-\\u9fa5]");
    }

    public static String removeToneMarks(String str) {
        StringBuilder sb = new StringBuilder();
        int length = str.length();
        for (int i = 0; i < length; i++) {
            sb.append(removeToneMark(str.charAt(i)));
        }
        return sb.toString();
    }
}
