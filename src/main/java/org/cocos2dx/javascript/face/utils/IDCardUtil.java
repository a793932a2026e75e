/*
 * Checks a mainland ID number in a fixed order: length, digits, birth date, area code, then check
 * digit. It returns the message of the first rule that fails.
 */
package org.cocos2dx.javascript.face.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Mainland resident ID numbers: 15 digits (old), or 17 digits and a check digit or X.
 */
public class IDCardUtil {
    private static final List<String> AREA_CODES = Arrays.asList("11", "12", "13", "14", "15",
            "21", "22", "23", "31", "32", "33", "34", "35", "36", "37", "41", "42", "43", "44",
            "45", "46", "50", "51", "52", "53", "54", "61", "62", "63", "64", "65", "71", "81",
            "82", "91");
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    /**
     * "该身份证有效" when the number is valid, else the reason it is not. A birth date that is no
     * date, e.g. 19901332, throws.
     */
    public static String iDCardValidate(String idStr) throws ParseException {
        if (idStr.length() != 15 && idStr.length() != 18) {
            return "身份证号码长度应该为15位或18位";
        }
        String ai = idStr.length() == 18 ? idStr.substring(0, 17) : idStr;
        if (!ai.matches("\\d+")) {
            return "身份证15位号码都应为数字；18位号码除最后一位外都应为数字";
        }
        // A 15-digit number has a two-digit year, so 19 is put in front of its six date digits.
        String birthday = idStr.length() == 18 ? ai.substring(6, 14) : "19" + ai.substring(6, 12);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Strict parsing, so an impossible month or day throws ParseException instead of rolling
        // over.
        format.setLenient(false);
        Date birth = format.parse(birthday);
        if (birth.after(new Date()) || birth.before(format.parse("19000101"))) {
            return "身份证生日不在有效范围";
        }
        if (!AREA_CODES.contains(ai.substring(0, 2))) {
            return "身份证地区编码错误";
        }
        if (idStr.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (ai.charAt(i) - '0') * WEIGHTS[i];
            }
            // For 110101199003071233 the weighted sum of the first 17 digits is 174, 174 % 11 is 9
            // and CHECK_CODES at 9 is 3, the last digit; toUpperCase lets a lower-case x pass.
            if (CHECK_CODES.charAt(sum % 11) != Character.toUpperCase(idStr.charAt(17))) {
                return "身份证无效，不是合法的身份证号码";
            }
        }
        return "该身份证有效";
    }
}
