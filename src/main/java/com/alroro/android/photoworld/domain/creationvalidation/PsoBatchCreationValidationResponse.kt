/*
 * Holds the per-creation errors of a batch. The list starts empty, and CreationValidator treats an
 * empty list as success.
 */
package com.alroro.android.photoworld.domain.creationvalidation

import com.google.gson.annotations.SerializedName

class PsoBatchCreationValidationResponse {

    @SerializedName("creationErrors")
    val creationErrors = mutableListOf<ErrorsFromCreationValidation>()

}
