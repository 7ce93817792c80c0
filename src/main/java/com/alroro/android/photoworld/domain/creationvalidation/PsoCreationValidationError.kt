/*
 * One validation error, holding its code and the uuid it refers to. message is a plain constructor
 * parameter, so it is neither stored nor serialized.
 */
package com.alroro.android.photoworld.domain.creationvalidation

import com.google.gson.annotations.SerializedName

class PsoCreationValidationError(
    @SerializedName("code") val code: ValidationErrorCode,
    message: String,
    @SerializedName("uuid") val uuid: String
)
