/*
 * Forwards image calls to the image service: fetching images, getting an upload URL, getting
 * upload URLs for a batch, and validating images. Methods with a request body use
 * callWithTokenAndParameter, and the one without uses callWithToken. Both helpers take the id
 * token and pass each service method its token argument.
 */
package com.alroro.android.photoworld.repositories.remote

import com.alroro.android.photoworld.domain.uploadvalidation.IImageUploadValidateRepo
import com.alroro.android.photoworld.domain.uploadvalidation.models.PsoFetchImageRequest
import com.alroro.android.photoworld.domain.uploadvalidation.models.PsoFetchImageResult
import com.alroro.android.photoworld.domain.uploadvalidation.models.PsoImagesBatchRequest
import com.alroro.android.photoworld.domain.uploadvalidation.models.PsoImagesBatchResponse
import com.alroro.android.photoworld.domain.uploadvalidation.models.PsoUploadUrlResponse
import com.alroro.android.photoworld.domain.uploadvalidation.models.PsoValidateImagesRequest
import com.alroro.android.photoworld.domain.uploadvalidation.models.PsoValidateImagesResult
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroImageService
import javax.inject.Inject

class AlroroImageUploadValidateRepo @Inject constructor(
        private val imageService: AlroroImageService)
  : NetworkAuthenticatedRepo(), IImageUploadValidateRepo {


  /**
   * The single-image request is passed unchanged to the service's plural fetchImages method.
   */
  override fun fetchImage(request: PsoFetchImageRequest, idToken: String): PsoFetchImageResult =
    callWithTokenAndParameter(imageService::fetchImages, request, idToken)

  /**
   * There is no request body, so only the token goes to the service.
   */
  override fun requestUploadUrl(idToken: String): PsoUploadUrlResponse =
    callWithToken(imageService::getUploadUrl, idToken)

  /**
   * The uuids argument is a whole batch request object, and the service returns upload URLs for
   * it.
   */
  override fun fetchImagesBatch(uuids: PsoImagesBatchRequest, idToken: String): PsoImagesBatchResponse =
    callWithTokenAndParameter(imageService::getImagesBatchUploadUrl, uuids, idToken)

  /**
   * Returns the service's validation result for the given images.
   */
  override fun validateImages(request: PsoValidateImagesRequest, idToken: String): PsoValidateImagesResult =
    callWithTokenAndParameter(imageService::validateImages, request, idToken)

}
