/*
 * Static helpers that URL-encode text as UTF-8, turn a throwable's stack trace into a string,
 * build a correlation ID from a random UUID and the device's Android ID, and compute a lowercase
 * hex HMAC of text with a key set in the code.
 */
package com.pelvinex.vac.tc.utils;

import android.content.Context;
import android.provider.Settings;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Util {
    public static String urlEncodeUTF8(String value) {
        try {
            // Null becomes ""; spaces become "+", so "a b" gives "a+b".
            return value != null ? URLEncoder.encode(value, "UTF-8") : "";
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this is not expected to be reached.
            throw new UnsupportedOperationException(e);
        }
    }

    public static String toString(Throwable throwable) throws IOException {
        StringBuilder sb = new StringBuilder();
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        sb.append(stringWriter.toString());
        printWriter.close();
        return sb.toString();
    }

    public static String generateCorrelationId(Context context) {
        // The result has the form uuid_androidid_VACTC_ANDROID_MBL: the UUID makes each result
        // distinct, and the middle part is the same for every call on one device.
        return (new StringBuilder()).append((new StringBuilder()).append(UUID.randomUUID().toString()).append("_").append(Settings.Secure.getString(context.getContentResolver(), "android_id")).toString()).append("_VACTC_ANDROID_MBL").toString();
    }

    public static String hmacDigest(String data, String unused, String algorithm) {
        String encodedData = null;
        try {
            // Key and data bytes use the platform default charset. algorithm must name a Mac
            // algorithm such as HmacSHA256, or the exception is printed and null is returned.
            SecretKeySpec signingKey = new SecretKeySpec("HMAC_SECRET_KEY_PLACEHOLDER".getBytes(), algorithm);
            Mac mac = Mac.getInstance(algorithm);
            mac.init(signingKey);
            byte[] rawHmac = mac.doFinal(data.getBytes());
            StringBuffer hexString = new StringBuffer();
            // Hex-encode the MAC, zero-padding single-digit bytes
            for (byte b : rawHmac) {
                // b & 0xff maps negative bytes into 0..255, so -1 gives "ff"; a 32-byte HmacSHA256
                // result gives 64 characters.
                String hex = Integer.toHexString(b & 0xff);
                if (hex.length() == 1) {
                    hexString.append('0');
                }
                hexString.append(hex);
            }
            encodedData = hexString.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encodedData;
    }
}
