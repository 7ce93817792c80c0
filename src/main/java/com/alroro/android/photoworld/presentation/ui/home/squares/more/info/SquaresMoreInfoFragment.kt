/*
 * Shows a detail page for the Squares product: a recycler list holding a media carousel, three
 * spec rows and a text block, plus a button that starts designing the product. The button and
 * NewProductEvent go through proceedWithDesign. The mobile-upload confirmation handlers call
 * continueToDesign directly. continueToDesign opens the sale item at once when configuration is
 * loaded, and otherwise may show a wait dialog that onLayoutsLoadFinishedEvent later dismisses
 * before opening the product or showing an error. The sale item comes from the newInstance
 * arguments or, on recreation, from saved state. Event-bus subscriptions are active only between
 * onStart and onStop.
 */
package com.alroro.android.photoworld.presentation.ui.home.squares.more.info

import android.aleks.com.eventtracker.EventParams
import android.aleks.com.eventtracker.EventProperty
import android.aleks.com.eventtracker.EventScreens
import android.aleks.com.eventtracker.EventTracker
import android.os.Bundle
import android.printastic.com.imagepicker.handlers.BackHandlerInterface
import android.printastic.com.imagepicker.handlers.BackHandlerObject
import android.printastic.com.imagepicker.ui.SecureLinearLayoutManager
import android.printastic.com.imagepicker.ui.WaitDialog
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import app.bridge.BridgeManager

import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.IDataHolder
import com.alroro.android.photoworld.domain.enums.ProductCategory
import com.alroro.android.photoworld.domain.interfaces.IMultiProjectManger
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository
import com.alroro.android.photoworld.enums.ConfigurationLoadStatus
import com.alroro.android.photoworld.infrastructure.app.com.ConfirmationDialogClickListenerNegativeEvent
import com.alroro.android.photoworld.infrastructure.app.com.ConfirmationDialogClickListenerPositiveEvent
import com.alroro.android.photoworld.infrastructure.app.com.LayoutsLoadFinishedEvent
import com.alroro.android.photoworld.infrastructure.app.com.NewProductEvent
import com.alroro.android.photoworld.infrastructure.app.com.ShowVideoScreenEvent
import com.alroro.android.photoworld.infrastructure.app.com.VideoTutorialEvent
import com.alroro.android.photoworld.main.BaseFragment
import com.alroro.android.photoworld.messaging.push.IPushProviderManager
import com.alroro.android.photoworld.models.storefront.SaleItemT
import com.alroro.android.photoworld.popupdialogs.CreateDialog
import com.alroro.android.photoworld.presentation.enums.AppScreen
import com.alroro.android.photoworld.presentation.ui.home.product.view.IProductManager
import com.alroro.android.photoworld.utils.StringUtils
import com.alroro.android.photoworld.utils.tracker.EventLogger
import com.alroro.android.photoworld.widgets.SnappyLayout.UrlsData

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import javax.inject.Inject

/**
 * Also acts as the adapter's presenter, since it is passed to SquaresMoreInfoAdapter so carousel
 * video taps reach playVideo, and as the back-press handler registered with the host activity.
 */
class SquaresMoreInfoFragment : BaseFragment(), BackHandlerObject, ISquaresMoreInfoPresenter {

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var dataHolder: IDataHolder

    @Inject
    lateinit var productManager: IProductManager

    @Inject
    lateinit var preferencesRepository: IPreferencesRepository

    @Inject
    lateinit var googleAnalytics: EventTracker

    @Inject
    lateinit var multiProjectManager: IMultiProjectManger

    @Inject
    lateinit var pushProviderManager: IPushProviderManager

    private lateinit var recyclerView: RecyclerView

    private lateinit var designNowButton: Button

    /**
     * Keeps register and unregister calls paired across repeated onStart/onStop cycles.
     */
    private var isEventBusRegistered = false

    private var backHandler: BackHandlerInterface? = null

    private var adapter: SquaresMoreInfoAdapter? = null

    /**
     * Null when neither arguments nor saved state carried one; then openProduct does nothing and
     * the first carousel entry gets an empty image URL.
     */
    private var saleItem: SaleItemT? = null

