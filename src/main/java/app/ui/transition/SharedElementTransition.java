/*
 * Groups a bounds, a transform and an image-matrix transition into one set. All three start at the
 * same time and last 200 milliseconds.
 */
package app.ui.transition;

import android.transition.ChangeImageTransform;
import android.transition.ChangeTransform;
import android.transition.TransitionSet;

public class SharedElementTransition extends TransitionSet
{
    public SharedElementTransition()
    {
        super();

        // With ORDERING_TOGETHER, all children start at once rather than one after another.
        setOrdering( ORDERING_TOGETHER );
        setDuration(200);

        addTransition(new TransitionNameBounds())
            .addTransition(new ChangeTransform())
            .addTransition(new ChangeImageTransform())
            .addListener( new NoOpTransitionListener() )
        ;
    }
}
