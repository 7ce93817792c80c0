/*
 * Pairs a login body with an acceptLanguage string; neither field has a JSON key annotation.
 */
package com.alroro.android.photoworld.domain.auth.models

import java.io.Serializable

data class PsoLoginCustomerRequest(val requestBody:PsoLoginCustomerBody, val acceptLanguage:String):Serializable
