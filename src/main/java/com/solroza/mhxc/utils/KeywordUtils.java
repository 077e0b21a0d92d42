/*
 * Removes every character that is not a digit 0-9: "a1b2" gives "12", and null gives "".
 */
package com.solroza.mhxc.utils;

public class KeywordUtils {

    /**
     * 取出字符串中的数字
     */
    public static String getStringNumber(String str) {
        return str == null ? "" : str.replaceAll("[^0-9]", "");
    }
}
