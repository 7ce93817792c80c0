/*
 * Click handler for a theme preview. It posts a ThemeChosenEvent on the adapter's bus, which
 * ThemeChooserFragment handles by applying the theme and going back. A tracking event with the
 * theme's description is also logged.
 */
package com.alroro.android.photoworld.presentation.ui.themes;

import android.aleks.com.eventtracker.EventProperty;
import android.view.View;

import com.alroro.android.photoworld.infrastructure.app.com.ThemeChosenEvent;
import com.alroro.android.photoworld.utils.tracker.EventLogger;

class ThemeClickListener implements View.OnClickListener {
    final ThemeImageLoadCallback callback;

    ThemeClickListener(ThemeImageLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        this.callback.adapter.eventBus.post(new ThemeChosenEvent(this.callback.model.getTheme()));
        // The event is posted even when the theme is null, but the tracking call runs only with a
        // non-null theme, because it reads the description.
        if (this.callback.model.getTheme() != null) {
            EventLogger.trackWithProperties("Flow: Theme Changed", new EventProperty("Theme Id", this.callback.model.getTheme().getDescription()));
        }
    }
}
