package com.alroro.android.photoworld.tracking.mixpanel

import android.aleks.com.eventtracker.SuperPropertyType

class MixpanelMapper : IMixpanelMapper {
    /**
     * Maps each super property to its Mixpanel property name; types without a branch return an
     * empty string instead of throwing.
     */
    override fun toPropertyName(superPropertyType: SuperPropertyType): String {
        return when (superPropertyType) {
            SuperPropertyType.DeviceName -> MixpanelConstants.kDeviceName
            SuperPropertyType.AppState -> MixpanelConstants.kAppState
            SuperPropertyType.ProductCategory -> MixpanelConstants.kProductCategory
            SuperPropertyType.ProductId -> MixpanelConstants.kProductId
            SuperPropertyType.ProjectId -> MixpanelConstants.kProjectId
            SuperPropertyType.IsMagicBook -> MixpanelConstants.kIsMagicbook
            else -> ""
        }
    }
}
