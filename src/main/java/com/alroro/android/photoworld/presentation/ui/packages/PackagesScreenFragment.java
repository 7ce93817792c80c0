/*
 * Shows the package offers for the active order's print and saves the user's pick. onCreate loads
 * the print from the active order and restores the last estimate and selection from saved state or
 * arguments; onCreateView then either shows the stored packages or asks BookManager for fresh
 * estimates, whose result comes back through onPackageEstimatesSuccess or
 * onPackageEstimatesFailure. Proceed saves the selection on the io scheduler and then posts a
 * ChosenPackageEvent that this same fragment receives to open the package screen. Event-bus
 * handlers and the back handler are registered only between onStart and onStop.
 */
package com.alroro.android.photoworld.presentation.ui.packages;

import android.aleks.com.eventtracker.EventParams;
import android.aleks.com.eventtracker.EventProperty;
import android.aleks.com.eventtracker.EventScreens;
import android.aleks.com.eventtracker.EventTracker;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.printastic.com.imagepicker.handlers.BackHandlerInterface;
import android.printastic.com.imagepicker.handlers.BackHandlerObject;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.datamanager.ProductCategoryResourceManager;
import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.enums.TrackingType;
import com.alroro.android.photoworld.domain.estimate.PsoPackage;
import com.alroro.android.photoworld.domain.estimate.PsoPackageAddon;
import com.alroro.android.photoworld.domain.estimate.PsoPackageEstimateResponse;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.ITrackingConfigRepository;
import com.alroro.android.photoworld.domain.localization.IPriceFormatter;
import com.alroro.android.photoworld.domain.logic.OrderLogic;
import com.alroro.android.photoworld.domain.logic.PrintLogic;
import com.alroro.android.photoworld.domain.models.OrderBase;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.infrastructure.app.com.AlertDialogClickListenerEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ChosenPackageEvent;
import com.alroro.android.photoworld.infrastructure.app.com.NavigateBackEvent;
import com.alroro.android.photoworld.infrastructure.app.com.PromoCodeHasBeenAppliedEvent;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.main.BaseFragment;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.popupdialogs.CreateDialog;
import com.alroro.android.photoworld.presentation.enums.AppScreen;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.utils.StringUtils;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.managers.BookManager;
import com.alroro.android.photoworld.utils.tracker.EventLogger;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import app.limits.CompletionCallback;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the result handler for BookManager's estimate request and as the activity's selected
 * back handler while started.
 */
public class PackagesScreenFragment extends BaseFragment implements PackageEstimatesResultHandler, BackHandlerObject {
    public static final String TAG = PackagesScreenFragment.class.getSimpleName();
    /**
     * Tag constant to distinguish between different alert dialogs.
     */
    public static final String NO_PACKAGES_AVAILABLE_TAG = "PackagesScreenFragment.no.packages.available";

    /**
     * Bundle keys shared by the newInstance arguments and the saved state; onCreate reads the same
     * keys from whichever bundle applies, so both sides must keep the same names.
     */
    public static final String PACKAGE_EST_KEY = "PackagesScreenFragment.mPackageEstimateT";
    public static final String RELOAD_PACKAGE_EST_KEY = "PackagesScreenFragment.mReloadPackageEstimateT";
    public static final String PACKAGE_SELECTED_PACKAGE_ID_KEY = "PackagesScreenFragment.selected.package.id";
    public static final String PACKAGE_SELECTED_SKU_KEY = "PackagesScreenFragment.selected.sku";
    public static final String PACKAGE_SELECTED_ADD_ONS_IDS_KEY = "PackagesScreenFragment.selected.add.ons.ids";

