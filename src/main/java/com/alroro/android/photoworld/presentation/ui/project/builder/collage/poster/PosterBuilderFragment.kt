/*
 * Runs the poster builder screen on top of CollageBuilderFragment. The fragment either asks
 * PresentationConfigurator to create a poster presenter from ProductBuilderData, or binds a
 * presenter restored from saved state. It then passes EventBus events on to that presenter. Every
 * handler reaches the presenter through getPresenter, so events that arrive before one is set do
 * nothing.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.collage.poster

import android.os.Bundle

import com.alroro.android.photoworld.infrastructure.app.com.ConfirmationDialogClickListenerPositiveEvent
import com.alroro.android.photoworld.infrastructure.app.com.PageUpdatedEvent
import com.alroro.android.photoworld.infrastructure.app.com.PromoCodeHasBeenAppliedEvent
import com.alroro.android.photoworld.infrastructure.app.com.ReloadProjectBuilderEvent
import com.alroro.android.photoworld.infrastructure.app.com.builder.DeleteProjectEvent
import com.alroro.android.photoworld.infrastructure.app.com.builder.RefreshBookEvent
import com.alroro.android.photoworld.popupdialogs.models.BaseGenericDialogModel
import com.alroro.android.photoworld.popupdialogs.models.ConfirmationGenericDialogModel
import com.alroro.android.photoworld.presentation.PresentationConfigurator
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderData
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderFragment

import java.io.Serializable

import app.bridge.BridgeManager
import org.greenrobot.eventbus.Subscribe

class PosterBuilderFragment : CollageBuilderFragment(), PosterBuilderPresenterOutput {

    /**
     * Casts the inherited presenterInput field to the poster contract. It returns null while no
     * presenter has been stored, which is why every event handler below uses a safe call.
     */
    override fun getPresenter(): PosterBuilderPresenterInput?
        = presenterInput as PosterBuilderPresenterInput?

    override fun initFromData(data: ProductBuilderData?) {
        PresentationConfigurator.createPosterBuilderPresenter(this, data)
    }

    override fun restorePresenter(presenter: Serializable?) {
        // Binds the restored object only when it really is a PosterBuilderPresenter. If it is
        // anything else, including null, the fragment is left without a presenter.
        if (presenter is PosterBuilderPresenter) {
            PresentationConfigurator.bindPosterBuilder(this, presenter)
        }
    }

    /**
     * Stores the presenter in the field that getPresenter reads back.
     */
    fun setPresenter(presenter: PosterBuilderPresenterInput) {
        presenterInput = presenter
    }

    override fun getFragmentTagName(): String? {
        return classTag
    }

    @Subscribe
    fun onConfirmationDialogClickListenerConfirmEvent(event: ConfirmationDialogClickListenerPositiveEvent?) {
        // All three checks must pass. Confirmations from any other dialog model, or that arrive
        // with no presenter, are ignored.
        if (event != null && event.model is ConfirmationGenericDialogModel && presenter != null) {
            val model: BaseGenericDialogModel = event.model

            // A positive confirmation deletes the project only when the dialog was opened with a
            // DeleteProjectEvent payload. Its deleteIn value is passed through unchanged.
            if (model.dataObject is DeleteProjectEvent) {
                presenter?.onDeleteProjectConfirmed(
                    (model.dataObject as DeleteProjectEvent).deleteIn
                )
            }
        }
    }

    @Subscribe
    fun onPageUpdatedEvent(event: PageUpdatedEvent): Unit? {
        // Returns null, and does no refresh, when no presenter is bound. The three handlers below
        // behave the same way.
        return presenter?.onRefresh()
    }

    @Subscribe
    fun onPromoCodeAppliedEvent(event: PromoCodeHasBeenAppliedEvent): Unit? {
        return presenter?.onPromoCodeApplied()
    }

    @Subscribe
    fun onRefreshBookEvent(refreshBookEvent: RefreshBookEvent): Unit? {
        // The whole RefreshBookEvent is handed to the presenter as its images-loaded signal.
        return presenter?.onImagesLoadComplete(refreshBookEvent)
    }

    @Subscribe
    fun onReloadProjectBuilderEvent(event: ReloadProjectBuilderEvent): Unit? {
        return presenter?.onReload()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * The simple class name, which getFragmentTagName returns as this fragment's tag.
         */
        val classTag: String? = PosterBuilderFragment::class.simpleName

        fun newInstance(data: ProductBuilderData): PosterBuilderFragment {
            val fragment = PosterBuilderFragment()
            val arguments = Bundle()
            // The key matches the CollageBuilderFragment naming, so the data is stored under the
            // name the collage base class uses.
            arguments.putSerializable("CollageBuilderFragment.productBuilderData", data)
            val stateBundle = Bundle()
            // The data bundle is not set as the arguments directly. It goes to
            // BridgeManager.restoreState with a fresh stateBundle, and that stateBundle becomes
            // the fragment's arguments.
            BridgeManager.restoreState(fragment, stateBundle, arguments)
            fragment.setArguments(stateBundle)
            return fragment
        }
    }

}
