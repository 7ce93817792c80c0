/*
 * Fragment lifecycle callback that logs the Bundle each fragment wrote when saving state, together
 * with the fragment's arguments when it has any. The bundle is stored per fragment on save, then
 * described and dropped when that fragment stops.
 */
package com.alroro.android.photoworld.toolarge;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alroro.android.photoworld.logger.Logger;

import java.util.HashMap;
import java.util.Map;

public class FragmentSavedStateLogger extends FragmentManager.FragmentLifecycleCallbacks {

    private final String tag;
    private final Map<Fragment, Bundle> savedStates = new HashMap<>();

    public FragmentSavedStateLogger(int everyCall, String tag) {
        super();

        this.tag = tag;
    }

    private void log(String msg) {
        Logger.INSTANCE.logInfo(tag, msg);
    }

    @Override
    public void onFragmentSaveInstanceState(FragmentManager fm, Fragment f, Bundle outState) {
        savedStates.put(f, outState);
    }

    @Override
    public void onFragmentStopped(FragmentManager fm, Fragment f) {
        // Removing the entry means a stop with no save before it produces no log line, and the map
        // keeps no reference to the fragment afterwards.
        Bundle outState = savedStates.remove(f);
        if (outState != null) {
            String msg = f.getClass().getSimpleName() + ".onSaveInstanceState wrote: " + TooLargeTool.describeBundle(outState);
            // Arguments are added on a new line starting with an asterisk. A fragment whose
            // arguments are null gets only the saved-state line.
            if (f.getArguments() != null) {
                msg += "\n* fragment arguments = " + TooLargeTool.describeBundle(f.getArguments());
            }
            log(msg);
        }
    }
}
