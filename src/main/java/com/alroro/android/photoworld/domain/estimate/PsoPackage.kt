/*
 * A purchasable package with its estimate and addons. Gson fills private fields, the getters
 * unwrap them with !!, and validate reads each field in turn so that the first missing one throws.
 */
package com.alroro.android.photoworld.domain.estimate

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PsoPackage : Serializable {
    /**
     * The JSON key name feeds title, and the key productId feeds productSku.
     */
    @SerializedName("name")
    private var _title: String? = null

    @SerializedName("productId")
    private var _productSku: Long? = null

    @SerializedName("productCategory")
    private var _productCategory: Int? = null

    @SerializedName("description")
    private var _description: String? = null

    @SerializedName("productUuid")
    private var _productUuid: String? = null

    @SerializedName("packageUuid")
    private var _packageUuid: String? = null

    @SerializedName("estimate")
    private var _estimate: PsoPackageEstimate? = null

    @SerializedName("addons")
    private var _addons: List<PsoPackageAddon>? = null

    val addons: List<PsoPackageAddon>
        get() {
            return _addons!!
        }
    val description: String
        get() {
            return _description!!
        }

    val estimate: PsoPackageEstimate
        get() {
            return _estimate!!
        }

    val productUuid: String
        get() {
            return _productUuid!!
        }
    val packageUuid: String
        get() {
            return _packageUuid!!
        }
    val productCategory: Int
        get() {
            return _productCategory!!
        }

    val productSku: Long
        get() {
            return _productSku!!
        }

    val title: String
        get() {
            return _title!!
        }

    /**
     * Checks the scalar fields first, then the estimate, then the addons list itself before each
     * addon. Reading the list first means a null list throws instead of being skipped by the loop,
     * while an empty list passes.
     */
    @Throws(Exception::class)
    fun validate() {
        title
        description
        productSku
        packageUuid
        productUuid
        productCategory
        estimate.validate()
        addons
        for (addon in addons) {
            addon.validate()
        }
    }
}
