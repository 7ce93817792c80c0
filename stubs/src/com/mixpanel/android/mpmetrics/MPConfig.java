// Stand-in for the Mixpanel Android SDK's MPConfig (com.mixpanel.android:mixpanel-android), which no registry here
// serves: the debug flag and the package whose resources push notifications use (the app's own).
package com.mixpanel.android.mpmetrics;

import android.content.Context;

public class MPConfig {

    public static boolean DEBUG = false;

    private static MPConfig instance;

    private final String resourcePackageName;

    MPConfig(String resourcePackageName) {
        this.resourcePackageName = resourcePackageName;
    }

    public static synchronized MPConfig getInstance(Context context) {
        if (instance == null) {
            instance = new MPConfig(context.getApplicationContext().getPackageName());
        }
        return instance;
    }

    public String getResourcePackageName() {
        return resourcePackageName;
    }
}
