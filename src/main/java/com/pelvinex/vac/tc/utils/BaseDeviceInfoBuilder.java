/*
 * Fills a caller's string map with OS and device details from android.os.Build, fixed SDK and log
 * fields and a current timestamp. Subclasses call populate first and may then overwrite keys.
 * sanitize flattens text onto one line.
 */
package com.pelvinex.vac.tc.utils;

import android.os.Build;

import java.util.Map;

public abstract class BaseDeviceInfoBuilder {

    protected BaseDeviceInfoBuilder() {
    }

    protected static void populate(Map<String, String> map, String env) {
        map.put("MOBILE_OS_VERSION", Build.VERSION.RELEASE);
        map.put("MOBILE_OS_API_LEVEL", Build.VERSION.SDK_INT + "");
        map.put("MOBILE_SDK_VERSION", "19.10-beta");
        map.put("MOBILE_DEVICE", (new StringBuilder()).append(Build.BRAND).append(" ").append(Build.MODEL).toString());
        map.put("MOBILE_OS", "ANDROID");
        map.put("ENV", env);
        map.put("x-merchant-api-key", "NA");
        map.put("XCL", "NA");
        map.put("ME", "NA");
        createBaseLogInfo(map);
    }

    protected static void createBaseLogInfo(Map<String, String> map) {
        map.put("O", "VACTC_MOBILESDK");
        map.put("T", "E");
        map.put("RTY", "OUT");
        // Milliseconds since the epoch, as decimal text.
        map.put("TS", (new StringBuilder()).append(System.currentTimeMillis()).toString());
        map.put("U", "CRASH");
    }

    protected static String sanitize(String str) {
        String s;
        if (str != null) {
            // Each run of tabs, CR or LF becomes one space, so "a\r\n\tb" becomes "a b"; null
            // gives "".
            s = str.replaceAll("[\\t\\n\\r]+", " ");
        } else {
            s = "";
        }
        return s;
    }
}
