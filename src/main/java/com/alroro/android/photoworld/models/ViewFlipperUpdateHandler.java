package com.alroro.android.photoworld.models;

import java.util.List;

/**
 * Receives progress and the image list together. No range for progress is fixed here.
 */
public interface ViewFlipperUpdateHandler {

    /**
     * Called with the current progress and the work images.
     */
    void onUpdate(float progress, List<String> workImages);
}
