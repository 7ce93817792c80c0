/*
 * Groups the errors reported for one creation under its uuid, with the Gson keys uuid and errors.
 */
package com.alroro.android.photoworld.domain.creationvalidation

import com.google.gson.annotations.SerializedName

class ErrorsFromCreationValidation(
    @SerializedName("uuid") val uuid: String,
    @SerializedName("errors") val errors: List<PsoCreationValidationError>
)
