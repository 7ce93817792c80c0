/*
 * Drives the checkout address step: it binds an OrderDetailsViewModel to an
 * OrderDetailsDeliveryAddressView, validates the delivery fields and consent checkboxes, fetches a
 * cart price estimate and, when all is in order, posts a ProceedToPaymentEvent. Estimates and the
 * order creation check run on the scheduler provider's io scheduler and report back on its
 * main-thread scheduler, and both subscriptions go into the shared CompositeDisposable. The
 * creation check's progress is kept as a ValidationStatus ordinal in validationStatus.
 * proceedToPayment branches on that status: it defers itself while the check runs and is called
 * again when the check ends. onCreate must build the view model before onCreateView binds it, and
 * the @Subscribe methods receive bus events only while registered, from onStart to onStop.
 */
package com.alroro.android.photoworld.presentation.ui.check.out;

import android.aleks.com.eventtracker.EventProperty;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.domain.addresses.ILastUsedAddressManager;
import com.alroro.android.photoworld.domain.addresses.validation.IAddressCityValidator;
import com.alroro.android.photoworld.domain.addresses.validation.IPostCodeValidator;
import com.alroro.android.photoworld.domain.addresses.validation.IStreetAddressValidator;
import com.alroro.android.photoworld.domain.creationvalidation.CreationValidationException;
import com.alroro.android.photoworld.domain.creationvalidation.ICreationValidator;
import com.alroro.android.photoworld.domain.creationvalidation.IOrderCallCreationValidationErrorHandler;
import com.alroro.android.photoworld.domain.creationvalidation.ValidationResult;
import com.alroro.android.photoworld.domain.estimate.PsoCartEstimateResponse;
import com.alroro.android.photoworld.domain.estimate.PsoCartEstimateTotal;
import com.alroro.android.photoworld.domain.interfaces.ILocationLogic;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.localization.IStoreCountryProvider;
import com.alroro.android.photoworld.domain.logic.LocationLogic;
import com.alroro.android.photoworld.domain.models.LocationBase;
import com.alroro.android.photoworld.domain.order.IPurchaseRepo;
import com.alroro.android.photoworld.enums.PaymentProcessorKind;
import com.alroro.android.photoworld.infrastructure.app.com.ConfirmationDialogClickListenerNegativeEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ConfirmationDialogClickListenerPositiveEvent;
import com.alroro.android.photoworld.infrastructure.app.com.PromoCodeHasBeenAppliedEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ShowTellMeMoreScreenEvent;
import com.alroro.android.photoworld.infrastructure.app.com.UpdateAddressEvent;
import com.alroro.android.photoworld.infrastructure.app.com.out.LocationModelSelectedEvent;
import com.alroro.android.photoworld.infrastructure.app.com.out.OrderDetailsValidateDataEvent;
import com.alroro.android.photoworld.infrastructure.app.com.out.ProceedToPaymentEvent;
import com.alroro.android.photoworld.infrastructure.app.com.out.ShowLocationModelScreenEvent;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.main.BaseFragment;
import com.alroro.android.photoworld.messaging.inapp.IInAppMessageManager;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.models.BookOrderEstimateM;
import com.alroro.android.photoworld.models.address.AddressBaseData;
import com.alroro.android.photoworld.models.tell.me.more.TellMeMoreSectionType;
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.ApiErrorException;
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.ErrorResponse;
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.AlroroUserData;
import com.alroro.android.photoworld.popupdialogs.CreateDialog;
import com.alroro.android.photoworld.popupdialogs.listeners.InAppDialogActionListener;
import com.alroro.android.photoworld.popupdialogs.models.BaseGenericDialogModel;
import com.alroro.android.photoworld.popupdialogs.models.ConfirmationGenericDialogModel;
import com.alroro.android.photoworld.presentation.enums.AppScreen;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.ui.check.out.delivery.address.OrderDetailsDeliveryAddressView;
import com.alroro.android.photoworld.presentation.ui.check.out.delivery.address.OrderValidation;
import com.alroro.android.photoworld.presentation.ui.check.out.location.LocationModelFragment;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.utils.StringUtils;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.managers.BookManager;
import com.alroro.android.photoworld.utils.managers.UserLoginManager;
import com.alroro.android.photoworld.utils.tracker.EventLogger;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.jetbrains.annotations.Nullable;

/**
 * The injected members must be set before onCreate runs, since onCreate hands userLoginManager and
 * lastUsedAddressManager to the new view model.
 */
public class OrderDetailsFragment extends BaseFragment {
    public final static String TAG = OrderDetailsFragment.class.getSimpleName();
    /**
     * Tag of the try-again dialog shown by onCreationValidationResult; a positive dialog event
     * whose data object equals this string, ignoring case, resumes the payment attempt.
     */
    public final static String RETRY_TAG = TAG + "_Retry";

    @Inject
    protected EventBus eventBus;

    @Inject
    protected UserLoginManager userLoginManager;

    @Inject
    protected IPushProviderManager pushProviderManager;

    @Inject
    protected IInAppMessageManager inAppMessageManager;

    @Inject
    protected ISchedulerProvider schedulerProvider;

    @Inject
    protected IStreetAddressValidator streetAddressValidator;

