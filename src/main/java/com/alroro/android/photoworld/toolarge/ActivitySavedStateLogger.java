/*
 * Activity lifecycle listener that logs, for each activity, a description of the Bundle passed to
 * onSaveInstanceState. The bundle is stored in savedStates when state is saved, then logged and
 * removed when that activity stops. When fragment logging is enabled, a FragmentSavedStateLogger
 * is attached to each FragmentActivity when it is created and detached when it is destroyed.
 */
package com.alroro.android.photoworld.toolarge;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alroro.android.photoworld.logger.Logger;

import java.util.HashMap;
import java.util.Map;

public class ActivitySavedStateLogger extends ActivityLifecycleListener {

    private final String tag;
    private final FragmentSavedStateLogger fragmentLogger;
    private final Map<Activity, Bundle> savedStates = new HashMap<>();

    public ActivitySavedStateLogger(int everyCall, String tag, boolean logFragments) {
        super();
        this.tag = tag;
        // With logFragments false this field is null, and both the create and destroy hooks skip
        // registration. everyCall is only passed on to the fragment logger.
        this.fragmentLogger = logFragments ? new FragmentSavedStateLogger(everyCall, tag) : null;
    }

    private void log(String msg) {
        Logger.INSTANCE.logInfo(tag, msg);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Passing true registers the callbacks recursively, so fragments nested in other fragments
        // are logged as well.
        if ((activity instanceof FragmentActivity) && (fragmentLogger != null)) {
            ((FragmentActivity)activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(fragmentLogger, true);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if ((activity instanceof FragmentActivity) && (fragmentLogger != null)) {
            ((FragmentActivity)activity).getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(fragmentLogger);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        savedStates.put(activity, outState);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // remove both reads and clears the entry, so a stop with no save before it logs nothing,
        // and the map keeps no reference to stopped activities.
        Bundle outState = savedStates.remove(activity);
        if (outState != null) {
            log(activity.getClass().getSimpleName() + ".onSaveInstanceState wrote: " + TooLargeTool.describeBundle(outState));
        }
    }
}
