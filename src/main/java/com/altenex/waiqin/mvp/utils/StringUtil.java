/*
 * Builds random strings from 36 characters, the lowercase letters and digits, with one uniform
 * pick per position.
 */
package com.altenex.waiqin.mvp.utils;

import java.util.Random;

public class StringUtil {

    private static final String CHARS = "abcdefghijklmnopqrstuvwxyz0123456789";

    /**
     * 指定长度的随机字母数字串
     */
    public static String getRandomString(int length) {
        Random random = new Random();
        // A length of 0 gives an empty string; a negative length throws from the StringBuilder
        // constructor.
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
