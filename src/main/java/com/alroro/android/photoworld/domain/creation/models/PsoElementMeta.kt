/*
 * Wraps an element's client metadata under the clientAlroroApp JSON key.
 */
package com.alroro.android.photoworld.domain.creation.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

 class PsoElementMeta (
    @SerializedName("clientAlroroApp") val clientAlroroApp: PsoElementMetaData?
    ) : Serializable {
    /**
     * Any exception thrown by validate escapes the constructor.
     */
    init {
        validate()
    }
    @Throws(Exception::class)
    fun validate() {
    }
}
