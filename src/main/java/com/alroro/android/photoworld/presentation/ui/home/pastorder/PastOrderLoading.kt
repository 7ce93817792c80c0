package com.alroro.android.photoworld.presentation.ui.home.pastorder

import java.io.Serializable

/**
 * Marker model for the first-load row, which is shown with a spinner.
 */
class PastOrderLoading  : PastOrderViewModel(PastOrderViewType.LOADING), Serializable
