/*
 * Implements every TransitionListener callback as an empty body. It can be attached where a
 * listener is expected without reacting to any transition event.
 */
package app.ui.transition;

import android.transition.Transition;

import org.jetbrains.annotations.NotNull;

/**
 * Transition listener that does nothing.
 */
public final class NoOpTransitionListener implements Transition.TransitionListener
{
    /**
     * The constructor is package-private, so only classes in this package can create one, as
     * SharedElementTransition does.
     */
    NoOpTransitionListener() {}

    @Override
    public void onTransitionStart( @NotNull Transition transition )
    {

    }

    @Override
    public void onTransitionEnd( @NotNull Transition transition )
    {

    }

    @Override
    public void onTransitionCancel( @NotNull Transition transition )
    {

    }

    @Override
    public void onTransitionPause( @NotNull Transition transition )
    {

    }

    @Override
    public void onTransitionResume( @NotNull Transition transition )
    {

    }
}
