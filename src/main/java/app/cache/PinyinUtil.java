/*
 * Converts text to pinyin with PinyinConverter, or to just the first letters when firstLetterOnly
 * is set. Input for which StringUtils.isEmpty holds is returned unchanged. If conversion throws,
 * the error is logged and the original input is returned instead of pinyin.
 */
package app.cache;

import android.util.Log;

import app.pinyin.core.convert.PinyinConverter;

import app.player.util.StringUtils;

public class PinyinUtil {
    public static String toPinyin(String input) {
        return toPinyinWithInitials(input, false);
    }

    public static String toPinyinWithInitials(String input, boolean firstLetterOnly) {
        if (StringUtils.isEmpty(input)) {
            return input;
        }
        try {
            String pinyin = PinyinConverter.convert(input);
            if (firstLetterOnly) {
                return StringUtils.firstLetters(pinyin);
            }
            return pinyin;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("www", "汉字转拼音首字母异常：" + e.toString());
            return input;
        }
    }
}
