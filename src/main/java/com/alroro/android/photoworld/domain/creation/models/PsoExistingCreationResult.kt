/*
 * Holds the existing creations under the creations key, and the list defaults to null.
 */
package com.alroro.android.photoworld.domain.creation.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PsoExistingCreationResult(
    @SerializedName("creations") var creations: List<PsoCreationBase.PsoExistingCreation>? = null,
) : Serializable
