/*
 * Splits a Print into ordered PsoPageGroup objects, and may throw when page data is missing.
 */
package com.alroro.android.photoworld.domain.creation.generation

import com.alroro.android.photoworld.domain.creation.models.PsoPageGroup
import com.alroro.android.photoworld.domain.models.Print

interface IPageGroupGenerator {
    @Throws(Exception::class)
    fun generatePageGroups(print: Print): List<PsoPageGroup>
}
