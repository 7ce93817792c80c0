/*
 * Gson-parsed error body with a code, a message, the offending field names, a lookup key, a value
 * and nested causes, all nullable. toString flattens these fields into one line.
 */
package com.alroro.android.photoworld.persistance.remote.pixumapi.response

import com.google.gson.annotations.SerializedName

class ErrorResponse {
    @SerializedName("code")
    val code: String? = null

    @SerializedName("message")
    val message: String? = null

    @SerializedName("fields")
    val fields: List<String>? = null

    @SerializedName("searchKey")
    val searchKey: String? = null

    @SerializedName("value")
    val value: String? = null

    @SerializedName("causes")
    val causes: ErrorCauses? = null

    override fun toString(): String {
        val fieldsBuilder = StringBuilder()
        (fields ?: emptyList()).forEach { fieldsBuilder.append("$it,") }
        return " Code: $code; Fields: $fieldsBuilder; " +
                "Key: $searchKey; Message: $message; Value: $value"
    }
}