    @Inject
    protected IAddressCityValidator addressCityValidator;

    @Inject
    protected ICreationValidator creationValidator;

    @Inject
    protected IOrderCallCreationValidationErrorHandler errorHandler;

    @Inject
    protected IPostCodeValidator postCodeValidator;

    @Inject
    protected IStoreCountryProvider storeCountryProvider;

    /**
     * Read only by handleEstimateError, to choose the offline message over the generic try-again
     * message.
     */
    @Inject
    protected IDeviceRepo deviceRepo2;

    /**
     * Source of stored addresses, both the overall last used one and one per country, which are
     * copied into the view model.
     */
    @Inject
    protected ILastUsedAddressManager lastUsedAddressManager;

    @Inject
    protected IPurchaseRepo purchaseRepo;

    @Inject
    protected IOrderRepository orderRepository;

    @Inject
    protected IMainScreenRouter screenRouter;

    @Inject
    protected ILocationLogic locationLogic;

    /**
     * Set in onCreateView. The field validators null-check it, while the estimate, checkout and
     * payment paths use it directly and so need the view to exist.
     */
    private OrderDetailsDeliveryAddressView deliveryAddressView;
    /**
     * Created lazily by requestEstimate; when its shipToLocationCountryISO is non-empty, that
     * country's address is applied on each estimate request after the fallback lookup.
     */
    private BookOrderEstimateM bookOrderEstimate;
    private OrderDetailsViewModel viewModel;
    /**
     * Keeps the EventBus register and unregister calls paired across onStart and onStop.
     */
    boolean registered = false;
    /**
     * Incremented on every requestEstimate call and passed to estimateOrders along with the draft
     * orders and purchase id.
     */
    private int requestCount = 0;

    /**
     * Holds a ValidationStatus ordinal rather than the enum value; proceedToPayment maps it back
     * through values(), so the enum's declaration order must match the stored ordinals. It stays
     * None until onCreateView calls startValidation.
     */
    private AtomicInteger validationStatus = new AtomicInteger(ValidationStatus.None.ordinal());
    /**
     * Last throwable from the creation check; cleared on success and read by the Fail and Error
     * branches of proceedToPayment.
     */
    private Throwable validationError = null;

    /**
     * Collects the estimate and validation subscriptions; onDestroyView clears it so their
     * callbacks no longer reach the view.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Puts the processor kind into the arguments under the key that onCreate reads back. No terms
     * or privacy flags are put here, so both start false.
     */
    public static OrderDetailsFragment newInstance(PaymentProcessorKind paymentProcessorKind) {
        OrderDetailsFragment orderDetailsFragment = new OrderDetailsFragment();

        Bundle args = new Bundle();
        args.putSerializable("OrderDetailsFragment.payment.processor.kind", paymentProcessorKind);

        orderDetailsFragment.setArguments(args);
        return orderDetailsFragment;
    }

    /**
     * Receives the result the error handler builds from a CreationValidationException. A result
     * the handler can handle is shown and the editor is opened, and the status is left at Fail, so
     * a later payment attempt handles the error again. Any other result sets Retry and shows the
     * try-again dialog; confirming that dialog calls proceedToPayment, which restarts validation.
     */
    private void onCreationValidationResult(ValidationResult result) throws Throwable {
        if (errorHandler.canHandle(result)) {
            errorHandler.showError(result, TAG);
            errorHandler.openEditor();
            validationStatus.set(ValidationStatus.Fail.ordinal());
        } else {
            // Clears the checkout flag first, because applyEstimateResponse only continues on to
            // payment while that flag is set.
            deliveryAddressView.setIsCheckout(false);
            validationStatus.set(ValidationStatus.Retry.ordinal());
            String message = getString(R.string.ooops_try_in_few_minutes);
            String confirmText = getString(R.string.try_again);
            String cancelText = getString(R.string.cancel);

            screenRouter.showInfoDialog(RETRY_TAG, message, confirmText, cancelText);
        }
    }

    /**
     * Runs on the io scheduler through startValidation; a thrown exception reaches
     * onValidationError and a returned value reaches onValidationSuccess.
     */
    private Boolean runCreationValidator() throws Exception {
        return creationValidator.validateAllOrders();
    }

    /**
     * Reached only from handleValidationFailure after it has checked that validationError is a
     * CreationValidationException, so the cast holds on that path.
     */
    private ValidationResult validateCreation() throws Exception {
        ValidationResult result = errorHandler.handleValidationException((CreationValidationException) validationError);
        return result;
    }

    /**
     * Reads the status before overwriting it. If proceedToPayment marked ExecuteObserved while the
     * check ran, it is called again and now takes the Success branch, posting the payment event.
     * Otherwise the success is only stored for the next attempt.
     */
    private void onValidationSuccess(Boolean aBoolean) throws Throwable {
        boolean proceedToPayment = validationStatus.get() == ValidationStatus.ExecuteObserved.ordinal();
        validationStatus.set(ValidationStatus.Success.ordinal());
        validationError = null;
        if (proceedToPayment) {
            proceedToPayment(viewModel.getPaymentProcessorKind());
        }
    }

