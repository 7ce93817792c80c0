/*
 * Immutable, Serializable description of one page: a background color as an Int, optional layout
 * and theme ids, a theme-support flag, a quantity, a type, an index and a required clientId, each
 * under its same-named JSON key.
 */
package com.alroro.android.photoworld.domain.creation.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PsoSinglePageMeta(

    @SerializedName("backgroundColor")
    val backgroundColor: Int,

    @SerializedName("layoutId")
    val layoutId: String?,

    @SerializedName("themeId")
    val themeId: String?,

    @SerializedName("supportsTheme")
    val supportsTheme: Boolean,

    @SerializedName("quantity")
    val quantity: Int,

    @SerializedName("type")
    val type: Int,

    @SerializedName("index")
    val index: Int,

    @SerializedName("clientId")
    val clientId: String

) : Serializable {

    init {
        validate()
    }

    fun validate() {
    }

}
