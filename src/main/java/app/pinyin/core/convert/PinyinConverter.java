package app.pinyin.core.convert;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Chinese to pinyin: each Chinese character becomes its first reading, lower case without tone
 * ("u:" written "v"), and syllables are separated by one space. Other characters are kept as they
 * are, runs of them forming one word: "CCTV新闻" gives "CCTV xin wen".
 */
public class PinyinConverter {

    public static String convert(String text) throws BadHanyuPinyinOutputFormatCombination {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        StringBuilder out = new StringBuilder();
        boolean lastChinese = false;
        for (char c : text.toCharArray()) {
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
            if (readings != null && readings.length > 0) {
                if (out.length() > 0 && out.charAt(out.length() - 1) != ' ') {
                    out.append(' ');
                }
                out.append(readings[0]);
                lastChinese = true;
            } else {
                if (lastChinese && c != ' ') {
                    out.append(' ');
                }
                out.append(c);
                lastChinese = false;
            }
        }
        return out.toString();
    }
}
