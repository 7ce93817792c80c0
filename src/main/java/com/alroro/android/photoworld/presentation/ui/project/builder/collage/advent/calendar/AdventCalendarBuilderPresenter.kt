/*
 * Provides the presenter for the advent-calendar builder. It extends the collage presenter with
 * decoration drawables chosen by product ID and a framed page size taken from the interactor. Its
 * setters and getters store values in the inherited, loosely typed fields and cast them back to
 * this screen's types when read.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.collage.advent.calendar

import com.alroro.android.photoworld.presentation.decoration.DecorationPlacement
import com.alroro.android.photoworld.presentation.decoration.DecorationsProvider
import com.alroro.android.photoworld.presentation.decoration.IDecorationsProvider
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderData
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderPresenter
import com.alroro.android.photoworld.utils.models.SizeT
import java.io.Serializable

class AdventCalendarBuilderPresenter(productBuilderData: ProductBuilderData)

    : CollageBuilderPresenter(productBuilderData),
        AdventCalendarBuilderPresenterInput,
        AdventCalendarBuilderInteractorOutput, Serializable {

    /**
     * Transient, so it is left out of serialization. Java deserialization does not run this
     * initializer, so the field is null on a restored presenter and both drawable getters then
     * return 0.
     */
    @Transient
    private var decorationsProvider: IDecorationsProvider? = DecorationsProvider()

    /**
     * Returns null until both an interactor and a page exist. Otherwise the size comes from the
     * interactor for the current page and order model.
     */
    override fun getFramedPageSize(): SizeT? {
        return if (mInteractor != null && this.page != null) {
            interactor!!.getPageSizeForModel(this.page, mCreateOrderModel)
        } else null
    }

    /**
     * Top placement supplies the horizontal strip and Right placement the vertical one. A missing
     * provider yields 0.
     */
    override fun getHorizontalDecorationDrawable(): Int {
        return decorationsProvider?.getDecorationResId(mProductId, DecorationPlacement.Top) ?: 0
    }

    override fun getVerticalDecorationDrawable(): Int {
        return decorationsProvider?.getDecorationResId(mProductId, DecorationPlacement.Right) ?: 0
    }

    override fun setInteractor(interactor: AdventCalendarBuilderInteractorInput?) {
        mInteractor = interactor
    }

    fun setRouter(router: AdventCalendarBuilderRouterInput) {
        mRouter = router
    }

    override fun setView(view: AdventCalendarBuilderPresenterOutput?) {
        mView = view
    }

    /**
     * A non-null cast, so it throws when no interactor is set. The router and view getters use
     * safe casts and return null instead.
     */
    override fun getInteractor(): AdventCalendarBuilderInteractorInput {
        return mInteractor as AdventCalendarBuilderInteractorInput
    }

    override fun getRouter(): AdventCalendarBuilderRouterInput? {
        return mRouter as? AdventCalendarBuilderRouterInput
    }

    override fun getView(): AdventCalendarBuilderPresenterOutput? {
        return mView as? AdventCalendarBuilderPresenterOutput
    }

    companion object {
        private val className = AdventCalendarBuilderPresenter::class.java.simpleName
    }
}
