/*
 * Asks the service to check one creation, identified by uuid, against the number of pages it
 * should have.
 */
package com.alroro.android.photoworld.domain.creationvalidation

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class PsoCreationValidationRequest(
    @SerializedName("uuid") val uuid: String,
    @SerializedName("expectedTotalPages") val expectedTotalPages: Int
) : Serializable
