/*
 * The view side of the banner dialog, which receives the data it should render.
 */
package com.alroro.android.photoworld.presentation.ui.dialog

import app.limits.ViewContract

interface IRoundTopBannerMessageView: ViewContract
{
    fun bindViewData(viewData: RoundTopBannerViewData)
}
