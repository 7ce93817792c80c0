/*
 * Forwards creation calls to the creation service: fetching one existing creation, creating one or
 * a batch, and fetching a batch of existing ones. Every method hands the inherited
 * callWithTokenAndParameter helper a service method, the request and the id token, and returns
 * whatever the helper returns.
 */
package com.alroro.android.photoworld.repositories.remote

import com.alroro.android.photoworld.domain.creation.ICreationRepo
import com.alroro.android.photoworld.domain.creation.models.PsoBatchCreationsRequest
import com.alroro.android.photoworld.domain.creation.models.PsoCreationBase
import com.alroro.android.photoworld.domain.creation.models.PsoCreationResponse
import com.alroro.android.photoworld.domain.creation.models.PsoCreationsBatchResponse
import com.alroro.android.photoworld.domain.creation.models.PsoExistingCreationResult
import com.alroro.android.photoworld.domain.creation.models.PsoNewCreationsBatch
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroCreationService
import javax.inject.Inject

class AlroroCreationRepo @Inject constructor(private val creationService: AlroroCreationService)
  : NetworkAuthenticatedRepo(), ICreationRepo {

  /**
   * A plain method reference fits here because the service method takes the request first and the
   * token second, the order in which the helper passes them.
   */
  override fun getExistingCreation(creationUuid: String, idToken: String): PsoCreationBase.PsoExistingCreation =
    callWithTokenAndParameter(creationService::getExistingCreation, creationUuid, idToken)

  override fun generateCreationsBatch(request: PsoNewCreationsBatch, idToken: String): PsoCreationsBatchResponse =
    callWithTokenAndParameter(creationService::createCreationsBatch, request, idToken)


  /**
   * Despite the get name, this calls restoreCreationsBatch and returns the creations as an
   * existing-creation result.
   */
  override fun getBatchCreations(request: PsoBatchCreationsRequest, idToken: String): PsoExistingCreationResult =
      callWithTokenAndParameter(creationService::restoreCreationsBatch, request, idToken)

  /**
   * Single-creation counterpart of generateCreationsBatch. It goes through the same helper and
   * request-then-token order.
   */
  override fun generateCreation(request: PsoCreationBase.PsoNewCreation, idToken: String): PsoCreationResponse =
    callWithTokenAndParameter(creationService::createCreation, request, idToken)

}
