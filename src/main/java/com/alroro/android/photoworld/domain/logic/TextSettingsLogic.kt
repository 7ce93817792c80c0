/*
 * Saves, deletes and reads per-print text settings through an injected ITextSettingsRepository.
 * Each write is wrapped in a repository transaction that is committed only when every step inside
 * it finishes without throwing.
 */
package com.alroro.android.photoworld.domain.logic

import com.alroro.android.photoworld.domain.interfaces.ITextSettingsRepository
import com.alroro.android.photoworld.domain.models.TextSettingsBase
import javax.inject.Inject

class TextSettingsLogic @Inject constructor() : DomainBaseLogic(), ITextSettingsLogic {

    /**
     * Field-injected after construction, so calling any method before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var textSettingsRepository: ITextSettingsRepository

    /**
     * Inserts when no row with this id exists and updates otherwise; synchronization keeps the
     * check and the write together against other saves on this instance.
     */
    @Synchronized
    override fun saveTextSettings(textSettingsBase: TextSettingsBase) {
        // Paired with endTransaction() in finally, which runs even if a repository call throws.
        textSettingsRepository.beginTransaction()
        try {
            if (textSettingsRepository.getTextSettingsById(textSettingsBase.id) == null) {
                textSettingsRepository.saveTextSettings(textSettingsBase)
            } else {
                textSettingsRepository.updateTextSettings(textSettingsBase)
            }
            // Marked successful only when the branch above completes without throwing.
            textSettingsRepository.setTransactionSuccessful()
        } finally {
            textSettingsRepository.endTransaction()
        }
    }

    override fun deleteTextSettings(printId: Long) {
        textSettingsRepository.beginTransaction()
        // A print with no settings still commits an empty transaction.
        try {
            val textSettings = textSettingsRepository.getTextSettingsForPrint(printId)
            textSettings?.also {
                textSettingsRepository.deleteTextSettings(textSettings)
            }
            textSettingsRepository.setTransactionSuccessful()
        } finally {
            textSettingsRepository.endTransaction()
        }
    }

    /**
     * Read outside any transaction.
     */
    override fun getTextSettings(printId: Long): TextSettingsBase? = textSettingsRepository.getTextSettingsForPrint(printId)
}
