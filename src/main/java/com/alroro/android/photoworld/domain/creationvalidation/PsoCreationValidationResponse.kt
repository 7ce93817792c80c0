/*
 * Wraps the list of validation errors for a single creation under the Gson key creationErrors.
 */
package com.alroro.android.photoworld.domain.creationvalidation

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PsoCreationValidationResponse(
    @SerializedName("creationErrors") val creationErrors: List<PsoCreationValidationError>
) : Serializable
