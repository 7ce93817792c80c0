/*
 * Keeps the banner data across state save and restore under the shared key, pushes it to the view
 * on every resume, and handles the action button. A click is deferred through the main thread
 * poster. Once the delay passes, the presenter posts the configured event when the type is
 * PostEvent and a payload exists, and then it dismisses the view in every case.
 */
package com.alroro.android.photoworld.presentation.ui.dialog

import android.os.Bundle
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster
import com.alroro.android.photoworld.presentation.mvp.BasePresenter
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler
import com.alroro.android.photoworld.provider.ISchedulerProvider
import javax.inject.Inject

class RoundTopBannerMessageViewPresenter @Inject constructor(
    disposablePresenter: IDisposableHandler,
    schedulerProvider: ISchedulerProvider,
    val mainThreadPoster: IMainThreadPoster)
    : BasePresenter<IRoundTopBannerMessageView>(disposablePresenter, schedulerProvider), IRoundTopBannerMessageViewPresenter
{
    // This stays null until it is restored. While it is null, onResume binds nothing and a click
    // only dismisses the view.
    private var viewData: RoundTopBannerViewData? = null

    override fun onSaveState(state: Bundle)
    {
        state.putSerializable(RoundTopBannerDataKey.viewDataKey, viewData)
    }

    override fun onRestoreState(savedState: Bundle)
    {
        viewData = savedState.getSerializable(RoundTopBannerDataKey.viewDataKey) as RoundTopBannerViewData?
    }

    override fun onActionButtonClicked()
    {
        // The view may be detached by the time the delayed block runs, so it is reached only
        // through a null-safe call.
        mainThreadPoster.postRunnableDelayed({
            // do required actions here
            when(viewData?.actionType)
            {
                ButtonActionType.PostEvent -> {
                    if(viewData?.buttonPostEvent != null)
                    {
                        mainThreadPoster.postEvent(viewData?.buttonPostEvent)
                    }
                }
                else -> {}
            }

            // ...and only then dismiss the Alert
            view?.dismissView()
        }, 100)
    }

    override fun onResume() {
        viewData?.let { view?.bindViewData(it) }
    }
}
