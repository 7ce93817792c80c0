/*
 * Request body holding an optional list of uuids, serialized under the key uuids.
 */
package com.alroro.android.photoworld.domain.creation.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PsoBatchCreationsRequest(@SerializedName("uuids") val uuids: List<String>? = null) : Serializable
