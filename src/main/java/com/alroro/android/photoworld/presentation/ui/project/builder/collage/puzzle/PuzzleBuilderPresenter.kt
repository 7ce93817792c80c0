/*
 * Puzzle builder presenter built on the collage presenter. Casting getters and plain setters
 * narrow the inherited interactor, router and view fields to puzzle types, and the class also
 * works out the framed page size. It is Serializable, so it can be saved and later handed back to
 * the fragment's restorePresenter.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.collage.puzzle

import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderData
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderPresenter
import com.alroro.android.photoworld.utils.models.SizeT
import java.io.Serializable

class PuzzleBuilderPresenter(
        productBuilderData: ProductBuilderData
) : CollageBuilderPresenter(productBuilderData),
        PuzzleBuilderPresenterInput,
        PuzzleBuilderInteractorOutput,
        Serializable {

    override fun getInteractor(): PuzzleBuilderInteractorInput
        = mInteractor as PuzzleBuilderInteractorInput

    override fun setInteractor(interactor: PuzzleBuilderInteractorInput?) {
        mInteractor = interactor
    }

    override fun getRouter(): PuzzleBuilderRouterInput?
        = mRouter as PuzzleBuilderRouterInput?

    fun setRouter(router: PuzzleBuilderRouterInput) {
        mRouter = router
    }

    override fun getView(): PuzzleBuilderPresenterOutput?
        = mView as PuzzleBuilderPresenterOutput?

    override fun setView(view: PuzzleBuilderPresenterOutput?) {
        mView = view
    }

    /**
     * Checks mInteractor first because the interactor getter casts to a non-null type and would
     * throw when it is unset. With both present, the interactor sizes the page for the order
     * model.
     */
    override fun getFramedPageSize(): SizeT?
        {
            return if (mInteractor == null || page == null) null else interactor.getPageSizeForModel(page, mCreateOrderModel)
        }

    companion object {
        private val TAG: String = PuzzleBuilderPresenter::class.java.simpleName
    }
}
