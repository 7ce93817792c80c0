package com.alroro.android.photoworld.presentation.ui.address.past_addresses

import com.alroro.android.photoworld.models.address.AddressExtData
import com.alroro.android.photoworld.presentation.base.recyclerview.IBaseRecyclerViewPresenter

//region Interface
interface IPastUsedAddressesPresenter : IBaseRecyclerViewPresenter<IPastUsedAddressesView, AddressExtData> {
//endregion
}
