/*
 * Connects the preview view to the data loader and keeps the latest view data. loadViewData takes
 * cached view data or builds it, binds and lays out the view, and then either shows an existing
 * bitmap or renders one on the io scheduler and delivers it on the ui scheduler. refreshViewData
 * rebuilds the layout, carries the previous rects as old ones so the view can animate, and caches
 * the result in the parent data. Every view call uses a safe call, so work done with no attached
 * view is dropped.
 */
package com.alroro.android.photoworld.presentation.custom.ui.components

import com.alroro.android.photoworld.logger.ILogger
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler
import com.alroro.android.photoworld.presentation.ui.customize.product.ICustomizeProductDataLoader
import com.alroro.android.photoworld.provider.ISchedulerProvider

import io.reactivex.rxjava3.core.Single

import java.util.concurrent.Callable

import javax.inject.Inject

/**
 * Delegation forwards add() and the other IDisposableHandler calls to disposablePresenter, which
 * holds the render subscriptions.
 */
class CustomizeProductPreviewPresenter @Inject constructor(
    private val disposablePresenter: IDisposableHandler,
    private val schedulerProvider: ISchedulerProvider,
    private val dataLoader: ICustomizeProductDataLoader,
    private val logger: ILogger
) : ICustomizeProductPreviewPresenter, IDisposableHandler by disposablePresenter {

    companion object {
        val LOG_TAG = CustomizeProductPreviewPresenter::class.java.simpleName
    }

    private var view: ICustomizeProductPreviewView? = null

    /**
     * The source of the old rects in refreshViewData.
     */
    private var viewData: CustomizeProductPreviewViewData? = null

    override fun attachView(view: ICustomizeProductPreviewView?) {
        this.view = view
    }

    override fun detachPreviewView() {
        view = null
    }

    override fun loadViewData(parentData: CustomizeProductPreviewPresenterData) {
        // If neither the cache nor the loader yields data, the call ends with no change to the
        // view.
        val viewData = parentData.viewData ?: dataLoader.toPreviewViewData(parentData)
        ?: return

        view?.bindPresenter(viewData, this)
        view?.animateToViewData(viewData)

        // `!= false` is true when the reference is null, the bitmap was collected, or it is
        // recycled, and only a live bitmap skips rendering.
        if (viewData.transformedBitmapRef?.get()?.isRecycled != false) {
            // no usable transformed bitmap yet: render it in the background
            Single.fromCallable(
                Callable<CustomizeProductPreviewViewData> {
                    dataLoader.renderPreview(viewData)
                }
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        // The rendered bitmap is checked again, and nothing is shown if it is
                        // missing or recycled.
                        if (it.transformedBitmapRef?.get()?.isRecycled == false) {
                            view?.setTransformedImage(it.transformedBitmapRef!!.get()!!)
                        }
                    },
                    { logger.logThrowable(LOG_TAG, it) }
                )
                .also { add(it) }
        } else {
            view?.setTransformedImage(viewData.transformedBitmapRef!!.get()!!)
        }

        // This is stored before the render finishes, so a refresh right after uses these rects.
        this.viewData = viewData
    }

    override fun refreshViewData(parentData: CustomizeProductPreviewPresenterData) {
        val viewData = dataLoader.toPreviewViewData(parentData) ?: return

        // On a refresh with no earlier data, both are null and the view lays out without
        // animating.
        viewData.oldBgRect = this.viewData?.bgRect
        viewData.oldPreviewRect = this.viewData?.previewRect

        // Caching here lets a later loadViewData reuse this data instead of rebuilding it.
        parentData.viewData = viewData
        view?.animateToViewData(viewData)

        this.viewData = viewData
    }
}
