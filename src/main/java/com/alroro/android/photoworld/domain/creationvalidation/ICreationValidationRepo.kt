/*
 * Sends a batch validation request with an id token; CreationValidator supplies the token through
 * executeAuthenticatedWithParam.
 */
package com.alroro.android.photoworld.domain.creationvalidation

interface ICreationValidationRepo {

    fun validateCreations(
        request: PsoBatchCreationValidationRequest,
        idToken: String
    ): PsoBatchCreationValidationResponse

}
