// Stand-in for the Adjust SDK's Adjust facade (com.adjust.sdk:adjust-android), which no registry here serves.
// Attribution and analytics are not rebuilt: the configuration is kept, tracked events are dropped.
package com.adjust.sdk;

public class Adjust {

    private static AdjustConfig config;
    private static boolean resumed;

    private Adjust() {
    }

    public static synchronized void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static synchronized void onResume() {
        resumed = true;
    }

    public static synchronized void onPause() {
        resumed = false;
    }

    public static void trackEvent(AdjustEvent event) {
    }
}
