/*
 * A checked exception that carries only a message.
 */
package text.pinyin;

public class PinyinException extends Exception {
    public static final long serialVersionUID = 1;

    public PinyinException(String str) {
        super(str);
    }
}
