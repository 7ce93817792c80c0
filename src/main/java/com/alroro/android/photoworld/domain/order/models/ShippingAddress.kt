/*
 * Holds a shipping address in seven nullable, mutable fields; the class implements Serializable.
 */
package com.alroro.android.photoworld.domain.order.models

import java.io.Serializable

data class ShippingAddress(
    var firstName: String?,
    var lastName: String?,
    var address1: String?,
    var address2: String?,
    var city: String?,
    var postCode: String?,
    var country: String?
) : Serializable