    /**
     * Created per fragment rather than injected; printLogic's repository is used for every read
     * and write of the print on this screen.
     */
    private final OrderLogic orderLogic = new OrderLogic();
    private final PrintLogic printLogic = new PrintLogic();
    @Inject
    protected EventBus eventBus;
    @Inject
    EventTracker eventTracker;
    @Inject
    IPushProviderManager pushProviderManager;
    @Inject
    protected IPriceFormatter priceFormatter;
    @Inject
    CompletionCallback sessionController;
    @Inject
    protected IDeviceRepo deviceRepo;
    @Inject
    protected IMainScreenRouter mainScreenRouter;
    @Inject
    protected IPackagesManager packagesManager;
    @Inject
    protected IPrintParametersRepository printParametersRepository;
    @Inject
    protected ITrackingConfigRepository trackingConfigRepository;
    @Inject
    protected ISchedulerProvider schedulerProvider;
    private PackagesScreenAdapter adapter;
    /**
     * Last estimate received or restored; while null or without packages, onCreateView fetches
     * instead of showing a list.
     */
    private PsoPackageEstimateResponse packageEstimateResponse;
    /**
     * Set once a package is chosen, so the next onCreateView fetches estimates again instead of
     * reusing the stored response; it is carried through saved state as well.
     */
    private boolean reloadPackageEstimate;
    private BackHandlerInterface backHandlerInterface;
    private RecyclerView recyclerView;
    private Button retryButton;
    private Button proceedButton;
    private ProgressBar progressBar;
    private TextView waitChooseBookTextView;
    private ProductCategory productCategory;
    /**
     * Holds only the selection save started by onProceedClick, not the estimate fetch.
     */
    private Disposable disposable;
    /**
     * Id of the active order's print, set in onCreate and passed to the router when a package is
     * chosen; stays 0 before onCreate runs.
     */
    private long printId = 0L;

    /**
     * Also called from onDestroy, so a pending selection save cannot deliver its result after the
     * fragment is destroyed. The reference is cleared only when it was still live.
     */
    private void disposeEstimateRequest() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    private void loadEstimates() {
        // Shows the progress bar and wait text and hides retry, so the offline branch below has to
        // turn retry back on.
        setContentVisible(false);
        if (deviceRepo.isNetworkConnected()) {
            // Only the start of the fetch is delayed, by 200 ms; its result arrives through
            // onPackageEstimatesSuccess or onPackageEstimatesFailure on this fragment.
            Utils.getMainHandler().postDelayed(this::fetchPackageEstimates, 200);
        } else {
            // Without a connected network no fetch is made: the retry button and offline text are
            // shown right away.
            progressBar.setVisibility(View.GONE);
            retryButton.setVisibility(View.VISIBLE);
            waitChooseBookTextView.setText(ApplicationContext.getInstance().getResources().
                    getString(R.string.internet_connection_offline));
        }
    }

    /**
     * Passes choose_your_book along with the category to the resource mapper; the result titles
     * both the adapter header and the action bar.
     */
    private int getChooseBookTitleRes() {
        return ProductCategoryResourceManager.mapResourceId(productCategory, R.string.choose_your_book);
    }

    private void fetchPackageEstimates() {
        // Sends the adapter's print to BookManager with this fragment as the result handler.
        BookManager.getInstance().estimatePackages(adapter.getPrintBase(), 1, this);
    }

    /**
     * Runs on the io scheduler from onProceedClick. With a package, copies its uuid, title and
     * description onto the adapter's print and joins the add-on uuids, so add-ons a, b and c give
     * "a,b,c"; with no package, clears the package id and add-on ids. The print is then written to
     * the repository and the tracking name of its package id is returned, with null turned into an
     * empty string.
     */
    private String savePackageSelection(PsoPackage pp, List<PsoPackageAddon> addOnsList) throws Exception {
        PrintBase printBase = adapter.getPrintBase();
        if (pp != null) {
            printBase.setPackageID(pp.getPackageUuid());
            printBase.setTitle(pp.getTitle());
            printBase.setDescription(pp.getDescription());
            final StringBuilder selectedAddOns = new StringBuilder();
            for (PsoPackageAddon addOn : addOnsList) {
                // The first uuid is appended bare and every later one gets a leading comma, so the
                // joined string has no trailing separator.
                selectedAddOns.append(selectedAddOns.toString().isEmpty() ? addOn.getUuid() : "," + addOn.getUuid());
            }
            printBase.setSelectedAddOnsIds(selectedAddOns.toString());
        } else {
            printBase.setPackageID("");
            printBase.setSelectedAddOnsIds("");
        }
        printLogic.getPrintRepository().update(printBase);
        String packageIdName = trackingConfigRepository.getTrackingName(adapter.getPrintBase().getPackageID(), TrackingType.Package);
        return (packageIdName != null) ? packageIdName : "";
    }

