/*
 * Builds the sticker editor's interactor and presenter by hand. The domain logic and repository
 * factory go into StickersIteractor, and that interactor, with schedulers and a disposable
 * handler, goes into StickersPresenter. Callers create the interactor first, since createPresenter
 * takes it as an argument.
 */
package com.alroro.android.photoworld.presentation.ui.sticker.editor.di

import com.alroro.android.photoworld.domain.interfaces.IRepoFactory
import com.alroro.android.photoworld.domain.logic.PageLogic
import com.alroro.android.photoworld.domain.logic.StickerCategoryLogic
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler
import com.alroro.android.photoworld.presentation.ui.sticker.editor.iteractor.IStickersIteractor
import com.alroro.android.photoworld.presentation.ui.sticker.editor.iteractor.StickersIteractor
import com.alroro.android.photoworld.presentation.ui.sticker.editor.presenter.IStickersPresenter
import com.alroro.android.photoworld.presentation.ui.sticker.editor.presenter.StickersPresenter
import com.alroro.android.photoworld.provider.ISchedulerProvider

class StickersProviderModule {

    /**
     * Returns the concrete StickersIteractor typed as the interface, so callers depend only on
     * IStickersIteractor.
     */
    fun createIteractor(
        pageLogic: PageLogic,
        stickerCategoryLogic: StickerCategoryLogic,
        repoFactory: IRepoFactory
    ): IStickersIteractor = StickersIteractor(pageLogic, stickerCategoryLogic, repoFactory)

    /**
     * Named arguments map schedulers onto the presenter's schedulerProvider parameter, and each
     * call constructs a new presenter.
     */
    fun createPresenter(
        stickersIteractor: IStickersIteractor,
        schedulers: ISchedulerProvider,
        disposablePresenter: IDisposableHandler
    ): IStickersPresenter =
        StickersPresenter(
            stickersIteractor = stickersIteractor,
            schedulerProvider = schedulers,
            disposablePresenter = disposablePresenter
        )

}
