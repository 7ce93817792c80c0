/*
 * Declares the creation data source that CreationLogic calls. Every method takes a request or uuid
 * plus an id token and returns a non-null result. Two methods generate new creations and two read
 * existing ones. Callers go through authenticateLogic, which provides the token.
 */
package com.alroro.android.photoworld.domain.creation

import com.alroro.android.photoworld.domain.creation.models.PsoBatchCreationsRequest
import com.alroro.android.photoworld.domain.creation.models.PsoCreationBase
import com.alroro.android.photoworld.domain.creation.models.PsoCreationResponse
import com.alroro.android.photoworld.domain.creation.models.PsoCreationsBatchResponse
import com.alroro.android.photoworld.domain.creation.models.PsoExistingCreationResult
import com.alroro.android.photoworld.domain.creation.models.PsoNewCreationsBatch

interface ICreationRepo {

    fun generateCreation(request: PsoCreationBase.PsoNewCreation, idToken: String): PsoCreationResponse

    fun generateCreationsBatch(request: PsoNewCreationsBatch, idToken: String): PsoCreationsBatchResponse

    fun getBatchCreations(request: PsoBatchCreationsRequest, idToken: String): PsoExistingCreationResult

    fun getExistingCreation(creationUuid: String, idToken: String): PsoCreationBase.PsoExistingCreation

}
