/*
 * Retrofit interface for image uploads: getting an upload URL, validating images, asking the
 * server to fetch images and getting upload URLs for a batch. Besides its body, each method needs
 * only an Authorization header.
 */
package com.alroro.android.photoworld.persistance.remote.pixumapi

import com.alroro.android.photoworld.domain.uploadvalidation.models.PsoFetchImageRequest
import com.alroro.android.photoworld.domain.uploadvalidation.models.PsoFetchImageResult
import com.alroro.android.photoworld.domain.uploadvalidation.models.PsoImagesBatchRequest
import com.alroro.android.photoworld.domain.uploadvalidation.models.PsoImagesBatchResponse
import com.alroro.android.photoworld.domain.uploadvalidation.models.PsoUploadUrlResponse
import com.alroro.android.photoworld.domain.uploadvalidation.models.PsoValidateImagesRequest
import com.alroro.android.photoworld.domain.uploadvalidation.models.PsoValidateImagesResult
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface AlroroImageService {

    /**
     * The call takes no body or query, so every request is identical apart from the Authorization
     * value.
     */
    @GET("/api/uploads/url")
    fun getUploadUrl(
        @Header(ApiHeader.Authorization) authHeader: String
    ): Call<PsoUploadUrlResponse>

    @POST("/api/uploads/validate")
    fun validateImages(
        @Body alroroValidateImagesRequest: PsoValidateImagesRequest,
        @Header(ApiHeader.Authorization) authHeader: String
    ): Call<PsoValidateImagesResult>

    @POST("/api/uploads/fetch")
    fun fetchImages(
        @Body alroroFetchImagesRequest: PsoFetchImageRequest,
        @Header(ApiHeader.Authorization) authHeader: String
    ): Call<PsoFetchImageResult>

    /**
     * The colon in images:batch is literal path text. One PsoImagesBatchResponse answers the whole
     * batch request.
     */
    @POST("/api/images:batch/url")
    fun getImagesBatchUploadUrl(
        @Body alroroImagesBatchRequest: PsoImagesBatchRequest,
        @Header(ApiHeader.Authorization) authHeader: String
    ): Call<PsoImagesBatchResponse>
}
