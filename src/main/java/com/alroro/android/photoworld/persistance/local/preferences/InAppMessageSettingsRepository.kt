/*
 * Records boolean flags in shared preferences for whether certain in-app messages have been shown
 * and whether a project was loaded. Each property delegates to getFlag and setFlag with its own
 * key, and flags read false until set. Because isProjectStarted is not overridden, the interface
 * default maps it onto isProjectLoaded, so both share the PROJECT_LOADED key.
 */
package com.alroro.android.photoworld.persistance.local.preferences

import android.content.Context
import android.mibedex.com.imagepicker.util.PreferencesWrapper
import com.alroro.android.photoworld.logger.Logger

class InAppMessageSettingsRepository(context: Context) : PreferencesWrapper(context, null), IInAppMessageSettingsRepository {

    override var isCheerPickImagesShown: Boolean
        get() = getFlag(CHEER_PICK_IMAGES_SHOWN)
        set(shown) = setFlag(CHEER_PICK_IMAGES_SHOWN, shown)

    override var isProjectLoaded: Boolean
        get() = getFlag(PROJECT_LOADED)
        set(loaded) = setFlag(PROJECT_LOADED, loaded)

    override var isLookAtVideoShown: Boolean
        get() = getFlag(LOOK_AT_VIDEO_SHOWN)
        set(shown) = setFlag(LOOK_AT_VIDEO_SHOWN, shown)

    private fun getFlag(key: String): Boolean {
        return preferences.getBoolean(key, false)
    }

    /**
     * Commits synchronously and logs any exception, so a failed write leaves the previous value in
     * place without notifying the caller.
     */
    private fun setFlag(key: String, value: Boolean) {
        try {
            val editor = preferences.edit()
            editor.putBoolean(key, value)
            editor.commit()
        } catch (e: Exception) {
            Logger.logError(logTag, e.message, e)
        }
    }

    companion object {
        private val logTag: String = InAppMessageSettingsRepository::class.java.simpleName
        const val CHEER_PICK_IMAGES_SHOWN = "com.alroro.android.photoworld.cheer_pick_images_shown"
        const val PROJECT_LOADED = "com.alroro.android.photoworld.project_loaded"
        const val LOOK_AT_VIDEO_SHOWN = "com.alroro.android.photoworld.look_at_video_shown"
    }
}
