/*
 * Encrypts and decrypts strings with DES, turning text into UTF-8 bytes and cipher bytes into
 * Base64 without line breaks, so decryptDES inverts encryptDES for the same key.
 */
package com.altenex.waiqin.mvp.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES/ECB/PKCS5Padding, 密钥取 key 的前 8 个字节, 密文为 Base64(NO_WRAP)
 */
public class DES {

    public static String encryptDES(String plain, String key) throws Exception {
        Cipher cipher = cipher(Cipher.ENCRYPT_MODE, key);
        return Base64.encodeToString(cipher.doFinal(plain.getBytes("UTF-8")), Base64.NO_WRAP);
    }

    public static String decryptDES(String cipherText, String key) throws Exception {
        Cipher cipher = cipher(Cipher.DECRYPT_MODE, key);
        return new String(cipher.doFinal(Base64.decode(cipherText, Base64.NO_WRAP)), "UTF-8");
    }

    /**
     * A new Cipher is built on each call, so no cipher state is shared between calls or threads. A
     * key shorter than 8 UTF-8 bytes makes DESKeySpec throw.
     */
    private static Cipher cipher(int mode, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key.getBytes("UTF-8"))));
        return cipher;
    }
}
