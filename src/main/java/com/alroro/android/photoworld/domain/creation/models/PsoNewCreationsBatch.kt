/*
 * Collects PsoNewCreationBatch entries in a mutable list that starts empty, so callers can append
 * to it.
 */
package com.alroro.android.photoworld.domain.creation.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PsoNewCreationsBatch(
    @SerializedName("creations") var creations:  MutableList<PsoNewCreationBatch> = mutableListOf(),

) : Serializable
