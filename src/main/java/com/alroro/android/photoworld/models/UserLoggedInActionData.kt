/*
 * Serializable data passed along with a logged-in action.
 */
package com.alroro.android.photoworld.models

import com.alroro.android.photoworld.enums.RestoreOrderSourceKind

import java.io.Serializable
import java.util.ArrayList

/**
 * Only tagFragment is in the constructor, so equals, hashCode, copy and toString ignore the three
 * body properties below.
 */
data class UserLoggedInActionData(var tagFragment: String): Serializable {
    var creationUuids: List<String> = ArrayList()
    var showPaymentMethodScreen = true
    var sourceKind: RestoreOrderSourceKind = RestoreOrderSourceKind.DeepLink
}
