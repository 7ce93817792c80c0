package com.alroro.android.photoworld.domain.creation.generation

import com.alroro.android.photoworld.domain.creation.models.PsoCreationMeta
import com.alroro.android.photoworld.domain.models.Print

/**
 * An interface, which provides creation meta data.
 */
interface ICreationMetaGenerator {
    /**
     * Creation meta data.
     *
     * @param print The print.
     * @param packageId The package ID.
     * @param suppressImageQualityErrors Setting, showing whether to suppress image quality errors.
     *
     * @return The [PsoCreationMeta] instance.
     */
    fun createCreationMeta(
        print: Print,
        packageId: String,
        suppressImageQualityErrors: Boolean
    ): PsoCreationMeta
}
