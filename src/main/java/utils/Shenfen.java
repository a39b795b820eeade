/*
 * Validates an ID card number by its length, its digits, its birth date and, for 18-digit numbers,
 * the final check character. It returns an empty string on success, or a message naming the first
 * check that failed.
 */
package utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 身份证号码校验（15 位或 18 位）
 */
public class Shenfen {
    /** 出生年、月、日（IDCardValidate 读出生日期后填入） */
    public String strYear;
    public String strMonth;
    public String strDay;

    private static final int[] WEIGHT = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODE = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 校验身份证号码，有效时返回 ""，否则返回错误信息；出生日期不是有效日期或不在 1900 年到今天之间时返回 "身份证生日无效。"
     */
    public String IDCardValidate(String IDStr) {
        if (IDStr == null || (IDStr.length() != 15 && IDStr.length() != 18)) {
            return "身份证号码长度应该为15位或18位。";
        }
        // A 15-digit number becomes 17 digits by inserting "19" after the sixth digit, so both
        // forms have the birth date at positions 6 to 13.
        String Ai = IDStr.length() == 18 ? IDStr.substring(0, 17) : IDStr.substring(0, 6) + "19" + IDStr.substring(6, 15);
        if (!Ai.matches("[0-9]+")) {
            return "身份证15位号码都应为数字 ; 18位号码除最后一位外，都应为数字。";
        }

        // 出生年月日
        strYear = Ai.substring(6, 10);
        strMonth = Ai.substring(10, 12);
        strDay = Ai.substring(12, 14);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Strict parsing rejects dates such as month 13 or 02-30 instead of rolling them over.
        format.setLenient(false);
        Date birthday;
        try {
            birthday = format.parse(strYear + "-" + strMonth + "-" + strDay);
        } catch (ParseException e) {
            return "身份证生日无效。";
        }
        if (Integer.parseInt(strYear) < 1900 || birthday.getTime() > System.currentTimeMillis()) {
            return "身份证生日无效。";
        }

        // 18 位号码的校验码
        if (IDStr.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (Ai.charAt(i) - '0') * WEIGHT[i];
            }
            // The weighted sum modulo 11 indexes CHECK_CODE; for example, remainder 2 requires
            // 'X', and a lowercase x is also accepted.
            if (Character.toUpperCase(IDStr.charAt(17)) != CHECK_CODE[sum % 11]) {
                return "身份证无效，不是合法的身份证号码";
            }
        }
        return "";
    }
}
