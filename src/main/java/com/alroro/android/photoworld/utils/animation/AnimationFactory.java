/*
 * Builds a two-stage 3D flip for a ViewAnimator. The first stage turns the current view edge-on,
 * from 0 to ±90 degrees, with an accelerating interpolator. The second stage turns the next view
 * from ∓90 back to 0 with a decelerating interpolator. The second stage is delayed by one
 * duration, so the halves play back to back for twice the duration in total. FlipDirection
 * supplies the angles, and flip() wires both stages into the animator before switching child.
 */
package com.alroro.android.photoworld.utils.animation;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ViewAnimator;

public class AnimationFactory {

    /**
     * Angle table: LEFT_RIGHT turns the first view 0 to 90 and the second -90 to 0. RIGHT_LEFT
     * turns the first 0 to -90 and the second 90 to 0.
     */
    public enum FlipDirection {
        LEFT_RIGHT, RIGHT_LEFT;

        public float getStartDegreeForFirstView() {
            switch (this) {
                case LEFT_RIGHT:
                    return 0;
                case RIGHT_LEFT:
                    return 0;
                default:
                    return 0;
            }
        }

        public float getEndDegreeForFirstView() {
            switch (this) {
                case LEFT_RIGHT:
                    return 90;
                case RIGHT_LEFT:
                    return -90;
                default:
                    return 0;
            }
        }

        public float getStartDegreeForSecondView() {
            switch (this) {
                case LEFT_RIGHT:
                    return -90;
                case RIGHT_LEFT:
                    return 90;
                default:
                    return 0;
            }
        }

        public float getEndDegreeForSecondView() {
            return 0;
        }
    }

    public static Animation[] createFlipAnimations(View firstView, View secondView,
                                                   FlipDirection flipDirection, long durationMillis) {
        // Create the first half of the flip animation.
        Animation[] animations = new Animation[2];

        // Both stages pivot at half of the first view's height and use the first view's width.
        float yMiddle = firstView.getHeight() / 2.0f;
        FlipAnimation flipAnimation = new FlipAnimation(flipDirection.getStartDegreeForFirstView(),
                                                        flipDirection.getEndDegreeForFirstView(), true, yMiddle, flipDirection, firstView.getWidth());
        flipAnimation.setDuration(durationMillis);
        // Fill-after holds the outgoing view edge-on instead of letting it snap back once its
        // stage ends.
        flipAnimation.setFillAfter(true);
        flipAnimation.setInterpolator(new AccelerateInterpolator());

        AnimationSet animationSet1 = new AnimationSet(true);
        animationSet1.addAnimation(flipAnimation);
        animations[0] = animationSet1;

        // Create the second half of the flip animation.
        flipAnimation = new FlipAnimation(flipDirection.getStartDegreeForSecondView(),
                                          flipDirection.getEndDegreeForSecondView(), false, yMiddle, flipDirection, firstView.getWidth());
        flipAnimation.setDuration(durationMillis);
        flipAnimation.setFillAfter(true);
        flipAnimation.setInterpolator(new DecelerateInterpolator());
        // The offset equal to the duration starts the incoming stage exactly when the outgoing one
        // reaches 90 degrees.
        flipAnimation.setStartOffset(durationMillis);

        AnimationSet animationSet2 = new AnimationSet(true);
        animationSet2.addAnimation(flipAnimation);
        animations[1] = animationSet2;

        return animations;
    }

    public static void flip(ViewAnimator animator, FlipDirection flipDirection, long durationMillis) {
        View fromView = animator.getCurrentView();

        // Wraps past the last child. For example, with 3 children and child 2 shown, the next
        // index is 0. The animator must have at least one child.
        int nextViewIndex = (animator.getDisplayedChild() + 1) % animator.getChildCount();
        View nextView = animator.getChildAt(nextViewIndex);

        Animation[] animations = createFlipAnimations(fromView, nextView, flipDirection, durationMillis);
        // The in and out animations are set before setDisplayedChild, because the switch applies
        // whatever animations are set at that moment.
        animator.setOutAnimation(animations[0]);
        animator.setInAnimation(animations[1]);
        animator.setDisplayedChild(nextViewIndex);
    }
}
