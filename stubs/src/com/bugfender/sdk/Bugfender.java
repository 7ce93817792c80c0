// Stand-in for the Bugfender SDK (com.bugfender.sdk:android), which no registry here serves. Remote logging is not
// rebuilt: log lines are dropped, device keys stay in memory, and there is no device or session URL.
package com.bugfender.sdk;

import android.content.Context;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public final class Bugfender {

    private static final Map<String, String> deviceKeys = new HashMap<>();

    private Bugfender() {
    }

    public static void init(Context context, String appKey, boolean debug) {
    }

    public static void e(String tag, String text) {
    }

    public static void forceSendOnce() {
    }

    public static synchronized void setDeviceString(String key, String value) {
        deviceKeys.put(key, value);
    }

    public static synchronized void removeDeviceKey(String key) {
        deviceKeys.remove(key);
    }

    public static URL getDeviceUrl() {
        return null;
    }

    public static URL getSessionUrl() {
        return null;
    }
}
