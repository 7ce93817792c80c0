/*
 * Drives the home screen: a two-column list of home items built into the shared
 * HomeScreenViewModel and shown by HomeAdapter. The items are a magic-book row, a
 * continue-your-book row, one row per storefront sale item group, a buttons row and a login or
 * logout row. Between onStart and onStop the fragment is registered on the EventBus and reacts to
 * deep links, login changes, storefront updates and the logout confirmation, sending navigation
 * through mMainScreenRouter. updateConfigurationState waits for the configuration to load, then
 * loadHomeItems either resumes the draft product through checkout or opens the stored sale item
 * group. Most RxJava work sits in one CompositeDisposable that releaseHomeResources clears on stop
 * and on configuration change.
 */
package com.alroro.android.photoworld.presentation.ui.home;

import android.aleks.com.eventtracker.EventProperty;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.printastic.com.imagepicker.ui.SecureGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.IDataHolder;
import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.domain.auth.IAuthCredentialRepo;
import com.alroro.android.photoworld.domain.auth.IAuthenticateLogic;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.enums.TrackingType;
import com.alroro.android.photoworld.domain.interfaces.IOrderLogic;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.interfaces.IStoreCountryConfigLogic;
import com.alroro.android.photoworld.domain.interfaces.IStorefrontLogic;
import com.alroro.android.photoworld.domain.interfaces.ITrackingConfigRepository;
import com.alroro.android.photoworld.domain.interfaces.IUserLoginRepo;
import com.alroro.android.photoworld.domain.logic.PageTemplateLogic;
import com.alroro.android.photoworld.domain.logic.PrintLogic;
import com.alroro.android.photoworld.domain.logic.TellMeMoreLogic;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.IMediaAnalyzerEvaluator;
import com.alroro.android.photoworld.domain.models.OrderBase;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.domain.models.PrintParametersBase;
import com.alroro.android.photoworld.domain.order.IPastOrderLogic;
import com.alroro.android.photoworld.domain.pixumapi.IAlroroApiCallRouter;
import com.alroro.android.photoworld.enums.ConfigurationLoadStatus;
import com.alroro.android.photoworld.enums.HomeItemKind;
import com.alroro.android.photoworld.enums.SaleItemGroupKind;
import com.alroro.android.photoworld.infrastructure.app.com.ContinueBookEvent;
import com.alroro.android.photoworld.infrastructure.app.com.DownloadOffersImagesReadyEvent;
import com.alroro.android.photoworld.infrastructure.app.com.EmarsysFirstAppStartEvent;
import com.alroro.android.photoworld.infrastructure.app.com.LoadedOfferEvent;
import com.alroro.android.photoworld.infrastructure.app.com.LogoutEvent;
import com.alroro.android.photoworld.infrastructure.app.com.NewProductEvent;
import com.alroro.android.photoworld.infrastructure.app.com.OpenMagicBooksScreenEvent;
import com.alroro.android.photoworld.infrastructure.app.com.SaleItemDeepLinkEvent;
import com.alroro.android.photoworld.infrastructure.app.com.SaleItemDeepLinkIdEvent;
import com.alroro.android.photoworld.infrastructure.app.com.SaleItemGroupDeepLinkIdEvent;
import com.alroro.android.photoworld.infrastructure.app.com.SaleItemGroupSelectedEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ShowProductsScreenEvent;
import com.alroro.android.photoworld.infrastructure.app.com.UpdateHomeScreenLoginLogoutEvent;
import com.alroro.android.photoworld.infrastructure.app.com.UpdateHomeScreenMagicBookEvent;
import com.alroro.android.photoworld.infrastructure.app.com.UpdateHomeScreenProductsEvent;
import com.alroro.android.photoworld.infrastructure.app.com.VideoTutorialEvent;
import com.alroro.android.photoworld.infrastructure.app.com.events.MagicBookSelectedEvent;
import com.alroro.android.photoworld.infrastructure.notifications.events.INotificationEventsProvider;
import com.alroro.android.photoworld.infrastructure.notifications.events.NotificationEvents;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.main.BaseFragment;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.models.UserLoggedInActionData;
import com.alroro.android.photoworld.models.storefront.MagicBookProductConfigT;
import com.alroro.android.photoworld.models.storefront.SaleItemGroupT;
import com.alroro.android.photoworld.models.storefront.SaleItemT;
import com.alroro.android.photoworld.models.storefront.StorefrontT;
import com.alroro.android.photoworld.persistance.local.preferences.IEmarsysConfigRepo;
import com.alroro.android.photoworld.persistance.local.preferences.IInAppMessageSettingsRepository;
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.AlroroUserData;
import com.alroro.android.photoworld.popupdialogs.CreateDialog;
import com.alroro.android.photoworld.popupdialogs.listeners.InAppDialogActionListener;
import com.alroro.android.photoworld.popupdialogs.models.ConfirmationDialogResult;
import com.alroro.android.photoworld.popupdialogs.models.ResultType;
import com.alroro.android.photoworld.presentation.enums.AppScreen;
import com.alroro.android.photoworld.presentation.link.IDeepLinkSaleItemGroupHandler;
import com.alroro.android.photoworld.presentation.link.IDeepLinkSaleItemHandler;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.ui.logout.ILogoutPresenter;
import com.alroro.android.photoworld.presentation.ui.magicbooks.ShowMagicBookScreenRequestHandler;
import com.alroro.android.photoworld.presentation.ui.project.builder.IProductBuilderDataProvider;
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderFullDisplayModel;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.tracking.IEventTrackerInteractor;
import com.alroro.android.photoworld.emarsys.IEmarsysApiRouter;
import com.alroro.android.photoworld.emarsys.IEmarsysUnreadMessagesBadgeUpdater;
import com.alroro.android.photoworld.utils.DeviceUtils;
import com.alroro.android.photoworld.utils.PreferencesUtil;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.managers.MagicBookManager;
import com.alroro.android.photoworld.utils.managers.MagicBookManagerDelegate;
import com.alroro.android.photoworld.utils.managers.UserLoginManager;
import com.alroro.android.photoworld.utils.tracker.EventLogger;
import com.alroro.android.photoworld.widgets.RecyclerViewItemsSpaceDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import app.limits.CompletionCallback;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import kotlin.Pair;

import org.jetbrains.annotations.Nullable;

import mibedex.snaps23.com.imagelibrary.ImageLoader;

/**
 * The fragment is also the MagicBookManager delegate, set in onStart and cleared in onStop. It is
 * the in-app dialog listener as well, but both of those callbacks are empty.
 */
public class HomeFragment extends BaseFragment implements MagicBookManagerDelegate, InAppDialogActionListener {
    public static final String TAG = HomeFragment.class.getSimpleName(); //NON-NLS
    /**
     * Bundle key for continueBook. onSaveInstanceState writes it and onCreate reads it back, with
     * true as the default when the key is absent.
     */
    public static final String HOME_FRAGMENT_CONTINUE_BOOK = "HomeFragment.mContinueBook";

    @Inject protected IDeviceRepo mDeviceRepo;
    @Inject protected IMainScreenRouter mMainScreenRouter;
    @Inject protected IOrderRepository mOrderRepository;
    @Inject protected IInAppMessageSettingsRepository mInAppMessageSettingsRepo;
    @Inject protected ITrackingConfigRepository mTrackingConfigRepository;
    @Inject protected IStorefrontLogic mStorefrontSource;
    @Inject protected IDeepLinkSaleItemGroupHandler mDeepLinkSaleItemGroupHandler;
    @Inject protected IDeepLinkSaleItemHandler mDeepLinkSaleItemHandler;
    @Inject protected IEmarsysConfigRepo mEmarsysConfigRepo;
    @Inject protected IAlroroApiCallRouter mAlroroApiCallRouter;
    @Inject protected ILogoutPresenter mLogoutPresenter;
    @Inject protected IAuthenticateLogic mAuthenticator;
    @Inject protected IEmarsysApiRouter mEmarsysApiRouter;
    @Inject protected IUserLoginRepo mUserLoginRepo;
    @Inject protected IMediaAnalyzerEvaluator mMediaAnalyzerEvaluator;
    @Inject protected IEmarsysUnreadMessagesBadgeUpdater mEmarsysBadgeUpdater;

    @Inject UserLoginManager userLoginManager;
    @Inject PreferencesUtil preferencesUtil;
    @Inject IEventTrackerInteractor eventTrackerInteractor;
    @Inject TellMeMoreLogic tellMeMoreLogic;
    @Inject IStoreCountryConfigLogic storeCountryConfigLogic;
    @Inject IAuthenticateLogic authenticateLogic;
    @Inject IOrderLogic orderLogic;
    @Inject IStorefrontLogic storefrontLogic;
    /**
     * Its onComplete is called on every onStart.
     */
    @Inject CompletionCallback analyticsSession;
    @Inject IPastOrderLogic pastOrderLogic;
    @Inject IPreferencesRepository preferencesRepository;
    @Inject IAuthCredentialRepo authCredentialRepo;
    @Inject IDataHolder dataHolder;
    @Inject IHomeInteractor homeInteractor;
    @Inject EventBus eventBus;
    @Inject ISchedulerProvider schedulerProvider;
    @Inject ShowMagicBookScreenRequestHandler magicBookRequestHandler;
    @Inject INotificationEventsProvider notificationEventsProvider;
    @Inject IProductBuilderDataProvider productBuilderDataProvider;
    @Inject IPushProviderManager pushProviderManager;

