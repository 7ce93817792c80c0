/*
 * Pairs a required client id with one new creation, as a single entry of PsoNewCreationsBatch.
 */
package com.alroro.android.photoworld.domain.creation.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PsoNewCreationBatch(
   @SerializedName("clientId") val clientId: String,
   @SerializedName("creation") val creation: PsoCreationBase.PsoNewCreation,
) : Serializable
