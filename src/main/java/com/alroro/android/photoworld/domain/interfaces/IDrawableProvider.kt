package com.alroro.android.photoworld.domain.interfaces

import android.graphics.drawable.Drawable

/**
 * An injectable component for fetching Drawables bypassing strictly Android-bound Resources objects.
 */
interface IDrawableProvider {
    /**
     * Returns a nullable Drawable, so callers must handle a missing result for a resource id.
     */
    fun getDrawableCompat(resId: Int): Drawable?

    /**
     * Context.getDrawable answers this one on the application.
     */
    fun getDrawable(resId: Int): Drawable?
}
