/*
 * Runs the checkout step that turns the draft orders into a server order and then either completes
 * it directly or takes the user through a payment page in a WebView. On start,
 * checkOrdersCompleted either goes straight to the confirmation or starts subscribeCreateOrder,
 * which fetches credentials and runs createOrder on the io scheduler, with one retry using
 * refreshed credentials. A created order that needs web payment is posted into the WebView, whose
 * URL callbacks and PaymentEvent both feed handlePaymentUrl to detect success or failure. Success
 * marks every order Completed, consumes any claimed promo code and posts ShowOrderSuccessfulEvent.
 * The processing flag is shared by all these paths: it hides the up arrow, makes back presses be
 * swallowed and gates URL handling. The orders list must be loaded in onCreateView before onStart
 * uses it.
 */
package com.alroro.android.photoworld.presentation.ui.check.out;

import android.aleks.com.eventtracker.EventProperty;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.UrlQuerySanitizer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.printastic.com.imagepicker.handlers.BackHandlerInterface;
import android.printastic.com.imagepicker.handlers.BackHandlerObject;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.datamanager.IUploadManager;
import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.domain.auth.IAuthCredentialRepo;
import com.alroro.android.photoworld.domain.auth.IAuthenticateLogic;
import com.alroro.android.photoworld.domain.auth.models.PsoAuthCredentials;
import com.alroro.android.photoworld.domain.estimate.PsoCartEstimateResponse;
import com.alroro.android.photoworld.domain.estimate.PsoPromoCode;
import com.alroro.android.photoworld.domain.interfaces.IOrderLogic;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintCreationsRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;
import com.alroro.android.photoworld.domain.logic.ITextSettingsLogic;
import com.alroro.android.photoworld.domain.models.OrderBase;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.domain.models.PrintParametersBase;
import com.alroro.android.photoworld.domain.order.ICreateOrderLogic;
import com.alroro.android.photoworld.domain.order.IPurchaseRepo;
import com.alroro.android.photoworld.domain.order.models.PSOCreateOrderRequest;
import com.alroro.android.photoworld.domain.order.models.PsoCreateOrderResponse;
import com.alroro.android.photoworld.domain.payment.IPaymentSettingsRepo;
import com.alroro.android.photoworld.domain.pixumapi.IAlroroApiCallRouter;
import com.alroro.android.photoworld.enums.OrderStatus;
import com.alroro.android.photoworld.enums.PaymentProcessorKind;
import com.alroro.android.photoworld.infrastructure.app.com.AlertDialogClickListenerEvent;
import com.alroro.android.photoworld.infrastructure.app.com.NavigateBackEvent;
import com.alroro.android.photoworld.infrastructure.app.com.out.PaymentEvent;
import com.alroro.android.photoworld.infrastructure.app.com.out.ShowOrderSuccessfulEvent;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.main.BaseFragment;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.models.PaymentMethodFlag;
import com.alroro.android.photoworld.persistance.local.preferences.ICreationsRepository;
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.ApiErrorException;
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.ErrorResponse;
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.AlroroUserData;
import com.alroro.android.photoworld.popupdialogs.CreateDialog;
import com.alroro.android.photoworld.presentation.custom.ui.components.PendingUploadsLayout;
import com.alroro.android.photoworld.presentation.enums.AppScreen;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.utils.IUrlMatcher;
import com.alroro.android.photoworld.utils.managers.MultipleProjectsManager;
import com.alroro.android.photoworld.utils.tracker.EventLogger;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.Serializable;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.bridge.BridgeManager;

/**
 * Implements BackHandlerObject so the host can ask handleBackPressed whether a back press is
 * consumed, which it is while processing is true.
 */
public class OrderProcessingFragment extends BaseFragment implements BackHandlerObject {
    public static final String TAG = OrderProcessingFragment.class.getSimpleName();

    /**
     * Tag put on every error dialog shown here; onAlertDialogClickListenerEvent matches it
     * case-insensitively to leave the screen once the dialog is answered.
     */
    public static final String ERROR_TAG = "OrderProcessingFragment.Payment.Processing.Error";

    @Inject protected EventBus eventBus;
    @Inject protected Gson gson;
    @Inject protected IPushProviderManager pushProviderManager;
    @Inject protected IPreferencesRepository preferencesRepository;
    @Inject protected IOrderLogic orderLogic;
    @Inject protected IOrderRepository orderRepository;
    @Inject protected IPrintRepository printRepository;
    @Inject protected ITextSettingsLogic textSettingsLogic;
    @Inject protected ISchedulerProvider schedulerProvider;
    @Inject protected ICreationsRepository creationsRepository;
    @Inject protected IAuthenticateLogic authenticateLogic;
    @Inject protected IAuthCredentialRepo authCredentialRepo;
    @Inject protected ICreateOrderLogic createOrderLogic;
    @Inject protected IDeviceRepo deviceRepo;
    @Inject protected IPurchaseRepo purchaseRepo;
    @Inject protected IPrintCreationsRepository printCreationsRepository;
    @Inject protected IPrintParametersRepository printParametersRepository;
    @Inject protected IUploadManager uploadManager;
    @Inject protected IAlroroApiCallRouter alroroApiCallRouter;
    @Inject protected IUrlMatcher urlMatcher;
    @Inject protected IPaymentSettingsRepo paymentSettingsRepo;