    private RecyclerView recyclerView;
    private HomeAdapter homeAdapter;
    private ProgressBar progressBar;
    private View transparentOverlay;
    private View anchorView;
    /**
     * Image loader bound to this fragment in onCreate and passed on to every HomeAdapter created
     * later.
     */
    private ImageLoader screenComponent;
    /**
     * Dot inside the news action view. It stays null until onCreateOptionsMenu has run, so
     * updateNewsBadge and onNewsBadgeError check it before use.
     */
    private ImageView newsFeedDot;

    /**
     * Kept so updateCartIcon can swap the cart icon after items load. While it is null,
     * updateCartIcon returns without doing anything.
     */
    private Menu optionsMenu = null;
    /**
     * Scroll requests set by refreshWithDeepLink. onStart replays them and onStop clears them, so
     * a request made while the view is hidden runs at most at the next start.
     */
    private boolean scrollTopPending;
    private boolean scrollBottomPending;
    /**
     * When true, loadHomeItems resumes the draft product instead of opening the stored sale item
     * group. onSaleItemDeepLink sets it to false and onContinueBookEvent sets it back to true. It
     * survives recreation through HOME_FRAGMENT_CONTINUE_BOOK.
     */
    private boolean continueBook = true;
    /**
     * Group id from refreshWithDeepLink. It is opened 150 ms after being scheduled and cleared in
     * onStop or by refreshWithDeepLink(…, null).
     */
    private String deepLinkSaleItemGroupId;
    /**
     * Shared by HomeAdapter, the span size lookup and the rebuild methods. Its item list is also
     * the lock object for every structural change to the home items.
     */
    private HomeScreenViewModel viewModel;
    /**
     * True while this fragment is registered on the EventBus. It keeps onStart from registering
     * twice and onStop from unregistering when not registered.
     */
    private boolean sessionStarted = false;

    /**
     * Held apart from disposables so that refreshMagicBooks can cancel only the previous magic
     * book task.
     */
    private Disposable magicBookDisposable;
    /**
     * clear() in releaseHomeResources disposes every pending chain but leaves the container
     * usable, so onStart can add new work afterwards.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The most recent 200 ms configuration poll. It is also in disposables, so removing it there
     * disposes it.
     */
    private Disposable configRetryDisposable;
    /**
     * Notification stream subscription. It is created only when none is active and is disposed and
     * nulled in releaseHomeResources.
     */
    private Disposable notificationDisposable;

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    /**
     * The view model is created here so the span lookup and onCreateOptionsMenu can read it before
     * any items load. It starts with an empty item list.
     */
    public HomeFragment() {
        // Required empty public constructor
        viewModel = new HomeScreenViewModel(new ArrayList<>(), 1.0f, 0, false, null);
    }

    /**
     * setupRecyclerView runs here, after onCreateView has assigned recyclerView and the progress
     * views.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupRecyclerView();
    }

    /**
     * The view is rebuilt in place inside the same FrameLayout. First releaseHomeResources cancels
     * pending work. inflateHomeView then removes the old children and inflates new ones.
     * setupRecyclerView attaches the kept homeAdapter, so the items are not rebuilt. Last,
     * refreshMagicBooks restarts the magic book task that the release cancelled.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        releaseHomeResources();
        inflateHomeView(LayoutInflater.from(getActivity()), (ViewGroup) getView());
        setupRecyclerView();
        refreshMagicBooks();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the adapter exists, because setupRecyclerView passes this loader to
        // HomeAdapter.
        screenComponent = ApplicationContext.getImageLibraryFromFragment(this);
        sessionStarted = false;
        // On first creation nothing is read here, so the field initializer leaves continueBook
        // true.
        if (savedInstanceState != null)
            continueBook = savedInstanceState.getBoolean(HOME_FRAGMENT_CONTINUE_BOOK, true);

        // When logged in, the login action is recorded with this fragment's tag in dataHolder and
        // the main router is asked to show its loading indicator.
        if (mUserLoginRepo.isLoggedIn()) {
            dataHolder.setUserLoggedInActionData(new UserLoggedInActionData(TAG));
            mMainScreenRouter.showLoadingIndicator();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes items added by other screens before the news and cart items are added. Otherwise
        // a menu recreated while this fragment is active could hold duplicates.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
        //noinspection all
        MenuItem newsFeed = menu.add(Menu.NONE, R.id.menu_alroro_news, 0x40000, R.string.alroro_news);
        // The news item uses a custom action view, so its click listener is set on that view
        // (below) rather than on the menu item.
        newsFeed.setActionView(R.layout.news_feed_menu_icon);
        newsFeed.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        newsFeedDot = newsFeed.getActionView().findViewById(R.id.newsFeedDotImageView);
        newsFeed.getActionView().setOnClickListener(v -> onNewsFeedClicked(v));

        //noinspection all
        MenuItem cart = menu.add(Menu.NONE, R.id.menu_shopping_cart, 0x40000, R.string.shopping_cart);
        // The cart starts with the default icon. updateCartIcon later replaces it with the
        // drawable computed from the cart count.
        cart.setIcon(R.drawable.shopping_cart);
        cart.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        cart.setOnMenuItemClickListener(item -> onCartClicked(item));

        optionsMenu = menu;

        // The menu can be created after the items have already loaded, so the last computed cart
        // drawable is applied again here.
        if (viewModel != null) updateCartIcon(viewModel.getShoppingCartDrawable());
    }

    /**
     * Clears the tracked order, logs the screen and records Home as the last visited screen.
     * Inflating with a parent attaches the layout and returns that parent, so the returned view is
     * the FrameLayout. onConfigurationChanged later re-inflates into it through getView().
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventLogger.trackOrder(null);
        EventLogger.logEvent("Sheet: Home");
        dataHolder.setLastVisitedScreen(AppScreen.Home);
        FrameLayout fragmentView = new FrameLayout(getActivity());
        return inflateHomeView(inflater, fragmentView);
    }

    @Override
    public void onDestroyView() {
        // Scrolling is stopped before the adapter releases its view holders, so none are being
        // rebound while they are released.
        if (homeAdapter != null && recyclerView != null) {
            recyclerView.stopScroll();
            homeAdapter.releaseViewHolders(recyclerView);
        }

        // Restores the plain up indicator, replacing the logo indicator that inflateHomeView set.
        if (getActivity() != null && ((AppCompatActivity) getActivity()).getSupportActionBar() != null)
            ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(Utils.getDrawableCompat(R.drawable.action_bar_background));

        super.onDestroyView();

        // Both references are nulled after the view is gone. Event handlers and delayed tasks
        // check them for null before touching the list.
        recyclerView = null;
        homeAdapter = null;
        // The Fade that startCheckout's shared-element branch gave Home has served. Left set, it was also
        // the exit of Home's brief show when the back stack is cleared, which never ended: Home kept that
        // view and its rows of that moment.
        setExitTransition(null);
    }

    /**
     * Offer events refresh the offer rows only while an adapter exists. Between onDestroyView and
     * the next setupRecyclerView they are ignored.
     */
    @Subscribe
    public void onDownloadOffersImagesReadyEvent(DownloadOffersImagesReadyEvent ignored) {
        if (homeAdapter != null) homeAdapter.refreshOffers(true);
    }

    /**
     * On the first app start the unread count is fetched again, so the news dot reflects it.
     */
    @Subscribe
    public void onEmarsysFirstAppStartEvent(EmarsysFirstAppStartEvent ignored) {
        subscribeUnreadBadge();
    }

    @Subscribe
    public void onLoadedOfferEvent(LoadedOfferEvent ignored) {
        if (homeAdapter != null)
            homeAdapter.refreshOffers(true);
    }

    /**
     * The LogoutEvent is stored as the dialog's data object. The user's answer comes back over the
     * bus as a ConfirmationDialogResult, which onConfirmationDialogResult matches by that object.
     */
    @Subscribe
    public void onLogoutEvent(LogoutEvent logoutEvent) {
        CreateDialog.showVerticalConfirmation(
                logoutEvent,
                (AppCompatActivity) getActivity(),
                getString(R.string.are_you_really_sure),
                "",
                getString(R.string.yes_log_me_out),
                getString(R.string.nope_never_mind),
                false);
    }

    @Subscribe
    public void onConfirmationDialogResult(ConfirmationDialogResult confirmationDialogResult) {
        // Every confirmation dialog posts the same result type, so results whose data object is
        // not a LogoutEvent belong to other screens and are skipped.
        if (!(confirmationDialogResult.getDialogModel().getDataObject() instanceof LogoutEvent))
            return;

        // Only a positive answer logs out; any other result type does nothing. On the IO
        // scheduler, loginAnonymously runs first and mLogoutPresenter.logout(false) follows. On
        // the main thread, success and failure both reload the items with a scroll to the bottom
        // and hide the progress bar. Failure also shows an alert and logs the error.
        if (confirmationDialogResult.getResultType() == ResultType.Positive) {
            setProgressVisible(true);
            disposables.add(
                    Single.fromCallable(this::checkLogoutAllowed)
                            .flatMap(allowed -> performLogout(allowed))
                            .subscribeOn(schedulerProvider.ioScheduler())
                            .observeOn(schedulerProvider.mainThreadScheduler())
                            .subscribe(
                                    loggedIn -> onLogoutCompleted(loggedIn),
                                    error -> onLogoutFailed(error)
                            )
            );
        }
    }

