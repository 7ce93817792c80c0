/*
 * Sends a batch of creations to the validation service through callWithTokenAndParameter and
 * returns the service's batch validation response.
 */
package com.alroro.android.photoworld.repositories.remote

import com.alroro.android.photoworld.domain.creationvalidation.ICreationValidationRepo
import com.alroro.android.photoworld.domain.creationvalidation.PsoBatchCreationValidationRequest
import com.alroro.android.photoworld.domain.creationvalidation.PsoBatchCreationValidationResponse
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroValidationService
import javax.inject.Inject

class AlroroValidationRepo @Inject constructor(private val validationService: AlroroValidationService)
  : NetworkAuthenticatedRepo(), ICreationValidationRepo {

  /**
   * The lambda puts the bearer token first, the order the service method wants, and the request
   * second.
   */
  override fun validateCreations(request: PsoBatchCreationValidationRequest, idToken: String): PsoBatchCreationValidationResponse =
    callWithTokenAndParameter({ validationRequest, bearerToken ->
      validationService.validateCreationsBatch(bearerToken, validationRequest)
    }, request, idToken)

}
