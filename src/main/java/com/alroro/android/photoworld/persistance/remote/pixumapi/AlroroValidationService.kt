/*
 * Retrofit interface with a single call that posts a batch of creations for validation and gets
 * one batch response back. The colon in creations:validateBatch is literal path text.
 */
package com.alroro.android.photoworld.persistance.remote.pixumapi

import com.alroro.android.photoworld.domain.creationvalidation.PsoBatchCreationValidationRequest
import com.alroro.android.photoworld.domain.creationvalidation.PsoBatchCreationValidationResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface AlroroValidationService {
    @POST("/api/creations:validateBatch")
    fun validateCreationsBatch(
        @Header(ApiHeader.Authorization) authHeader: String,
        @Body creationsBatch: PsoBatchCreationValidationRequest
    ): Call<PsoBatchCreationValidationResponse>
}
