package com.alroro.android.photoworld.domain.auth.models

import java.io.Serializable

/**
 * Unlike requestBody, acceptLanguage and mibedexCountryIso have no SerializedName annotations.
 */
data class PsoChangePasswordRequest(
    val requestBody: PsoChangePasswordBody,
    val acceptLanguage:String,
    val mibedexCountryIso:String
):Serializable
