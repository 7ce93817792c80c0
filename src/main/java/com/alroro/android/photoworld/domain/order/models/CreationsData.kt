/*
 * Bundles a list of CreationItemData with a JSON string, both private, with a toString that prints
 * them.
 */
package com.alroro.android.photoworld.domain.order.models

data class CreationsData(private var creationsList: List<CreationItemData>,
                         private var creationsJson: String
) {
    override fun toString(): String {
        return "CreationsData(cretionsList=$creationsList, creationsJson=$creationsJson)"
    }
}
