/*
 * Routes list-builder navigation by posting events on the inherited event bus rather than opening
 * screens itself.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.infrastructure.app.com.ShowPageBuilderEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ShowThemeChooserFragmentEvent;
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderRouter;

public class ListProductBuilderRouter extends ProductBuilderRouter implements ListProductBuilderRouterInput {

    @Override
    public void showThemeChooser() {
        getEventBus().post(new ShowThemeChooserFragmentEvent());
    }

    @Override
    public void showPageBuilder(PageBase page, View itemView, Fragment fragment) {
        // A null page or a missing event bus ends the call silently, and no event is posted.
        if (page == null || getEventBus() == null) {
            return;
        }
        // The tapped item view and the hosting fragment are attached to the event, so whoever
        // handles it receives them along with the page.
        ShowPageBuilderEvent showPageBuilderEvent = new ShowPageBuilderEvent(page);
        showPageBuilderEvent.setView(itemView);
        showPageBuilderEvent.setFragment(fragment);
        getEventBus().post(showPageBuilderEvent);
    }
}