    @Subscribe
    public void onMagicBookSelectedEvent(MagicBookSelectedEvent event) {
        // Nothing happens unless the storefront has magic products.
        final StorefrontT storefrontT = mStorefrontSource.get();
        if (storefrontT != null && storefrontT.getMagicProducts() != null) {

            // Assumes the list and adapter exist, since an event can reach this handler only
            // between onStart and onStop.
            homeAdapter.refreshMagicBookViewHolders(recyclerView);

            // prepare animated transition items
            final List<app.ui.transition.TransitionTarget> transitionTargets = new ArrayList<>();
            // Shared-element targets are collected only when both the label view and the tapped
            // holder are present. The image is added only when it exists. Otherwise the list stays
            // empty and the preview opens without a shared transition.
            if (event.getSharedTextView() != null && event.getViewHolder() != null) {
                // setSelectedState(true) leaves the tapped holder shadowed. The scroll listener
                // installed by setupRecyclerView clears it through clearShadowedItem.
                event.getViewHolder().setSelectedState(true); // shadow item in parent
                if (event.getSharedImageView() != null)
                    transitionTargets.add(new app.ui.transition.TransitionTarget(getString(R.string.magic_product_image_shared_trans_destination), event.getSharedImageView()));
                transitionTargets.add(new app.ui.transition.TransitionTarget(getString(R.string.magic_product_label_shared_trans_destination), event.getSharedTextView()));
            }

            // The tapped book's index is stored as the current step before the preview opens, and
            // the same index is passed to the preview.
            dataHolder.setCurrentStep(event.getMagicBookIndex());

            // An empty title is used when the item or its title is null, and an empty id when the item is null.
            String title = event.getMagicBookItem() != null && event.getMagicBookItem().getTitle() != null ? event.getMagicBookItem().getTitle() : "";
            mMainScreenRouter.showMagicBookPreview(storefrontT.getMagicProducts(), event.getCurrentPreviewImageUrl(), title, event.getCallContext(), transitionTargets, event.getMagicBookItem() != null ? event.getMagicBookItem().getId() : "", event.getImagesUrls(), event.getMagicBookIndex());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the tutorial item is handled here. Any other id returns false so other handlers can
        // take it.
        switch (item.getItemId()) {
            case R.id.how_to_use_mibedex:
                eventBus.post(new VideoTutorialEvent(VideoTutorialEvent.VideoViewFragmentAction.HomeScreenHelp));
                return true;

            default:
                return false;
        }
    }

    /**
     * Stores the group and the optional item in dataHolder, then sets continueBook to false so
     * that loading opens that group instead of resuming the draft. Example: the configuration is
     * LOADED, so updateConfigurationState calls loadHomeItems. With continueBook false, that calls
     * openDefaultSaleItemGroup, which calls openSaleItemGroup(group id, group, item).
     */
    private void onSaleItemDeepLink(SaleItemGroupT saleItemGroup, @Nullable SaleItemT saleItem) {
        dataHolder.setSaleItemGroup(saleItemGroup);
        dataHolder.setSaleItem(saleItem);

        continueBook = false;
        // The tracking call runs and finishes on the IO scheduler. It touches no views, so there
        // is no switch to the main thread.
        disposables.add(
            Completable.fromCallable(() -> trackSaleItemGroup(saleItemGroup))
                    .subscribeOn(schedulerProvider.ioScheduler())
                    .observeOn(schedulerProvider.ioScheduler())
                    .subscribe(
                        () -> Logger.INSTANCE.logInfo(TAG, "trackSaleItemGroupSelected() - Success"),
                        error -> Logger.INSTANCE.logError(TAG, error.getMessage(), error)
                    )
        );

        // Runs last so that dataHolder already holds the new group when the group is opened.
        updateConfigurationState();
    }

    @Subscribe
    public void onSaleItemDeepLinkEvent(SaleItemDeepLinkEvent event) {
        onSaleItemDeepLink(event.getSaleItemGroup(), event.getSaleItem());
    }

    @Subscribe
    public void onSaleItemGroupDeepLinkIdEvent(SaleItemGroupDeepLinkIdEvent event) {
        // Events without a group id name are ignored.
        if (event.getSaleItemGroupIdName() == null) return;

        // The id name is resolved to a group on the IO scheduler. The group is posted as a
        // SaleItemGroupSelectedEvent, which comes back to onSaleItemGroupSelectedEvent. If the
        // lookup returns null, Single.fromCallable signals an error and it is only logged.
        final Disposable disposable =
                Single.fromCallable(() -> findSaleItemGroupById(event))
                        .subscribeOn(schedulerProvider.ioScheduler())
                        .observeOn(schedulerProvider.mainThreadScheduler())
                        .subscribe(
                                group -> postSaleItemGroupSelected(group),
                                err -> Logger.INSTANCE.logThrowable(TAG, err)
                        );
        disposables.add(disposable);
    }

    @Subscribe
    public void onSaleItemGroupDeepLinkIdEvent(SaleItemDeepLinkIdEvent event) {
        // Events without a sale item id name are ignored.
        if (event.getSaleItemIdName() == null) return;

        // The id name resolves to a pair of sale item and group. postSaleItemDeepLink swaps the
        // pair into SaleItemDeepLinkEvent(group, item), which leads back into
        // onSaleItemDeepLinkEvent.
        final Disposable disposable =
                Single.fromCallable(() -> findSaleItemById(event))
                        .subscribeOn(schedulerProvider.ioScheduler())
                        .observeOn(schedulerProvider.mainThreadScheduler())
                        .subscribe(
                                pair -> postSaleItemDeepLink(pair),
                                err -> Logger.INSTANCE.logThrowable(TAG, err)
                        );
        disposables.add(disposable);
    }

    @Subscribe
    public void onSaleItemGroupSelectedEvent(SaleItemGroupSelectedEvent event) {
        // A group chosen without an item opens the group's product list with no item preselected.
        onSaleItemDeepLink(event.getGroup(), null);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that recreation keeps the choice between resuming the draft and opening the
        // stored group.
        outState.putBoolean(HOME_FRAGMENT_CONTINUE_BOOK, continueBook);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Marks the app data manager active. updateConfigurationState marks it inactive while
        // retrying after an error.
        ApplicationContext.getAppDataManager().setActive(true);
        analyticsSession.onComplete();

        // Registration happens only if the fragment is not already registered, so every handler
        // here runs only between onStart and onStop.
        if (!sessionStarted)  eventBus.register(this);
        sessionStarted = true;
        // This hide request follows the rules of setProgressVisible, so a connected device with a
        // rebuild still running keeps the bar visible.
        setProgressVisible(false);
        subscribeUnreadBadge();

        // Replays scroll and deep-link requests made while the view was stopped. Each one runs 150
        // ms later through the RecyclerView.
        if (scrollTopPending) scrollToTopDelayed();
        if (scrollBottomPending) scrollToBottomDelayed();
        if (!TextUtils.isEmpty(deepLinkSaleItemGroupId)) scheduleOpenDeepLinkedGroup();
        checkLoginAndOrders();
        loadTellMeMore();

        // The delegate is set before refreshMagicBooks, so callbacks caused by that load reach
        // this fragment.
        MagicBookManager.Companion.getInstance().setDelegate(this);
        refreshMagicBooks();
        subscribeNotificationEvents();
        pushProviderManager.scheduleScreenReminder(AppScreen.Home);

        // After 400 ms the store country configuration is loaded on the main thread's schedule. If
        // the fragment stops first, releaseHomeResources disposes the timer and the load never
        // starts.
        final Disposable dialogTimerTask =
                Single.timer(400, TimeUnit.MILLISECONDS)
                        .observeOn(schedulerProvider.mainThreadScheduler())
                        .subscribe(
                                delay -> onStoreConfigDelay(delay),
                                error -> Logger.INSTANCE.logError(TAG, error.getMessage(), error)
                        );
        disposables.add(dialogTimerTask);

        // Applies the cart icon from the last rebuild, in case the menu already exists.
        if (viewModel != null) updateCartIcon(viewModel.getShoppingCartDrawable());
    }

    @Override
    public void onStop() {
        super.onStop();
        // The delegate is cleared first so MagicBookManager callbacks stop reaching an adapter
        // that is about to be released.
        MagicBookManager.Companion.getInstance().setDelegate(null);

        if (sessionStarted)
            eventBus.unregister(this);

        // Clears the flag together with unregistering, so the next onStart registers again.
        sessionStarted = false;
        // Pending scroll and deep-link requests are dropped here, so they do not replay at the
        // next onStart.
        scrollTopPending = false;
        scrollBottomPending = false;
        deepLinkSaleItemGroupId = null;
        // Cancels every pending chain, including configuration polls, rebuilds and the
        // notification subscription. homeAdapter and recyclerView are kept.
        releaseHomeResources();
        setLoadingOverlayVisible(false);
    }

    @Subscribe
    public void onUpdateHomeScreenLoginLogoutEvent(UpdateHomeScreenLoginLogoutEvent event) {
        // A login reloads the items and scrolls to the top. A logout reloads them and scrolls to
        // the bottom. Both do nothing while the list or adapter is missing.
        if (recyclerView != null && homeAdapter != null)
            if (event.getLoginEvent())
                reloadHomeItems(true, false);
            else
                reloadHomeItems(false, true);
    }

    @Subscribe
    public void onUpdateHomeScreenMagicBookEvent(UpdateHomeScreenMagicBookEvent ignored) {
        // Needs both the list and the adapter, because updateMagicBookItem notifies the adapter of
        // inserts and removals.
        if (recyclerView == null || homeAdapter == null) return;
        updateMagicBookItem();
    }

    @Subscribe
    public void onUpdateHomeScreenProductsEvent(UpdateHomeScreenProductsEvent event) {
        // Without an adapter, setupRecyclerView creates one and rebuilds everything. With an
        // adapter, only the group rows are refreshed in place.
        if (recyclerView != null) {
            if (homeAdapter == null)
                setupRecyclerView();
            else
                refreshSaleItemGroups();
        }
    }

    private Boolean checkLogoutAllowed() throws Exception {
        return mAuthenticator.loginAnonymously();
    }

    private SingleSource<Boolean> performLogout(Boolean loggedInAnonymously) throws Throwable {
        return mLogoutPresenter.logout(false);
    }

    private void onLogoutCompleted(Boolean loggedOut) throws Throwable {
        reloadHomeItems(false, true);
        setProgressVisible(false);
    }

    private void onLogoutFailed(Throwable error) throws Throwable {
        CreateDialog.showSimpleAlertWithButton((AppCompatActivity) getActivity(),
                ApplicationContext.getInstance().getString(R.string.oops_went_wrong_sometimes),
                ApplicationContext.getInstance().getString(R.string.ok));
        Logger.INSTANCE.logError(TAG, error.getMessage(), error);

        reloadHomeItems(false, true);
        setProgressVisible(false);
    }

    public View inflateHomeView(LayoutInflater inflater, ViewGroup parentView) {
        // Clears the previous layout when onConfigurationChanged re-inflates into the same parent.
        parentView.removeAllViewsInLayout();

        // action bar
        if (getActivity() != null && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().show();
            ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(Utils.getDrawableCompat(R.drawable.action_bar_background_logo));
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            // The options menu is requested only when the activity has a support action bar.
            setHasOptionsMenu(true);
        }

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_home_grouped_sale_items, parentView);
        // recycler view layout manager
        final GridLayoutManager gridLayoutManager = new SecureGridLayoutManager(getActivity(), 2, HomeAdapter.LOG_TAG);
        // Two columns. On a big tablet each GROUP_OF_PRODUCTS row takes one column, so two groups
        // sit side by side. Every other kind, every position out of range and every position on
        // smaller devices takes both columns. Example: a big tablet with [MAGIC_BOOKS, G1, G2, G3,
        // BUTTONS] shows magic books alone, then G1 and G2 together, then G3 alone, because
        // BUTTONS needs both columns.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The bounds check covers positions the layout asks for while the item list is
                // briefly shorter than the adapter count, such as during a rebuild.
                if (viewModel != null)
                    if (viewModel.isBigTablet() && position >= 0 && position < viewModel.getHomeItems().size()) {
                        HomeItem item = viewModel.getHomeItems().get(position);
                        switch (item.getKind()) {
                            case GROUP_OF_PRODUCTS:
                                return 1;

                            default:
                                return 2;
                        }
                    } else
                        return 2;

                return 2;
            }
        });
        // recycler view
        recyclerView = rootView.findViewById(R.id.recyclerViewHomeGroupedSaleItems);
        recyclerView.setLayoutManager(gridLayoutManager);

        // Both views belong to the new layout. setProgressVisible and setLoadingOverlayVisible
        // check them for null before use.
        progressBar = rootView.findViewById(R.id.homeProgressBar);
        transparentOverlay = rootView.findViewById(R.id.homeTransparentOverlay);
        return rootView;
    }

    /**
     * Stores the requests so onStart can replay them if the view is not ready now. A top scroll
     * opens the deep-linked group itself once scrolled. A bottom scroll suppresses the direct
     * schedule below, because the else belongs only to the bottom check.
     */
    public void refreshWithDeepLink(boolean scrollTop, boolean scrollBottom, String saleItemGroupId) {
        scrollTopPending = scrollTop;
        scrollBottomPending = scrollBottom;
        deepLinkSaleItemGroupId = saleItemGroupId;

        if (scrollTopPending) scrollToTopDelayed();
        if (scrollBottomPending) scrollToBottomDelayed();
        else if (!TextUtils.isEmpty(deepLinkSaleItemGroupId)) scheduleOpenDeepLinkedGroup();
    }

    /**
     * Only acts when the adapter holds a magic book row at a valid position. The row's item object
     * becomes the flag, the row is redrawn and magic book loading restarts.
     */
    public void updateMagicBookState(boolean enableMagicFeature) {
        if (homeAdapter == null) return;

        final HomeItem magicBookItem = homeAdapter.findItemOfKind(HomeItemKind.MAGIC_BOOKS);
        if (magicBookItem != null) {
            int magicBookItemPos = homeAdapter.indexOfItem(magicBookItem);
            if (magicBookItemPos > -1) {
                magicBookItem.setItemObject(enableMagicFeature);
                homeAdapter.notifyItemChanged(magicBookItemPos);
                refreshMagicBooks();
            }
        }
    }

    /**
     * With continueBook set, the overlay covers the list while the full display model loads on the
     * IO scheduler and is mapped. onProductBuilderLoaded then hides the overlay and starts
     * checkout. Any error only hides the overlay.
     */
    public void loadHomeItems() {
        if (continueBook) {
            //
            // continue printing, load product builder data
            //
            setLoadingOverlayVisible(true);
            disposables.add(
                    productBuilderDataProvider.getFullDisplayModelSingle()
                            .map(new HomeFragmentProductBuilderMapper(HomeFragment.this))
                            .subscribeOn(schedulerProvider.ioScheduler())
                            .observeOn(schedulerProvider.mainThreadScheduler())
                            .subscribe(
                                    productBuilderModel -> onProductBuilderLoaded(productBuilderModel),
                                    error -> onProductBuilderError(error)
                            )
            );
        } else {
            // Without continueBook, nothing loads. The stored group is opened straight away, or
            // nothing happens if none is stored.
            setLoadingOverlayVisible(false);
            openDefaultSaleItemGroup();
        }
    }

    private void openDefaultSaleItemGroup() {
        // Opens the stored sale item group, if there is one
        final SaleItemGroupT saleItemGroup = dataHolder.getSaleItemGroup();
        final SaleItemT saleItem = dataHolder.getSaleItem();
        if (saleItemGroup != null) {
            // The group's id is passed so that openSaleItemGroup prefers the storefront's current
            // copy of the group. saleItem may be null.
            openSaleItemGroup(saleItemGroup.getId(), saleItemGroup, saleItem);
        }
    }

    @Subscribe
    public void onContinueBookEvent(ContinueBookEvent event) {
        // Anchor view from the event. It is passed to checkout as the transition anchor and may be
        // null.
        continueBook = true;
        anchorView = event.getView();
        updateConfigurationState();
    }

    /**
     * LOADED loads the items. STARTED shows the overlay and comes back here through
     * delayConfigRetry and onDelayedRefresh, so the status is polled every 200 ms until it
     * changes. On ERROR with a connected network it keeps polling the same way and marks the app
     * data manager inactive. Without one it shows the offline alert once and does not retry. Any
     * other status does nothing. Only a poll still pending is cancelled first; other work goes on.
     */
    public void updateConfigurationState() {
        // Cancels a poll that is still waiting, so a check started from an event never runs beside
        // a second timer-driven chain.
        if (configRetryDisposable != null) disposables.remove(configRetryDisposable);
        if (dataHolder.getConfigurationLoadStatus() == ConfigurationLoadStatus.LOADED)
            loadHomeItems();
        else if (dataHolder.getConfigurationLoadStatus() == ConfigurationLoadStatus.STARTED) {
            setLoadingOverlayVisible(true);
            delayConfigRetry();
        } else if (dataHolder.getConfigurationLoadStatus() == ConfigurationLoadStatus.ERROR) {
            if (mDeviceRepo.isNetworkConnected()) {
                setLoadingOverlayVisible(true);
                delayConfigRetry();

                ApplicationContext.getAppDataManager().setActive(false);
            } else {
                CreateDialog.showSimpleAlertWithButton((AppCompatActivity) getActivity(),
                        ApplicationContext.getInstance().getString(R.string.internet_connection_offline),
                        ApplicationContext.getInstance().getString(R.string.ok));
            }
        }
    }

    /**
     * Does nothing before inflation, when no overlay view exists yet.
     */
    private void setLoadingOverlayVisible(boolean visible) {
        if (transparentOverlay != null)
            transparentOverlay.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The timer fires on the main thread scheduler, and onDelayedRefresh runs the state check
     * again. Example: STARTED at 0 ms and 200 ms, then LOADED at 400 ms, gives two polls followed
     * by loadHomeItems.
     */
    private void delayConfigRetry() {
        final Disposable disposable =
                Single.timer(200, TimeUnit.MILLISECONDS)
                        .observeOn(schedulerProvider.mainThreadScheduler())
                        .subscribe(
                                delay -> onDelayedRefresh(delay),
                                error -> Logger.INSTANCE.logError(TAG, error.getMessage(), error)
                        );
        // Kept in both places: the field lets the next check cancel only this poll, and the
        // composite lets onStop cancel it with everything else.
        configRetryDisposable = disposable;
        disposables.add(disposable);
    }

    /**
     * Used by setupRecyclerView; it simply rebuilds.
     */
    private void rebuildHomeItemsQuietly() {
        rebuildHomeItems();
    }

    /**
     * Used by reloadHomeItems; it simply rebuilds.
     */
    private void rebuildHomeItemsForUpdate() {
        rebuildHomeItems();
    }

    /**
     * Used by refreshSaleItemGroups; it simply rebuilds.
     */
    private void rebuildHomeItemsForProducts() {
        rebuildHomeItems();
    }

    /**
     * Rebuilds the home items from the storefront, the draft order and the login state.
     */
    private void rebuildHomeItems() {
        // Runs on the IO scheduler. Everything it writes, including the item list, aspect ratio,
        // cart count, cart drawable and tablet flag, is read on the main thread by the callbacks
        // that follow.
        try {
            // Any running media analysis evaluation is cancelled before the items it might refer
            // to are replaced.
            mMediaAnalyzerEvaluator.cancelEvaluation();
            // The flag stays false while rebuilding and is set back to true in finally, even after
            // an exception. setProgressVisible reads it while a network is connected to decide
            // whether the bar may be hidden.
            preferencesUtil.setHomeItemsInitialized(false);
            StorefrontT storefrontT = storefrontLogic.get();
            // The aspect ratio comes from the first magic product config's cover layout, or 1.0
            // when there is none.
            viewModel.setMagicBookAspectRatio(computeMagicBookAspect(storefrontT));

            final OrderBase lastOrder = orderLogic.getDraftOrder();
            // The next order id becomes the print count shown in the continue row. The last order
            // id becomes the cart count behind the cart icon. Both are narrowed to int.
            final int printCount = (int) mOrderRepository.getNextOrderId();

            viewModel.setCartPrintsCount((int) mOrderRepository.getLastOrderId());

            Drawable shoppingCartDrawable = homeInteractor.getCartIconDrawable(viewModel.getCartPrintsCount());
            viewModel.setShoppingCartDrawable(shoppingCartDrawable);

            // The span size lookup reads this flag to decide whether group rows take one column.
            viewModel.setBigTablet(DeviceUtils.isBigTablet(getContext()));

            PrintBase printBase = null;
            // A print to continue is looked up only when a draft order exists. A missing print
            // leaves out the continue row.
            if (lastOrder != null) {
                PrintLogic printLogic = new PrintLogic();
                printBase = printLogic.getPrintRepository().findPrint(lastOrder.getPrintID());
            }

            // The list is locked while it is cleared and refilled, because refreshSaleItemGroups,
            // updateMagicBookItem and reloadHomeItems lock the same list object.
            synchronized (viewModel.getHomeItems()) {
                viewModel.getHomeItems().clear();

                // magic books
                if (dataHolder.getCredentials() != null && dataHolder.getClientConfig() != null && dataHolder.getClientConfig().areMagicBooksEnabled()) {
                    final boolean hasMagicPermissions = magicBookRequestHandler.hasAllPermissions();
                    // The magic books row is added first and only with credentials, a client
                    // config and the feature enabled. Its item object records whether every needed
                    // permission is granted.
                    viewModel.getHomeItems().add(new HomeItem(HomeItemKind.MAGIC_BOOKS, hasMagicPermissions));
                }

                // last unfinished order
                if (printBase != null)
                    viewModel.getHomeItems().add(new HomeItem(HomeItemKind.CONTINUE_YOUR_BOOK, new ContinuePrintViewData(printBase, printCount)));

                // product groups
                if (storefrontT != null && storefrontT.getSaleItemGroups() != null)
                    for (SaleItemGroupT saleItemGroupT : storefrontT.getSaleItemGroups()) {
                        // One group row per storefront group, in storefront order. Example: logged
                        // in, no draft, groups A and B gives [MAGIC_BOOKS, A, B, BUTTONS, LOGOUT].
                        viewModel.getHomeItems().add(new HomeItem(HomeItemKind.GROUP_OF_PRODUCTS, saleItemGroupT));
                    }

                // buttons
                viewModel.getHomeItems().add(new HomeItem(HomeItemKind.BUTTONS, null));

                // logout or login button
                if (preferencesRepository.isUserLoggedIn())
                    viewModel.getHomeItems().add(new HomeItem(HomeItemKind.LOGOUT, null));
                else
                    viewModel.getHomeItems().add(new HomeItem(HomeItemKind.LOGIN, null));
            }
        } catch (Exception ex) {
            // The error is logged and swallowed, so the Completable still completes. The list then
            // holds whatever was added before the failure.
            Logger.INSTANCE.logError(TAG, ex.getMessage(), ex);
        } finally {
            preferencesUtil.setHomeItemsInitialized(true);
        }
    }

    /**
     * Example: with no storefront, no configs or no cover page, the ratio is 1.0. Otherwise
     * PageTemplateLogic gives the ratio for the first cover's layout id.
     */
    private float computeMagicBookAspect(StorefrontT storefrontT) {
        float aspectRatio;
        if (storefrontT != null && storefrontT.getMagicProductConfigs() != null && !storefrontT.getMagicProductConfigs().isEmpty()
                && storefrontT.getMagicProductConfigs().get(0).getCoverPage() != null) {
            String layoutId = storefrontT.getMagicProductConfigs().get(0).getCoverPage()
                    .getLayoutId();
            aspectRatio = new PageTemplateLogic().getAspectRatio(layoutId);
        } else {
            aspectRatio = 1.0f;
        }
        return aspectRatio;
    }

    /**
     * Queries for past orders when the user is logged in and has an order creation started,
     * and reloads the home items if there are any.
     */
    private void checkLoginAndOrders() {
        // When logged out, the create-order flag is reset. setProgressVisible reads that flag, so
        // the bar can hide again.
        if (!preferencesRepository.isUserLoggedIn()) {
            preferencesRepository.setCreateOrderStarted(false);
            return;
        }

        if (!preferencesRepository.isCreateOrderStarted()) {
            return;
        }

        // The bar stays visible until onPastOrdersChecked or onPastOrdersError asks to hide it.
        setProgressVisible(true);

        // hasMore runs on the IO scheduler. A true result reloads the items without scrolling. An
        // error only hides the bar and logs.
        Disposable disposable =
                Single.fromCallable(() -> hasPastOrders())
                        .subscribeOn(schedulerProvider.ioScheduler())
                        .observeOn(schedulerProvider.mainThreadScheduler())
                        .subscribe(
                                loggedInAndHasPastOrders -> onPastOrdersChecked(loggedInAndHasPastOrders),
                                error -> onPastOrdersError(error)
                        );
        disposables.add(disposable);
    }

    private void updateUserData() {
        // Chain on the IO scheduler: stored user data, then a reuse-or-fetch step, then an update
        // through mEmarsysApiRouter, then persisting the result. There is no observeOn, so the
        // logging callbacks also run on the IO scheduler, which suits them since they touch no
        // views.
        disposables.add(
                Single.fromCallable(() -> fetchUserData())
                        .flatMap(data -> prepareUserSession(data))
                        .flatMap(data -> registerEmarsysUser(data))
                        .map(
                                data -> saveUserData(data)
                        )
                        .subscribeOn(schedulerProvider.ioScheduler())
                        .subscribe(
                                data -> Logger.INSTANCE.logInfo(TAG, "updateUserData() - Success"), //NON-NLS
                                err -> Logger.INSTANCE.logError(TAG, err.getMessage(), err)
                        )
        );
    }

    private AlroroUserData fetchUserData() throws Exception {
        return userLoginManager.getUserData();
    }

    private SingleSource<AlroroUserData> prepareUserSession(AlroroUserData data) throws Throwable {
        // The stored data is reused only when it is non-null and the contact field value is not
        // empty. Otherwise the user data is fetched again through the API router.
        if (data != null && !mEmarsysConfigRepo.getContactFieldValue().isEmpty())
            return Single.just(data);

        return mAlroroApiCallRouter.userData();
    }

    private SingleSource<AlroroUserData> registerEmarsysUser(AlroroUserData data) throws Throwable {
        return mEmarsysApiRouter.updateUserData(data);
    }

    private Integer saveUserData(AlroroUserData data) throws Throwable {
        userLoginManager.saveUserData(data);
        // Returns 0 because an RxJava 3 map must produce a non-null value.
        return 0;
    }

    /**
     * Error callback of reloadHomeItems. It still redraws whatever the rebuild left in the list
     * and hides the bar.
     */
    private void onUpdateError(Throwable error) throws Throwable {
        homeAdapter.notifyDataSetChanged();
        setProgressVisible(false);
    }

    /**
     * Success callback of reloadHomeItems. Passing null as the group id also clears
     * deepLinkSaleItemGroupId, so a pending deep link is not opened after a reload.
     */
    private void onUserDataUpdated(boolean popTop, boolean popBottom) throws Throwable {
        homeAdapter.notifyDataSetChanged();
        setProgressVisible(false);
        updateCartIcon(viewModel.getShoppingCartDrawable());

        refreshWithDeepLink(popTop, popBottom, null);
    }

    private Boolean hasPastOrders() throws Exception {
        return pastOrderLogic.hasMore();
    }

    private void onPastOrdersChecked(Boolean loggedInAndHasPastOrders) throws Throwable {
        // Only a true result reloads the items; the bar is asked to hide either way.
        if (loggedInAndHasPastOrders)
            reloadHomeItems(false, false);

        setProgressVisible(false);
    }

    private void onPastOrdersError(Throwable error) throws Throwable {
        setProgressVisible(false);
        Logger.INSTANCE.logError(TAG, error.getMessage(), error);
    }

    /**
     * Updates news badge in action bar.
     */
    private void subscribeUnreadBadge() {
        // No scheduler is set, so the callbacks run wherever fetchUnreadCount emits. Each call
        // adds another subscription to disposables.
        disposables.add(
                mEmarsysApiRouter.fetchUnreadCount()
                        .subscribe(
                                numNewMessages -> updateNewsBadge(numNewMessages),
                                error -> onNewsBadgeError(error)
                        )
        );
    }

    /**
     * A count above zero shows the dot and zero hides it. The count is passed on to the badge
     * updater either way.
     */
    private void updateNewsBadge(Integer numNewMessages) throws Throwable {
        if (newsFeedDot != null)
            newsFeedDot.setVisibility((numNewMessages > 0) ? View.VISIBLE : View.GONE);

        mEmarsysBadgeUpdater.updateBadgeCount(numNewMessages);
    }

    private void onNewsBadgeError(Throwable error) throws Throwable {
        // On failure the dot is hidden and the badge count is reset to 0, so no stale count stays
        // on screen.
        if (newsFeedDot != null)
            newsFeedDot.setVisibility(View.GONE);
        mEmarsysBadgeUpdater.updateBadgeCount(0);

        Logger.INSTANCE.logThrowable(TAG, error);
    }

    private void subscribeNotificationEvents() {
        // Subscribes only when there is no active subscription. After releaseHomeResources
        // disposes and nulls it, the next onStart subscribes again.
        if (notificationDisposable == null || notificationDisposable.isDisposed())
            notificationDisposable =
                    notificationEventsProvider.observeEvents().subscribe(
                            notificationEvents -> handleNotificationEvent(notificationEvents),
                            error -> Logger.INSTANCE.logError(TAG , error.getMessage(), error)
                    );
    }

    private void handleNotificationEvent(NotificationEvents event) throws Throwable {
        // Only NotificationEvent values that carry bus events are used. Their bus events are
        // posted to the EventBus through the main thread, and other event types are ignored.
        if (event instanceof NotificationEvents.NotificationEvent) {
            NotificationEvents.NotificationEvent notificationEvent = (NotificationEvents.NotificationEvent) event;
            if (notificationEvent.getBusEvents() != null)
                Utils.postToMainThread(eventBus, notificationEvent.getBusEvents());
        }
    }

    /**
     * Loads the store country configuration and updates the user data when logged in.
     */
    private void loadStoreCountryConfig() {
        // The configuration result is only logged. The chain runs and delivers on the IO
        // scheduler.
        disposables.add(
                storeCountryConfigLogic.getConfigForCountry(null)
                        .subscribeOn(schedulerProvider.ioScheduler())
                        .observeOn(schedulerProvider.ioScheduler())
                        .subscribe(
                                config -> Logger.INSTANCE.logInfo(TAG, "IStoreCountryConfigLogic.get() success."),
                                error -> Logger.INSTANCE.logError(TAG, error.getMessage(), error)
                        )
        );

        // When logged out, the tracked user is cleared. When logged in, the user data is refreshed
        // through updateUserData.
        if (!preferencesRepository.isUserLoggedIn()) {
            EventLogger.setUser(null);
        } else {
            updateUserData();
        }
    }

    private void loadTellMeMore() {
        tellMeMoreLogic.loadTellMeMore();
    }

    private void scrollToLastItem() {
        // Does nothing unless the list exists, the fragment is visible and the adapter has items.
        // Example: 7 items scrolls to position 6.
        if (recyclerView != null && isVisible() && recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() > 0)
            recyclerView.smoothScrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
    }

    private void scrollToTopNow() {
        if (recyclerView != null && isVisible()) {
            // With a deep link pending, the list jumps to the top without animation and then
            // schedules opening the group. Without one, it scrolls smoothly.
            if (!TextUtils.isEmpty(deepLinkSaleItemGroupId)) {
                recyclerView.scrollToPosition(0);
                scheduleOpenDeepLinkedGroup();
            } else {
                recyclerView.smoothScrollToPosition(0);
            }
        }

    }

    private void scrollToTopDelayed() {
        // Runs 150 ms later. scrollToTopNow checks the list and visibility again, because the view
        // may be gone by then.
        if (recyclerView != null)
            recyclerView.postDelayed(() -> scrollToTopNow(), 150);
    }

    private void scheduleOpenDeepLinkedGroup() {
        // Without a pending group id or a list, nothing is scheduled.
        if (!TextUtils.isEmpty(deepLinkSaleItemGroupId)) {
            if (recyclerView != null)
                recyclerView.postDelayed(() -> openDeepLinkedGroupNow(), 150);
        }
    }

    private void scrollToBottomDelayed() {
        if (recyclerView != null)
            recyclerView.postDelayed(() -> scrollToLastItem(), 150);
    }

    /**
     * Opens the group by id only. openSaleItemGroup does nothing if the storefront has no group
     * with that id.
     */
    private void openDeepLinkedGroupNow() {
        if (recyclerView != null && isVisible())
            openSaleItemGroup(deepLinkSaleItemGroupId, null, null);
    }

    /**
     * The news action opens the router's start screen.
     */
    private void openNewsFeed() {
        mMainScreenRouter.showStartScreen();
    }

    /**
     * The cart action clears the router's screens.
     */
    private void openShoppingCart() {
        mMainScreenRouter.clearScreens();
    }

    /**
     * A new adapter is created only when none exists; onDestroyView nulls it. The items are then
     * rebuilt on the IO scheduler, and on the main thread onHomeItemsLoaded or refreshAfterError
     * redraws them and asks to hide the bar.
     */
    private void setupRecyclerView() {
        // recycler view
        if (homeAdapter == null) {
            setProgressVisible(true);
            homeAdapter = new HomeAdapter(magicBookRequestHandler, screenComponent, eventBus, magicBookRequestHandler, viewModel);

            disposables.add(
                    Completable.fromAction(this::rebuildHomeItemsQuietly)
                        .subscribeOn(schedulerProvider.ioScheduler())
                        .observeOn(schedulerProvider.mainThreadScheduler())
                        .subscribe(
                             () -> onHomeItemsLoaded(),
                                error -> refreshAfterError(error)
                        )
            );
        }

        // The same 5 dp value is used for horizontal and vertical spacing, on all four sides of
        // each item.
        int spacingHorizontal = (int) getResources().getDimension(R.dimen.dimen_5dp);
        int spacingVertical = (int) getResources().getDimension(R.dimen.dimen_5dp);
        RecyclerView.ItemDecoration vSpaceDecoration = new RecyclerViewItemsSpaceDecoration(spacingHorizontal, spacingVertical, spacingHorizontal, spacingVertical);
        recyclerView.addItemDecoration(vSpaceDecoration);

        recyclerView.setAdapter(homeAdapter);
        // Any scroll state change lets the adapter clear the holder that onMagicBookSelectedEvent
        // shadowed.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                homeAdapter.clearShadowedItem(newState);
            }
        });
    }

    private void releaseHomeResources() {
        // The magic book task is held outside the composite, so it is disposed separately.
        disposeMagicBookTask();

        // Every pending chain is disposed. homeAdapter and recyclerView stay, so
        // onConfigurationChanged can reattach the adapter.
        disposables.clear();
        if (homeAdapter != null) {
            homeAdapter.disposeAll();
        }

        if (notificationDisposable != null && !notificationDisposable.isDisposed()) {
            notificationDisposable.dispose();
            notificationDisposable = null;
        }
    }

    /**
     * The previous task is cancelled first, so only one magic book load runs at a time. A new load
     * starts only with every permission granted. The adapter's magic books are refreshed either
     * way.
     */
    private void refreshMagicBooks() {
        disposeMagicBookTask();

        if (magicBookRequestHandler.hasAllPermissions()) {
            // loadMagicBookItems runs on the IO scheduler. Each emitted position reaches
            // refreshItemAt on the main thread through doOnNext, which is why the subscriber's
            // onNext is empty.
            magicBookDisposable =
                    Observable.<Integer>create(emitter -> loadMagicBookItems(emitter))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(this::refreshItemAt)
                        .subscribe(
                            position -> {
                            },
                                error -> Logger.INSTANCE.logThrowable(TAG, error)
                        );
        }

        if (homeAdapter != null) homeAdapter.refreshMagicBooks();
    }

    private void disposeMagicBookTask() {
        if (magicBookDisposable != null && !magicBookDisposable.isDisposed()) {
            magicBookDisposable.dispose();
            magicBookDisposable = null;
        }
    }

    private void loadMagicBookItems(ObservableEmitter<Integer> emitter) throws Throwable {
        // Clusters are searched only when the manager is idle and has no items. In that case the
        // magic row's position is emitted so it is redrawn. Otherwise cached items are loaded and
        // nothing is emitted.
        if (!MagicBookManager.Companion.getInstance().isLoading() && MagicBookManager.Companion.getInstance().getMagicBookItems().isEmpty()) {
            MagicBookManager.Companion.getInstance().findClusters(storefrontLogic.getMagicBookPreviewConfig());
            if (homeAdapter != null) {
                final HomeItem magicBookItem = homeAdapter.findItemOfKind(HomeItemKind.MAGIC_BOOKS);
                if (magicBookItem != null)
                    emitter.onNext(homeAdapter.indexOfItem(magicBookItem));
            }
        } else
            MagicBookManager.Companion.getInstance().loadCachedItems(storefrontLogic.getMagicBookPreviewConfig());

        // Always completes, so the subscription ends after the single pass.
        emitter.onComplete();
    }

    private void refreshItemAt(Integer magicBookItemPos) throws Throwable {
        // Positions are checked against the current count, because the list may have changed
        // between emission and delivery on the main thread.
        if (homeAdapter != null && magicBookItemPos > -1 && magicBookItemPos < homeAdapter.getItemCount())
            homeAdapter.notifyItemChanged(magicBookItemPos);
    }

    /**
     * Success callback of the full rebuild started by refreshSaleItemGroups. The adapter was told
     * everything was removed, so it is fully refreshed here.
     */
    private void onMagicHomeItemsLoaded() throws Throwable {
        homeAdapter.notifyDataSetChanged();
        setProgressVisible(false);
        updateCartIcon(viewModel.getShoppingCartDrawable());
    }

    /**
     * Error callback of that rebuild. It still redraws whatever the list holds.
     */
    private void onMagicHomeItemsError(Throwable error) throws Throwable {
        homeAdapter.notifyDataSetChanged();
        setProgressVisible(false);
    }

    /**
     * Success callback of the rebuild started by setupRecyclerView. It redraws, asks to hide the
     * bar and applies the new cart icon.
     */
    private void onHomeItemsLoaded() throws Throwable {
        if (homeAdapter != null) homeAdapter.notifyDataSetChanged();
        setProgressVisible(false);
        updateCartIcon(viewModel.getShoppingCartDrawable());
    }

    /**
     * Error callback of that rebuild. The error is not reported; the list is redrawn with whatever
     * it holds.
     */
    private void refreshAfterError(Throwable err) throws Throwable {
        if (homeAdapter != null) homeAdapter.notifyDataSetChanged();
        setProgressVisible(false);
    }

    /**
     * Refreshes group rows in place on the main thread, under the list lock. Existing group rows
     * take the storefront groups in order. Rows beyond the storefront count are removed, and
     * leftover storefront groups are inserted after the last refreshed row.
     */
    private void refreshSaleItemGroups() {
        final StorefrontT storefront = storefrontLogic.get();
        synchronized (viewModel.getHomeItems()) {
            if (storefront != null && storefront.getSaleItemGroups() != null && viewModel.getHomeItems() != null) {
                // A copy is taken so that placed groups can be nulled without touching the
                // storefront's list.
                List<SaleItemGroupT> groups = new ArrayList<>(storefront.getSaleItemGroups());
                int lastGroupItem = 0;
                int currentGroupPos = 0;
                SimpleArrayMap<Integer, HomeItem> removableItems = new ArrayMap<>();

                // Example: items [MAGIC, A, B, C, BUTTONS, LOGIN] with storefront [X, Y]. Index 1
                // becomes X and index 2 becomes Y, so lastGroupItem is 2. C at index 3 is marked
                // for removal, and nothing is left to insert.
                for (int homeItemIndex = 0; homeItemIndex < viewModel.getHomeItems().size(); homeItemIndex++) {
                    HomeItem homeItem = viewModel.getHomeItems().get(homeItemIndex);
                    if (homeItem.getKind() == HomeItemKind.MAGIC_BOOKS) {
                        // The magic books row is redrawn but keeps its place.
                        homeAdapter.notifyItemChanged(homeItemIndex);

                    } else if (homeItem.getKind() == HomeItemKind.GROUP_OF_PRODUCTS &&
                            homeItem.getItemObject() instanceof SaleItemGroupT) {

                        // When storefront groups remain, this row takes the next one. When they
                        // have run out, the row is marked for removal.
                        if (currentGroupPos < groups.size()) {
                            SaleItemGroupT group = groups.get(currentGroupPos);
                            if (group != null) {
                                viewModel.getHomeItems().set(homeItemIndex, new HomeItem(HomeItemKind.GROUP_OF_PRODUCTS, group));
                                homeAdapter.notifyItemChanged(homeItemIndex);
                                lastGroupItem = homeItemIndex;
                                // remove refreshed group from list
                                groups.set(currentGroupPos, null);
                                // The group has been placed, so the insert loop below skips the
                                // nulled slot.
                                currentGroupPos++;
                            }
                        } else {
                            // store group for deletion
                            removableItems.put(homeItemIndex, homeItem);
                        }
                    }
                }

                // delete disappeared groups
                for (int i = 0; i < removableItems.size(); i++) {
                    // Rows are removed by object, and the adapter is told the index each row had
                    // during the scan.
                    Integer homeItemIndex = removableItems.keyAt(i);
                    if (homeItemIndex != null) {
                        HomeItem homeItem = removableItems.get(homeItemIndex);
                        viewModel.getHomeItems().remove(homeItem);
                        homeAdapter.notifyItemRemoved(homeItemIndex);
                    }
                }

                // if no group was refreshed, rebuild home items from scratch
                if (lastGroupItem == 0) {
                    // clear home items
                    homeAdapter.notifyItemRangeRemoved(0, viewModel.getHomeItems().size());
                    // No group row was refreshed, so every row is dropped and rebuilt on the IO
                    // scheduler. onMagicHomeItemsLoaded or onMagicHomeItemsError then refreshes
                    // the adapter.
                    viewModel.getHomeItems().clear();
                    disposables.add(
                            Completable.fromAction(this::rebuildHomeItemsForProducts)
                                    .subscribeOn(schedulerProvider.ioScheduler())
                                    .observeOn(schedulerProvider.mainThreadScheduler())
                                    .subscribe(
                                            () -> onMagicHomeItemsLoaded(),
                                            error -> onMagicHomeItemsError(error)
                                    )
                    );

                } else {
                    // insert the groups that were not refreshed after the last refreshed one
                    lastGroupItem++;
                    // Example: items [MAGIC, A, BUTTONS, LOGIN] with storefront [X, Y, Z]. A
                    // becomes X at index 1, then Y is inserted at 2 and Z at 3, in front of
                    // BUTTONS.
                    for (SaleItemGroupT saleItemGroup : groups) {
                        if (saleItemGroup != null) {
                            viewModel.getHomeItems().add(lastGroupItem, new HomeItem(HomeItemKind.GROUP_OF_PRODUCTS, saleItemGroup));
                            homeAdapter.notifyItemInserted(lastGroupItem);
                            lastGroupItem++;
                        }
                    }
                }
            }
        }
    }

    private void updateMagicBookItem() {
        synchronized (viewModel.getHomeItems()) {
            // Uses the same test as rebuildHomeItems for showing the magic books row.
            final boolean enableMagicFeature = dataHolder.getCredentials() != null && dataHolder.getClientConfig() != null && dataHolder.getClientConfig().areMagicBooksEnabled();
            boolean magicItemFound = false;

            for (int i = 0; i < viewModel.getHomeItems().size(); i++) {
                final HomeItem homeItem = viewModel.getHomeItems().get(i);
                // Only the first magic books row is considered. It is removed when the feature is
                // off and kept when it is on.
                if (homeItem.getKind() == HomeItemKind.MAGIC_BOOKS) {
                    magicItemFound = true;
                    if (!enableMagicFeature) {
                        viewModel.getHomeItems().remove(homeItem);
                        homeAdapter.notifyItemRemoved(i);
                    }
                    break;
                }
            }

            // insert magic book view holder on top list
            if (enableMagicFeature && !magicItemFound) {
                // When the feature is on and no row exists, one is added at the top with the
                // current permission state. The list then scrolls up so it can be seen.
                viewModel.getHomeItems().add(0, new HomeItem(HomeItemKind.MAGIC_BOOKS, magicBookRequestHandler.hasAllPermissions()));
                homeAdapter.notifyItemInserted(0);
                scrollToTopDelayed();
            }
        }
    }

    /**
     * Rebuilds the home items and refreshes the list.
     *
     * @param popTop    if true the list is scrolled to the top
     * @param popBottom if true the list is scrolled to the bottom
     */
    private void reloadHomeItems(boolean popTop, boolean popBottom) {
        // The unread badge is fetched again on every reload.
        subscribeUnreadBadge();

        synchronized (viewModel.getHomeItems()) {
            // The lock is held only while the chain is subscribed. The rebuild itself runs later
            // on the IO scheduler and takes the lock inside rebuildHomeItems.
            disposables.add(
                    Completable.fromAction(() -> rebuildHomeItemsForUpdate())
                        .subscribeOn(schedulerProvider.ioScheduler())
                        .observeOn(schedulerProvider.mainThreadScheduler())
                        .subscribe(
                                () -> onUserDataUpdated(popTop, popBottom),
                                error -> onUpdateError(error)
                        )
            );
        }
    }

    private void updateCartIcon(Drawable shoppingCartDrawable) {
        // Does nothing before the menu exists or if it has no cart item.
        if (optionsMenu == null) return;

        final MenuItem cart = optionsMenu.findItem(R.id.menu_shopping_cart);
        if (cart == null) return;

        // A null drawable falls back to the default cart icon.
        if (shoppingCartDrawable != null)
            cart.setIcon(shoppingCartDrawable);
        else
            cart.setIcon(R.drawable.shopping_cart);
    }

    private boolean onCartClicked(MenuItem item) {
        // Opens 200 ms after the tap through a main-thread Handler. Returning true marks the click
        // as handled.
        new Handler(Looper.getMainLooper()).postDelayed(() -> openShoppingCart(), 200);
        return true;
    }

    private void onNewsFeedClicked(View view) {
        // Same 200 ms delay as the cart action.
        new Handler(Looper.getMainLooper()).postDelayed(() -> openNewsFeed(), 200);
    }

    /**
     * Returns the model it received after storing it, so it can serve as a mapping step.
     */
    public ProductBuilderFullDisplayModel applyProductBuilderModel(ProductBuilderFullDisplayModel productBuilderModel) {
        storeProductBuilderModel(productBuilderModel);
        return productBuilderModel;
    }

    private ProductBuilderFullDisplayModel storeProductBuilderModel(ProductBuilderFullDisplayModel productBuilderModel) {
        dataHolder.setProductBuilderModel(productBuilderModel);
        // The print is tracked only when both the print and its parameters are present. The model
        // is stored in dataHolder either way.
        final PrintBase print = productBuilderModel.getProdBuilderDisplModel().getPrint();
        final PrintParametersBase printParameters = productBuilderModel.getProdBuilderDisplModel().getPrintParameters();
        if (print != null && printParameters != null)
            EventLogger.trackPrint(print, printParameters);
        return productBuilderModel;
    }

    private void onProductBuilderLoaded(ProductBuilderFullDisplayModel productBuilderModel) throws Throwable {
        // The overlay is hidden first, so it is gone even when no checkout starts.
        setLoadingOverlayVisible(false);

        final PrintBase print = productBuilderModel.getProdBuilderDisplModel().getPrint();
        final PrintParametersBase printParameters = productBuilderModel.getProdBuilderDisplModel().getPrintParameters();
        // Checkout starts only when both the print and its parameters exist. Otherwise the screen
        // simply stays on Home.
        if (print != null && printParameters != null)
            startContinueProject(printParameters.getProductCategory(),
                    printParameters.getBookParameterID(),
                    print.getPackageID(), this, anchorView);
    }

    /**
     * Runs off the main thread before onProductBuilderLoaded: the builder opened by the checkout
     * reads the model from the data holder.
     */
    void processProductBuilderModel(ProductBuilderFullDisplayModel productBuilderModel) {
        dataHolder.setProductBuilderModel(productBuilderModel);
    }

    /**
     * A failed load only hides the overlay. The stored group is not opened instead.
     */
    private void onProductBuilderError(Throwable error) throws Throwable {
        setLoadingOverlayVisible(false);
    }

    private void startContinueProject(ProductCategory productCategory, String bookParamID, String packageID, Fragment fragment, View anchorView) {
        // The continue-project flow is tracked only while continueBook is set.
        if (continueBook)
            EventLogger.trackWithProperties("Flow: Continue Project",
                    new EventProperty("Context", "Home"));

        // Checkout receives the product category, the book parameter id and the package id, along
        // with this fragment and the anchor view for the transition.
        mMainScreenRouter.startCheckout(productCategory, bookParamID, packageID, null, false,
                fragment, anchorView, -1L, getString(R.string.checkout));
    }

    @Override
    public void onCoverReady(@Nullable String mediaBundleId, @Nullable String coverUrl) {
        // An empty or null cover URL is ignored, as is any callback that arrives while the list or
        // adapter is missing.
        if (!TextUtils.isEmpty(coverUrl) && homeAdapter != null && recyclerView != null)
            homeAdapter.updateMagicBookName(coverUrl, recyclerView);
    }

    @Override
    public void onMagicBookChanged(MagicBookManager magicBookManager) {
        // Redraws only the magic books row, and only when its position lies within the adapter's
        // count.
        if (homeAdapter != null) {
            HomeItem magicBookItem = homeAdapter.findItemOfKind(HomeItemKind.MAGIC_BOOKS);
            if (magicBookItem != null) {
                int magicBookItemPos = homeAdapter.indexOfItem(magicBookItem);
                if (magicBookItemPos > -1 && magicBookItemPos < homeAdapter.getItemCount()) {
                    homeAdapter.notifyItemChanged(magicBookItemPos);
                }
            }
        }
    }

    @Override
    public void onCancelled() {
        // Cancels the media analysis evaluation. The adapter's magic books are refreshed only
        // while the list exists.
        mMediaAnalyzerEvaluator.cancelEvaluation();
        if (homeAdapter != null && recyclerView != null)
            homeAdapter.refreshMagicBooks();
    }

    /**
     * Showing always works. While a network is connected, hiding takes effect only when the home
     * items are initialized and no order creation is started; otherwise the bar stays visible.
     */
    private void setProgressVisible(boolean visible) {
        if (progressBar != null) {
            if (visible)
                progressBar.setVisibility(View.VISIBLE);
            else {
                // Example: onStart asks to hide the bar while a rebuild is running. The rebuild
                // set the initialized flag to false, so the request is ignored. The bar then goes
                // away in onHomeItemsLoaded, after the rebuild's finally block has set the flag
                // back to true.
                if (!mDeviceRepo.isNetworkConnected()) {
                    progressBar.setVisibility(View.GONE);
                }
                else if (preferencesUtil.isHomeItemsInitialized() && !preferencesRepository.isCreateOrderStarted()) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        }
    }

    private Object trackSaleItemGroup(SaleItemGroupT saleItemGroup) throws Exception {
        // The group's tracking name comes from the tracking config and is sent with the group id.
        // The returned 0 is ignored by Completable.fromCallable.
        String groupIdName = mTrackingConfigRepository.getTrackingName(saleItemGroup.getId(), TrackingType.SaleItemGroup);
        EventLogger.trackWithProperties("Flow: Sale Item Group Selected",
                new EventProperty("Sale Item Group Id", saleItemGroup.getId()),
                new EventProperty("Sale Item Group Id Name", groupIdName));
        return 0;
    }

    private void openSaleItemGroup(String saleItemGroupId, SaleItemGroupT saleItemGroup, @Nullable SaleItemT saleItem) {
        // The storefront's current group with that id takes precedence over the group passed in.
        // When neither exists, nothing is posted.
        SaleItemGroupT saleItemGroup2 = storefrontLogic.getSaleItemGroup(saleItemGroupId);
        if (saleItemGroup2 != null || saleItemGroup != null) {
            saleItemGroup = saleItemGroup2 != null ? saleItemGroup2 : saleItemGroup;
            // Magic book groups open the magic books screen, with a flag that is true while the
            // banner has not been tapped. Any other group opens its product list, with a
            // NewProductEvent when a sale item is given.
            if (saleItemGroup.getSaleItemGroupKind() != null && saleItemGroup.getSaleItemGroupKind() == SaleItemGroupKind.MagicBooks) {
                EventLogger.trackWithProperties("Flow: Show Magic Books",
                        new EventProperty("Context", "Product cell"));

                eventBus.post(new OpenMagicBooksScreenEvent(!ApplicationContext.getInstance().isMagicBookBannerTapped()));
            } else {
                eventBus.post(new ShowProductsScreenEvent(saleItemGroup, (saleItem != null) ? new NewProductEvent(saleItem) : null));
            }
        }
    }

    private SaleItemGroupT findSaleItemGroupById(SaleItemGroupDeepLinkIdEvent event) throws Exception {
        return mDeepLinkSaleItemGroupHandler.findSaleItemGroup(event.getSaleItemGroupIdName());
    }

    private void postSaleItemGroupSelected(SaleItemGroupT event) throws Throwable {
        eventBus.post(new SaleItemGroupSelectedEvent(event));
    }

    private void postSaleItemDeepLink(Pair<SaleItemT, SaleItemGroupT> event) throws Throwable {
        eventBus.post(new SaleItemDeepLinkEvent(event.getSecond(), event.getFirst()));
    }

    private Pair<SaleItemT, SaleItemGroupT> findSaleItemById(SaleItemDeepLinkIdEvent event) throws Exception {
        return mDeepLinkSaleItemHandler.resolveSaleItemGroup(event.getSaleItemIdName());
    }

    /**
     * Both dialog listener callbacks do nothing in this fragment.
     */
    @Override
    public void onDialogAction(@Nullable String action, @Nullable Integer placementId) {
    }

    @Override
    public void onDialogActionDismissed(@Nullable String action, @Nullable Integer placementId, boolean isError) {

    }

    /**
     * Tick of the 200 ms configuration poll. It runs the state check again, which may schedule the
     * next poll.
     */
    private void onDelayedRefresh(Long timeout) throws Throwable {
        updateConfigurationState();
    }

    /**
     * Tick of the 400 ms timer started in onStart.
     */
    private void onStoreConfigDelay(Long unit) throws Throwable {
        loadStoreCountryConfig();
    }
}
