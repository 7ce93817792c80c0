package com.alroro.android.photoworld.presentation.ui.home.pastorder

import java.io.Serializable

/**
 * Marker model for the footer row that triggers fetching the next page.
 */
class PastOrderLoadingNextPage  : PastOrderViewModel(PastOrderViewType.LOADING_NEXT_PAGE), Serializable
