/*
 * Holds one stored creation: its uuid, creation date and order identifiers.
 */
package com.alroro.android.photoworld.persistance.local.preferences

import java.io.Serializable
import java.util.Date

data class Creation(var uuid: String, val created: Date, val orderNumber: String, val orderId: String) : Serializable
