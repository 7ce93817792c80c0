/*
 * Empty holder class with no members; nothing here injects into the presenter.
 */
package com.alroro.android.photoworld.presentation.ui.address.past_addresses;

public final class PastUsedAddressesPresenter_MembersInjector {
}
