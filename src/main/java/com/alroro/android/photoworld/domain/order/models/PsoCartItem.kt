/*
 * Holds one cart line of an order as decoded from JSON by Gson, with every field nullable. The raw
 * sku stays private and is read through a getter that throws when the value was absent, and
 * validateSku builds on that getter to reject missing or non-positive ids.
 */
package com.alroro.android.photoworld.domain.order.models

import com.google.gson.annotations.SerializedName
import java.security.InvalidParameterException

data class PsoCartItem(
    @SerializedName("amount")
    val amount: Int? = null,
    @SerializedName("sku")
    private val _sku: Long? = null,
    /**
     * Maps to statusList field. May be null.
     */
    @SerializedName("statusList")
    val statusList: List<PsoStatusItem>? = null,
    @SerializedName("creationUuid")
    val creationUuid: String? = null,
    @SerializedName("productUuid")
    val productUuid: String? = null,
    @SerializedName("packageUuid")
    val packageUuid: String? = null,
    @SerializedName("productCategory")
    val productCategory: Int? = null,
    @SerializedName("previewImageUrl")
    val previewImageUrl: String? = null,
    @SerializedName("addonProducts")
    private val addonProducts: List<PsoAddonProduct>? = null
) {
    /**
     * Maps to unique id of product.
     * @throws NullPointerException if the server response did not contain it.
     */
    val sku: Long get() {
        return _sku ?: throw NullPointerException()
    }

    @Throws(InvalidParameterException::class)
    fun validateSku() {
        // Reading sku here first throws NullPointerException when the value was absent; a present
        // sku of 0 or -5 fails this check and raises InvalidParameterException.
        if (sku <= 0) {
            throw InvalidParameterException("sku should be more than 0")
        }
    }
}
