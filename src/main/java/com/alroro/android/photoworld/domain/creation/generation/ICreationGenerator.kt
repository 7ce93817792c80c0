package com.alroro.android.photoworld.domain.creation.generation

import com.alroro.android.photoworld.domain.creation.models.PsoCreationBase
import com.alroro.android.photoworld.domain.creation.models.PsoNewCreationsBatch
import com.alroro.android.photoworld.domain.models.Print

/**
 * A generator for the creation.
 */
interface ICreationGenerator {
    /**
     * Generate the new creation batch.
     *
     * @param print The print.
     * @param packageId The package ID.
     * @param suppressImageQualityErrors Setting, showing whether to suppress image quality errors.
     * @return The generated [PsoNewCreationsBatch].
     */
    fun createCreationBatch(
        packageId: String,
        suppressImageQualityErrors: Boolean,
        print: Print
    ): PsoNewCreationsBatch

    /**
     * Generate the new creation.
     *
     * @param print The print.
     * @param packageId The package ID.
     * @param suppressImageQualityErrors Setting, showing whether to suppress image quality errors.
     * @return The generated [PsoCreationBase.PsoNewCreation].
     */
    fun createCreation(
        packageId: String,
        suppressImageQualityErrors: Boolean,
        print: Print
    ): PsoCreationBase.PsoNewCreation
}
