/*
 * Groups pages and elements with a rotation and a copy count. Reads go through getters, and
 * construction validates every page and every element.
 */
package com.alroro.android.photoworld.domain.creation.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PsoPageGroup @Throws(Exception::class) constructor(
    @SerializedName("rotation") private var _rotation: Int,
    @SerializedName("pages") private var _pages: List<PsoPage>,
    @SerializedName("elements") private var _elements: MutableList<PsoElement>,
    @SerializedName("copies") var _copies: Int,
    ) : Serializable {
    init {
        validate()
    }
    val rotation: Int
        get() { return _rotation }

    val pages: List<PsoPage>
        get() { return _pages }

    /**
     * The mutable backing list is returned typed as a read-only List.
     */
    val elements: List<PsoElement>
        get() { return _elements }

    val copies: Int
        get() { return _copies }

    @Throws(Exception::class)
    fun validate() {
        rotation
        // Empty lists pass. The first failing item throws, which stops the loop.
        pages.forEach { it.validate() }
        elements.forEach { it.validate() }
        copies
    }
}
