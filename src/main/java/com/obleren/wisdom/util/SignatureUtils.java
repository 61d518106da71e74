/*
 * Produces a lowercase hex HMAC-SHA1 signature: generateSignString joins method, body and secret,
 * signs that text keyed by the secret through hmacSHA1Signature, then hex-encodes the 20-byte
 * digest with byte2Hex, returning null if signing throws.
 */
package com.obleren.wisdom.util;

import java.io.IOException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 签名工具类
 */
public class SignatureUtils {

    private static final String ALGORITHM = "UTF-8";

    private static final String CHARSET_UTF8 = "utf8";

    /**
     * 使用 HMAC-SHA1 签名方法对encryptText进行签名
     */
    public static byte[] hmacSHA1Signature(String signingKey, String encryptText) throws Exception
    {
        Mac mac = Mac.getInstance("HmacSHA1");
        SecretKeySpec secretKey = new SecretKeySpec(signingKey.getBytes(CHARSET_UTF8), ALGORITHM);
        mac.init(secretKey);
        // Both the key and the signed text are encoded as UTF-8 bytes.
        byte[] text = encryptText.getBytes(CHARSET_UTF8);
        return mac.doFinal(text);
    }

    /**
     * 生成签名字符串
     */
    public static String generateSignString(String httpMethod, String appSecret, String requestBody) throws IOException
    {

        String signString = null;
        // Order is method, then body, then secret; changing it changes every signature.
        String signature = httpMethod + requestBody + appSecret;
        try
        {
             byte[] signatureBytes = hmacSHA1Signature(appSecret, signature);
             if (signatureBytes != null)
             {
                 signString = byte2Hex(signatureBytes);
             }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return signString;
    }

    /**
     * 将二进制字节转成16进制字符串
     */
    private static String byte2Hex(byte[] bytes)
    {
        StringBuilder sign = new StringBuilder();
        for (int i = 0; i < bytes.length; i++)
        {
            // Masking with 0xFF maps a negative byte such as -1 to 255, giving "ff" rather than
            // "ffffffff".
            String hex = Integer.toHexString(bytes[i] & 0xFF);
            // Pads values below 16, e.g. 10 becomes "0a", so each byte yields exactly two
            // characters.
            if (hex.length() == 1)
            {
                sign.append("0");
            }
            sign.append(hex);
        }
        return sign.toString();
    }
}
