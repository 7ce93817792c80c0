/*
 * Declares how an element's placement is checked against one page of a page group, giving either a
 * replacement placement or null.
 */
package com.alroro.android.photoworld.domain.helpers

import com.alroro.android.photoworld.domain.creation.models.PsoPlacement
import com.alroro.android.photoworld.utils.models.SizeT

interface IPlacementHelper {
    fun resolvePlacement(
        positionOfPageInGroup: Int,
        pageSize: SizeT,
        elementPlacement: PsoPlacement
    ): PsoPlacement?
}
