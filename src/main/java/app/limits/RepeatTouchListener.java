package app.limits;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener for buttons that repeat while held: a tap reports one touch, a press held past
 * initialDelay reports a long touch, then another every repeatDelay until the finger lifts.
 */
public class RepeatTouchListener implements View.OnTouchListener
{
    /**
     * Told of every step, with isLongClick true for the repeats of a held press.
     */
    public interface TouchCallback
    {
        void onTouch( View view, boolean isLongClick );
    }

    private final Handler handler = new Handler( Looper.getMainLooper() );
    private final int initialDelay;
    private final int repeatDelay;
    private final TouchCallback callback;
    private View touchedView;
    private boolean repeated;

    private final Runnable repeat = new Runnable()
    {
        @Override
        public void run()
        {
            if ( touchedView == null )
                return;
            repeated = true;
            callback.onTouch( touchedView, true );
            handler.postDelayed( this, repeatDelay );
        }
    };

    public RepeatTouchListener( int initialDelay, int repeatDelay, TouchCallback callback )
    {
        this.initialDelay = initialDelay;
        this.repeatDelay = repeatDelay;
        this.callback = callback;
    }

    @SuppressLint( "ClickableViewAccessibility" )
    @Override
    public boolean onTouch( View view, MotionEvent event )
    {
        switch ( event.getActionMasked() )
        {
            case MotionEvent.ACTION_DOWN:
                touchedView = view;
                repeated = false;
                view.setPressed( true );
                handler.removeCallbacks( repeat );
                handler.postDelayed( repeat, initialDelay );
                return true;
            case MotionEvent.ACTION_UP:
                handler.removeCallbacks( repeat );
                view.setPressed( false );
                // A press released before the first repeat is an ordinary tap.
                if ( !repeated )
                    callback.onTouch( view, false );
                touchedView = null;
                return true;
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks( repeat );
                view.setPressed( false );
                touchedView = null;
                return true;
            default:
                return false;
        }
    }
}
