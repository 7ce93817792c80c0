package com.alroro.android.photoworld.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.io.Serializable;
import java.util.HashMap;

/**
 *
 * Helper class for getting keyboard events. The provided listener will be called with events for when the keyboard is
 * shown and hidden.
 *
 */
public class KeyboardUtils implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * One instance per listener. The static map keeps the listener and root view alive until
     * detach is called.
     */
    private static HashMap<SoftKeyboardToggleListener, KeyboardUtils> instances = new HashMap<>();

    public static enum KeyboardState implements Serializable {
        Hidden, IsShowing, Visible, IsClosing
    }

    public interface SoftKeyboardToggleListener {
        void onKeyboardToggled(boolean isVisible, Rect visibleRec, int softKeyboardHeight, View rootView, int statusBarHeight);
    }

    private SoftKeyboardToggleListener listener;
    private View rootView;
    private float density = 1f;

    /**
     * The root is the first child of android.R.id.content, so the activity's content view must be
     * set before attach.
     */
    private KeyboardUtils(Activity act, SoftKeyboardToggleListener listener) {
        this.listener = listener;

        ViewGroup root = ((ViewGroup) act.findViewById(android.R.id.content));
        this.rootView = root.getChildAt(0);

        this.rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);

        DisplayMetrics displayMetrics = act.getResources().getDisplayMetrics();
        this.density = displayMetrics.density;
    }

    /**
     * Attach the listener to the specified activity for keyboard events.
     *
     * @param act      The activity associated with the Soft Keyboard events.
     * @param listener The listener for receiving Soft Keyboard events.
     */
    public static void attach(Activity act, SoftKeyboardToggleListener listener) {
        // Re-attaching the same listener first removes its old layout listener, so it is not
        // notified twice.
        detach(listener);

        instances.put(listener, new KeyboardUtils(act, listener));
    }

    /**
     * Detach the listener from the activity.
     *
     * @param listener The listener to detach.
     */
    public static void detach(SoftKeyboardToggleListener listener) {
        if (instances.containsKey(listener)) {
            instances.get(listener).release();

            instances.remove(listener);
        }
    }

    private void release() {
        // Cleared first so a layout pass still queued does not reach the listener.
        this.listener = null;
        this.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect rec = new Rect();
        this.rootView.getWindowVisibleDisplayFrame(rec);

        // Calculate the height of the bottom invisible area
        int heightDiff = this.rootView.getRootView().getHeight() - rec.height();
        // Example: root height 2000 px, visible frame 1175 px high with top 75, density 2.75.
        // heightDiff is 825 px, which is 300 dp, over 100, so the keyboard counts as visible. The
        // last argument is 825 - 75 = 750.
        float dp = heightDiff / this.density;
        if (this.listener != null) {
            this.listener.onKeyboardToggled(dp > 100f, rec, heightDiff, this.rootView, heightDiff - rec.top);
        }
    }
}
