package com.alroro.android.photoworld.domain.interfaces

import com.alroro.android.photoworld.utils.models.SizeT

/**
 * An injectable component for fetching raw dimension values in pixels.
 * Keeps your core logic agnostic from Android SDK Resources.
 */
interface IDimenProvider {
    fun getDimensionPixels(resId: Int): Int
    /**
     * Nullable, unlike getDimensionPixels, so callers must handle a missing screen size.
     */
    val screenSize: SizeT?
}
