/*
 * Extends ChangeBounds and keeps its start and end value capture unchanged. On API 21 and later it
 * also reads the view's transition name once each value has been captured.
 */
package app.ui.transition;

import android.os.Build;
import android.transition.ChangeBounds;
import android.transition.TransitionValues;

public class TransitionNameBounds extends ChangeBounds
{
    @Override
    public void captureEndValues( TransitionValues tpl )
    {
        // The superclass call comes first so the bounds values are recorded before the extra step.
        super.captureEndValues( tpl );

        TransitionValues transitionDetail = tpl;
        if ( Build.VERSION.SDK_INT >= 21 )
        {
            transitionDetail.view.getTransitionName();
        }
    }

    @Override
    public void captureStartValues( TransitionValues tpl )
    {
        super.captureStartValues( tpl );

        TransitionValues transitionDetail = tpl;

        if ( Build.VERSION.SDK_INT >= 21 )
        {
            transitionDetail.view.getTransitionName();
        }
    }
}
