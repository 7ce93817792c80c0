/*
 * Maps the tracker's super property types to the property key strings sent to Mixpanel, using one
 * stateless when-expression lookup that draws its keys from MixpanelConstants.
 */
package com.alroro.android.photoworld.tracking.mixpanel

import android.aleks.com.eventtracker.SuperPropertyType

class MixpanelMapper : IMixpanelMapper {
    override fun toPropertyName(superPropertyType: SuperPropertyType): String {
        // Six types have a named key. Any other type falls through to the final branch and gets an
        // empty name instead of throwing.
        return when (superPropertyType) {
            SuperPropertyType.DeviceName -> MixpanelConstants.deviceNameKey
            SuperPropertyType.AppState -> MixpanelConstants.appStateKey
            SuperPropertyType.ProductCategory -> MixpanelConstants.productCategoryKey
            SuperPropertyType.ProductId -> MixpanelConstants.productIdKey
            SuperPropertyType.ProjectId -> MixpanelConstants.projectIdKey
            SuperPropertyType.IsMagicBook -> MixpanelConstants.isMagicBookKey
            else -> ""
        }
    }
}