    /**
     * Comes from newInstance, or from the activity in onCreate if the field is still null, for
     * example after recreation, because it is not stored in the arguments.
     */
    BackHandlerInterface backHandler;
    /**
     * setProcessing is called from createOrder on the io thread, so menu invalidation is posted to
     * the main looper through this handler.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the create-order and user-data subscriptions; it is cleared in onDestroy and on every
     * PaymentEvent, which cancels a request still in flight.
     */
    CompositeDisposable disposables = new CompositeDisposable();

    private View rootView;
    private RelativeLayout processingOrderLayout;
    private RelativeLayout paymentProcessingLayout;
    private WebView paymentWebView;

    private ImageView processingOrderImageView;
    private ProgressBar progressBar;
    private Button retryButton;
    private TextView processingOrderTextView;

    /**
     * Supplies the order total, currency and promo code used in createOrder and in the analytics
     * events.
     */
    private PsoCartEstimateResponse estimate;
    /**
     * Invoice chooses the order wording and the go-back branch in handleOrderResponse; any other
     * kind goes through the web payment page.
     */
    private PaymentProcessorKind paymentProcessorKind;
    /**
     * Assigned in createOrder only after all orders and prints were saved with the new ids; it
     * stays null otherwise, and the events then get null ids.
     */
    private PsoCreateOrderResponse createOrderResponse;

    /**
     * Replaced by the draft orders in onCreateView; with an empty list checkOrdersCompleted finds
     * nothing incomplete and goes straight to the confirmation.
     */
    private List<OrderBase> orders = new ArrayList<>();

    /**
     * Counts createOrder calls and is passed to the request builder, so the first attempt sends 1
     * and the retry with refreshed credentials sends 2.
     */
    private int orderAttempts = 0;

    /**
     * Atomic because createOrder writes it on the io thread while WebView callbacks and the back
     * handler read it on the main thread.
     */
    private AtomicBoolean processing = new AtomicBoolean(false);
    /**
     * Set once a success URL is handled, so the same success URL seen by both shouldOverrideUrl
     * and onPageStarted completes the order once.
     */
    private boolean transactionSucceeded = false;
    /**
     * True while the payinterim page is showing, which keeps the paymentProcessingLayout overlay
     * visible until the next page finishes or a different URL starts.
     */
    private boolean processingPayment = false;
    private boolean startingCreateOrder = false;
    private boolean orderCreated = false;
    /**
     * Allows exactly one retry of order creation; it is saved in the instance state so a recreated
     * fragment does not retry again.
     */
    private boolean shouldRetryCreateOrder = true;
    /**
     * Set in createOrder when the applied promo code is the not-yet-claimed purchase, and consumed
     * by clearPromoCode after a successful transaction.
     */
    private boolean hasDeletePromoCode = false;

    /**
     * The back handler is kept only in the field, not in the bundle; the other state keys are
     * absent, so onCreate falls back to its defaults (retry allowed, no promo to delete, no order
     * created).
     */
    public static OrderProcessingFragment newInstance(PsoCartEstimateResponse estimate,
                                                      PaymentProcessorKind paymentProcessorKind,
                                                      BackHandlerInterface backHandlerInterface) {
        OrderProcessingFragment fragment = new OrderProcessingFragment();
        fragment.backHandler = backHandlerInterface;
        Bundle args = new Bundle();
        args.putSerializable("CardDetailsFragment.bookOrderEstimateT", estimate);
        args.putSerializable("CardDetailsFragment.payemtnProcessorKind", paymentProcessorKind);
        args.putBoolean("CardDetailsFragment.mStartingCreateAndConfirmOrder", false);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host must implement BackHandlerInterface even when a handler was passed to
        // newInstance; otherwise creation fails with ClassCastException.
        if (!(getActivity() instanceof BackHandlerInterface)) {
            throw new ClassCastException("Hosting activity must implement BackHandlerInterface");
        } else {
            if (backHandler == null) backHandler = (BackHandlerInterface) getActivity();
        }

        Bundle args;
        // After recreation the values come from the bundle returned by BridgeManager.saveState for
        // the saved state, written under the same keys in onSaveInstanceState; on first creation
        // they come from newInstance.
        if (savedInstanceState != null) {
            args = BridgeManager.saveState(this, savedInstanceState);
        } else {
            args = getArguments();
        }

        if (args != null) {
            estimate = (PsoCartEstimateResponse)args.getSerializable("CardDetailsFragment.bookOrderEstimateT");
            paymentProcessorKind = (PaymentProcessorKind)args.getSerializable("CardDetailsFragment.payemtnProcessorKind");
            startingCreateOrder = args.getBoolean("CardDetailsFragment.mStartingCreateAndConfirmOrder", false);
            processingPayment = args.getBoolean("CardDetailsFragment.mProcessingPayment", false);
            orderCreated = args.getBoolean("CardDetailsFragment.mOrderCreated", false);
            Serializable serializable = args.getSerializable("CardDetailsFragment.mCreateOrderResponse");
            // The instanceof test also rejects null, so createOrderResponse stays null unless a
            // real response was saved.
            if (serializable != null && serializable instanceof  PsoCreateOrderResponse) {
                createOrderResponse = (PsoCreateOrderResponse) serializable;
            }

            // Defaults mean a fresh fragment may still retry once and has no promo code to
            // consume.
            shouldRetryCreateOrder = args.getBoolean("OrderProcessingFragment.shouldRetryCreateOrder", true);
            hasDeletePromoCode = args.getBoolean("OrderProcessingFragment.hasDeletePromoCode", false);
        }
    }

