/*
 * Encodes a string as Base64 text of its UTF-8 bytes with Android's Base64, on a single line; null
 * stays null.
 */
package com.ag.common.encode;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * 编码工具：BASE64编码(UTF-8，不换行)。
 */
public class AGEncryptUtil {

    /**
     * BASE64编码，例如 "123456" 得到 "MTIzNDU2"；null 返回 null
     */
    public static String encryptBASE64(String data) {
        if (data == null) {
            return null;
        }
        return Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
