/*
 * Declares what the past-addresses screen exposes to its presenter: an AddressExtData list view
 * plus a selected-address setter, an empty-state call and per-row progress toggles.
 */
package com.alroro.android.photoworld.presentation.ui.address.past_addresses

import com.alroro.android.photoworld.models.address.AddressBaseData
import com.alroro.android.photoworld.models.address.AddressExtData
import com.alroro.android.photoworld.presentation.base.IBaseListView
import com.alroro.android.photoworld.presentation.base.recyclerview.BaseViewHolder

//region Interface
interface IPastUsedAddressesView : IBaseListView<AddressExtData> {
//endregion

    //region Api
    fun setSelectedAddress(address: AddressBaseData?)
    fun showNoAddresses()
    //endregion

    //region Inner
    fun hideAddressProgress(holder: BaseViewHolder)
    /**
     * Progress is per row, so the holder tells the view whose spinner to change.
     */
    fun showAddressProgress(holder: BaseViewHolder)
    //endregion
}
