/*
 * Hosts the advent-calendar collage builder screen and passes its user actions to a presenter of
 * the matching input type. The presenter is created from ProductBuilderData or restored from a
 * serialized copy, and the view refers to it only through the presenterInput field. EventBus
 * events about page contents, images, promo codes, reloads and project deletion are each forwarded
 * to one presenter call. The fragment also converts the presenter's framed page size into a
 * thickness for the top and side decoration strips.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.collage.advent.calendar

import android.os.Bundle
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.infrastructure.app.com.ConfirmationDialogClickListenerPositiveEvent
import com.alroro.android.photoworld.infrastructure.app.com.PageImagesLoadedEvent
import com.alroro.android.photoworld.infrastructure.app.com.PageUpdatedEvent
import com.alroro.android.photoworld.infrastructure.app.com.PromoCodeHasBeenAppliedEvent
import com.alroro.android.photoworld.infrastructure.app.com.ReloadProjectBuilderEvent
import com.alroro.android.photoworld.infrastructure.app.com.StickerContentsUpdateEvent
import com.alroro.android.photoworld.infrastructure.app.com.builder.DeleteProjectEvent
import com.alroro.android.photoworld.infrastructure.app.com.builder.PageElementRemovePhotoEvent
import com.alroro.android.photoworld.infrastructure.app.com.builder.PageElementUpdatedEvent
import com.alroro.android.photoworld.infrastructure.app.com.builder.RefreshBookEvent
import com.alroro.android.photoworld.popupdialogs.models.ConfirmationGenericDialogModel
import com.alroro.android.photoworld.presentation.PresentationConfigurator
import com.alroro.android.photoworld.presentation.decoration.DecorationPlacement
import com.alroro.android.photoworld.presentation.decoration.IDecorationsProvider
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderData
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderFragment
import com.alroro.android.photoworld.utils.models.SizeT
import java.io.Serializable
import javax.inject.Inject
import app.bridge.BridgeManager
import org.greenrobot.eventbus.Subscribe

class AdventCalendarBuilderFragment : CollageBuilderFragment(), AdventCalendarBuilderPresenterOutput {

    @Inject
    lateinit var decorationsProvider: IDecorationsProvider

    /**
     * The cast allows null, but a non-null presenterInput of a different type throws
     * ClassCastException, so setPresenter is the only expected writer.
     */
    override fun getPresenter(): AdventCalendarBuilderPresenterInput?
        = presenterInput as AdventCalendarBuilderPresenterInput?

    override fun getFragmentTagName(): String?
        = className

    fun setPresenter(presenter: AdventCalendarBuilderPresenterInput) {
        presenterInput = presenter
    }

    /**
     * Creates a new presenter from the builder data. PresentationConfigurator is expected to wire
     * this fragment and the presenter together.
     */
    override fun initFromData(productBuilderData: ProductBuilderData?) {
        PresentationConfigurator.createAdventCalendarBuilderPresenter(this, productBuilderData)
    }

    /**
     * Rebinds only when the saved object is this screen's presenter. Any other value, including
     * null, is ignored and leaves the current presenter unchanged.
     */
    override fun restorePresenter(serializable: Serializable?) {
        if (serializable is AdventCalendarBuilderPresenter) {
            PresentationConfigurator.bindAdventCalendarBuilder(this, serializable)
        }
    }

    /**
     * Returns the strip thickness in pixels. The 20dp dimension is the fallback and becomes 0 when
     * the fragment has no activity. It is also returned unchanged when the presenter is missing or
     * cannot report a framed page size.
     */
    override fun computeDecorationSize(containerSize: SizeT, placement: DecorationPlacement): Int {

        val decorationSize: Int = activity?.resources
                ?.getDimension(R.dimen.dimen_20dp)?.toInt() ?: 0

        val pageSize: SizeT = presenter?.getFramedPageSize() ?: return decorationSize

        // The page is scaled to fit the container, and the strip is measured from that on-screen
        // size rather than from the raw page size.
        val scale: Float = pageSize.scaleToFitInSize(containerSize)
        val sizeInView: SizeT = pageSize.scale(scale)

        // Decoration thickness is 6% of the page size as shown on screen
        return when (placement) {
            // Top strips follow the height and every other placement follows the width. For a
            // fitted size of 400x600, Top gives round(36.0)=36 and Right gives round(24.0)=24.
            DecorationPlacement.Top -> Math.round(sizeInView.height * 0.060f)
            else -> Math.round(sizeInView.width * 0.060f)
        }
    }

    @Subscribe
    fun onConfirmationDialogClickListenerConfirmEvent(event: ConfirmationDialogClickListenerPositiveEvent?) {

        // Only generic confirmation dialogs are handled. Confirmations from other dialog models
        // are ignored here.
        if (event?.model !is ConfirmationGenericDialogModel) return

        val model: ConfirmationGenericDialogModel = event.model as ConfirmationGenericDialogModel

        if (presenter == null) {
            return
        }

        // Of the generic confirmations, only project deletion is acted on. The deleteIn value
        // carried by the event goes to the presenter unchanged.
        val dataObject = model.dataObject
        if (dataObject is DeleteProjectEvent) {
            presenter?.onDeleteProjectConfirmed(
                    dataObject.deleteIn)
        }
    }

    /**
     * As in every handler below, the safe call makes the event a no-op when no presenter is
     * attached.
     */
    @Subscribe
    fun onPageElementRemovePhotoEvent(event: PageElementRemovePhotoEvent) =
            presenter?.onRemovePhoto(event.pageContent)

    @Subscribe
    fun onPageElementUpdatedEvent(event: PageElementUpdatedEvent) =
            presenter?.onPageContentUpdated(event.pageContent)

    @Subscribe
    fun onPageImagesLoadedEvent(pageImagesLoadedEvent: PageImagesLoadedEvent) =
            presenter?.onImagesLoadComplete(pageImagesLoadedEvent)

    @Subscribe
    fun onPageUpdatedEvent(event: PageUpdatedEvent) = presenter?.onRefresh()

    @Subscribe
    fun onPromoCodeAppliedEvent(event: PromoCodeHasBeenAppliedEvent) = presenter?.onPromoCodeApplied()

    /**
     * Book refreshes reuse the image-load completion path, so the presenter treats both events the
     * same way.
     */
    @Subscribe
    fun onRefreshBookEvent(refreshBookEvent: RefreshBookEvent) =
            presenter?.onImagesLoadComplete(refreshBookEvent)

    @Subscribe
    fun onReloadProjectBuilderEvent(evemt: ReloadProjectBuilderEvent) = presenter?.onReload()

    @Subscribe
    fun onStickerContentsUpdateEvent(event: StickerContentsUpdateEvent) {

        presenter?.onStickerContentsUpdate()
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    companion object {

        val className: String? = AdventCalendarBuilderFragment::class.simpleName

        /**
         * The serialized builder data goes into a separate args bundle. The fragment's arguments
         * are the bundle that was passed through BridgeManager.restoreState together with args.
         */
        fun newInstance(productBuilderData: ProductBuilderData): AdventCalendarBuilderFragment {

            val fragment =
                    AdventCalendarBuilderFragment()

            val args = Bundle()
            args.putSerializable("CollageBuilderFragment.productBuilderData", productBuilderData)

            val bundle = Bundle()
            BridgeManager.restoreState(fragment, bundle, args)
            fragment.arguments = bundle

            return fragment
        }
    }
}