    /**
     * The same list instance is handed to the adapter, and buildViewModels clears and refills it
     * in place.
     */
    private var viewModels: MutableList<SquaresMoreInfoViewModel> = mutableListOf()

    /**
     * Set only when a configuration load is pending for this screen; onLayoutsLoadFinishedEvent
     * ignores results unless this dialog is still showing.
     */
    private var waitDialog: WaitDialog? = null

    /**
     * Logs the continue action to both trackers, then branches on the shared configuration load
     * status. LOADED opens the product now. STARTED only shows the wait dialog and leaves the rest
     * to onLayoutsLoadFinishedEvent. ERROR either reports being offline or shows the dialog and
     * restarts the load. Any other status does nothing.
     */
    private fun continueToDesign() {
        googleAnalytics.trackEvent(EventScreens.INSTANCE.photobookSelection, EventProperty(EventParams.INSTANCE.selectionKey, saleItem?.title))
        EventLogger.trackWithProperties(
            "Flow: Detail Page Continue",
            EventProperty("Product Category", ProductCategory.Squares.mixpanelName)
        )
        if (dataHolder.configurationLoadStatus == ConfigurationLoadStatus.LOADED) {
            openProduct()
        } else if (dataHolder.configurationLoadStatus == ConfigurationLoadStatus.STARTED) {
            waitDialog = WaitDialog.showDefault(activity)
        } else if (dataHolder.configurationLoadStatus == ConfigurationLoadStatus.ERROR){
            if (!deviceRepo.isInternetAvailable()) {
                CreateDialog.showSimpleAlertWithButton(
                    activity as AppCompatActivity?,
                    ApplicationContext.ApplicationContext().getString(R.string.internet_connection_offline),
                    ApplicationContext.ApplicationContext().getString(R.string.ok)
                )
            } else {
                waitDialog = WaitDialog.showDefault(activity)
                // Passes false to the loader; once a LayoutsLoadFinishedEvent arrives while the
                // dialog above is showing, the product opens or an error appears.
                ApplicationContext.getLoader().loadSaleItemList(false)
            }
        }
    }

    private fun setupRecyclerView() {
        buildViewModels()
        // Passing this as the presenter lets the adapter call back into playVideo.
        adapter = SquaresMoreInfoAdapter(viewModels, ApplicationContext.getImageLibraryProvider(this), this)
        recyclerView.adapter = adapter
    }

    /**
     * Clearing viewModels first keeps repeated calls, one per onCreateView, from duplicating
     * entries.
     */
    private fun buildViewModels() {
        val specitems = mutableListOf<SquaresMoreInfoMainSpecItem>()
        specitems.add(SquaresMoreInfoMainSpecItem(R.drawable.change, appCompatActivity.getString(R.string.squares_more_info_main_spec1_title), appCompatActivity.getString(R.string.squares_more_info_main_spec1_description)))
        specitems.add(SquaresMoreInfoMainSpecItem(R.drawable.feather, appCompatActivity.getString(R.string.squares_more_info_main_spec2_title), appCompatActivity.getString(R.string.squares_more_info_main_spec2_description)))
        specitems.add(SquaresMoreInfoMainSpecItem(R.drawable.ruler, appCompatActivity.getString(R.string.squares_more_info_main_spec3_title), appCompatActivity.getString(R.string.squares_more_info_main_spec3_description)))

        viewModels.clear()

        val playerItems = mutableListOf<UrlsData>()
        // Only the first carousel entry carries a video URL, paired with the sale item image; the
        // four fixed images after it use the one-argument form.
        playerItems.add(UrlsData(saleItem?.imageUrl ?: "", ApplicationContext.ApplicationContext().getString(R.string.squares_more_info_video_url)))
        playerItems.add(UrlsData(SQUARES_MORE_INFO_1_URL))
        playerItems.add(UrlsData(SQUARES_MORE_INFO_4_URL))
        playerItems.add(UrlsData(SQUARES_MORE_INFO_9_URL))
        playerItems.add(UrlsData(SQUARES_MORE_INFO_12_URL))
        viewModels.add(SquaresMoreInfoPageControl(playerItems))
        viewModels.add(SquaresMoreInfoMainSpec(specitems))
        viewModels.add(SquaresMoreInfoText(
            appCompatActivity.getString(R.string.squares_more_info_text1)))
    }

