/*
 * Sealed base for the list rows; it exposes its enum's int code as the recycler item type.
 */
package com.alroro.android.photoworld.presentation.ui.home.pastorder.info

import com.alroro.android.photoworld.presentation.base.recyclerview.IRecyclerViewModel

sealed class PastOrderItem(val type: PastOrderItemType) : IRecyclerViewModel {

    override val itemType: Int get() = type.type
}
