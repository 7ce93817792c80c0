/*
 * Hosts the canvas builder screen as a collage builder fragment that also acts as the presenter's
 * view. A new instance gets its ProductBuilderData through newInstance, and initFromData hands
 * that data to PresentationConfigurator to create a canvas presenter. After recreation,
 * restorePresenter rebinds a serialized presenter instead. The subscribed event bus handlers pass
 * confirmation, page update, promo code, refresh and reload events to that presenter, and do
 * nothing while it is null.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.collage.canvas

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

class CanvasBuilderFragment : CollageBuilderFragment(), CanvasBuilderPresenterOutput {

    override fun initFromData(productBuilderData: ProductBuilderData?) {
		PresentationConfigurator.createCanvasBuilderPresenter(this, productBuilderData)
    }

    /**
     * Only a serialized CanvasBuilderPresenter is rebound; a null value or any other type leaves
     * the presenter unbound here.
     */
    override fun restorePresenter(serializable: Serializable?) {
        if (serializable is CanvasBuilderPresenter) {
            PresentationConfigurator.bindCanvasBuilder(this, serializable)
        }
    }

    override fun getFragmentTagName(): String? {
        return TAG
    }

    /**
     * The nullable cast returns null for an unset presenterInput, but a presenter of another type
     * would throw ClassCastException.
     */
    override fun getPresenter(): CanvasBuilderPresenterInput? {
        return presenterInput as CanvasBuilderPresenterInput?
    }

    fun setPresenterInput(presenterInput: CanvasBuilderPresenterInput) {
        this.presenterInput = presenterInput
    }

    @Subscribe
    fun onConfirmationDialogClickListenerConfirmEvent(event: ConfirmationDialogClickListenerPositiveEvent?) {
        // Acts only when the model is a ConfirmationGenericDialogModel and a presenter exists; the
        // dialog's data object must be a DeleteProjectEvent, and its deleteIn value is passed on
        // to confirm the deletion.
        if (event != null && event.model is ConfirmationGenericDialogModel && presenter != null) {
            val confirmationGenericDialogModel: BaseGenericDialogModel = event.model
            if (confirmationGenericDialogModel.dataObject is DeleteProjectEvent) {
                presenter?.onDeleteProjectConfirmed((confirmationGenericDialogModel.dataObject as DeleteProjectEvent).deleteIn)
            }
        }
    }

    /**
     * Each safe call below turns the event into a no-op when no presenter is bound.
     */
    @Subscribe
    fun onPageUpdatedEvent(event: PageUpdatedEvent) = presenter?.onRefresh()

    @Subscribe
    fun onPromoCodeAppliedEvent(event: PromoCodeHasBeenAppliedEvent) = presenter?.onPromoCodeApplied()

    @Subscribe
    fun onRefreshBookEvent(refreshBookEvent: RefreshBookEvent) = presenter?.onImagesLoadComplete(refreshBookEvent)

    @Subscribe
    fun onReloadProjectBuilderEvent(event: ReloadProjectBuilderEvent) = presenter?.onReload()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private val TAG: String? = CanvasBuilderFragment::class.simpleName

        fun getClassTag(): String? {
            return TAG
        }

        /**
         * Puts the data under the key CollageBuilderFragment.productBuilderData in a separate
         * bundle, then passes both bundles to BridgeManager.restoreState before attaching the
         * arguments bundle to the fragment.
         */
        fun newInstance(productBuilderData: ProductBuilderData): CanvasBuilderFragment {
            val fragment = CanvasBuilderFragment()

            val bundle = Bundle()
            bundle.putSerializable("CollageBuilderFragment.productBuilderData", productBuilderData)

            val arguments = Bundle()
            BridgeManager.restoreState(fragment, arguments, bundle)
            fragment.arguments = arguments

            return fragment
        }
    }
}
