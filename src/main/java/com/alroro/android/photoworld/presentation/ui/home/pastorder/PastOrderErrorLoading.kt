package com.alroro.android.photoworld.presentation.ui.home.pastorder

import java.io.Serializable

/**
 * Error row model carrying the header and description text that the empty-state holder displays.
 */
class PastOrderErrorLoading(val loadingErrorInformation: String?, val loadingErrorHeader: String?) : PastOrderViewModel(PastOrderViewType.ERROR_LOADING), Serializable
