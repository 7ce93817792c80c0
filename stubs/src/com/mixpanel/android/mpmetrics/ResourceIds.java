// Stand-in for the Mixpanel Android SDK's ResourceIds (com.mixpanel.android:mixpanel-android), which no registry here
// serves: resource ids looked up by name.
package com.mixpanel.android.mpmetrics;

public interface ResourceIds {
    boolean knownIdName(String name);

    int idFromName(String name);
}