    /**
     * Runs again each time setProcessing invalidates the menu; the up arrow is hidden while
     * processing so the user cannot leave mid-request, and any menu items are cleared.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (menu != null) {
            menu.clear();
            if (!processing.get()) {
                if (getActivity() != null && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
                    ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                }
            } else if (getActivity() != null && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
                ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            }
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (getActivity() != null && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().show();
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setHasOptionsMenu(true);
        }

        // Reuses the card-details layout, which contains both the processing view and the payment
        // WebView.
        rootView = inflater.inflate(R.layout.fragment_card_details, container, false);

        processingOrderLayout = (RelativeLayout) rootView.findViewById(R.id.processingOrderRelativeLayout);
        paymentWebView = (WebView) rootView.findViewById(R.id.paymentWebView);
        paymentProcessingLayout = rootView.findViewById(R.id.paymentProcessingLayout);

        // Both panels start hidden; initViews then makes only the processing panel visible through
        // showLayout.
        processingOrderLayout.setVisibility(View.GONE);
        paymentWebView.setVisibility(View.GONE);

        // Must run before onStart, because checkOrdersCompleted and createOrder work on this list.
        orders = orderRepository.getDraftOrders();

        initViews();
        setupWebView();

        // Consume touches so they don't get passed through to any Views underneath
        paymentProcessingLayout.setOnTouchListener((view, motionEvent) -> true);

        return rootView;
    }

    @Override
    public void onDestroy() {
        // Disposing here stops create-order and user-data callbacks from touching views after the
        // fragment is destroyed.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Events are received only between onStart and onStop, so a PaymentEvent posted while
        // stopped is not handled here.
        eventBus.register(this);

        // Checks off the main thread whether a current order exists and, if so, starts uploads;
        // both subscribe and observe use the io scheduler, so startUploads also runs there.
        Disposable disposable = Single.fromCallable(() -> checkOrderReady())
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.ioScheduler())
                .subscribe(
                        hasUploads -> onPendingUploadsChecked(hasUploads),
                        e -> Logger.INSTANCE.logThrowable(TAG, e));

        // Kept in the application-wide container rather than in disposables, so leaving this
        // fragment does not cancel the upload check.
        ApplicationContext.getInstance().addDisposable(disposable);

        // Runs on every start; for example, on return from an external payment app with processing
        // false and no success yet, order creation starts again with cached credentials.
        checkOrdersCompleted();

        if (backHandler != null) {
            backHandler.setSelectedHandler(this, TAG);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        eventBus.unregister(this);
        if (backHandler != null) {
            backHandler.setSelectedHandler(null, TAG);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Keys mirror those read in onCreate; the bundle is handed to BridgeManager.restoreState
        // together with outState.
        Bundle savedState = new Bundle();
        savedState.putSerializable("CardDetailsFragment.bookOrderEstimateT", estimate);
        savedState.putSerializable("CardDetailsFragment.payemtnProcessorKind", paymentProcessorKind);
        savedState.putBoolean("CardDetailsFragment.mStartingCreateAndConfirmOrder", startingCreateOrder);
        savedState.putSerializable("CardDetailsFragment.mCreateOrderResponse", createOrderResponse);
        savedState.putBoolean("CardDetailsFragment.mOrderCreated", orderCreated);
        savedState.putBoolean("CardDetailsFragment.mProcessingPayment", processingPayment);
        savedState.putBoolean("OrderProcessingFragment.shouldRetryCreateOrder", shouldRetryCreateOrder);
        savedState.putBoolean("OrderProcessingFragment.hasDeletePromoCode", hasDeletePromoCode);

        BridgeManager.restoreState(this, outState, savedState);
    }

    @Subscribe
    public void onAlertDialogClickListenerEvent(AlertDialogClickListenerEvent e){
        // Only dialogs created with ERROR_TAG lead back; other dialogs on the bus are ignored.
        if (e.getModel() != null && !TextUtils.isEmpty(e.getModel().getTag()) && e.getModel().getTag().equalsIgnoreCase(ERROR_TAG)) {
            navigateBack();
        }
    }

    private void initViews(){
        processingOrderImageView = (ImageView) rootView.findViewById(R.id.processingYourOrderImageView);
        progressBar = (ProgressBar) rootView.findViewById(R.id.processingYourOrderProgressBar);
        retryButton = (Button) rootView.findViewById(R.id.processingYourOrderRetryButton);
        processingOrderTextView = (TextView) rootView.findViewById(R.id.processingYourOrderTextView);

        // Invoice orders are not paid here, so they show the order wording instead of the payment
        // wording.
        processingOrderTextView.setText(paymentProcessorKind == PaymentProcessorKind.Invoice ?
                getString(R.string.processing_your_order) :
                getString(R.string.processing_your_payment));

        processingOrderImageView.setImageResource(R.drawable.nopreview_logo);

        // Pre-Lollipop progress drawables are tinted with the primary colour through a multiply
        // filter.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Drawable progressDrawable = progressBar.getIndeterminateDrawable();
            if (progressDrawable != null)
                progressDrawable.setColorFilter(ApplicationContext.getInstance().getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        }

        showLayout(PendingUploadsLayout.VisibilityLayouts.ProcessingOrderLayout);
        retryButton.setVisibility(View.GONE);
    }

    /**
     * The WebView stops loading first so a pending payment page does not fire more callbacks after
     * the back navigation is posted.
     */
    private void navigateBack() {
        if (paymentWebView != null) {
            paymentWebView.stopLoading();
        }

        eventBus.post(new NavigateBackEvent());
    }

