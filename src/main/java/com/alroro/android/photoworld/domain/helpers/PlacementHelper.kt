/*
 * Checks whether an element placed on a page group fits inside one page. The page rect is built in
 * page coordinates and the element rect is scaled into them with the provider's scale. When the
 * page does not contain it, the page rect is returned as a new placement, scaled back by the
 * inverse scale.
 */
package com.alroro.android.photoworld.domain.helpers

import com.alroro.android.photoworld.domain.creation.ICreationScaleProvider
import com.alroro.android.photoworld.domain.creation.models.PsoPlacement
import com.alroro.android.photoworld.models.RectT
import com.alroro.android.photoworld.utils.models.SizeT
import javax.inject.Inject

class PlacementHelper @Inject constructor(
    private val scaleProvider: ICreationScaleProvider,
) : IPlacementHelper {

    // null when the element lies fully inside its page, else the page's placement
    override fun resolvePlacement(
        positionOfPageInGroup: Int,
        pageSize: SizeT,
        elementPlacement: PsoPlacement
    ): PsoPlacement? {
        // Pages sit side by side, so the left edge is position times width; position 2 with width
        // 500 puts it at 1000, top 0.
        val pageRect = RectT(positionOfPageInGroup * pageSize.width, 0, pageSize.width, pageSize.height)
        // The element's rect is scaled to page units before the containment test, so both rects
        // are compared in the same units.
        val scaledElementRect = elementPlacement.rect().scale(scaleProvider.getScale().toDouble())
        if (pageRect.contains(scaledElementRect)) {
            return null
        }
        val result = PsoPlacement(pageRect, 0.0f)
        // The inverse scale brings the page rect back into the element's units, matching the scale
        // applied to the element above.
        result.scale(scaleProvider.getInverseScale())
        return result
    }
}
