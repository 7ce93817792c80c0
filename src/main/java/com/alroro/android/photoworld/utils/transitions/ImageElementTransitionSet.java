/*
 * Animates a view's bounds, its transform and an image's matrix at the same time, and reports the
 * end on an injected EventBus. The constructor fills the bus field first and then configures the
 * set, because the listener's end and cancel callbacks both reach the bus through postEndEvent.
 */
package com.alroro.android.photoworld.utils.transitions;

import android.transition.ChangeBounds;
import android.transition.ChangeImageTransform;
import android.transition.ChangeTransform;
import android.transition.Transition;
import android.transition.TransitionSet;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.infrastructure.app.com.TransitionEndEvent;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * The shared-element transition of a photo moving between screens: bounds, transform and image
 * matrix change together. When it ends a TransitionEndEvent is posted, so the destination screen
 * can show what it kept hidden behind the moving image.
 */
public class ImageElementTransitionSet extends TransitionSet {

    @Inject
    EventBus eventBus;

    public ImageElementTransitionSet() {
        super();
        // This must run before any callback can fire. The eventBus field stays null until this
        // call, and postEndEvent would throw a NullPointerException on it.
        ApplicationContext.getInstance().getApplicationComponent().injectImageElementTransitionSet(this);

        // ORDERING_TOGETHER starts the three child transitions in parallel, not one after another,
        // so the bounds and the image matrix change in step.
        setOrdering(ORDERING_TOGETHER);
        addTransition(new ChangeBounds())
                .addTransition(new ChangeTransform())
                .addTransition(new ChangeImageTransform())
                .addListener(new TransitionListener() {
                    @Override
                    public void onTransitionStart(Transition transition) {
                    }

                    @Override
                    public void onTransitionEnd(Transition transition) {
                        postEndEvent();
                    }

                    @Override
                    public void onTransitionCancel(Transition transition) {
                        // A cancelled transition posts the same event as a finished one, so a
                        // screen waiting for the end is not left hidden.
                        postEndEvent();
                    }

                    @Override
                    public void onTransitionPause(Transition transition) {
                    }

                    @Override
                    public void onTransitionResume(Transition transition) {
                    }
                });
    }

    private void postEndEvent() {
        // Each end or cancel posts its own new event object.
        eventBus.post(new TransitionEndEvent());
    }
}
