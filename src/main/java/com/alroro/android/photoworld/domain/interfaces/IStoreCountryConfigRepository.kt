package com.alroro.android.photoworld.domain.interfaces

import com.alroro.android.photoworld.domain.config.models.AlroroStoreCountryConfigT

/**
 * Repository interface for managing store country configurations.
 * Should be implemented in the persistence layer.
 */
interface IStoreCountryConfigRepository {
    /**
     * Saves or updates the full store country configuration.
     */
    fun saveConfig(storeCountryConfig: AlroroStoreCountryConfigT)

    /**
     * Retrieves the full store country configuration.
     *
     * @return The AlroroStoreCountryConfigT object, or null if not found.
     */
    fun getConfig(): AlroroStoreCountryConfigT?
}
