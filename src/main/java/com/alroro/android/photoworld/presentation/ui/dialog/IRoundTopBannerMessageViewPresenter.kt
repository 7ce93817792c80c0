/*
 * The presenter contract for the banner dialog, which the fragment calls when the action button is
 * tapped.
 */
package com.alroro.android.photoworld.presentation.ui.dialog

import com.alroro.android.photoworld.presentation.mvp.IBasePresenter

interface IRoundTopBannerMessageViewPresenter: IBasePresenter<IRoundTopBannerMessageView>
{
    fun onActionButtonClicked()
}
