/*
 * Inflates the start-over slide from its layout resource with the application context, then fills
 * its event bus from the application component. The button listener wired in onFinishInflate only
 * reads that bus when clicked, so a tap reaches whichever fragment is subscribed to
 * PreviewStartOverEvent.
 */
package com.alroro.android.photoworld.presentation.ui.preview.prints;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.infrastructure.app.com.PreviewStartOverEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * The last slide of the prints preview. Its button posts PreviewStartOverEvent, which takes the
 * preview back to the first print.
 */
public class PreviewStartOverLayout extends RelativeLayout {

    @Inject
    EventBus eventBus;

    public PreviewStartOverLayout(Context context) {
        super(context);
    }

    public PreviewStartOverLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static PreviewStartOverLayout newInstance() {
        // A null root with attach false returns the slide unattached and without parent layout
        // params, for the caller to add.
        PreviewStartOverLayout layout = (PreviewStartOverLayout) LayoutInflater.from(ApplicationContext.getInstance())
                .inflate(R.layout.layout_preview_start_over, null, false);
        // Injection runs after inflation, so eventBus is still null during onFinishInflate; the
        // lambda reads it only at click time.
        ApplicationContext.getInstance().getApplicationComponent().inject(layout);
        return layout;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // If the layout lacked startOverButton this would be null and the next line would throw.
        View startOverButton = findViewById(R.id.startOverButton);
        startOverButton.setOnClickListener(view -> eventBus.post(new PreviewStartOverEvent()));
    }
}
