/*
 * Builds a one-line crash log map from a throwable and the action under way, tagged with the host
 * of the stored transaction URL.
 */
package com.pelvinex.vac.tc.utils;

import android.util.ArrayMap;

import java.net.URL;
import java.util.Map;

public class CrashReportBuilder extends BaseDeviceInfoBuilder {
    public static Map<String, String> fromException(Throwable throwable, String action) {
        ArrayMap<String, String> map = new ArrayMap<>();
        try {
            String host = new URL(PreferenceManager.INSTANCE().getString("transactionUrl")).getHost();
            populate(map, host);
            map.put("TY", "RESPONSE");
            map.put("LL", "SEVERE");
            map.put("E", "CRASH");
            map.put("ENV", host);
            map.put("X", sanitize(Util.toString(throwable)));
            String sanitize = sanitize(action);
            // A 60-character action keeps only its first 50 characters.
            if (sanitize.length() >= 50) {
                sanitize = sanitize.substring(0, 50);
            }
            map.put("ACTION_DURING_CRASH", sanitize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }
}
