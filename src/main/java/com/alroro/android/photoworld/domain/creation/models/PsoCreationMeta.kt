/*
 * Creation metadata wrapping client info and optional app metadata. A null client field makes the
 * getter throw IllegalArgumentException, and construction triggers that through validate.
 */
package com.alroro.android.photoworld.domain.creation.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * client is required; clientAlroroApp is optional.
 */
class PsoCreationMeta(client: PsoClientMetaInfo, clientAlroroApp: PsoCreationAppMeta?) : Serializable {
    @SerializedName("client") private var _client: PsoClientMetaInfo? = client
    val client: PsoClientMetaInfo get() = _client ?: throw IllegalArgumentException("Client meta info is required")
    @SerializedName("clientAlroroApp") private var _clientAlroroApp: PsoCreationAppMeta? = clientAlroroApp
    val clientAlroroApp: PsoCreationAppMeta? get() = _clientAlroroApp
    init { validate() }
    /**
     * Only client is checked; clientAlroroApp is never validated here.
     */
    fun validate() {
        // Reading client does not call client.validate(), so the nested version and name are
        // checked only by PsoClientMetaInfo's own init.
        client
    }
}