    /**
     * Does nothing when saleItem is null.
     */
    private fun openProduct() {
        saleItem?.let {
            productManager.openSaleItem(it)
        }
    }

    /**
     * Continues only when checkMobileDataAllowed returns false; otherwise continueToDesign is
     * reached only through the mobile-upload confirmation handlers below.
     */
    private fun proceedWithDesign() {
        if (!checkMobileDataAllowed()) {
            continueToDesign()
        }
    }

    /**
     * The second argument is the tracking label sent with the video screen event.
     */
    override fun playVideo(videoUrl: String) {
        eventBus.post(ShowVideoScreenEvent(videoUrl, "Flow: View Squares Video"))
    }

    /**
     * Logs the cancel, then returns false to report the press as not handled here.
     */
    override fun handleBackPressed(): Boolean {
        EventLogger.trackWithProperties(
            "Flow: Detail Page Cancel",
            EventProperty("Product Category", ProductCategory.Squares.mixpanelName)
        )
        return false
    }

    /**
     * Negative answer to the mobile-upload dialog: turns mobile uploads off but still continues
     * the design flow. A null model, or a tag that doesn't match ignoring case, is ignored.
     */
    @Subscribe
    fun onConfirmationDialogClickListenerNegativeEvent(event: ConfirmationDialogClickListenerNegativeEvent) {
        val model = event.model
        if (model != null) {
            if ("allow.uploads.on.mobile".equals(model.tag, ignoreCase = true)) {
                preferencesRepository.setUploadOnMobileAllowed(false)
                EventLogger.trackWithProperties(
                    "Flow: Mobile Data Usage",
                    EventProperty("Context", "Create Project"),
                    EventProperty("Result", "Disabled"))
                continueToDesign()
            }
        }
    }

