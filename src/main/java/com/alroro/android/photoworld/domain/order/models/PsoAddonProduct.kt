/*
 * Gson-filled add-on product whose three private fields have no accessors; equality, hashing and
 * the text form all use exactly those fields.
 */
package com.alroro.android.photoworld.domain.order.models

import com.google.gson.annotations.SerializedName

class PsoAddonProduct {

    @field:SerializedName("amount") private var amount: Int? = null
    @field:SerializedName("sku") private var sku: Int? = null
    @field:SerializedName("packageUuid") private var packageUuid: String? = null

    /**
     * Equal only when other is a PsoAddonProduct and amount, sku and packageUuid all match, with
     * null matching null.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is PsoAddonProduct) {
            return false
        }
        return if (amount != other.amount) {
            false
        } else if (sku != other.sku) {
            false
        } else {
                 packageUuid == other.packageUuid
        }

    }

    override fun hashCode(): Int {
        // Null fields contribute 0, so two all-null instances hash equal.
        var result = amount?.hashCode() ?: 0
        result = 31 * result + (sku?.hashCode() ?: 0)
        result = 31 * result + (packageUuid?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PsoAddonProduct(amount=$amount, sku=$sku, packageUuid=$packageUuid)"
    }

}
