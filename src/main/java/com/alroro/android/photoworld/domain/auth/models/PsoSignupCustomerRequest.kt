/*
 * Bundles a signup body with acceptLanguage and mibedexCountryIso strings; it is not
 * Java-serializable.
 */
package com.alroro.android.photoworld.domain.auth.models

data class PsoSignupCustomerRequest(
    val acceptLanguage:String,
    val mibedexCountryIso:String,
    val psoSignupCustomerBodyRequest: PsoSignupCustomerBodyRequest)