    /**
     * Positive answer: turns mobile uploads on, then continues the same way as the negative case.
     */
    @Subscribe
    fun onConfirmationDialogClickListenerPositiveEvent(event: ConfirmationDialogClickListenerPositiveEvent) {
        val model = event.model
        if (model != null) {
            if ("allow.uploads.on.mobile".equals(model.tag, ignoreCase = true)) {
                preferencesRepository.setUploadOnMobileAllowed(true)
                EventLogger.trackWithProperties(
                    "Flow: Mobile Data Usage",
                    EventProperty("Context", "Create Project"),
                    EventProperty("Result", "Enabled"))
                continueToDesign()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isEventBusRegistered = false

        // A host that doesn't implement BackHandlerInterface fails here with ClassCastException
        // when the fragment is created.
        if (activity is BackHandlerInterface) {
            backHandler = activity as BackHandlerInterface
        } else {
            throw ClassCastException("Hosting activity must implement BackHandlerInterface")
        }
        // On recreation, args is the bundle that BridgeManager returns for the saved state; on
        // first creation it is the newInstance arguments.
        var args = if (savedInstanceState != null) {
            BridgeManager.saveState(this, savedInstanceState)
        } else {
            arguments
        }

        if (args != null) {
            // A nullable cast, so a bundle without the key leaves saleItem null instead of
            // throwing.
            saleItem = args.getSerializable(ARG_SALE_ITEM_T) as SaleItemT?
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        // The title, up navigation and options menu are set only when the host has a support
        // action bar.
        if (activity != null) {
            val actionBar = (activity as AppCompatActivity?)?.supportActionBar
            if (actionBar != null) {
                StringUtils.setTitleWithFont(actionBar, ApplicationContext.ApplicationContext(), saleItem?.title, "fonts/Roboto-Regular.ttf")
                actionBar.show()
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setDisplayShowHomeEnabled(true)
                setHasOptionsMenu(true)
            }
        }
        val rootView = inflater.inflate(R.layout.fragment_squares_more_info, container, false)

        recyclerView = rootView.findViewById(R.id.squaresMoreInfoRecyclerView)
        recyclerView.layoutManager = SecureLinearLayoutManager(activity, TAG)

        designNowButton = rootView.findViewById(R.id.designNowButton)

        designNowButton.setOnClickListener {
            proceedWithDesign()
        }
        // Must run after recyclerView is assigned, because it sets the adapter on that lateinit
        // field.
        setupRecyclerView()
        return rootView
    }

    @Subscribe
    fun onLayoutsLoadFinishedEvent(event: LayoutsLoadFinishedEvent) {
        // A missing or already closed wait dialog means nobody is waiting for this result
        if (waitDialog == null || !waitDialog!!.isShowing) {
            return
        }
        // Dismissed before branching, so the dialog closes on both success and failure.
        waitDialog?.dismiss()

        // Failure shows a generic error alert, but only while the fragment is still attached to an
        // activity.
        if (event.isLoaded) {
            openProduct()
        } else {
            if (activity != null) {
                CreateDialog.showSimpleAlert(activity as AppCompatActivity?,
                    ApplicationContext.ApplicationContext().resources.getString(R.string.oops_went_wrong_sometimes))
            }
        }
    }

    @Subscribe
    fun onNewProductEvent(continueProductEvent: NewProductEvent) {
        // Handled the same way as a tap on the design button.
        proceedWithDesign()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the help item is consumed; every other item returns false.
        return when (item.itemId) {
            R.id.how_to_use_mibedex -> {
                eventBus.post(VideoTutorialEvent(VideoTutorialEvent.VideoViewFragmentAction.DetailPageHelp))
                true
            }
            else -> false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val args = Bundle()
        args.putSerializable(ARG_SALE_ITEM_T, saleItem)
        // The sale item goes into a fresh bundle handed to BridgeManager together with outState;
        // onCreate reads it back through BridgeManager.saveState.
        BridgeManager.restoreState(this, outState, args)
    }

    override fun onStart() {
        super.onStart()
        // Makes this fragment the active back handler while visible; onStop clears it with null.
        backHandler?.setSelectedHandler(this, TAG)

        val category = ProductCategory.Squares
        EventLogger.trackWithProperties("Sheet: Detail Page", EventProperty("Product Category", category.mixpanelName))
        // Tells the push provider that the detail page for Squares is now showing.
        pushProviderManager.navigateTo(AppScreen.DetailPage, category)

        // Registers only once, even if onStart runs again without a matching onStop.
        if (!isEventBusRegistered) {
            eventBus.register(this)
        }
        isEventBusRegistered = true
    }

    override fun onStop() {
        super.onStop()
        // Unregistering here means dialog, layout-load and new-product events posted while stopped
        // never reach this fragment.
        if (isEventBusRegistered) {
            eventBus.unregister(this)
        }
        isEventBusRegistered = false
        backHandler?.setSelectedHandler(null, TAG)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Used as the key for both the layout manager and back-handler registration.
         */
        private val TAG = SquaresMoreInfoFragment::class.java.getSimpleName()
        const val ARG_SALE_ITEM_T = "SquaresMoreInfoFragment.mSaleItemT"

        /**
         * Fixed carousel images shown after the video entry.
         */
        const val SQUARES_MORE_INFO_1_URL = "https://assets.example/v6/sale/shop/squares-1-201022.png"
        const val SQUARES_MORE_INFO_4_URL = "https://assets.example/v6/sale/shop/squares-4-201022.png"
        const val SQUARES_MORE_INFO_9_URL = "https://assets.example/v6/sale/shop/squares-9-201022.png"
        const val SQUARES_MORE_INFO_12_URL = "https://assets.example/v6/sale/shop/squares-12-201022.png"

        fun getTag(): String {
            return TAG
        }

        /**
         * Creating the fragment through this factory puts ARG_SALE_ITEM_T in the arguments that
         * onCreate reads.
         */
        fun newInstance(saleItemT: SaleItemT): SquaresMoreInfoFragment {
            val fragment = SquaresMoreInfoFragment()
            val args = Bundle()
            args.putSerializable(ARG_SALE_ITEM_T, saleItemT)
            fragment.arguments = args
            return fragment
        }
    }
}
