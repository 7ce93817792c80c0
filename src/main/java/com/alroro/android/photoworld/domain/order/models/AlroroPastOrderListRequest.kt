package com.alroro.android.photoworld.domain.order.models

// Parameters of a past order list request: language plus paging offset and limit
class AlroroPastOrderListRequest(
    val acceptLanguage: String,
    val offset: Int,
    val limit: Int)
