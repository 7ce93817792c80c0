/*
 * Poster builder presenter. It reuses CollageBuilderPresenter and narrows its interactor, router
 * and view to the poster contracts. It also works out the framed page size and keeps the viewport
 * offset. Being Serializable, it can be restored later through the fragment's restorePresenter.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.collage.poster

import com.alroro.android.photoworld.models.PointT
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderData
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderPresenter
import com.alroro.android.photoworld.utils.models.SizeT

import java.io.Serializable

/*
 * [PosterBuilderPresenter] class implementation
 */
class PosterBuilderPresenter(builderData: ProductBuilderData?) : CollageBuilderPresenter(builderData), PosterBuilderPresenterInput, PosterBuilderInteractorOutput, Serializable {

    companion object {
        private val TAG: String = PosterBuilderPresenter::class.java.simpleName
    }

    /**
     * Yields null when the interactor is missing or of another type, or when there is no page.
     * Otherwise the interactor measures the page against mCreateOrderModel.
     */
    override fun getFramedPageSize(): SizeT? {
        val interactor = mInteractor as? PosterBuilderInteractorInput
        return if (interactor != null && page != null) interactor.getPageSizeForModel(page, mCreateOrderModel) else null
    }

    /**
     * The viewport offset is kept in an inherited field; this getter and the setter below just
     * read and write it.
     */
    override fun getViewPortOffset(): PointT {
        return mViewPortOffset
    }

    override fun setViewPortOffset(viewPortOffset: PointT) {
        mViewPortOffset = viewPortOffset
    }

    override fun setInteractor(interactor: PosterBuilderInteractorInput?) {
        this.mInteractor = interactor
    }

    fun setRouter(router: PosterBuilderRouterInput) {
        mRouter = router
    }

    override fun setView(view: PosterBuilderPresenterOutput?) {
        mView = view
    }

    /**
     * A non-null cast, unlike the safe cast in getFramedPageSize. It throws if mInteractor is null
     * or does not implement the poster interactor contract.
     */
    override fun getInteractor(): PosterBuilderInteractorInput
        {
            return mInteractor as PosterBuilderInteractorInput
        }
    override fun getRouter(): PosterBuilderRouterInput?
        {
            return mRouter as PosterBuilderRouterInput?
        }
    override fun getView(): PosterBuilderPresenterOutput?
        {
            return mView as PosterBuilderPresenterOutput?
        }

}
