/*
 * Maps a super-property type to the key it is stored under in Mixpanel.
 */
package com.alroro.android.photoworld.tracking.mixpanel

import android.aleks.com.eventtracker.SuperPropertyType

interface IMixpanelMapper {

    fun toPropertyName(superPropertyType: SuperPropertyType): String

}
