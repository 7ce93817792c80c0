/*
 * Sealed root of the two creation payloads. PsoNewCreation carries a product id, optional meta and
 * page groups, and PsoExistingCreation adds a uuid and an owner uuid. Construction validates
 * through init, and the check cascades to each page group and to the meta when it is present.
 */
package com.alroro.android.photoworld.domain.creation.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

sealed class PsoCreationBase(productId: Long, meta: PsoCreationMeta?, pageGroups: List<PsoPageGroup>) : Serializable {
    @SerializedName("productId") private val _productId: Long = productId
    val productId: Long get() = _productId
    @SerializedName("meta") private val _meta: PsoCreationMeta? = meta
    val meta: PsoCreationMeta? get() = _meta
    @SerializedName("pageGroups") private val _pageGroups: List<PsoPageGroup>? = pageGroups
    /**
     * The constructor takes a non-null list but the field is nullable, so a null stored by
     * deserialization surfaces here as IllegalArgumentException.
     */
    val pageGroups: List<PsoPageGroup> get() = _pageGroups ?: throw IllegalArgumentException("PageGroups are required")
    init { validate() }
    open fun validate() {
        productId
        pageGroups
        // map is used only for its side effect; the first group whose validate throws stops the
        // loop and the exception propagates.
        pageGroups.map { it.validate() }
        meta?.validate()
    }
    class PsoNewCreation(productId: Long, meta: PsoCreationMeta?, pageGroups: List<PsoPageGroup>) : PsoCreationBase(productId, meta, pageGroups), Serializable
    class PsoExistingCreation(uuid: String, ownerUuid: String, productId: Long, meta: PsoCreationMeta?, pageGroups: List<PsoPageGroup>) : PsoCreationBase(productId, meta, pageGroups), Serializable {
        @SerializedName("uuid") private var _uuid: String? = uuid
        val uuid: String get() = _uuid ?: throw IllegalArgumentException("Uuid is required")
        @SerializedName("ownerUuid") private var _ownerUuid: String? = ownerUuid
        val ownerUuid: String get() = _ownerUuid ?: throw IllegalArgumentException("Owner uuid is required")
        init { validate() }
        override fun validate() {
            super.validate()
            uuid
            ownerUuid
        }
    }
}
