/*
 * Drives the canvas builder as a serializable collage presenter and narrows the inherited view,
 * interactor and router fields to canvas types. The framed page size comes from the interactor and
 * is computed for the current page and order model.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.collage.canvas

import com.alroro.android.photoworld.models.PointT
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderData
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderPresenter
import com.alroro.android.photoworld.utils.models.SizeT

import java.io.Serializable

class CanvasBuilderPresenter(productBuilderData: ProductBuilderData?) : CollageBuilderPresenter(productBuilderData),
		CanvasBuilderPresenterInput, CanvasBuilderInteractorOutput, Serializable {

    /**
     * Unlike the other getters this cast is non-null, so it throws if no interactor has been set
     * yet.
     */
    override fun getInteractor(): CanvasBuilderInteractorInput {
        return mInteractor as CanvasBuilderInteractorInput
    }

    override fun getRouter(): CanvasBuilderRouterInput? {
        return mRouter as CanvasBuilderRouterInput?
    }

    override fun getView(): CanvasBuilderPresenterOutput? {
        return mView as CanvasBuilderPresenterOutput?
    }

    /**
     * Returns null when no interactor is set or no page is loaded; otherwise the interactor sizes
     * the page using mCreateOrderModel.
     */
    override fun getFramedPageSize(): SizeT? {
        val interactor = mInteractor as CanvasBuilderInteractorInput?
        return if (interactor != null && page != null) {
            interactor?.getPageSizeForModel(page, mCreateOrderModel)
        } else null
    }

    override fun getViewPortOffset(): PointT {
        return mViewPortOffset
    }

    override fun setViewPortOffset(viewPortOffset: PointT) {
        mViewPortOffset = viewPortOffset
    }

    /**
     * These setters are how the configurator wires the presenter, and they must run before the
     * getters above are used.
     */
    override fun setView(view: CanvasBuilderPresenterOutput?) {
        mView = view
    }

    override fun setInteractor(interactor: CanvasBuilderInteractorInput?) {
        mInteractor = interactor
    }

    fun setRouter(router: CanvasBuilderRouterInput) {
        mRouter = router
    }

    companion object {
        private val TAG: String = CanvasBuilderPresenter::class.java.simpleName
    }

}
