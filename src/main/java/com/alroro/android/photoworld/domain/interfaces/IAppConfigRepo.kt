package com.alroro.android.photoworld.domain.interfaces

import com.alroro.android.photoworld.domain.creationvalidation.CVErrorSettings

/**
 * IAppConfigRepo defines the contract for managing app-specific configuration values
 * and control variables.
 *
 * Implementations are responsible for storing and retrieving values such as versioning
 * information and UI control flags.
 */
interface IAppConfigRepo {
    /**
     * Stores the currently active storage version.
     *
     * @param version The new version number to be stored.
     *
     * Retrieves the currently stored storage version.
     *
     * @return The stored version number.
     */
    var storedVersion: Int

    /**
     * Takes a nullable value, matching the nullable return of getCvErrorSettings, so a value read
     * back can be stored again unchanged.
     *
     * Callers must handle null here; the return type allows it even after setCvErrorSettings has
     * been called, since that setter also accepts null.
     */
    var cvErrorSettings: CVErrorSettings?

    /**
     * Enables or disables the prompt.
     *
     * @param promptEnabled `true` to display the prompt; `false` to disable it.
     */
    fun setPromptEnabled(promptEnabled: Boolean)

    /**
     * Checks whether the prompt is enabled.
     *
     * @return `true` if the prompt is currently enabled, `false` otherwise.
     */
    fun isPromptEnabled(): Boolean
}
