/*
 * Sets the color helper and main-thread poster fields on an existing NewsFeedFragment, one static
 * method each. Every call overwrites any earlier value.
 */
package com.alroro.android.photoworld.presentation.ui.newsfeed;

import com.alroro.android.photoworld.infrastructure.IMainThreadPoster;
import com.alroro.android.photoworld.utils.IColorHelper;

public final class NewsFeedFragment_MembersInjector {
    public static void setColorHelper(NewsFeedFragment instance, IColorHelper colorHelper) {
        instance.colorHelper = colorHelper;
    }

    public static void setMainThreadPoster(NewsFeedFragment instance, IMainThreadPoster mainThreadPoster) {
        instance.mainThreadPoster = mainThreadPoster;
    }
}
