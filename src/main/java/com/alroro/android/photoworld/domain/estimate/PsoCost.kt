/*
 * A money amount that Gson parses into nullable backing fields. Non-null getters expose them and
 * throw NullPointerException when the JSON omitted a field, and validate reads all three getters
 * to surface that early.
 */
package com.alroro.android.photoworld.domain.estimate

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PsoCost : Serializable {
    @SerializedName("value")
    var _value: Float? = null

    @SerializedName("currencyIso")
    private var _currencyIso: String? = null

    @SerializedName("currencySymbol")
    private var _currencySymbol: String? = null

    var value: Float
        get() {
            return _value!!
        }
        set(value) { _value = value}

    val currencyIso: String
        get() {
            return _currencyIso!!
        }

    val currencySymbol: String
        get() {
            return _currencySymbol!!
        }

    /**
     * Zero is not positive, so a value of 0.0 gives false, and a null _value throws.
     */
    val isPositiveValue: Boolean
        get() {
            return value > 0
        }

    /**
     * Builds a separate instance that holds the same three field values.
     */
    fun copy(): PsoCost {
        val copy = PsoCost()
        copy._value = _value
        copy._currencyIso = _currencyIso
        copy._currencySymbol = _currencySymbol
        return copy
    }

    @Throws(Exception::class)
    fun validate() {
        currencyIso
        currencySymbol
        value
    }
}
