/*
 * Holds a refresh token, an id token and a uuid, read and written by Gson under JSON keys with the
 * same names, and Java-serializable.
 */
package com.alroro.android.photoworld.domain.auth.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Model for auth service credentials
 */
class PsoAuthCredentials : Serializable {

    @SerializedName("refreshToken")
    var refreshToken: String? = null

    @SerializedName("idToken")
    var idToken: String? = null

    @SerializedName("uuid")
    var uuid: String? = null

    /**
     * Leaves all three fields null, so Gson can create the object before it fills the fields.
     */
    constructor()

    /**
     * Both tokens must be non-null here; uuid may still be null.
     */
    constructor(refreshToken: String, idToken: String, uuid: String?) {
        this.refreshToken = refreshToken
        this.idToken = idToken
        this.uuid = uuid
    }
}
