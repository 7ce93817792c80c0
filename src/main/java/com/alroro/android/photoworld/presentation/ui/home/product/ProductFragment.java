/*
 * Fragment that lists one sale item group's products in a one- or two-column grid, with an
 * optional more-info banner above the grid, and passes a picked product on to
 * IProductManager.showSaleItem. A pick arrives as a NewProductEvent from the arguments, from saved
 * state or from the EventBus, and waits in pendingNewProductEvent. It is acted on only when the
 * multi-project manager is active and the shared configuration has loaded; otherwise a wait dialog
 * stays up until a LayoutsLoadFinishedEvent arrives. The view model and the pending pick go
 * through BridgeManager on save and come back in onCreate, and bus registration follows onStart
 * and onStop.
 */
package com.alroro.android.photoworld.presentation.ui.home.product;

import android.aleks.com.eventtracker.EventParams;
import android.aleks.com.eventtracker.EventProperty;
import android.aleks.com.eventtracker.EventScreens;
import android.aleks.com.eventtracker.EventTracker;
import android.os.Bundle;
import android.printastic.com.imagepicker.ui.SecureGridLayoutManager;
import android.printastic.com.imagepicker.ui.WaitDialog;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.BridgeManager;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.domain.enums.TrackingType;
import com.alroro.android.photoworld.domain.interfaces.IMultiProjectManger;
import com.alroro.android.photoworld.domain.interfaces.ITrackingConfigRepository;
import com.alroro.android.photoworld.enums.ConfigurationLoadStatus;
import com.alroro.android.photoworld.infrastructure.app.com.ConfirmationDialogClickListenerNegativeEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ConfirmationDialogClickListenerPositiveEvent;
import com.alroro.android.photoworld.infrastructure.app.com.LayoutsLoadFinishedEvent;
import com.alroro.android.photoworld.infrastructure.app.com.NewProductEvent;
import com.alroro.android.photoworld.infrastructure.app.com.VideoTutorialEvent;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.main.BaseFragment;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.models.storefront.MoreInfoT;
import com.alroro.android.photoworld.models.storefront.SaleItemGroupT;
import com.alroro.android.photoworld.popupdialogs.CreateDialog;
import com.alroro.android.photoworld.presentation.enums.AppScreen;
import com.alroro.android.photoworld.presentation.ui.home.product.moreinfo.ProductMoreInfoLayout;
import com.alroro.android.photoworld.presentation.ui.home.product.view.IProductManager;
import com.alroro.android.photoworld.presentation.ui.home.product.view.models.ProductViewModel;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.tracking.IEventTrackerInteractor;
import com.alroro.android.photoworld.utils.DeviceUtils;
import com.alroro.android.photoworld.utils.PreferencesUtil;
import com.alroro.android.photoworld.utils.StringUtils;
import com.alroro.android.photoworld.utils.managers.UserLoginManager;
import com.alroro.android.photoworld.utils.tracker.EventLogger;
import com.alroro.android.photoworld.widgets.RecyclerViewItemsSpaceDecoration;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class ProductFragment extends BaseFragment {

    public static final String TAG = ProductFragment.class.getSimpleName();

    /**
     * Group id compared in onStart; when the shown group has this id, the push badge is cleared.
     */
    public static final String WALL_ART_SALE_ITEM_GROUP_ID = "ad0d3646-bbb1-4421-84ad-e07437092c5f";

    private RecyclerView productRecyclerView;
    private ProductAdapter productAdapter;
    private RelativeLayout moreInfoBannerPlaceholder;
    private WaitDialog waitDialog;
    /**
     * The pick waiting to be handled. It is set from the bundle or by onNewProductEvent, and only
     * addSelectedSaleItem clears it, after showSaleItem.
     */
    private NewProductEvent pendingNewProductEvent = null;

    @Inject
    IEventTrackerInteractor eventTrackerInteractor;

    @Inject
    protected IDeviceRepo deviceRepo;

    @Inject
    protected IProductManager productManager;

    @Inject
    protected IMultiProjectManger multiProjectManager;

    @Inject
    protected ISchedulerProvider schedulerProvider;

    @Inject
    protected ITrackingConfigRepository trackingConfigRepository;

    /**
     * Whether this fragment is registered on eventBus. It keeps onStart from registering twice
     * (EventBus rejects a second register of the same subscriber) and lets onStop unregister only
     * when registered.
     */
    boolean subscribed;
    private ProductViewModel productViewModel;
    /**
     * Holds the tracking work started in trackProductFragmentEvent. onStop clears it, which
     * disposes unfinished work and leaves the container usable for the next view.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    AppCompatActivity hostActivity;

    @Inject
    EventBus eventBus;

    @Inject
    EventTracker eventTracker;

    @Inject
    PreferencesUtil preferencesUtil;

    @Inject
    UserLoginManager userLoginManager;

    @Inject
    IPushProviderManager pushProviderManager;
    private boolean isTablet = false;

    /**
     * Wraps the group in a new ProductViewModel and stores it with the pending event, which may be
     * null, under the same keys that onCreate and onSaveInstanceState use.
     */
    public static ProductFragment newInstance(SaleItemGroupT saleItemGroupT,
                                              NewProductEvent pendingNewProductEvent) {
        ProductFragment fragment = new ProductFragment();
        ProductViewModel productViewModel = new ProductViewModel(saleItemGroupT);
        Bundle args = new Bundle();
        args.putSerializable("ProductFragment.mProductViewModel", productViewModel);
        args.putSerializable("ProductFragment.mSelectedProductEvent", pendingNewProductEvent);
        fragment.setArguments(args);
        return fragment;
    }

    @Subscribe
    public void onConfirmationDialogClickListenerPositiveEvent(ConfirmationDialogClickListenerPositiveEvent event) {
        if (event.getModel() != null) {
            // Only the mobile-upload prompt is handled; dialogs with any other tag are ignored.
            // The answer is stored and logged, and the pending pick then proceeds either way.
            if ("allow.uploads.on.mobile".equalsIgnoreCase(event.getModel().getTag())) {
                preferencesUtil.setUploadOnMobileAllowed(true);
                EventLogger.trackWithProperties(
                        "Flow: Mobile Data Usage",
                        new EventProperty("Context", "Create Project"),
                        new EventProperty("Result", "Enabled")
                );
                trackSelectedSaleItem();
            }
        }
    }

    @Subscribe
    public void onConfirmationDialogClickListenerNegativeEvent(ConfirmationDialogClickListenerNegativeEvent event) {
        if (event.getModel() != null) {
            // Mirrors the positive handler, but stores false and logs Disabled. The pending pick
            // still proceeds.
            if ("allow.uploads.on.mobile".equalsIgnoreCase(event.getModel().getTag())) {
                preferencesUtil.setUploadOnMobileAllowed(false);
                EventLogger.trackWithProperties(
                        "Flow: Mobile Data Usage",
                        new EventProperty("Context", "Create Project"),
                        new EventProperty("Result", "Disabled")
                );
                trackSelectedSaleItem();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle savedState;

        if (savedInstanceState != null) {
            // After recreation, state comes back through BridgeManager.saveState, paired with the
            // restoreState call in onSaveInstanceState. On first creation, the arguments set by
            // newInstance are used instead.
            savedState = BridgeManager.saveState(ProductFragment.this, savedInstanceState);
        } else {
            savedState = getArguments();
        }

        // The null check keeps a model this instance already holds from being replaced. Both
        // values come from the same bundle, so they stay consistent.
        if (savedState != null && productViewModel == null) {
            productViewModel = (ProductViewModel) savedState.getSerializable("ProductFragment.mProductViewModel");
            pendingNewProductEvent = (NewProductEvent) savedState.getSerializable("ProductFragment.mSelectedProductEvent");
        }

        // Starts unregistered, so the next onStart registers on the bus.
        subscribed = false;
        // Drives the column count.
        isTablet = DeviceUtils.isBigTablet(getContext());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The title and up-button setup runs only when the host has a support action bar.
        // productViewModel must already be set by onCreate, because its group title is read here.
        if (getActivity() != null && ((AppCompatActivity)getActivity()).getSupportActionBar() != null) {
            StringUtils.setTitleWithFont(
                    ((AppCompatActivity)getActivity()).getSupportActionBar(),
                    ApplicationContext.getInstance(),
                    productViewModel.getGroupTitle(),
                    "fonts/Roboto-Regular.ttf");

            ((AppCompatActivity)getActivity()).getSupportActionBar().show();
            ((AppCompatActivity)getActivity()).getSupportActionBar().setHomeAsUpIndicator(null);
            ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(true);
            ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setHasOptionsMenu(true);
        }

        View v = inflater.inflate(R.layout.fragment_product_group, container, false);
        productRecyclerView = (RecyclerView) v.findViewById(R.id.productGroupRecyclerView);
        moreInfoBannerPlaceholder = (RelativeLayout) v.findViewById(R.id.moreInfoBannerPlaceholder);
        // The banner and the grid both need productViewModel and the two views found just above,
        // so they must come after those lookups.
        updateMoreInfo();
        setupRecyclerView();

        setOverflowImageResource(getActivity(), R.drawable.help_blue);

        // Group tracking fires on every view creation, including when the fragment returns from
        // the back stack.
        trackProductFragmentEvent();

        return v;
    }

    @Override
    public void onDestroyView() {
        // Holders are unbound while the views still exist. The adapter and list references are
        // then dropped, so no destroyed view is kept until onCreateView builds new ones.
        if (productAdapter != null && productRecyclerView != null) {
            productAdapter.releaseViewHolders(productRecyclerView);
        }
        super.onDestroyView();
        productAdapter = null;
        productRecyclerView = null;
    }

    @Subscribe
    public void onLayoutsLoadFinishedEvent(LayoutsLoadFinishedEvent layoutsLoadFinishedEvent) {
        // Acts only when this fragment's own wait dialog is still showing, so load events it was
        // not waiting for are ignored. On success the pending pick proceeds. On failure an alert
        // shows and the pick stays pending.
        if (waitDialog != null) {
            if (waitDialog.isShowing()) {
                waitDialog.dismiss();
                if (layoutsLoadFinishedEvent.isLoaded()) {
                    addSelectedSaleItem();
                } else {
                    if (getActivity() != null) {
                        CreateDialog.showSimpleAlert(((AppCompatActivity)getActivity()),
                                ApplicationContext.getInstance().getResources().getString(R.string.oops_went_wrong_sometimes));
                    }
                }
            }
        }
    }

    @Subscribe
    public void onNewProductEvent(NewProductEvent newProductEvent) {
        pendingNewProductEvent = newProductEvent;

        boolean isMobileDataAllowed = checkMobileDataAllowed();
        // trackSelectedSaleItem runs here only when checkMobileDataAllowed returns false; the
        // confirmation-dialog handlers above also call it once the mobile-data prompt is answered.
        if (!isMobileDataAllowed) {
            trackSelectedSaleItem();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.how_to_use_mibedex) {
            eventBus.post(new VideoTutorialEvent(VideoTutorialEvent.VideoViewFragmentAction.SaleItemsHelp));
        } else {
            // Returning false passes any other menu item on to other handlers.
            return false;
        }

        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same keys as the arguments, so onCreate reads either source the same way.
        Bundle s = new Bundle();
        s.putSerializable("ProductFragment.mProductViewModel", productViewModel);
        s.putSerializable("ProductFragment.mSelectedProductEvent", pendingNewProductEvent);
        BridgeManager.restoreState(ProductFragment.this, outState, s);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard avoids a second register if onStart runs while already subscribed.
        if (!subscribed) {
            eventBus.register(this);
        }
        subscribed = true;

        // The group id must be non-null, since equals is called on it.
        if(productViewModel.getSaleItemGroupT().getId().equals(WALL_ART_SALE_ITEM_GROUP_ID)) {
            pushProviderManager.clearBadge();
        }
        pushProviderManager.scheduleScreenReminder(AppScreen.SaleItems);

        // Replays a pick that came from the bundle, or one left unhandled earlier, now that the
        // bus is registered.
        if (pendingNewProductEvent != null) {
            onNewProductEvent(pendingNewProductEvent);
        }
    }

    @Override
    public void onStop() {
        if (subscribed) {
            eventBus.unregister(this);
        }
        subscribed = false;
        // Disposes any tracking still running on the IO scheduler.
        disposables.clear();
        super.onStop();
    }

    public void setupRecyclerView() {
        // Example: on a big tablet there are 2 columns, so the view model is told it is a grid; on
        // other devices there is 1 column and no grid.
        int numberOfColumns = getGridColumnCount();
        int padding = (int) getResources().getDimension(R.dimen.dimen_5dp);

        SecureGridLayoutManager gridLayoutManager = new SecureGridLayoutManager(getActivity(), numberOfColumns, ProductAdapter.LOG_TAG);
        productRecyclerView.setLayoutManager(gridLayoutManager);
        // Item changes are declared not to resize the RecyclerView itself.
        productRecyclerView.setHasFixedSize(true);

        productViewModel.setGridLayout(numberOfColumns > 1);
        productAdapter = new ProductAdapter(productViewModel);
        // Applies the same padding on all four sides of every item.
        productRecyclerView.addItemDecoration(new RecyclerViewItemsSpaceDecoration(padding, padding, padding, padding));
        productRecyclerView.setAdapter(productAdapter);
    }

    private final int getGridColumnCount() {
        return isTablet ? 2: 1;
    }

    public void updateMoreInfo() {
        MoreInfoT moreInfoT = productViewModel.getMoreInfo();
        // A null MoreInfoT only hides the placeholder and leaves its existing children. A non-null
        // one rebuilds the banner and shows it.
        boolean moreInfoVisible = moreInfoT != null;

        if(moreInfoVisible) {
            addMoreInfoView();
        }

        moreInfoBannerPlaceholder.setVisibility(moreInfoVisible? View.VISIBLE : View.GONE);
    }

    private void addMoreInfoView() {
        // Clearing first keeps repeated calls from stacking banners.
        moreInfoBannerPlaceholder.removeAllViews();
        if(productViewModel.getMoreInfo() != null) {
            ProductMoreInfoLayout productMoreInfoLayout = new ProductMoreInfoLayout(getActivity());
            productMoreInfoLayout.bind(productViewModel);
            moreInfoBannerPlaceholder.addView(productMoreInfoLayout);
        }
    }

    private void trackProductFragmentEvent() {
        // Both the lookup and the result logging run on the IO scheduler, off the main thread.
        // Errors are logged, not rethrown.
        disposables.add(Completable.fromCallable(this::trackSaleItemGroupEvent)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.ioScheduler())
                .subscribe(() -> Logger.INSTANCE.logInfo(TAG, "fireMixPanelProductFragmentEvent() - Success"),
                        e -> Logger.INSTANCE.logError(TAG, e.getMessage(), e))
        );
    }

    /**
     * Returns 0 only because Completable.fromCallable needs a Callable; the value is discarded.
     */
    private Object trackSaleItemGroupEvent() throws Exception {
        final String saleItemGroup = trackingConfigRepository
                .getTrackingName(productViewModel.getSaleItemGroupT().getId(),
                        TrackingType.SaleItemGroup);
        EventLogger.trackWithProperties("Sheet: Sale Items",
                new EventProperty("Sale Item Group Id", productViewModel.getSaleItemGroupT().getId()),
                new EventProperty("Sale Item Group Id Name", saleItemGroup));
        return 0;
    }

    private void addSelectedSaleItem() {
        // The pick is used once: clearing it after showSaleItem stops a later onStart or load
        // event from opening it again. While the multi-project manager is inactive, it stays
        // pending.
        if ((pendingNewProductEvent != null) && multiProjectManager.isActive()) {
            productManager.showSaleItem(pendingNewProductEvent.getSaleItemT());
            pendingNewProductEvent = null;
        }
    }

    private void handleConfigStatus() {
        // LOADED proceeds at once. STARTED shows a wait dialog and leaves the rest to
        // onLayoutsLoadFinishedEvent. Any status not checked here does nothing.
        if (DataHolder.getInstance().getConfigurationLoadStatus() == ConfigurationLoadStatus.LOADED) {
            addSelectedSaleItem();
        } else if (DataHolder.getInstance().getConfigurationLoadStatus() == ConfigurationLoadStatus.STARTED) {
            // onLayoutsLoadFinishedEvent checks this dialog before acting, so the reference must
            // be kept.
            waitDialog = WaitDialog.showDefault(getActivity());
        } else if (DataHolder.getInstance().getConfigurationLoadStatus() == ConfigurationLoadStatus.ERROR) {
            // Without a connected network an offline alert shows. With one a wait dialog shows,
            // so the next onLayoutsLoadFinishedEvent decides.
            if (!deviceRepo.isNetworkConnected()) {
                CreateDialog.showSimpleAlertWithButton(
                        ((AppCompatActivity)getActivity()),
                        ApplicationContext.getInstance().getString(R.string.internet_connection_offline),
                        ApplicationContext.getInstance().getString(R.string.ok));
            } else {
                waitDialog = WaitDialog.showDefault(getActivity());
                ApplicationContext.getAppDataManager().loadSaleItemList(false);
            }
        }
    }

    private void trackSelectedSaleItem() {
        // Requires pendingNewProductEvent to be set, since its sale item title is read. The
        // selection is tracked even when the multi-project manager is inactive; only the
        // configuration check is skipped.
        eventTracker.trackEvent(
                EventScreens.INSTANCE.getPhotobookSelection(),
                new EventProperty(
                        EventParams.INSTANCE.getSelectionKey(),
                        pendingNewProductEvent.getSaleItemT().getTitle()));

        if (multiProjectManager.isActive()) {
            handleConfigStatus();
        }
    }

}
