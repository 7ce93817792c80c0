package com.alroro.android.photoworld.persistance.local.preferences

/**
 * Persistent boolean flags. The shown implementation reads each one as false until it is set.
 */
interface IInAppMessageSettingsRepository {

    var isCheerPickImagesShown: Boolean

    var isProjectLoaded: Boolean

    var isLookAtVideoShown: Boolean
}
