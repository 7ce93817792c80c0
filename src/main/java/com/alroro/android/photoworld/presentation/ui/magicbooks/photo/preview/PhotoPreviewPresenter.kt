/*
 * Keeps the preview's PhotoPreviewViewData across state saves under
 * PhotoPreviewFragment.viewDataKey, logs a screen event on each resume, and shows the current item
 * as the view's list.
 */
package com.alroro.android.photoworld.presentation.ui.magicbooks.photo.preview

import android.os.Bundle
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter
import com.alroro.android.photoworld.presentation.mvp.BasePresenter
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler
import com.alroro.android.photoworld.provider.ISchedulerProvider
import com.alroro.android.photoworld.utils.tracker.IEventLogger
import javax.inject.Inject

class PhotoPreviewPresenter @Inject constructor(
    disposablePresenter: IDisposableHandler,
    schedulerProvider: ISchedulerProvider,
    private val mainScreenRouter: IMainScreenRouter,
    private val eventLogger: IEventLogger
) : BasePresenter<IPhotoPreviewView>(disposablePresenter, schedulerProvider),
    IPhotoPreviewPresenter {

    companion object

    /**
     * Null until onRestoreState fills it; while it is null, onResume still logs but sets no items.
     */
    private var viewData: PhotoPreviewViewData? = null

    override fun onSaveState(state: Bundle) {
        state.putSerializable(PhotoPreviewFragment.viewDataKey, viewData)
    }

    override fun onRestoreState(savedState: Bundle) {
        // The nullable cast yields null rather than throwing when the key is absent.
        viewData = savedState.getSerializable(PhotoPreviewFragment.viewDataKey) as PhotoPreviewViewData?
    }

    override fun onResume() {
        eventLogger.logEvent("Sheet: Photo Selector Fullscreen")
        viewData?.let {
            // A one-element list, copied field by field from currentItem.
            val itemsList = listOf(
                PhotoPreviewViewModel(
                    it.currentItem.magicBookImageId,
                    it.currentItem.imageFilePath,
                    it.currentItem.selected
                )
            )
            view?.setItems(itemsList)
        }
    }

    override fun onStop() {
        // Every stop of this screen triggers the router's back handling.
        mainScreenRouter.onBackPressed()
    }
}
