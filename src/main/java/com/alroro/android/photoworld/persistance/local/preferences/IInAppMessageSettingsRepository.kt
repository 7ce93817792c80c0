package com.alroro.android.photoworld.persistance.local.preferences

/**
 * Persistent boolean flags. The shown implementation reads each one as false until it is set.
 */
interface IInAppMessageSettingsRepository {

    var isCheerPickImagesShown: Boolean

    var isProjectLoaded: Boolean

    var isLookAtVideoShown: Boolean

    /**
     * A project started from a ready-made book counts as a loaded project.
     */
    var isProjectStarted: Boolean
        get() = isProjectLoaded
        set(started) {
            isProjectLoaded = started
        }
}
