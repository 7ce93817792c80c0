/*
 * A serializable base giving each tracked config entry a nullable id and name.
 */
package com.alroro.android.photoworld.models.product.config

import java.io.Serializable

open class TrackingBase : Serializable {
    var id: String? = null
    var name: String? = null
}
