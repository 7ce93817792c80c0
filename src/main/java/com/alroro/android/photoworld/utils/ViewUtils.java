/*
 * View helpers: a vertical slide that fades the view in or out when it ends, and a transition-name
 * setter guarded by API level.
 */
package com.alroro.android.photoworld.utils;

import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class ViewUtils {

    public static final String LOG_TAG = "ViewUtils";

    /**
     * When order is true, the view slides from translation to 0 and ends opaque. When false, it
     * slides from 0 to translation and ends transparent. Example: translation 200 with order false
     * moves 0 to 200 and leaves alpha at 0. A null view is ignored.
     */
    public static void animateTranslation(final View view, final int translation,
                                          final boolean order, final int duration) {
        if (view == null)
            return;

        // Cancels any running animation on the view before the new one starts.
        view.clearAnimation();

        final float endAlpha = order ? 1.0f : 0.0f;
        float startTop = 0.0f;
        float endTop = 0.0f;
        if (order) {
            startTop = translation;
            endTop = 0f;
        } else {
            startTop = 0f;
            endTop = translation;
        }

        final float endAlpha1 = endAlpha;
        TranslateAnimation translatAnimation = new TranslateAnimation(0f, 0f, startTop, endTop);
        translatAnimation.setDuration(duration);

        translatAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (view == null)
                    return;

                // Alpha is reset to 1 so a view hidden by an earlier call stays visible while it
                // moves.
                view.setAlpha(1f);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (view == null)
                    return;

                view.setAlpha(endAlpha1);
                // The translation is not kept after the end, so only the alpha set above marks
                // whether the view is shown.
                view.clearAnimation();
            }
        });
        view.startAnimation(translatAnimation);
    }

    public static void setTransitionName(View view, String transitionName) {
        // View.setTransitionName exists only from Lollipop on, so older devices and null views
        // skip the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP&& view != null) {
            view.setTransitionName(transitionName);
        }
    }

}
