/*
 * Collects per-creation requests into one list that Gson serializes under the key creations.
 * addCreations appends in call order, ignores null and keeps duplicates.
 */
package com.alroro.android.photoworld.domain.creationvalidation

import com.google.gson.annotations.SerializedName

class PsoBatchCreationValidationRequest {

    @SerializedName("creations")
    private val creations = mutableListOf<PsoCreationValidationRequest>()

    fun addCreations(creations: List<PsoCreationValidationRequest>?) {
        if (creations != null) {
            this.creations.addAll(creations)
        }
    }

}
