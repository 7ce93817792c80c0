/*
 * Response body carrying a single nullable creation uuid under the key uuid.
 */
package com.alroro.android.photoworld.domain.creation.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PsoCreationResponse(@SerializedName("uuid") val uuid: String?) : Serializable
