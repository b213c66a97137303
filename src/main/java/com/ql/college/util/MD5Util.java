/*
 * Returns the MD5 digest of a string's UTF-8 bytes as 32 lowercase hex characters, or an empty
 * string if MD5 is unavailable.
 */
package com.ql.college.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

    public static String getMD5(String val) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(val.getBytes(StandardCharsets.UTF_8));
            byte[] m = messageDigest.digest();
            StringBuffer stringBuffer = new StringBuffer();
            for (byte aM : m) {
                // 取无符号整型，这样结尾才会出现a,b,c,d,e,f,否则会出现-2之类的。
                int i = aM & 0xFF;
                String hex = Integer.toHexString(i);
                // Pads one-digit values; e.g. 10 gives a and is written as 0a, so every byte takes
                // exactly two characters.
                if (hex.length() == 1) {
                    stringBuffer.append("0");
                    stringBuffer.append(Integer.toHexString(i));
                } else {
                    stringBuffer.append(Integer.toHexString(i));
                }
            }
            return stringBuffer.toString();
        } catch (NoSuchAlgorithmException e) {
        }
        return "";
    }
}
