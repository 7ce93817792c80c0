/*
 * Client version and name, stored in nullable fields but required on read: each getter throws
 * IllegalArgumentException when its field is null.
 */
package com.alroro.android.photoworld.domain.creation.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PsoClientMetaInfo(version: String?, name: String?) : Serializable {
    @SerializedName("version") private var _version: String? = version
    val version: String get() = _version ?: throw IllegalArgumentException("Version is required")
    @SerializedName("name") private var _name: String? = name
    val name: String get() = _name ?: throw IllegalArgumentException("Name is required")
    init { validate() }
    /**
     * Reading both getters makes construction with a null version or name fail at once, with
     * version checked first.
     */
    fun validate() {
        version
        name
    }
}
