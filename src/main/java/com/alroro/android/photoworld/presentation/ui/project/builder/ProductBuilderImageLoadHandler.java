/*
 * Callback through which a product builder learns that its images finished loading or its
 * automatic layout completed, each with the matching event.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder;

import com.alroro.android.photoworld.infrastructure.app.com.builder.RefreshBookEvent;
import com.alroro.android.photoworld.infrastructure.app.com.events.AutoLayoutComplete;

public interface ProductBuilderImageLoadHandler {

    void onImagesLoadComplete(RefreshBookEvent event);
    void onAutoLayoutComplete(AutoLayoutComplete event);
}
