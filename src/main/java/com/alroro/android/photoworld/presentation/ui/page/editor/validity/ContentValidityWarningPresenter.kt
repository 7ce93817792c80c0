/*
 * Drives the content validity dialog. It holds the ContentValidityData restored from a bundle,
 * works out the error and zoom-out flags from its validity kind on every resume, and hands the
 * result to the view. The action button can post a zoom-out event for the page element; both
 * buttons close the view after a short delay.
 */
package com.alroro.android.photoworld.presentation.ui.page.editor.validity

import android.os.Bundle

import com.alroro.android.photoworld.domain.enums.ItemValidityKind
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster
import com.alroro.android.photoworld.infrastructure.app.com.builder.PageElementZoomOutEvent
import com.alroro.android.photoworld.presentation.mvp.BasePresenter
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler
import com.alroro.android.photoworld.provider.ISchedulerProvider

import javax.inject.Inject

/**
 * Implementation of [IContentValidityWarningPresenter].
 */
class ContentValidityWarningPresenter @Inject constructor(disposablePresenter: IDisposableHandler,
                                                          val eventPoster: IMainThreadPoster,
                                                          schedulerProvider: ISchedulerProvider) : BasePresenter<IContentValidityWarningView>(disposablePresenter, schedulerProvider), IContentValidityWarningPresenter {

    /**
     * Null until onRestoreState finds data under VIEW_DATA_KEY; while it is null, onResume shows
     * nothing and onActionClicked does nothing.
     */
    private var viewData: ContentValidityData? = null

    override fun onDismissClicked() {
        runAfterShortDelay {
            view?.dismissView()
        }
    }

    override fun onActionClicked() {
        if (viewData != null) {
            runAfterShortDelay {
                // viewData is read again when the delayed block runs. The posted event identifies
                // the element by page id, its index on the page and its content kind.
                if (viewData?.canZoomOut == true) {
                    eventPoster.postEvent(PageElementZoomOutEvent(
                            viewData!!.pageId,
                            viewData!!.pageContentIndex,
                            viewData!!.kind
                    ))
                }
                view?.dismissView()
            }
        }
    }

    /**
     * viewData is written even when it is null, under the same key that onRestoreState reads.
     */
    override fun onSaveState(state: Bundle) {
        with(state) {
            putSerializable(ContentValidityDataKey.VIEW_DATA_KEY, viewData)
        }
    }

    override fun onRestoreState(savedState: Bundle) {
        viewData = savedState.getSerializable(ContentValidityDataKey.VIEW_DATA_KEY) as ContentValidityData?
    }

    override fun onResume() {
        viewData?.run {
            // ZOOM_SCALE_ERROR sets both isError and canZoomOut to true. LOW_QUALITY_ERROR sets
            // only isError, and ZOOM_SCALE_WARNING sets only canZoomOut. Any other kind leaves
            // both false.
            isError = when(validityKind) {
                ItemValidityKind.ZOOM_SCALE_ERROR,
                ItemValidityKind.LOW_QUALITY_ERROR -> true
                else -> false
            }
            canZoomOut = when(validityKind) {
                ItemValidityKind.ZOOM_SCALE_WARNING,
                ItemValidityKind.ZOOM_SCALE_ERROR -> true
                else -> false
            }

            view?.showViewData(this)
        }
    }
}
