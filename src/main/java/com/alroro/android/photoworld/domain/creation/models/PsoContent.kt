/*
 * Content item with a uuid, a type and a placement. Its toString uses commons-lang ToStringBuilder
 * to render the object with those three field names and values, and the placement appears through
 * its own toString.
 */
package com.alroro.android.photoworld.domain.creation.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.apache.commons.lang3.builder.ToStringBuilder

class PsoContent(uuid: String, type: String, placement: PsoPlacement) : Serializable {
    @SerializedName("uuid") var _uuid: String = uuid
    val uuid: String get() = _uuid
    @SerializedName("type") var _type: String = type
    val type: String get() = _type
    @SerializedName("placement") var _placement: PsoPlacement = placement
    val placement: PsoPlacement get() = _placement
    init { validate() }

    override fun toString(): String {
        return ToStringBuilder(this)
                .append("uuid", uuid)
                .append("type", type)
                .append("placement", placement)
                .toString()
    }

    /**
     * Cascades to the placement, so a PsoContent is only as valid as its PsoPlacement. The uuid
     * and type values are non-null and are only read here.
     */
    fun validate() {
        uuid
        type
        placement.validate()
    }
}
