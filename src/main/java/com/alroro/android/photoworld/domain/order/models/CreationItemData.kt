/*
 * Holds a creation's uuid, client id and amount in private mutable fields, printed by toString.
 */
package com.alroro.android.photoworld.domain.order.models

data class CreationItemData(private var uuid: String,
                            private var clientId: String,
                            private var amount: Int) {
    override fun toString(): String {
        return "CreationItemData(uuid=$uuid, clientId=$clientId, amount=$amount)"
    }
}
