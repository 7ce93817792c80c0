/*
 * Declares the presenter contract for the past-used-addresses list, adding loading, selecting and
 * confirming removal of an AddressExtData row to the base recycler-view presenter.
 */
package com.alroro.android.photoworld.presentation.ui.address.past_addresses

import com.alroro.android.photoworld.models.address.AddressExtData
import com.alroro.android.photoworld.presentation.base.recyclerview.BaseViewHolder
import com.alroro.android.photoworld.presentation.base.recyclerview.IBaseRecyclerViewPresenter

//region Interface
interface IPastUsedAddressesPresenter : IBaseRecyclerViewPresenter<IPastUsedAddressesView, AddressExtData> {
//endregion
    fun loadAddresses()
    /**
     * Row actions receive the row's BaseViewHolder with the data, the same type the view's per-row
     * progress methods take.
     */
    fun selectAddress(addressData: AddressExtData, holder: BaseViewHolder)
    fun confirmRemoveAddress(addressData: AddressExtData, holder: BaseViewHolder)
}
