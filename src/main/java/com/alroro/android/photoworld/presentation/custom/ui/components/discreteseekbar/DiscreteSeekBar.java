/*
 * Adapts the platform seek bar listener so that callbacks receive this DiscreteSeekBar.
 * setOnProgressChangeListener installs one adapter that forwards all three SeekBar events, passing
 * progress and fromUser unchanged.
 */
package com.alroro.android.photoworld.presentation.custom.ui.components.discreteseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A seek bar of whole steps from 0 to its max, reporting changes and touches to its own listener.
 */
public class DiscreteSeekBar extends SeekBar {

    /**
     * These are the same three events as SeekBar.OnSeekBarChangeListener, typed to this class so
     * callers need no cast.
     */
    public interface OnProgressChangeListener {
        void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser);

        void onStartTrackingTouch(DiscreteSeekBar seekBar);

        void onStopTrackingTouch(DiscreteSeekBar seekBar);
    }

    public DiscreteSeekBar(Context context) {
        super(context);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnProgressChangeListener(final OnProgressChangeListener listener) {
        // A null listener clears the platform listener. Without the early return, the adapter
        // would forward events to a null listener.
        if (listener == null) {
            setOnSeekBarChangeListener(null);
            return;
        }
        // This replaces any listener set earlier through either setter, since both use the same
        // single platform listener slot.
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onProgressChanged(DiscreteSeekBar.this, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(DiscreteSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(DiscreteSeekBar.this);
            }
        });
    }
}
