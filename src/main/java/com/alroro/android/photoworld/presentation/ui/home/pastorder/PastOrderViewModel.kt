package com.alroro.android.photoworld.presentation.ui.home.pastorder

import java.io.Serializable

/**
 * Base row model whose view type picks the adapter's layout and holder.
 */
sealed class PastOrderViewModel(val pastOrderViewType: PastOrderViewType)  : Serializable
