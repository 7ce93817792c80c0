/*
 * Contract for checking uploaded images against a server: whether validation is on, getting an
 * upload URL, validating a single item or a whole Print, and resolving a remote image's server id.
 */
package com.alroro.android.photoworld.domain.uploadvalidation

import com.alroro.android.photoworld.domain.models.Print
import com.alroro.android.photoworld.domain.models.ValidateUploadT
import com.alroro.android.photoworld.domain.uploadvalidation.models.UploadUrlWithKey
import com.alroro.android.photoworld.domain.uploadvalidation.models.ValidateUploadM

interface IImageUploadValidateLogic {

    fun isEnabled(): Boolean

    fun getUploadUrl(): UploadUrlWithKey?

    fun validateUploadItem(validateUpload: ValidateUploadM)

    @Throws(Exception::class)
    fun getRemoteImagesServerId(validateUpload: ValidateUploadM): ValidateUploadT?

    fun validatePrint(print: Print?): Boolean
}
