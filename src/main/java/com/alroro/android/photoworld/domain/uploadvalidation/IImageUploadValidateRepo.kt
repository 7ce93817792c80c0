/*
 * Server calls behind upload validation. Each takes an ID token for authorization and returns raw
 * response models, which the logic layer maps into domain types.
 */
package com.alroro.android.photoworld.domain.uploadvalidation

import com.alroro.android.photoworld.domain.uploadvalidation.models.PsoFetchImageRequest
import com.alroro.android.photoworld.domain.uploadvalidation.models.PsoFetchImageResult
import com.alroro.android.photoworld.domain.uploadvalidation.models.PsoImagesBatchRequest
import com.alroro.android.photoworld.domain.uploadvalidation.models.PsoImagesBatchResponse
import com.alroro.android.photoworld.domain.uploadvalidation.models.PsoUploadUrlResponse
import com.alroro.android.photoworld.domain.uploadvalidation.models.PsoValidateImagesRequest
import com.alroro.android.photoworld.domain.uploadvalidation.models.PsoValidateImagesResult

interface IImageUploadValidateRepo {
    /**
     * Asks for an upload target; ImageUploadValidateLogic requires both url and uuid in the reply.
     */
    fun requestUploadUrl(idToken: String): PsoUploadUrlResponse
    fun validateImages(
        alroroValidateImagesRequest: PsoValidateImagesRequest,
        idToken: String
    ): PsoValidateImagesResult

    /**
     * Looks up one image by client file id and URL.
     */
    fun fetchImage(alroroFetchImageRequest: PsoFetchImageRequest, idToken: String): PsoFetchImageResult
    fun fetchImagesBatch(uuids: PsoImagesBatchRequest, idToken: String): PsoImagesBatchResponse
}
