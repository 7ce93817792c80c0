/*
 * Upload validation contract plus a batch lookup of images by UUID, with a nullable response.
 */
package com.alroro.android.photoworld.domain.uploadvalidation

import com.alroro.android.photoworld.domain.uploadvalidation.models.PsoImagesBatchResponse

interface IAlroroImageUploadValidateLogic : IImageUploadValidateLogic {
    fun getImagesBatch(imageUuids: List<String>): PsoImagesBatchResponse?
}