    /**
     * A CreationValidationException maps to Fail and any other throwable maps to Error. A deferred
     * proceedToPayment then either passes the error to handleValidationFailure or shows the
     * generic error dialog. For example, a network exception from the validator gives Error and
     * the Oops dialog.
     */
    private void onValidationError(Throwable throwable) throws Throwable {
        validationError = throwable;
        boolean proceedToPayment = validationStatus.get() == ValidationStatus.ExecuteObserved.ordinal();

        if (validationError instanceof CreationValidationException) {
            validationStatus.set(ValidationStatus.Fail.ordinal());
        } else {
            validationStatus.set(ValidationStatus.Error.ordinal());
        }
        if (proceedToPayment) {
            proceedToPayment(viewModel.getPaymentProcessorKind());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();

        if (appCompatActivity != null && appCompatActivity.getSupportActionBar() != null) {

            StringUtils.setTitleFromResource(appCompatActivity.getSupportActionBar(), ApplicationContext.getInstance(),
                    R.string.address1, "fonts/Roboto-Regular.ttf");

            appCompatActivity.getSupportActionBar().show();
            appCompatActivity.getSupportActionBar().setDisplayShowTitleEnabled(true);
            appCompatActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            setHasOptionsMenu(true);
        }

        // The layout must contain orderDetailsDeliveryAddressView; the cast and every call after
        // it depend on that view.
        View view = inflater.inflate(R.layout.fragment_order_details, container, false);
        deliveryAddressView = (OrderDetailsDeliveryAddressView) view.findViewById(R.id.orderDetailsDeliveryAddressView);
        deliveryAddressView.setPaymentProcessorKind(viewModel.getPaymentProcessorKind());
        deliveryAddressView.bindViewModel(viewModel);
        // Starts with checkout off, so an estimate that arrives now only refreshes prices and does
        // not move on to payment.
        deliveryAddressView.setIsCheckout(false);

        requestEstimate();
        startValidation();

        return view;
    }

    /**
     * pass records whether all checks succeeded and an estimate already existed; the entered
     * delivery fields are sent along with it.
     */
    private void logCheckoutEvent(boolean pass) {

        EventLogger.trackWithProperties("Flow: Order Details Checkout",
                new EventProperty("Details Complete", pass),
                new EventProperty("Delivery - First Name", viewModel.getFirstName()),
                new EventProperty("Delivery - Last Name", viewModel.getLastName()),
                new EventProperty("Delivery - Address 1", viewModel.getStreet()),
                new EventProperty("Delivery - Address 2", viewModel.getCompany()),
                new EventProperty("Delivery - Town", viewModel.getCity()),
                new EventProperty("Delivery - Post Code", viewModel.getZip()),
                new EventProperty("Delivery - Country", viewModel.getCountry()));
    }

    /**
     * Treats the chosen location's address string as the new country; passing true makes
     * onCountryChanged also load that country's last used address.
     */
    public void onLocationModelSelected(LocationModelSelectedEvent event) {
        onCountryChanged(event.getLocationBase().getAddress(), true);
    }

    /**
     * Each field validator returns an OrderValidation and marks its field when the view exists.
     * The first flag sets the error state and the second shows it only when showError is set. For
     * example, an empty street with showError false gives applyPrimaryFieldState(true, false,
     * message).
     */
    public OrderValidation validateStreetAddress(boolean showError) {
        String errorMessage = "";
        boolean isValid = streetAddressValidator.isValidStreetAddress(viewModel.getCountry(),
                1, 38, viewModel.getStreet());
        if (!isValid) {
            errorMessage = ApplicationContext.getInstance().getString(R.string.please_enter_street_and_number);
        }

        if (deliveryAddressView != null) {
            deliveryAddressView.applyPrimaryFieldState(!isValid, !showError ? false : !isValid, errorMessage);
        }

        return new OrderValidation(isValid, errorMessage);
    }

    /**
     * Fails when the country is empty or when a fresh LocationLogic cannot map it to a location.
     * The view is touched only on failure, so an earlier error mark is not cleared by this method.
     */
    public OrderValidation validateCountry(boolean showError) {
        String errorMessage = "";
        boolean isValid = true;

        if (TextUtils.isEmpty(viewModel.getCountry())) {
            isValid = false;
            errorMessage = ApplicationContext.getInstance().getString(R.string.select_country);
        } else if (new LocationLogic().getLocationForCountry(viewModel.getCountry()) == null) {
            isValid = false;
            errorMessage = ApplicationContext.getInstance().getString(R.string.select_country);
        }

        if (!isValid && deliveryAddressView != null) {
            deliveryAddressView.setCountryErrorState(true, showError);
        }

        return new OrderValidation(isValid, errorMessage);
    }

    /**
     * TextUtils.isEmpty treats both null and an empty first name as missing.
     */
    public OrderValidation validateFirstName(boolean showError) {

        String errorMessage = "";
        boolean isValid = true;

        if (TextUtils.isEmpty(viewModel.getFirstName())) {
            isValid = false;
            errorMessage = ApplicationContext.getInstance().getString(R.string.please_enter_first_name);
        }

        if (deliveryAddressView != null) {
            deliveryAddressView.setFirstNameErrorState(!isValid, !showError ? false : !isValid);
        }

        return new OrderValidation(isValid, errorMessage);
    }

    /**
     * Fails only when neither terms nor privacy is accepted. If just one of them is missing, this
     * check passes and validateTerms or validatePrivacyStatement reports it. For example, terms
     * accepted with privacy not accepted passes here and fails later in the privacy check.
     */
    public OrderValidation validateTermsAndConditions() {

        String errorMessage = "";
        boolean isValid = true;

        if (!viewModel.isTermsAccepted() && !viewModel.isPrivacyAccepted()) {
            isValid = false;

            errorMessage = ApplicationContext.getInstance().getString(R.string.please_accept_our_terms_and_conditions_and_privacy_statement_to_continue);

            if (deliveryAddressView != null) {
                deliveryAddressView.onCheckoutFinished();
                deliveryAddressView.onCheckoutStarted();
            }
        }

        return new OrderValidation(isValid, true, errorMessage);
    }

    public OrderValidation validateLastName(boolean showError) {
        String errorMessage = "";
        boolean isValid = true;

        if (TextUtils.isEmpty(viewModel.getLastName())) {
            isValid = false;
            errorMessage = ApplicationContext.getInstance().getString(R.string.please_enter_last_name);
        }

        if (deliveryAddressView != null) {
            deliveryAddressView.setLastNameErrorState(!isValid, !showError ? false : !isValid);
        }

        return new OrderValidation(isValid, errorMessage);
    }

    /**
     * The post code is checked together with the view model's country, and the result drives the
     * tertiary field state.
     */
    public OrderValidation validatePostCode(boolean showError) {
        boolean isValid = postCodeValidator.isValidPostCode(viewModel.getCountry(), viewModel.getZip());

        String errorMessage = "";
        if (!isValid) {
            errorMessage = ApplicationContext.getInstance().getString(R.string.please_enter_valid_postcode);
        }

        if (deliveryAddressView != null) {
            deliveryAddressView.applyTertiaryFieldState(!isValid, showError && !isValid, errorMessage);
        }
        return new OrderValidation(isValid, errorMessage);
    }

    /**
     * validateAll runs this after validateTerms and appends both, so a missing terms acceptance
     * and a missing privacy acceptance are reported in the same pass.
     */
    public OrderValidation validatePrivacyStatement() {
        boolean isValid = viewModel.isPrivacyAccepted();

        String errorMessage = "";
        if (!isValid) {
            errorMessage = ApplicationContext.getInstance().getString(R.string.please_accept_our_privacy_statement_to_continue);

            if (deliveryAddressView != null) {
                deliveryAddressView.onCheckoutStarted();
            }
        }

        return new OrderValidation(isValid, true, errorMessage);
    }

    public OrderValidation validateTerms() {
        boolean isValid = viewModel.isTermsAccepted();

        String errorMessage = "";
        if (!isValid) {
            errorMessage = ApplicationContext.getInstance().getString(R.string.please_accept_the_terms_and_conditions_to_continue);

            if (deliveryAddressView != null) {
                deliveryAddressView.onCheckoutFinished();
            }
        }

        return new OrderValidation(isValid, true, errorMessage);
    }

    /**
     * Passes fixed arguments 1 and 70 together with the city text to the injected city validator;
     * the result drives the secondary field state.
     */
    public OrderValidation validateCity(boolean showError) {
        boolean isValid = addressCityValidator.validate(1, 70, viewModel.getCity());

        String errorMessage = "";
        if (!isValid) {
            errorMessage = ApplicationContext.getInstance().getString(R.string.please_enter_valid_city);
        }

        if (deliveryAddressView != null) {
            deliveryAddressView.applySecondaryFieldState(!isValid, !showError ? false : !isValid, errorMessage);
        }

        return new OrderValidation(isValid, errorMessage);
    }

    public PaymentProcessorKind getPaymentProcessorKind() {
        return viewModel.getPaymentProcessorKind();
    }

    /**
     * The event is logged before the activity check, so a failed estimate is tracked even when the
     * fragment is detached. Without a connected network it shows an offline message, otherwise a
     * generic try-again message.
     */
    public void handleEstimateError(Throwable th) {
        logEstimateEvent(false, th);

        if (getActivity() == null) {
            return;
        }

        if (!deviceRepo2.isNetworkConnected()) {
            AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
            CreateDialog.showSimpleAlertWithButton(appCompatActivity,
                    ApplicationContext.getInstance().getString(R.string.internet_connection_offline),
                    ApplicationContext.getInstance().getString(R.string.ok));
        } else {
            AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
            CreateDialog.showSimpleAlertWithButton(appCompatActivity,
                    ApplicationContext.getInstance().getString(R.string.wrong_please_try_again),
                    ApplicationContext.getInstance().getString(R.string.try_again));
        }

        // Whichever dialog was shown, the estimate failure is flagged on the view and checkout is
        // cleared, so the user has to start checkout again once an estimate succeeds.
        deliveryAddressView.setBookOrderEstimatesFailure(true);
        deliveryAddressView.setIsCheckout(false);
    }

    /**
     * Stores the new estimate on the view and compares the cart totals. If the previous total was
     * at most 0.01 in absolute value and the new one is above that, the screen stack is cleared
     * instead of continuing. For example, 0.00 before and 12.99 now clears the screens, while 5.00
     * before and 7.50 now does not. Otherwise payment proceeds if a checkout is pending.
     */
    public void applyEstimateResponse(PsoCartEstimateResponse estimateResponse) {
        PsoCartEstimateTotal oldCartEstimate = deliveryAddressView.getCartEstimate();
        deliveryAddressView.setOrderEstimates(estimateResponse);
        boolean needsToGoToRoot = false;
        PsoCartEstimateTotal cartEstimate = deliveryAddressView.getCartEstimate();
        // The totals are compared only when both the old and the new total exist; if either is
        // missing, the screens are not cleared.
        if (oldCartEstimate != null && oldCartEstimate.getTotalOrderCost() != null && cartEstimate != null && cartEstimate.getTotalOrderCost() != null) {
            float prevTotal = Math.abs(oldCartEstimate.getTotalOrderCost().getValue());
            float newTotal = Math.abs(cartEstimate.getTotalOrderCost().getValue());
            if (prevTotal <= 0.01 && newTotal > 0.01) {
                needsToGoToRoot = true;
            }
        }
        deliveryAddressView.refresh();

        logEstimateEvent(true, null);

        if (needsToGoToRoot) {
            screenRouter.clearScreens();
        } else if (deliveryAddressView.isCheckout()) {
            proceedToPayment(viewModel.getPaymentProcessorKind());
        }
    }

    /**
     * The reason property is filled only for an ApiErrorException that carries an ErrorResponse,
     * using its toString. In every other case null is passed in its place, along with a trailing
     * null.
     */
    private void logEstimateEvent(boolean pass, Throwable th) {
        EventProperty eventPropertyPass = new EventProperty("Success", pass);
        EventProperty reason;

        if (th != null && th instanceof ApiErrorException) {
            ApiErrorException apiEx = (ApiErrorException) th;
            ErrorResponse errorResponse = apiEx.getErrorResponse();
            if (errorResponse != null) {
                reason = new EventProperty("API Error", errorResponse.toString());
            } else {
                reason = null;
            }
        } else {
            reason = null;
        }

        EventLogger.trackWithProperties("Flow: Order Estimate", eventPropertyPass, reason, null);
    }

    /**
     * Checkout request from the address view. The view's fields are saved into the view model
     * before validateAll reads them. With valid data but no estimate yet, it requests one and
     * leaves checkout set, so applyEstimateResponse continues to payment when the estimate
     * arrives.
     */
    @Subscribe
    public void onOrderDetailsValidateDataEvent(OrderDetailsValidateDataEvent orderDetailsValidateDataEvent) {
        deliveryAddressView.setIsCheckout(true);
        deliveryAddressView.saveAddressFromFields();
        deliveryAddressView.saveCheckoutValues();

        OrderValidation orderValidation = validateAll();

        if (!orderValidation.isValid()) {
            // Field errors scroll the form to the top; payment errors keep the position, and the
            // dialog's confirm handler can scroll to the bottom instead.
            if (!orderValidation.isPaymentError()) {
                deliveryAddressView.scrollToTopDelayed();
            }
            logCheckoutEvent(false);
        } else if (deliveryAddressView.getEstimatesResponse() == null) {
            logCheckoutEvent(false);
            requestEstimate();
        } else {
            logCheckoutEvent(true);
            proceedToPayment(orderDetailsValidateDataEvent.getPaymentProcessorKind());
        }
    }

    /**
     * A negative click on any ConfirmationGenericDialogModel dialog ends the pending checkout.
     */
    @Subscribe
    public void onConfirmationDialogClickListenerCancelEvent(ConfirmationDialogClickListenerNegativeEvent dialogListenerNegativeEvent) {
        if (dialogListenerNegativeEvent != null) {
            if (dialogListenerNegativeEvent.getModel() instanceof ConfirmationGenericDialogModel) {
                deliveryAddressView.setIsCheckout(false);
            }
        }
    }

    /**
     * Confirm clicks carry their context in the data object. An OrderValidation scrolls the form
     * to the bottom when it is a payment error. The RETRY_TAG string resumes the payment attempt,
     * and with status Retry that restarts validation.
     */
    @Subscribe
    public void onConfirmationDialogClickListenerConfirmEvent(ConfirmationDialogClickListenerPositiveEvent dialogListenerPositiveEvent) {
        if (dialogListenerPositiveEvent != null && dialogListenerPositiveEvent.getModel() != null) {
            BaseGenericDialogModel dialogGenericModel = dialogListenerPositiveEvent.getModel();
            if (dialogGenericModel.getDataObject() instanceof OrderValidation) {
                OrderValidation orderValidation = (OrderValidation) dialogGenericModel.getDataObject();

                if (orderValidation.isPaymentError()) {
                    deliveryAddressView.scrollToBottomDelayed();
                }
            } else if (dialogGenericModel.getDataObject() instanceof String) {
                String tag = (String) dialogGenericModel.getDataObject();
                if (RETRY_TAG.equalsIgnoreCase(tag)) {
                    proceedToPayment(viewModel.getPaymentProcessorKind());
                }
            }
        }
    }

    /**
     * Runs the six field checks with errors shown and merges them through appendErrorValidation.
     * The consent checks run only once every field has passed, and the separate terms and privacy
     * checks only after the combined one passes, so consent errors appear only when the address is
     * complete. On failure, checkout is cleared and an alert shows the collected message, or a
     * generic mandatory-fields message when none was set.
     */
    private final OrderValidation validateAll() {

        OrderValidation orderValidation = validateFirstName(true);

        orderValidation.appendErrorValidation(validateLastName(true));
        orderValidation.appendErrorValidation(validateStreetAddress(true));

        orderValidation.appendErrorValidation(validatePostCode(true));

        orderValidation.appendErrorValidation(validateCity(true));
        orderValidation.appendErrorValidation(validateCountry(true));

        if (orderValidation.isValid()) {
            orderValidation.appendErrorValidation(validateTermsAndConditions());

            if (orderValidation.isValid()) {
                orderValidation.appendErrorValidation(validateTerms());
                orderValidation.appendErrorValidation(validatePrivacyStatement());
            }
        }

        if (!orderValidation.isValid()) {
            deliveryAddressView.setIsCheckout(false);
            AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
            if (TextUtils.isEmpty(orderValidation.getErrorMessage())) {
                orderValidation.setErrorMessage(ApplicationContext.getInstance().getString(R.string.please_complete_mandatory_fields));
            }

            // The OrderValidation is handed to the alert; confirm events whose data object is an
            // OrderValidation are handled in onConfirmationDialogClickListenerConfirmEvent.
            CreateDialog.showGenericAlert(orderValidation, appCompatActivity, new SpannableString(""), orderValidation.getErrorMessage(),
                    appCompatActivity.getString(R.string.ok), false);
        }

        return orderValidation;
    }

    /**
     * Hides the how_to_use_mibedex item when the menu contains it, before the base class prepares
     * the menu.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        //TODO prevent showing of options menu

        if (menu != null) {
            MenuItem item = menu.findItem(R.id.how_to_use_mibedex);

            if (item != null) {
                item.setVisible(false);
            }
        }

        super.onPrepareOptionsMenu(menu);
    }

    /**
     * A country change, compared ignoring case, or no country set yet shows the price amendment
     * alert, and when showDialog is true the last used address for the new country is also loaded.
     * The estimate is requested in every case, so an unchanged country still refreshes prices. For
     * example, a view model country of DE and a new value of de shows no alert but still
     * re-estimates.
     */
    private void onCountryChanged(String country, Boolean showDialog){
        if (TextUtils.isEmpty(viewModel.getCountry()) || !viewModel.getCountry().equalsIgnoreCase(country)) {

            AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
            CreateDialog.showAlertWithButton(appCompatActivity, new SpannableString(appCompatActivity.getString(R.string.price_amendment)),
                    appCompatActivity.getString(R.string.due_laws_prices_updated), appCompatActivity.getString(R.string.continue_text), true);

            if(showDialog){
                applyAddressForCountry(country);
            }
        }
        requestEstimate();
    }

    /**
     * With no country in the view model, it falls back first to the logged-in user's latest
     * address country and then to the store country, and loads the last used address for the
     * resolved location. The network call then runs on the io scheduler and reports to
     * onEstimateReceived or onEstimateFailed on the main-thread scheduler.
     */
    private void requestEstimate() {
        deliveryAddressView.showCheckoutControls();

        requestCount++;
        if (bookOrderEstimate == null) {
            bookOrderEstimate = new BookOrderEstimateM();
        }

        if (TextUtils.isEmpty(viewModel.getCountry())) {
            AlroroUserData alroroUserData = userLoginManager.getUserData();
            LocationBase location = null;
            // Only a non-empty latest address country is used; it is upper-cased before lookup, so
            // "de" is looked up as "DE".
            if (alroroUserData != null && alroroUserData.getLatestAddress() != null && !TextUtils.isEmpty(alroroUserData.getLatestAddress().getCountry())) {
                String countryName = alroroUserData.getLatestAddress().getCountry().toUpperCase();
                location = locationLogic.getLocationForCountry(countryName);
            }

            // The store country is the fallback when the user has no usable latest address or that
            // address maps to no location; if the store country also maps to nothing, the view
            // model keeps its empty country.
            if (location == null) {
                String countryIso = storeCountryProvider.getStoreCountry();
                location = locationLogic.getLocationForCountry(countryIso);
            }

            if (location != null) {
                applyAddressForCountry(location.getAddress());
            }
        }

        // Applied after the fallback, so a non-empty ship-to ISO replaces whatever address the
        // fallback loaded.
        if (!TextUtils.isEmpty(bookOrderEstimate.shipToLocationCountryISO)) {
            applyAddressForCountry(bookOrderEstimate.shipToLocationCountryISO);
        }

        disposables.add(Single.fromCallable(() -> fetchEstimate())
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe(this::onEstimateReceived, this::onEstimateFailed));
        // getActivity() is dereferenced here, so the fragment must be attached when an estimate is
        // requested.
        Utils.hideKeyboard(getActivity(), getActivity().getCurrentFocus());
    }

    /**
     * Estimates all draft orders for the current purchase id and passes the running requestCount
     * with them; a thrown exception becomes onEstimateFailed.
     */
    private PsoCartEstimateResponse fetchEstimate() throws Exception {
        PsoCartEstimateResponse response = BookManager.getInstance().estimateOrders(orderRepository.getDraftOrders(), purchaseRepo.getPurchaseId(), requestCount);
        return response;
    }

    private void onEstimateFailed(Throwable throwable) throws Throwable {
        handleEstimateError(throwable);
    }

    private void onEstimateReceived(PsoCartEstimateResponse estimateResponse) throws Throwable {
        applyEstimateResponse(estimateResponse);
    }

    @Override
    public void onStart() {
        // The payment help popup appears only when the app screen is Payment and an in-app message
        // is shown. Its support action logs the choice and posts ShowTellMeMoreScreenEvent for
        // customer service. Every start also reloads and validates the stored last used address,
        // replacing what the view model held.
        super.onStart();

        // The flag stops a second register call if onStart runs again without a matching onStop.
        if (!registered) {
            eventBus.register(this);
        }
        registered = true;

        trackShippingSheet();

        if(DataHolder.getInstance().getAppScreen() == AppScreen.Payment){
            if(inAppMessageManager.isInAppMessageShown()){
                InAppDialogActionListener listener = new InAppDialogActionListener() {
                    @Override
                    public void onDialogAction(@Nullable String dialogTag, @Nullable Integer actionId) {
                        EventLogger.trackWithProperties("Flow: In-app Payment Cancel message", new EventProperty("Result", "FAQ opened"));
                        eventBus.post(new ShowTellMeMoreScreenEvent(false, TellMeMoreSectionType.CustomerService));
                    }

                    @Override
                    public void onDialogActionDismissed(@Nullable String dialogTag, @Nullable Integer actionId, boolean b) {
                        EventLogger.trackWithProperties("Flow: In-app Payment Cancel message", new EventProperty("Result", "Dismissed"));
                    }
                };

                CreateDialog.showInAppPopupWithParams(getAppCompatActivity(), listener, TAG, 1,
                        getString(R.string.heed_help_question),
                        getString(R.string.something_wrong_payment_help), getString(R.string.cancel), getString(R.string.support), 48);
            }
        }

        DataHolder.getInstance().setLastVisitedScreen(AppScreen.ShippingPayment);
        applyLastUsedAddress();
    }

    private void trackShippingSheet() {
        // Tracks the sheet with the processor kind's tracking name and schedules a reminder for
        // the ShippingPayment screen.
        EventLogger.trackWithProperties("Sheet: Shipping Details", new EventProperty("Context", viewModel.getPaymentProcessorKind().getMixpanelName()));
        pushProviderManager.scheduleScreenReminder(AppScreen.ShippingPayment);
    }

    @Override
    public void onStop() {
        // Unregisters before super.onStop, so bus events stop reaching the fragment while it is
        // stopped.
        if (registered) {
            eventBus.unregister(this);
        }
        registered = false;
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear rather than dispose keeps the container usable for subscriptions added if the view
        // is created again.
        disposables.clear();
    }

    /**
     * Needs both an estimate response and a cart total; without either, it drops the checkout flag
     * and stops. Otherwise it branches on the creation check status. Statuses without a case, such
     * as None, ExecuteObserved and HandleFail, fall to default and do nothing, so repeated taps
     * while the check or its failure handling runs have no effect.
     */
    private void proceedToPayment(PaymentProcessorKind paymentProcessorKind) {
        PsoCartEstimateResponse estimatesResponse = deliveryAddressView.getEstimatesResponse();
        if (estimatesResponse == null) {
            deliveryAddressView.setIsCheckout(false);
            return;
        }

        PsoCartEstimateTotal price = deliveryAddressView.getCartEstimate();
        if (price == null) {
            deliveryAddressView.setIsCheckout(false);
            return;
        }

        Utils.hideKeyboard(getActivity(), getActivity().getCurrentFocus());

        int current = validationStatus.get();
        switch (ValidationStatus.values()[current]) {
            case Executing:
                // The validator is still running, when the validator finishes this event
                // will be executed
                validationStatus.set(ValidationStatus.ExecuteObserved.ordinal());
                break;
            case Fail:
                handleValidationFailure(validationError);
                break;
            case Error:
                showErrorDialog(validationError);
                break;
            case Success:
                // Checkout is cleared after posting, so a later estimate refresh does not post the
                // event again through applyEstimateResponse.
                eventBus.post(new ProceedToPaymentEvent(estimatesResponse, paymentProcessorKind));
                deliveryAddressView.setIsCheckout(false);
                break;
            // Retry restarts the check. startValidation sets Executing, and overwriting that with
            // ExecuteObserved makes the check's completion call proceedToPayment again.
            case Retry:
                deliveryAddressView.setIsCheckout(true);
                startValidation();
                validationStatus.set(ValidationStatus.ExecuteObserved.ordinal());
                break;
            default:
                break;
        }
    }

    /**
     * Marks Executing before subscribing, so a proceedToPayment call made before the result
     * arrives defers instead of reading an earlier result.
     */
    private void startValidation() {
        validationStatus.set(ValidationStatus.Executing.ordinal());
        disposables.add(Single.fromCallable(() -> runCreationValidator())
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe(this::onValidationSuccess, this::onValidationError));
    }

    /**
     * Sets HandleFail first, so proceedToPayment does nothing while the handler runs. A
     * non-creation error only clears checkout. A creation error is turned into a ValidationResult
     * on the io scheduler, and a failure while doing so shows the error dialog.
     */
    private void handleValidationFailure(Throwable throwable) {
        validationStatus.set(ValidationStatus.HandleFail.ordinal());
        if (!(throwable instanceof CreationValidationException)) {
            deliveryAddressView.setIsCheckout(false);
            return;
        }
        disposables.add(Single.fromCallable(() -> validateCreation())
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe(result -> onCreationValidationResult(result), error -> showErrorDialog(error)));
    }

    /**
     * Logs the error and sets Retry, so the next payment attempt starts the creation check again
     * instead of repeating this dialog.
     */
    private void showErrorDialog(Throwable error) {
        Logger.INSTANCE.logThrowable(TAG, error);
        validationStatus.set(ValidationStatus.Retry.ordinal());
        deliveryAddressView.setIsCheckout(false);
        CreateDialog.showTitledGenericAlert(TAG, (AppCompatActivity) getActivity(), new SpannableString(getString(R.string.error))
                , getString(R.string.oops_went_wrong_sometimes), ApplicationContext.getInstance().getString(R.string.ok), false);
    }

    /**
     * Overwrites the view model's current address with the data lastUsedAddressManager holds for
     * the given country.
     */
    private final void applyAddressForCountry(String country) {
        AddressBaseData addressBaseData;
        addressBaseData = lastUsedAddressManager.getLastUsedAddressForCountry(country);
        viewModel.setAddressData(addressBaseData);
    }

    /**
     * Loads the overall last used address, rebinds the view so the fields show it, then runs the
     * field validators with errors shown so that problems are visible at once.
     */
    private final void applyLastUsedAddress() {

        AddressBaseData addressBaseData = lastUsedAddressManager.getLastUsedAddress();
        viewModel.setAddressData(addressBaseData);

        deliveryAddressView.bindViewModel(viewModel);

        validateFirstName(true);
        validateLastName(true);
        validateStreetAddress(true);
        validatePostCode(true);
        validateCountry(true);
    }


    /**
     * Stores the processor kind under the same key onCreate reads, then hands the outgoing bundle
     * and this state to app.bridge.BridgeManager.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Preserve the state of the view model
        Bundle viewModelState = new Bundle();
        viewModelState.putSerializable("OrderDetailsFragment.payment.processor.kind", viewModel.getPaymentProcessorKind());
        app.bridge.BridgeManager.restoreState(this, outState, viewModelState);
    }

    /**
     * Hides the keyboard and opens LocationModelFragment, created with this fragment's TAG,
     * through the host; the cast requires the host to be a MainActivity.
     */
    @Subscribe
    public void onCountryViewEvent(ShowLocationModelScreenEvent showLocationModelScreenEvent) {
        Utils.hideKeyboard(getActivity(), getActivity().getCurrentFocus());
        LocationModelFragment locationModelFragment = LocationModelFragment.newInstance(TAG);
        ((MainActivity) getActivity()).showScreen(new Fragment(), locationModelFragment,
                LocationModelFragment.TAG, true, true, true);
    }

    /**
     * A promo code changes prices, so the estimate is fetched again.
     */
    @Subscribe
    public void onPromoCodeAppliedEvent(PromoCodeHasBeenAppliedEvent promoCodeHasBeenAppliedEvent) {
        requestEstimate();
    }

    /**
     * Runs the country change without loading the per-country address, then loads the overall last
     * used address, rebinds it and validates it.
     */
    @Subscribe
    public void onUpdateAddressEvent(UpdateAddressEvent updateAddressEvent) {
        onCountryChanged(lastUsedAddressManager.getLastUsedAddress().getCountry(), false);
        applyLastUsedAddress();
    }

    /**
     * Defaults to PaymentProcessorKind.None and no consent. With saved state, the bundle comes
     * from BridgeManager.saveState; otherwise it comes from the arguments. A value under the kind
     * key that is not a PaymentProcessorKind is ignored. The view model is created here, before
     * onCreateView and onStart use it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PaymentProcessorKind paymentProcessorKind = PaymentProcessorKind.None;
        boolean terms = false;
        boolean privacy = false;

        Bundle args;
        if (savedInstanceState != null) {
            args = app.bridge.BridgeManager.saveState(this, savedInstanceState);
        } else {
            args = getArguments();
        }

        if (args != null) {
            Serializable paymentProcessorKindExtra = args.getSerializable("OrderDetailsFragment.payment.processor.kind");
            if (paymentProcessorKindExtra instanceof PaymentProcessorKind) {
                paymentProcessorKind = (PaymentProcessorKind) paymentProcessorKindExtra;
            }

            terms = args.getBoolean("OrderDetailsFragment.terms.and.conditions", false);
            privacy = args.getBoolean("OrderDetailsFragment.privacy.statement", false);
        }

        viewModel = new OrderDetailsViewModel(userLoginManager, lastUsedAddressManager);
        viewModel.configure(paymentProcessorKind, terms, privacy);
    }
}
