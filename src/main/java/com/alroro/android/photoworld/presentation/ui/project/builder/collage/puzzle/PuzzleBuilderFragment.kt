/*
 * Hosts the puzzle variant of the collage builder screen. The fragment creates or rebinds its
 * presenter through PresentationConfigurator and forwards bus events to it. newInstance packs the
 * ProductBuilderData into a Bundle. initFromData builds a fresh presenter from that data, while
 * restorePresenter rebinds a saved PuzzleBuilderPresenter instead. Each @Subscribe handler turns
 * one event type into one presenter call, and while the presenter is null the handlers do nothing.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.collage.puzzle

import android.os.Bundle
import app.bridge.BridgeManager
import org.greenrobot.eventbus.Subscribe
import com.alroro.android.photoworld.infrastructure.app.com.ConfirmationDialogClickListenerPositiveEvent
import com.alroro.android.photoworld.infrastructure.app.com.PageUpdatedEvent
import com.alroro.android.photoworld.infrastructure.app.com.PromoCodeHasBeenAppliedEvent
import com.alroro.android.photoworld.infrastructure.app.com.ReloadProjectBuilderEvent
import com.alroro.android.photoworld.infrastructure.app.com.builder.DeleteProjectEvent
import com.alroro.android.photoworld.infrastructure.app.com.builder.RefreshBookEvent
import com.alroro.android.photoworld.popupdialogs.models.ConfirmationGenericDialogModel
import com.alroro.android.photoworld.presentation.PresentationConfigurator
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderData
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderFragment
import java.io.Serializable

class PuzzleBuilderFragment : CollageBuilderFragment(), PuzzleBuilderPresenterOutput {

    override fun getFragmentTagName() = TAG

    private var cache: HashMap<*, *>? = null

    /**
     * Casts the inherited presenterInput to the puzzle type. A presenter of any other type makes
     * this throw ClassCastException, while null yields null.
     */
    override fun getPresenter(): PuzzleBuilderPresenterInput?
        = presenterInput as PuzzleBuilderPresenterInput?

    @Suppress("unused")
    fun setPresenter(presenter: PuzzleBuilderPresenterInput) {
        presenterInput = presenter
    }

    override fun initFromData(data: ProductBuilderData?) {
        PresentationConfigurator.createPuzzleBuilderPresenter(this, data)
    }

    /**
     * Rebinds only when the saved state is a PuzzleBuilderPresenter; null or any other type leaves
     * the presenter unset.
     */
    override fun restorePresenter(savedInstance: Serializable?) {
        if (savedInstance is PuzzleBuilderPresenter) {
            PresentationConfigurator.bindPuzzleBuilder(this, savedInstance)
        }
    }

    /**
     * Acts only on generic confirmations that carry a DeleteProjectEvent and passes its deleteIn
     * value on; every other confirmation is ignored.
     */
    @Suppress("unused")
    @Subscribe
    fun onConfirmationDialogClickListenerConfirmEvent(event: ConfirmationDialogClickListenerPositiveEvent?) {
        val model = event?.model
        if (model is ConfirmationGenericDialogModel &&
                presenter != null &&
                model.dataObject is DeleteProjectEvent)
            presenter?.onDeleteProjectConfirmed((model.dataObject as DeleteProjectEvent).deleteIn)
    }

    /**
     * Handlers like this one are reached only by EventBus through reflection, hence the unused
     * suppression.
     */
    @Suppress("unused")
    @Subscribe
    fun onPageUpdatedEvent(event: PageUpdatedEvent) = presenter?.onRefresh()

    @Suppress("unused")
    @Subscribe
    fun onPromoCodeAppliedEvent(event: PromoCodeHasBeenAppliedEvent) = presenter?.onPromoCodeApplied()

    @Suppress("unused")
    @Subscribe
    fun onRefreshBookEvent(refreshBookEvent: RefreshBookEvent) = presenter?.onImagesLoadComplete(refreshBookEvent)

    @Suppress("unused")
    @Subscribe
    fun onReloadProjectBuilderEvent(evemt: ReloadProjectBuilderEvent) = presenter?.onReload()

    fun clearViewCache() {
        cache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    companion object {

        val classTag: String?
            get() = TAG

        /**
         * Stores the data under the collage base class key rather than a puzzle-specific one, then
         * hands both bundles to BridgeManager before setting the arguments.
         */
        fun newInstance(productBuilderData: ProductBuilderData): PuzzleBuilderFragment {
            val fragment = PuzzleBuilderFragment()
            val state = Bundle()
            state.putSerializable("CollageBuilderFragment.productBuilderData", productBuilderData)
            val args = Bundle()
            BridgeManager.restoreState(fragment, args, state)
            fragment.arguments = args
            return fragment
        }

        private val TAG = PuzzleBuilderFragment::class.simpleName
    }
}
