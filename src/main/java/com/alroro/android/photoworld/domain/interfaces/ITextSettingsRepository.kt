package com.alroro.android.photoworld.domain.interfaces

import com.alroro.android.photoworld.domain.models.TextSettingsBase

/**
 * Repository interface for managing text settings.
 * Should be implemented in the persistence layer.
 */
interface ITextSettingsRepository: IBaseRepository {
    fun saveTextSettings(textSettingsBase: TextSettingsBase)
    /**
     * Nullable id; returns null when no settings match.
     */
    fun getTextSettingsById(id: Long?): TextSettingsBase?
    fun getTextSettingsForPrint(printId: Long?): TextSettingsBase?
    fun deleteTextSettings(textSettingsBase: TextSettingsBase)
    /**
     * Takes the whole TextSettingsBase, not an id.
     */
    fun updateTextSettings(textSettingsBase: TextSettingsBase)
}
