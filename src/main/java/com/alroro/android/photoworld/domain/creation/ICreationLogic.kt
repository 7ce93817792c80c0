/*
 * Declares creation operations: adding a print to the cart and reading existing creations, either
 * a batch or one by uuid.
 */
package com.alroro.android.photoworld.domain.creation

import com.alroro.android.photoworld.domain.creation.models.PsoBatchCreationsRequest
import com.alroro.android.photoworld.domain.creation.models.PsoCreationBase
import com.alroro.android.photoworld.domain.creation.models.PsoExistingCreationResult
import com.alroro.android.photoworld.domain.creationvalidation.CreationValidationException

interface ICreationLogic {

    /**
     * Returns false when the creations could not be stored. Validation failures are thrown
     * instead.
     */
    @Throws(CreationValidationException::class)
    fun addToCart(printId: Long, suppressImageQualityErrors: Boolean): Boolean

    fun getBatchCreations(request: PsoBatchCreationsRequest): PsoExistingCreationResult?

    fun getCreation(uuid: String): PsoCreationBase.PsoExistingCreation?

}