    /**
     * Runs on the ui scheduler after the save; proceed is re-enabled whether or not a package was
     * chosen, but only a chosen package is tracked and announced.
     */
    private void onPackageSelectionCompleted(PsoPackage pp, List<PsoPackageAddon> addOnsList, String packageIdName) throws Throwable {
        proceedButton.setEnabled(true);
        if (pp != null) {
            eventTracker.trackEvent(EventScreens.INSTANCE.getCheckoutOptions(),
                    new EventProperty(EventParams.INSTANCE.getActionKey(), pp.getTitle()));
            // An empty tracking name is passed as a null property instead of an empty Package Id
            // Name entry.
            EventProperty packageIdNameProperty = !TextUtils.isEmpty(packageIdName) ? new EventProperty("Package Id Name", packageIdName) : null;
            EventLogger.trackWithProperties("Flow: Package Selected", new EventProperty("Package Id", adapter.getPrintBase().getPackageID()),
                    packageIdNameProperty, new EventProperty("AddOn Ids", adapter.getPrintBase().getSelectedAddOns()));
            // This fragment receives the event itself while started, which marks estimates for
            // reload and opens the package screen.
            eventBus.post(new ChosenPackageEvent(pp, addOnsList));
        }
    }

    private void onRetryClick(View view) {
        // Puts the loading text back, since a failure or the offline state left an error message
        // in the same view.
        waitChooseBookTextView.setText(R.string.please_wait_load_best_offers);
        loadEstimates();
    }

    private void onProceedClick(View view) {
        // Any save still in flight is dropped before a new one starts, and proceed stays disabled
        // until onPackageSelectionCompleted turns it back on.
        disposeEstimateRequest();
        proceedButton.setEnabled(false);

        // The selection is read on the UI thread before the work moves to the io scheduler; both
        // lambdas use these captured values.
        PsoPackage pp = adapter.getSelectedPackage();
        List<PsoPackageAddon> addOnsList = adapter.getSelectedAddOns();
        disposable = Single.fromCallable(() -> savePackageSelection(pp, addOnsList))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(packageIdName -> onPackageSelectionCompleted(pp, addOnsList, packageIdName));
    }

    /**
     * Creates new instance of the fragment for the given package estimate response.
     */
    public static PackagesScreenFragment newInstance(PsoPackageEstimateResponse packageEstimateResponse) {
        PackagesScreenFragment f = new PackagesScreenFragment();
        Bundle args = new Bundle();
        args.putSerializable(PACKAGE_EST_KEY, packageEstimateResponse);
        f.setArguments(args);
        return f;
    }

    private void showPackages() {
        // Dereferences packageEstimateResponse, so this is only called once a response is set, as
        // onCreateView and onPackageEstimatesSuccess ensure.
        List<PsoPackage> packages = packageEstimateResponse.getPackages();

        // Filter packages for photo prints since availability depends on existing glossy / matt prints in cart.
        if (productCategory == ProductCategory.PhotoPrints) {
            if (packageEstimateResponse != null) {
                // The manager filters the response's packages, and its result also reports which
                // print finish is already in the cart.
                IncompatiblePackagesData result = packagesManager.findIncompatiblePackages(packageEstimateResponse);
                // When no compatible package is left, the dialog names the finish already in the
                // cart, glossy or matt, and carries NO_PACKAGES_AVAILABLE_TAG so a click on it
                // leads to the back navigation in onAlertDialogClickListenerEvent; the adapter
                // still receives the unfiltered list.
                if (result.getPackages().isEmpty()) {
                    // show dialog to inform user and allow him to choose another format
                    String chooseAnotherPrintString = String.format(getString(R.string.please_choose_different_photo_size),
                            getString(result.getGlossyPhotosAlreadyInCart() ? R.string.glossy_photos : R.string.matt_photos));
                    CreateDialog.showTitledAlert(NO_PACKAGES_AVAILABLE_TAG, getAppCompatActivity(), chooseAnotherPrintString, false);
                } else {
                    // use the filtered packages for loading data into the adapter.
                    packages = result.getPackages();
                }
            }
        }

        setContentVisible(true);
        adapter.setPackages(packages);
    }

    /**
     * Switches between the loaded list with its proceed button and the progress bar with the wait
     * text; retry is hidden in both states, and callers that need it show it afterwards.
     */
    private void setContentVisible(boolean contentVisible) {
        recyclerView.setVisibility(contentVisible ? View.VISIBLE : View.GONE);
        proceedButton.setVisibility(contentVisible ? View.VISIBLE : View.GONE);
        progressBar.setVisibility(contentVisible ? View.GONE : View.VISIBLE);
        waitChooseBookTextView.setVisibility(contentVisible ? View.GONE : View.VISIBLE);
        retryButton.setVisibility(View.GONE);
    }

