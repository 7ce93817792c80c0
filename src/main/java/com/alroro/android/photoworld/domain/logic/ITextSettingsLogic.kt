/*
 * Contract for saving a text settings record and for reading or deleting it by print id.
 */
package com.alroro.android.photoworld.domain.logic

import com.alroro.android.photoworld.domain.models.TextSettingsBase

interface ITextSettingsLogic {
    fun saveTextSettings(textSettingsBase: TextSettingsBase)
    fun deleteTextSettings(printId: Long)
    fun getTextSettings(printId: Long): TextSettingsBase?
}
