/*
 * Retrofit interface for creating, fetching, batch-creating and restoring creations. Besides a
 * body or path value, each call carries only an Authorization header.
 */
package com.alroro.android.photoworld.persistance.remote.pixumapi

import com.alroro.android.photoworld.domain.creation.models.PsoBatchCreationsRequest
import com.alroro.android.photoworld.domain.creation.models.PsoCreationBase
import com.alroro.android.photoworld.domain.creation.models.PsoCreationResponse
import com.alroro.android.photoworld.domain.creation.models.PsoCreationsBatchResponse
import com.alroro.android.photoworld.domain.creation.models.PsoExistingCreationResult
import com.alroro.android.photoworld.domain.creation.models.PsoNewCreationsBatch
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface AlroroCreationService {

    @POST("/api/creations")
    fun createCreation(
        @Body alroroPsoNewCreation: PsoCreationBase,
        @Header(ApiHeader.Authorization) authHeader: String
    ): Call<PsoCreationResponse>

    /**
     * creation_uuid is URL-encoded into the path, and the reply is parsed as the nested
     * PsoCreationBase.PsoExistingCreation type.
     */
    @GET("/api/creations/{creation_uuid}")
    fun getExistingCreation(
        @Path("creation_uuid") creation_uuid: String,
        @Header(ApiHeader.Authorization) authHeader: String
    ): Call<PsoCreationBase.PsoExistingCreation>

    /**
     * The colon in creations:batch is literal path text, not a Retrofit placeholder, since
     * placeholders use braces.
     */
    @POST("/api/creations:batch")
    fun createCreationsBatch(
        @Body alroroPsoNewCreations: PsoNewCreationsBatch,
        @Header(ApiHeader.Authorization) authHeader: String
    ): Call<PsoCreationsBatchResponse>

    /**
     * Restoring sends one batch request and expects a single PsoExistingCreationResult back rather
     * than a list.
     */
    @POST("/api/creations:restorebatchlist")
    fun restoreCreationsBatch(
        @Body psoBatchCreationsRequest: PsoBatchCreationsRequest,
        @Header(ApiHeader.Authorization) authHeader: String
    ): Call<PsoExistingCreationResult>
}