    /**
     * Builds the create-order chain: credentials, cached or refreshed, then createOrder inside
     * Single.create, all on io, with results delivered on the main thread. A failure goes to
     * onCreateOrderFailure, which may call this again with refresh true.
     */
    private void subscribeCreateOrder(boolean refreshCredentials){
        Disposable disposable = getCredentialsSingle(refreshCredentials)
                .flatMap((PsoAuthCredentials res) -> createOrderWithCredentials(res))
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe(
                        response -> onOrderCreated(response),
                        e -> onCreateOrderFailure(e)
                );

        disposables.add(disposable);
    }

    private void setupWebView(){
        // JavaScript is enabled for the payment provider page loaded by postUrl in
        // handleOrderResponse.
        paymentWebView.getSettings().setJavaScriptEnabled(true);
        paymentWebView.setWebChromeClient(new WebChromeClient());
        paymentWebView.setWebViewClient(new WebViewClient() {

            private boolean shouldOverrideUrl(String url, WebView view) {

                boolean retVal = true;

                if (urlMatcher.matchesAnyScheme(url, "alroro.com/payment_success") && !transactionSucceeded) {
                    String transactionId = extractTransactionId(url);
                    Logger.INSTANCE.logInfo(TAG, String.format("shouldOverride -> transactionId = %s", transactionId));

                    onPaymentSuccess();
                } else if (url.startsWith("intent://")) {
                    retVal = handleIntentUrl(url, view);
                } else {
                    retVal = false;
                }

                return retVal;
            }

            // Clears processing once a page is shown unless payment already succeeded, so the user
            // can go back from the payment page; the overlay is hidden only if it was raised by
            // payinterim.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (processingPayment) {
                    paymentProcessingLayout.setVisibility(View.GONE);
                }

                if (!transactionSucceeded) {
                    setProcessing(false);
                }
            }

            // processing is set before handlePaymentUrl runs, because that method ignores URLs
            // while processing is false.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                setProcessing(true);

                super.onPageStarted(view, url, favicon);

                if (url != null) {
                    handlePaymentUrl(url);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return shouldOverrideUrl(url, view);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                return shouldOverrideUrl(url, view);
            }
        });
    }

    /**
     * Returns the processing value, so a back press is consumed while an order or page load is
     * running. The push reset happens only when leaving, and the payment-started flag is cleared
     * in both cases.
     */
    @Override
    public boolean handleBackPressed() {
        boolean retVal = false;
        retVal = processing.get();

        if (!retVal) {
            pushProviderManager.reset();
        }

        preferencesRepository.setOrderPaymentStarted(false);

        return retVal;
    }


    /**
     * Clearing disposables first cancels any running order creation or user-data request before
     * the URL decides success or failure.
     */
    @Subscribe
    public void onPaymentEvent(PaymentEvent e){
        disposables.clear();
        handlePaymentUrl(e.getUrl());
    }

    /**
     * Checks payinterim first, then failure, then the first success; any other URL after
     * payinterim hides the overlay again. Example: payinterim sets processingPayment and shows the
     * overlay, and a next unrelated URL resets both.
     */
    private void handlePaymentUrl(String url) {
        if (!processing.get()) {
            return;
        }

        if (url.contains("https://www.computop-paygate.com/payinterim")) {
            processingPayment = true;
            paymentProcessingLayout.setVisibility(View.VISIBLE);
        } else if (urlMatcher.matchesAnyScheme(url, "alroro.com/payment_failure")) {
            onPaymentFailed();
        } else if (urlMatcher.matchesAnyScheme(url, "alroro.com/payment_success") && !transactionSucceeded) {
            String transactionId = extractTransactionId(url);
            Logger.INSTANCE.logInfo(TAG, String.format("onPageStarted PaymentSuccess -> transactionId = %s", transactionId));

            onPaymentSuccess();
        } else if (processingPayment) {
            processingPayment = false;
            paymentProcessingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the Data query parameter only for logging; a URL ending in ?Data=abc gives abc, and a
     * missing or empty value gives an empty string.
     */
    private String extractTransactionId(String url) {
        String result = "";

        UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(url);
        String value = sanitizer.getValue("Data");

        if (!TextUtils.isEmpty(value)) {
            result = value;
        }

        return result;
    }

    private boolean handleIntentUrl(String url, WebView view) {
        boolean retVal = false;

        try {
            Context context = view.getContext();
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            if (intent != null) {
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);

                view.stopLoading();

                PackageManager packageManager = context.getPackageManager();
                ResolveInfo info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                if (info != null) {
                    paymentSettingsRepo.setPaymentEnabled(true);
                    context.startActivity(intent);
                } else {
                    String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                    view.loadUrl(fallbackUrl);
                }

                retVal = true;
            }
        } catch (URISyntaxException e) {
            Logger.INSTANCE.logError(TAG, "Can't resolve intent://", e);
        }

        return retVal;
    }

    /**
     * Resets the payment flags, hides the overlay, unregisters the device from push and leaves the
     * screen; the order itself is not changed.
     */
    private void onPaymentFailed() {
        processingPayment = false;

        transactionSucceeded = false;
        paymentProcessingLayout.setVisibility(View.GONE);

        setProcessing(false);
        pushProviderManager.unregisterDevice();

        navigateBack();
    }

    /**
     * The flag is set before completion so repeated success URLs and the next onPageFinished leave
     * processing alone.
     */
    private void onPaymentSuccess() {
        transactionSucceeded = true;
        onTransactionSuccess();
    }

    /**
     * The third event argument is the inverse of the newsletter flag, so it is true only for users
     * not subscribed; the order number is null when no create response was stored.
     */
    private void showOrderSuccess(AlroroUserData userData) {
        progressBar.setVisibility(View.GONE);
        eventBus.post(new ShowOrderSuccessfulEvent(estimate, createOrderResponse != null ? createOrderResponse.getAlroroOrderId() : null, !userData.getNewsletter()));
    }

    /**
     * Still reports success because the orders are already completed; only the third argument
     * becomes false when user data cannot be loaded.
     */
    private void showOrderSuccessOnError(Throwable throwable) {
        progressBar.setVisibility(View.GONE);
        Logger.INSTANCE.logThrowable(TAG, throwable);
        eventBus.post(new ShowOrderSuccessfulEvent(estimate, createOrderResponse != null ? createOrderResponse.getAlroroOrderId() : null, false));
    }

    private void invalidateMenu() {
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    /**
     * Missing error or response leaves the matching properties null; the null slot between error
     * and ids is passed through to the tracker as is.
     */
    private void logOrderCreated(boolean success, ErrorResponse errorResponse, PsoCreateOrderResponse createOrderResponse) {
        EventProperty successProperty = new EventProperty("Success", success);
        EventProperty errorProperty = errorResponse != null ? new EventProperty("API Error", errorResponse.toString()) : null;
        EventProperty orderNumberProperty = null;
        EventProperty orderIdProperty = null;

        if (createOrderResponse != null) {
            orderIdProperty = new EventProperty("Order Id", createOrderResponse.getClientOrderId());
            orderNumberProperty = new EventProperty("Order Number", createOrderResponse.getAlroroOrderId());
        }

        EventLogger.trackWithProperties("Flow: Order Created", successProperty, errorProperty, null, orderIdProperty, orderNumberProperty);
    }

    /**
     * Order id and number are sent only when non-empty, so the failure path in
     * handleCreateOrderFailure, which passes null, sends neither.
     */
    private void logOrderConfirmed(String orderId, String orderNumber, boolean success, ErrorResponse errorResponse, float orderValue, String orderCurrencyIso) {
        EventProperty successProperty = new EventProperty("Success", success);
        EventProperty orderValueProperty = new EventProperty("Amount", orderValue);
        EventProperty orderAmountCurrencyProperty = new EventProperty("Currency", orderCurrencyIso);
        EventProperty paymentMethodProperty = new EventProperty("Payment Method", paymentProcessorKind.getMixpanelName());
        EventProperty errorProperty = errorResponse != null ? new EventProperty("API Error", errorResponse.toString()) : null;

        EventLogger.trackWithProperties("Flow: Order Confirmed",
                !TextUtils.isEmpty(orderId) ? new EventProperty("Order Id", orderId) : null,
                !TextUtils.isEmpty(orderNumber) ? new EventProperty("Order Number", orderNumber) : null,
                successProperty,
                errorProperty,
                paymentMethodProperty,
                orderValueProperty,
                orderAmountCurrencyProperty);
    }

    /**
     * Runs on the io thread, as set up in onStart.
     */
    private void onPendingUploadsChecked(boolean hasUploads) throws Throwable {
        if (hasUploads) {
            uploadManager.startUploads();
        }
    }

    private Boolean checkOrderReady() throws Exception {
        return orderLogic.hasCurrentOrder();
    }

    /**
     * Reached only after the single retry was used. API errors with a body also unregister push
     * and log a failed confirmation with the estimate total; the dialog text prefers the offline
     * message, then the server message, then the generic one. Dialogs appear only while the
     * fragment is resumed.
     */
    private void handleCreateOrderFailure(Throwable throwable) {
        Logger.INSTANCE.logInfo(TAG, "createOrder -> onFailure");

        setProcessing(false);
        orderCreated = false;

        if (throwable instanceof ApiErrorException && ((ApiErrorException) throwable).getErrorResponse() != null) {
            ErrorResponse errorResponse = ((ApiErrorException) throwable).getErrorResponse();
            logOrderCreated(false, errorResponse, null);
            Logger.INSTANCE.logThrowable(TAG, throwable);

            pushProviderManager.unregisterDevice();

            logOrderConfirmed(null, null, false, errorResponse, estimate.getTotal().getTotalOrderCost().getValue(), estimate.getTotal().getTotalOrderCost().getCurrencyIso());

            String errorMessage = !deviceRepo.isOnline() ? getString(R.string.internet_connection_offline) : !TextUtils.isEmpty(errorResponse.getMessage()) ? errorResponse.getMessage() : getString(R.string.oops_went_wrong_sometimes);
            if (getActivity() != null && isResumed()) {
                CreateDialog.showTitledGenericAlert(ERROR_TAG, (AppCompatActivity) getActivity(), new SpannableString(getString(R.string.error)), errorMessage, ApplicationContext.getInstance().getString(R.string.ok), false);
            }
        } else {
            Logger.INSTANCE.logError(TAG, throwable.toString(), throwable);
            if (getActivity() != null && isResumed()) {
                String errorMessage = getActivity().getString(R.string.oops_went_wrong_sometimes);
                CreateDialog.showTitledGenericAlert(ERROR_TAG, (AppCompatActivity) getActivity(), new SpannableString(getString(R.string.error)), errorMessage, ApplicationContext.getInstance().getString(R.string.ok), false);
            }

            // log order created
            logOrderCreated(false, null, null);
        }
    }

    /**
     * Runs on the main thread because the chain observes on mainThreadScheduler.
     */
    private void onOrderCreated(PsoCreateOrderResponse response) throws Throwable {
        handleOrderResponse(response);
    }

    /**
     * The first failure of any kind retries with refreshed credentials; a second failure shows the
     * error.
     */
    private void onCreateOrderFailure(Throwable throwable) throws Throwable {
        if (shouldRetryCreateOrder) {
            shouldRetryCreateOrder = false;
            subscribeCreateOrder(true);
        } else {
            handleCreateOrderFailure(throwable);
        }
    }

    /**
     * A success response completes the order without the WebView. Otherwise Invoice leaves the
     * screen, and other kinds post the payment body to the payment URL, switch to the WebView and
     * record that payment started.
     */
    private void handleOrderResponse(PsoCreateOrderResponse response) {
        boolean isSuccess = response.isSuccess();
        logOrderCreated(isSuccess, null, response);

        if (isSuccess) {
            onTransactionSuccess();
        } else {
            if (paymentProcessorKind == PaymentProcessorKind.Invoice) {
                setProcessing(false);
                navigateBack();
            } else if (paymentWebView != null && response.getPayment() != null) {
                showLayout(PendingUploadsLayout.VisibilityLayouts.WebPaymentLayout);
                paymentWebView.postUrl(response.getPayment().getUrl(), response.getPayment().getPostBody().getBytes());

                DataHolder.getInstance().setLastVisitedScreen(AppScreen.Payment);
                preferencesRepository.setOrderPaymentStarted(true);
            }
        }
    }

    /**
     * Order of steps: log confirmation, mark orders completed, consume the promo code, delete temp
     * files, clear the current order, then load the confirmation. Any exception logs a debug
     * event, clears processing and goes back instead of confirming.
     */
    private void onTransactionSuccess() {
        Logger.INSTANCE.logInfo(TAG, "onTransactionSuccess()");

        try {
            logOrderConfirmed(createOrderResponse != null ? createOrderResponse.getClientOrderId() : null, createOrderResponse != null ? createOrderResponse.getAlroroOrderId() : null, true, null, estimate.getTotal().getTotalOrderCost().getValue(), estimate.getTotal().getTotalOrderCost().getCurrencyIso());
            markOrdersCompleted();
            clearPromoCode();

            MultipleProjectsManager multipleProjectsManager = new MultipleProjectsManager();
            multipleProjectsManager.cleanupTempFiles();

            orderLogic.setCurrentOrder(null);

            loadOrderConfirmation();
        } catch (Exception e) {
            EventLogger.trackWithProperties("Flow: Debug Payment Order Exception",
                    new EventProperty("Project Id", getBookIds()),
                    new EventProperty("Order Id", createOrderResponse.getClientOrderId()),
                    new EventProperty("Order Number", createOrderResponse.getAlroroOrderId()),
                    new EventProperty("Description", e.getLocalizedMessage()));

            Logger.INSTANCE.logError(TAG, e.getLocalizedMessage(), e);

            setProcessing(false);
            navigateBack();
        }
    }

    /**
     * Shows progress while user data loads; either outcome posts the success event. The
     * payment-started flag is cleared immediately, not after the request.
     */
    private void loadOrderConfirmation() {
        progressBar.setVisibility(View.VISIBLE);

        Disposable disposable = alroroApiCallRouter.userData()
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe(userData -> showOrderSuccess(userData), throwable -> showOrderSuccessOnError(throwable));

        disposables.add(disposable);

        preferencesRepository.setOrderPaymentStarted(false);
    }

    /**
     * A single order not in Completed blocks the confirmation; for example, two Completed orders
     * and one draft start order creation, unless processing is running or payment already
     * succeeded.
     */
    private void checkOrdersCompleted(){
        boolean ordersCompleted = true;

        for (OrderBase order: orders) {
            if (order.getStatus() != OrderStatus.Completed) {
                ordersCompleted = false;
            }
        }

        if (ordersCompleted) {
            loadOrderConfirmation();
        } else if (!processing.get() && !transactionSucceeded) {
            subscribeCreateOrder(false);
        }
    }

    /**
     * Updates the flag on any thread and refreshes the menu on the main thread, which toggles the
     * up arrow in onCreateOptionsMenu.
     */
    private void setProcessing(boolean _processing) {
        processing.set(_processing);
        mainHandler.post(() -> invalidateMenu());
    }

    /**
     * Each of the two known values shows its own view and hides the other; any other value hides
     * both.
     */
    private void showLayout(PendingUploadsLayout.VisibilityLayouts layoutToShow){

        processingOrderLayout.setVisibility((layoutToShow == PendingUploadsLayout.VisibilityLayouts.ProcessingOrderLayout) ? View.VISIBLE : View.GONE);
        paymentWebView.setVisibility((layoutToShow == PendingUploadsLayout.VisibilityLayouts.WebPaymentLayout) ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs on the io thread inside Single.create and emits exactly one result or error unless
     * disposed. The purchase id is kept only when the estimate's promo code equals it ignoring
     * case, for example ABC and abc, and is active and valid; it is also flagged for consumption
     * when it is the unclaimed promo code. A null request or null response ends with an error,
     * which leads to the retry in onCreateOrderFailure.
     */
    private void createOrder(PsoAuthCredentials credentials, SingleEmitter<PsoCreateOrderResponse> e) throws Throwable {
        setProcessing(true);

        orderAttempts++;

        PSOCreateOrderRequest request;
        PsoCreateOrderResponse response;

        PsoPromoCode promoCode = estimate.getTotal().getPromoCode();
        String purchaseId = purchaseRepo.getPurchaseId();
        if (promoCode != null && promoCode.getCode().equalsIgnoreCase(purchaseId) && promoCode.isActive() && promoCode.isValid()) {
            if (purchaseId.equalsIgnoreCase(preferencesRepository.getNotClaimedPromoCode())) {
                hasDeletePromoCode = true;
            }
        } else {
            // we have no promo code, so clear it
            purchaseId = null;
        }

        String basketId = ensureBasketId();
        request = createOrderLogic.buildCreateOrderRequest(orderAttempts, orders, PaymentMethodFlag.getPaymentMethod(paymentProcessorKind), credentials, basketId, purchaseId);

        if (request == null) {
            if (!e.isDisposed()){
                e.onError(new Exception(""));
            }

            return;
        }

        // The create-order-started preference brackets the server call and is cleared once a
        // response arrives.
        startingCreateOrder = true;
        preferencesRepository.setCreateOrderStarted(true);

        EventLogger.logEvent("Flow: Creating Order");

        response = createOrderLogic.createOrder(request);

        if (response == null) {
            if (!e.isDisposed()){
                e.onError(new Exception(""));
            }

            return;
        }

        preferencesRepository.setCreateOrderStarted(false);

        // Success needs a payment block, and for Invoice also a successful response; any other
        // outcome resets processing and reports an error.
        if (response.getPayment() != null && (paymentProcessorKind != PaymentProcessorKind.Invoice || response.isSuccess())) {
            orderRepository.beginTransaction();

            try {
                // Orders get the client order id and their prints get the Alroro order id, all
                // inside one repository transaction.
                for (OrderBase currentOrder: orders) {

                    currentOrder.setOrderID(response.getClientOrderId());
                    orderRepository.saveOrder(currentOrder);

                    // update the print with the new order id
                    PrintBase print = printRepository.findById(currentOrder.getPrintID());
                    if (print != null) {
                        print.setOrderID(response.getAlroroOrderId());
                        printRepository.save(print);
                    }
                }

                // These are set only if every save above succeeded, and setTransactionSuccessful
                // is called after them, so an exception skips all three before endTransaction.
                createOrderResponse = response;
                orderCreated = true;

                orderRepository.setTransactionSuccessful();
            } catch (Exception exception) {
                EventLogger.trackWithProperties("Flow: Debug Create Order Exception",
                        new EventProperty("Project Id", getBookIds()),
                        new EventProperty("Order Id", response.getClientOrderId()),
                        new EventProperty("Order Number", response.getAlroroOrderId()),
                        new EventProperty("Description", exception.getLocalizedMessage()));

                Logger.INSTANCE.logError(TAG, exception.getLocalizedMessage(), exception);
            } finally {
                orderRepository.endTransaction();
            }

            if (!e.isDisposed()){
                e.onSuccess(response);
            }
        } else {
            setProcessing(false);
            orderCreated = false;

            if (!e.isDisposed()){
                e.onError(new Exception(""));
            }
        }
    }

    /**
     * All orders share one timestamp; each one's text settings are deleted, and product events are
     * logged after the transaction ends.
     */
    private void markOrdersCompleted(){
        orderRepository.beginTransaction();

        Date orderDate = new Date();

        try {
            for (OrderBase currentOrder : orders) {
                currentOrder.setOrderDate(orderDate);
                currentOrder.setStatus(OrderStatus.Completed);

                orderRepository.saveOrder(currentOrder);

                textSettingsLogic.deleteTextSettings(currentOrder.getPrintID());
            }

            orderRepository.setTransactionSuccessful();
        } finally {
            orderRepository.endTransaction();
        }

        logProductsOrdered();
    }

    /**
     * Emits one Product Ordered event per unit, so an order with quantity 3 emits three. Any
     * exception, including from resetOrder, is only logged, so logging never stops completion.
     */
    private void logProductsOrdered(){
        try {
            EventLogger.trackPrint(null, null);

            orderLogic.resetOrder();

            for (OrderBase order : orders) {
                PrintBase print = printRepository.findById(order.getPrintID());
                String orderNumber = null;
                String projectType = null;
                if (print != null){
                    orderNumber = print.getOrderID();

                    PrintParametersBase printParameters = printParametersRepository.findById(print.getBookParamsID());
                    projectType = printParameters == null ? null : printParameters.getProductCategory().getMixpanelName();
                }

                for (int index = 0; index < order.getQuantity(); index++) {
                    EventLogger.trackWithProperties("Flow: Product Ordered",
                            new EventProperty("Product Category", projectType),
                            new EventProperty("Order Number", orderNumber),
                            new EventProperty("Order Id", order.getOrderID()));
                }
            }
        } catch (Exception e) {
            Logger.INSTANCE.logThrowable(TAG, e);
        }
    }

    /**
     * Runs only when createOrder found the claimed promo code; it consumes the purchase, clears
     * the unclaimed code and resets the flag so it runs once.
     */
    private void clearPromoCode() {
        if (!hasDeletePromoCode) {
            return;
        }

        purchaseRepo.consumePurchase(null);
        preferencesRepository.setNotClaimedPromoCode(null);

        hasDeletePromoCode = false;
    }

    private SingleSource<PsoCreateOrderResponse> createOrderWithCredentials(PsoAuthCredentials credentials) throws Throwable {
        return createOrderSingle(credentials);
    }

    /**
     * Nothing runs until subscription, so createOrder executes on the scheduler chosen in
     * subscribeCreateOrder.
     */
    private Single<PsoCreateOrderResponse> createOrderSingle(PsoAuthCredentials credentials) {
        return Single.create(e -> createOrder(credentials, e));
    }

    /**
     * Refresh asks the auth logic for new credentials, used on the retry; otherwise the stored
     * credentials are read.
     */
    private Single<PsoAuthCredentials> getCredentialsSingle(boolean refresh){
        return Single.create(e -> {
            PsoAuthCredentials credentials;
            if (refresh) {
                credentials = authenticateLogic.refreshCredentials();
            } else {
                credentials = authCredentialRepo.getCredentials();
            }

            if (credentials == null && !e.isDisposed()) {
                e.onError(new Exception(""));
            }

            if (!e.isDisposed()) {
                e.onSuccess(credentials);
            }
        });
    }

    /**
     * Book ids are appended with no separator, for example 12 and 34 give 1234; used only in debug
     * events.
     */
    private String getBookIds() {
        StringBuilder bookIds = new StringBuilder();

        for (OrderBase currentOrder : orders) {

            PrintBase print = printRepository.findById(currentOrder.getPrintID());
            if (print != null) {
                bookIds.append(print.getBookID());
            }
        }

        return bookIds.toString();
    }

    /**
     * Reuses a basket id when all orders share one; a null id counts as -, so orders all lacking
     * one return -. Mixed ids, for example A and B, or an empty list give a new UUID, which is
     * saved on every order in one transaction.
     */
    private String ensureBasketId() {
        String basketId = "";
        String currentBasketId = "";

        for (OrderBase orderBase : orders) {
            String tmpBasketId = orderBase.getBasketId() == null ? "-" : orderBase.getBasketId();
            if (TextUtils.isEmpty(basketId)) {
                basketId = tmpBasketId;
            }

            if (!basketId.equals(tmpBasketId)) {
                currentBasketId = "";
                break;
            }

            currentBasketId = tmpBasketId;
        }

        if (!currentBasketId.isEmpty()) {
            return currentBasketId;
        }

        basketId = UUID.randomUUID().toString();

        orderRepository.beginTransaction();
        try {
            for (final OrderBase orderBase : orders) {
                orderBase.setBasketId(basketId);
                orderRepository.saveOrder(orderBase);
            }

            orderRepository.setTransactionSuccessful();
        } finally {
            orderRepository.endTransaction();
        }

        return basketId;
    }

}
