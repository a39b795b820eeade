/*
 * Splits a string on ';' or '|' with String.split, which drops trailing empty pieces.
 */
package common;

/**
 * 字符串拆分
 */
public class delectT {
    /** 按分号拆分 */
    public static String[] delectfenhao(String s) {
        return s.split(";");
    }

    /** 按竖线拆分 */
    public static String[] delectVerticalline(String s) {
        return s.split("\\|");
    }
}