    /**
     * Saves state before going back: the stored print is reloaded to pick the page (by print id
     * when its category has no cover, otherwise through findPageBase), that page goes to
     * DataHolder, and only then is the adapter's print, which may carry an unsaved selection,
     * written back. Returns false in every case.
     */
    @Override
    public boolean handleBackPressed() {
        // handling of navigate back to the previous screen once we intercepted the callback
        PrintBase loadPrintBase = printLogic.getPrintRepository().findById(adapter.getPrintBase().getId());
        PageBase pageBase = printParametersRepository.findById(loadPrintBase.getBookParamsID()).getProductCategory().hasNoCover() ?
                printLogic.getPageBaseById(loadPrintBase.getId()) : printLogic.findPageBase(loadPrintBase.getId());
        DataHolder.getInstance().setPage(pageBase);
        // The adapter's print is written back once its page has been looked up.
        printLogic.getPrintRepository().update(adapter.getPrintBase());
        return false;
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onAlertDialogClickListenerEvent(AlertDialogClickListenerEvent event) {
        // Only clicks on the no-packages dialog navigate back; events from other dialogs are
        // ignored here.
        if (event != null && event.getModel() != null && NO_PACKAGES_AVAILABLE_TAG.equals(event.getModel().getTag())) {
            // navigate back to previous screen
            eventBus.post(new NavigateBackEvent());
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onChosenPackageEvent(ChosenPackageEvent event) {
        // Makes the next onCreateView, after returning from the package screen, fetch estimates
        // again rather than reuse the old response.
        reloadPackageEstimate = true;
        mainScreenRouter.showPsoPackage(event.getPackageT(), printId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //hold on to this reference, in case the user hits the back button when in the packages screen:
        if (!(getActivity() instanceof BackHandlerInterface)) {
            throw new ClassCastException("Hosting activity must implement BackHandlerInterface");
        }
        backHandlerInterface = (BackHandlerInterface) getActivity();

        // Needs an active order whose print exists; the print found here becomes the adapter's
        // print and the source of printId and productCategory.
        OrderBase order = orderLogic.getOrderRepository().getActiveOrder();
        PrintBase printBase = printLogic.getPrintRepository().findById(order.getPrintID());
        printId = printBase.getId();
        productCategory = printLogic.getProductCategory(printBase);
        Bundle rootArgs;

        // Saved state takes priority over the fragment arguments; both carry the same keys.
        if (savedInstanceState != null) {
            rootArgs = app.bridge.BridgeManager.saveState(this, savedInstanceState);
        } else {
            rootArgs = getArguments();
        }

        if (rootArgs != null) {
            packageEstimateResponse = (PsoPackageEstimateResponse) rootArgs.getSerializable(PACKAGE_EST_KEY);
            reloadPackageEstimate = rootArgs.getBoolean(RELOAD_PACKAGE_EST_KEY, false);
            String selectedPackageId = rootArgs.getString(PACKAGE_SELECTED_PACKAGE_ID_KEY, "");
            Long selectedSku = rootArgs.getLong(PACKAGE_SELECTED_SKU_KEY, 0L);
            String selectedAddOnIds = rootArgs.getString(PACKAGE_SELECTED_ADD_ONS_IDS_KEY, "");
            // Empty strings and a zero sku are what onSaveInstanceState writes when nothing is
            // selected, so they leave the print's stored values in place.
            if (!TextUtils.isEmpty(selectedPackageId)) {
                printBase.setPackageID(selectedPackageId);
            }
            if (selectedSku != 0L) {
                printBase.setSku(selectedSku);
            }
            if (!TextUtils.isEmpty(selectedAddOnIds)) {
                printBase.setSelectedAddOnsIds(selectedAddOnIds);
            }
        }

        // Built here rather than in onCreateView, so the restored selection survives the view
        // being recreated.
        adapter = new PackagesScreenAdapter(printBase, productCategory, getString(getChooseBookTitleRes()), priceFormatter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears items already in the menu before passing it on to the base implementation.
        if (menu != null) {
            menu.clear();
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The options menu and up navigation are enabled only when the host has a support action
        // bar.
        if (getActivity() != null && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().show();
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(true);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setHasOptionsMenu(true);
        }

        View v = inflater.inflate(R.layout.fragment_packages_screen, container, false);
        waitChooseBookTextView = (TextView) v.findViewById(R.id.packagesScreenWaitChooseBookTextView);
        retryButton = (Button) v.findViewById(R.id.packagesScreenRetryButton);
        progressBar = (ProgressBar) v.findViewById(R.id.packagesScreenProgressBar);
        recyclerView = (RecyclerView) v.findViewById(R.id.packagesScreenRecyclerView);
        proceedButton = (Button) v.findViewById(R.id.packagesScreenProceedButton);

        // Fix for pre-lollipop progress-wheel color
        final Drawable mDrawable = progressBar.getIndeterminateDrawable();
        // Tints the indeterminate drawable with the primary color only on API levels below 21.
        if (mDrawable != null && Build.VERSION.SDK_INT < 21) {
            mDrawable.setColorFilter(ContextCompat.getColor(ApplicationContext.getInstance(), R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        }

        if (getActivity() != null && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            StringUtils.setTitleFromResource(((AppCompatActivity) getActivity()).getSupportActionBar(), ApplicationContext.getInstance(), getChooseBookTitleRes(),
                    "fonts/Roboto" + "-Regular.ttf");
        }

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(adapter);

        retryButton.setOnClickListener(this::onRetryClick);
        proceedButton.setOnClickListener(this::onProceedClick);

        // A stored response with at least one package is shown directly unless a package was
        // chosen since; a null or empty response, or the reload flag, leads to a fresh fetch.
        if (packageEstimateResponse != null && packageEstimateResponse.getPackages() != null
                && packageEstimateResponse.getPackages().size() > 0 && !reloadPackageEstimate) {
            showPackages();
        } else {
            loadEstimates();
        }

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposeEstimateRequest();
    }

    @Override
    public void onPackageEstimatesFailure(Throwable throwable) {
        // Leaves the content hidden and offers retry; the message tells offline apart from an
        // unavailable product by checking the network again when the failure arrives.
        progressBar.setVisibility(View.GONE);
        retryButton.setVisibility(View.VISIBLE);

        // The text is set only while the fragment still has a context, since the result can arrive
        // after it is detached.
        if (getContext() != null && getResources() != null) {
            String message;
            if (!deviceRepo.isNetworkConnected()) {
                message = getResources().getString(R.string.internet_connection_offline);
            } else {
                message = getResources().getString(R.string.product_unavailable_choose_another);
            }
            waitChooseBookTextView.setText(message);
        }
    }

    @Override
    public void onPackageEstimatesSuccess(PsoPackageEstimateResponse response, View view, Fragment fragment) {
        // The new response replaces any restored one, so the next saved state carries it.
        packageEstimateResponse = response;
        showPackages();
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onPromoCodeAppliedEvent(PromoCodeHasBeenAppliedEvent event) {
        // Estimates are refetched after a promo code is applied; an exception while starting the
        // reload is logged instead of reaching the event bus caller.
        try {
            // reload packages
            loadEstimates();
        } catch (Exception ex) {
            Logger.INSTANCE.logError(TAG, ex.getMessage(), ex);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Values are gathered in their own bundle and handed with outState to
        // BridgeManager.restoreState; onCreate gets them back through BridgeManager.saveState.
        // With no adapter or print, an empty id, empty add-ons and sku 0 are stored, which
        // onCreate treats as not set.
        Bundle previousState = new Bundle();
        previousState.putSerializable(PACKAGE_EST_KEY, packageEstimateResponse);
        previousState.putBoolean(RELOAD_PACKAGE_EST_KEY, reloadPackageEstimate);
        previousState.putString(PACKAGE_SELECTED_PACKAGE_ID_KEY, adapter != null && adapter.getPrintBase() != null ? adapter.getPrintBase().getPackageID() : "");
        previousState.putString(PACKAGE_SELECTED_ADD_ONS_IDS_KEY, adapter != null && adapter.getPrintBase() != null ? adapter.getPrintBase().getSelectedAddOnsIds() : "");
        previousState.putLong(PACKAGE_SELECTED_SKU_KEY, adapter != null && adapter.getPrintBase() != null ? adapter.getPrintBase().getSku() : 0L);
        app.bridge.BridgeManager.restoreState(this, outState, previousState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here is undone in onStop, so the Subscribe handlers and handleBackPressed
        // only run while the fragment is started.
        sessionController.onComplete();
        backHandlerInterface.setSelectedHandler(this, TAG);
        eventBus.register(this);
        EventLogger.logEvent("Sheet: Package");
        pushProviderManager.scheduleScreenReminder(AppScreen.Packages);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Must mirror onStart: staying registered would keep events arriving after the fragment
        // stops, and EventBus rejects a second registration of the same subscriber on the next
        // onStart.
        eventBus.unregister(this);
        backHandlerInterface.setSelectedHandler(null, TAG);
    }
}
