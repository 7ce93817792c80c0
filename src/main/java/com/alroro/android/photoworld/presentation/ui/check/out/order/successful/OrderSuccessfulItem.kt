/*
 * Base for the confirmation list rows. Each subclass fixes a kind, and that kind's code becomes
 * the recycler item type.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.order.successful

import com.alroro.android.photoworld.enums.OrderSuccessfulItemsKind
import com.alroro.android.photoworld.presentation.base.recyclerview.IRecyclerViewModel

import java.io.Serializable

sealed class OrderSuccessfulItem(val kind: OrderSuccessfulItemsKind) : IRecyclerViewModel, Serializable {

    override val itemType: Int get() {
        return kind.code
    }

    /**
     * Equality compares only the kind, so two rows of the same kind are equal even when their text
     * differs.
     */
    override fun equals(other: Any?): Boolean {
        return other is OrderSuccessfulItem && other.kind == this.kind
    }
}
