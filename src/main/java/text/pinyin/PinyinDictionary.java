package text.pinyin;

import java.util.HashMap;
import java.util.Map;

/**
 * Tone-marked pinyin vowels, each mapped to its plain letter followed by the tone number
 * ("ǎ" to "a3"); "ü" is written "v".
 */
public final class PinyinDictionary {

    public static Map<String, String> getToneMap() {
        String[] vowels = {"a", "e", "i", "o", "u", "v"};
        String[] marked = {"āáǎà", "ēéěè", "īíǐì", "ōóǒò", "ūúǔù", "ǖǘǚǜ"};
        Map<String, String> map = new HashMap<String, String>();
        for (int i = 0; i < vowels.length; i++) {
            for (int tone = 0; tone < 4; tone++) {
                map.put(String.valueOf(marked[i].charAt(tone)), vowels[i] + (tone + 1));
            }
        }
        map.put("ü", "v");
        return map;
    }
}
