/*
 * Turns a numeric client type into an enum constant: Gson reads JSON values through the
 * SerializedName strings, and fromType looks integers up in a map built once from all constants.
 */
package com.alroro.android.photoworld.domain.order.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

enum class PastOrderClientType(val type: Int) : Serializable {
    Unknown(-1),

    @SerializedName("1")
    WebSite(1),

    @SerializedName("4")
    DesktopApp(4),

    @SerializedName("14")
    AlroroAppiOS(14),

    @SerializedName("16")
    AlroroAppAndroid(16),

    @SerializedName("TODO")
    AlroroAppMPS(-2);

    companion object {
        private val lookup: MutableMap<Int, PastOrderClientType> = mutableMapOf()

        /**
         * Each constant is stored under its type number, so -1 maps to Unknown.
         */
        init {
            values().forEach { status ->
                lookup[status.type] = status
            }
        }

        /**
         * A null type becomes -1 and so Unknown; an unmapped number, such as 5, also falls back to
         * Unknown.
         */
        fun fromType(type: Int?): PastOrderClientType {
            return lookup[type ?: -1] ?: Unknown
        }
    }
}
