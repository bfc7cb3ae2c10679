/*
 * Returns the first letter of a string's first character: the uppercase, toneless pinyin initial
 * when pinyin4j has a reading for it, otherwise the character itself upper-cased.
 */
package app.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public final class PinyinUtils {
    public final String getFirstLetter(String str) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        String pinyin;
        if (str.isEmpty()) {
            return "";
        }
        try {
            // A character with no pinyin, such as a Latin letter, makes the array null, and the
            // character itself is used instead.
            String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(str.charAt(0), format);
            // A character with several readings gives several array entries, and only the first is
            // used.
            pinyin = pinyins != null ? pinyins[0] : String.valueOf(Character.toUpperCase(str.charAt(0)));
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
            pinyin = null;
        }

        // substring keeps one character, so a reading such as "ZHONG" gives "Z", and a digit such
        // as '3' stays "3".
        return pinyin.substring(0, 1);
    }
}
