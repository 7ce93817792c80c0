/*
 * Holds an immutable pair of a transition name and an optional view. Both are fixed at
 * construction and only exposed through getters.
 */
package app.ui.transition;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Pairs a transition name with the targeted view itself.
 */
public final class TransitionTarget
{
    @NotNull
    private final String transitionName;
    /**
     * May be null, so callers of getTargetView must check before using the view.
     */
    @Nullable
    private final View   targetView;

    public TransitionTarget(@NotNull String transitionName, @Nullable View targetView)
    {
        this.transitionName = transitionName;
        this.targetView     = targetView;
    }

    @NotNull
    public final String getTransitionName()
    {
        return transitionName;
    }

    @Nullable
    public final View getTargetView()
    {
        return targetView;
    }
}
