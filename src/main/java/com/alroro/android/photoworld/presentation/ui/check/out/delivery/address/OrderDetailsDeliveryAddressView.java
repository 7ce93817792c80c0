/*
 * Shows the delivery address part of checkout: the recipient name and address fields, a price
 * summary and the checkout controls, all filled from an OrderDetailsViewModel. The constructor
 * injects services and inflates the layout. Callers then set the estimates, payment processor kind
 * and checkout mode, and call bindViewModel, which builds sub-view models and binds the address,
 * price and checkout views. Each field edit reported back through AddressViewEditListener is
 * merged into the view model's AddressBaseData, stored as the last used address and, for most
 * fields, checked to toggle that field's error. Other public methods let a caller show field
 * errors, move focus, scroll, and copy the form back into the view model.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.delivery.address;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.addresses.IAddressLogic;
import com.alroro.android.photoworld.domain.addresses.ILastUsedAddressManager;
import com.alroro.android.photoworld.domain.addresses.validation.IAddressCityValidator;
import com.alroro.android.photoworld.domain.addresses.validation.IPostCodeValidator;
import com.alroro.android.photoworld.domain.addresses.validation.IStreetAddressValidator;
import com.alroro.android.photoworld.domain.estimate.PsoCartEstimateResponse;
import com.alroro.android.photoworld.domain.estimate.PsoCartEstimateTotal;
import com.alroro.android.photoworld.domain.interfaces.ILocationLogic;
import com.alroro.android.photoworld.domain.localization.IStoreCountryProvider;
import com.alroro.android.photoworld.domain.models.LocationBase;
import com.alroro.android.photoworld.enums.OrderDetailsItemsKind;
import com.alroro.android.photoworld.enums.PaymentProcessorKind;
import com.alroro.android.photoworld.infrastructure.app.com.out.ShowLocationModelScreenEvent;
import com.alroro.android.photoworld.models.address.AddressBaseData;
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.AlroroUserData;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.ui.address.AddressViewEditListener;
import com.alroro.android.photoworld.presentation.ui.address.DeliveryAddressView;
import com.alroro.android.photoworld.presentation.ui.address.HeaderView;
import com.alroro.android.photoworld.presentation.ui.check.out.OrderDetailsViewModel;
import com.alroro.android.photoworld.utils.managers.UserLoginManager;
import com.alroro.android.photoworld.utils.tracker.IEventLogger;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Passes itself as the listener in deliveryAddressView.bind, so field edits come back through the
 * on...Changed callbacks below.
 */
public class OrderDetailsDeliveryAddressView extends LinearLayout implements AddressViewEditListener {

    // #####################
    // #### ATTRIBUTES #####
    // #####################

    private boolean isCheckoutMode;
    /**
     * Read only in bindViewModel and handed to the checkout view. Setting it does not rebind, so
     * set it before bindViewModel or refresh.
     */
    private PaymentProcessorKind paymentProcessorKind;
    /**
     * Last estimate response. It is null until setOrderEstimates runs, or after
     * setBookOrderEstimatesFailure(true); in those cases the price and checkout views get a null
     * total.
     */
    private PsoCartEstimateResponse orderEstimates;

    // ##################
    // #### INJECTED ####
    // ##################

    @Inject
    protected EventBus eventBus;

    @Inject
    protected UserLoginManager userLoginManager;

    @Inject
    protected IStreetAddressValidator streetAddressValidator;

    @Inject
    protected IAddressCityValidator addressCityValidator;

    @Inject
    protected IPostCodeValidator postCodeValidator;

    @Inject
    protected IStoreCountryProvider storeCountryProvider;

    /**
     * Receives the address after every field edit and on saveAddressFromFields, so it follows the
     * form as it is typed.
     */
    @Inject
    protected ILastUsedAddressManager lastUsedAddressManager;

    /**
     * Maps a country value to a LocationBase; getUserCountry calls it once for each fallback
     * source it tries.
     */
    @Inject
    protected ILocationLogic locationLogic;

    @Inject
    protected IMainScreenRouter mainScreenRouter;

    /**
     * Asked on each bind whether other stored addresses exist, which decides whether the
     * past-addresses link is shown.
     */
    @Inject
    protected IAddressLogic addressLogic;

    @Inject
    protected IEventLogger eventLogger;

    // ##################
    // #### SUB-VIEWS ###
    // ##################

    private ScrollView scrollView;
    /**
     * Link for picking a past address. When the view model has no address data, bindViewModel
     * leaves its visibility as it was last set.
     */
    private TextView pastUsedAddressesTextView;

    private HeaderView yourDetailsHeader;
    private HeaderView deliveryAddressHeader;
    private HeaderView orderDetailsHeader;

    private DeliveryAddressView deliveryAddressView;
    private OrderDetailsPriceView priceView;
    private CheckoutView checkoutView;

    // #############################
    // #### ATTRIBUTES / VIEWS #####
    // #############################

    private View rootView;
    /**
     * Set by bindViewModel. The edit callbacks, updateAddressFields and the private getters
     * dereference it, so none of them may run before the first bind.
     */
    private OrderDetailsViewModel viewModel;

    // #########################
    // #### PUBLIC METHODS #####
    // #########################

    public OrderDetailsDeliveryAddressView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Injection happens inside initViews before any lookup, so the injected fields are set by
        // the time the constructor returns.
        initViews();
    }

    /**
     * Precondition: viewModel is non-null, since it is dereferenced at once. Every sub-view model
     * is rebuilt from current state, which is why refresh simply calls this again.
     */
    public void bindViewModel(final OrderDetailsViewModel viewModel) {
        this.viewModel = viewModel;

        final DeliveryAddressViewModel deliveryAddressViewModel = getDeliveryAddressViewModel();
        final PsoCartEstimateTotal orderEstimateViewModel = getCartEstimate();

        // show or hide "choose your address" button
        if (this.viewModel.getAddressData() != null) {
            // The current address's getSafeId is excluded, so the link shows only when some other
            // address is stored.
            boolean hasAddresses = addressLogic.hasAddressesExcept(this.viewModel.getAddressData().getSafeId());
            pastUsedAddressesTextView.setVisibility(hasAddresses ? VISIBLE : GONE);
        }

        deliveryAddressView.bind(deliveryAddressViewModel, this);

        // Pairs the estimate total, which may be null, with the view model's country.
        final OrderDetailsPriceViewModel priceViewModel = new OrderDetailsPriceViewModel(orderEstimateViewModel, this.viewModel.getCountry());

        priceView.bind(priceViewModel);

        // The checkout view gets the same total plus the payment kind and checkout mode as they
        // were last set through the setters.
        checkoutView.bind(this.viewModel, orderEstimateViewModel, paymentProcessorKind, isCheckoutMode);
    }

    public boolean isCheckout() {
        return isCheckoutMode;
    }

    /**
     * Returns null when no response was set or when the response has no total; otherwise returns
     * that total.
     */
    public PsoCartEstimateTotal getCartEstimate() {
        if (orderEstimates == null) {
            return null;
        } else if (orderEstimates.getTotal() == null) {
            return null;
        }

        return orderEstimates.getTotal();
    }

    public PsoCartEstimateResponse getEstimatesResponse() {
        return orderEstimates;
    }

    /**
     * Rebinds with the stored view model, picking up any change to the estimates, payment kind or
     * checkout mode.
     */
    public void refresh() {
        bindViewModel(viewModel);
    }

    @Override
    public void onZipChanged(String zip) {
        // Only zip is non-null, so only the stored zip is overwritten.
        updateAddressFields(null, null, null, null, null, zip);
        String country = viewModel.getCountry();
        // Validity depends on the view model's country, so the same zip can pass for one country
        // and fail for another.
        boolean isValidPostCode = postCodeValidator.isValidPostCode(country, zip);
        deliveryAddressView.setPostCodeError(!isValidPostCode);
    }

    @Override
    public void onCountryClicked() {
        // The country is not edited inline; a ShowLocationModelScreenEvent is posted for whatever
        // bus subscriber handles it.
        eventBus.post(new ShowLocationModelScreenEvent());
    }

    public void scrollToBottomDelayed() {
        if (scrollView != null) {
            // postDelayed runs the scroll on the UI thread 200 ms later; nothing happens if the
            // scroll view was not found.
            scrollView.postDelayed(OrderDetailsDeliveryAddressView.this::scrollToBottom, 200);
        }
    }

    @Override
    public void onCityChanged(String city) {
        updateAddressFields(null, null, null, null, city, null);
        // The city goes to the validator with the bounds 1 and 70; the error flag is the inverse
        // of the result.
        boolean isValidAddressCity = addressCityValidator.validate(1, 70, city);
        deliveryAddressView.setCityError(!isValidAddressCity);
    }

    public void scrollToTopDelayed() {
        if (scrollView != null) {
            scrollView.postDelayed(OrderDetailsDeliveryAddressView.this::scrollToTop, 200);
        }
    }

    /**
     * Unlike the edit callbacks, this runs no validator: visibility, focus permission and message
     * all come from the caller.
     */
    public void applyPrimaryFieldState(boolean visible, boolean allowFocus, String message) {
        if (deliveryAddressView != null) {
            deliveryAddressView.showAddress1Error(visible, message);
            deliveryAddressView.setAddress1Focus(allowFocus);
        }
    }

    public void applySecondaryFieldState(boolean visible, boolean allowFocus, String message) {
        if (deliveryAddressView != null) {
            deliveryAddressView.showCityError(visible, message);
            deliveryAddressView.setCityFocus(allowFocus);
        }
    }

    /**
     * Focus is requested only when editVisible is true; false leaves focus where it is, and no
     * focus is ever cleared here.
     */
    public void setCountryErrorState(boolean visible, boolean editVisible) {
        if (deliveryAddressView != null) {
            deliveryAddressView.setCountryError(visible);
            if (editVisible) {
                deliveryAddressView.requestCountryFocus();
            }
        }
    }

    @Override
    public void onAddress1Changed(String address1) {
        updateAddressFields(null, null, address1, null, null, null);
        String country = viewModel.getCountry();
        boolean isValidStreetAddress = streetAddressValidator.isValidStreetAddress(country, 1, 38, address1);
        deliveryAddressView.setAddress1Error(!isValidStreetAddress);
    }

    public void setFirstNameErrorState(boolean visible, boolean allowFocus) {
        if (deliveryAddressView != null) {
            deliveryAddressView.setFirstNameError(visible);
            deliveryAddressView.setFirstNameFocus(allowFocus);
        }
    }

    public void setLastNameErrorState(boolean visible, boolean allowFocus) {
        if (deliveryAddressView != null) {
            deliveryAddressView.setLastNameError(visible);
            deliveryAddressView.setLastNameFocus(allowFocus);
        }
    }

    public void applyTertiaryFieldState(boolean visible, boolean allowFocus, String message) {
        if (deliveryAddressView != null) {
            deliveryAddressView.showZipError(visible, message);
            deliveryAddressView.setZipFocus(allowFocus);
        }
    }

    @Override
    public void onAddress2Changed(String address2) {
        // The second address line has no validator, so no error state changes here.
        updateAddressFields(null, null, null, address2, null, null);
    }

    @Override
    public void onFirstNameChanged(String firstName) {
        updateAddressFields(firstName, null, null, null, null, null);
        // The only check is non-emptiness; TextUtils.isEmpty treats null and "" alike.
        deliveryAddressView.setFirstNameError(TextUtils.isEmpty(firstName));
    }

    /**
     * With clear true the estimates are dropped before refresh, so the price and checkout views
     * rebind with a null total. With false they rebind with the previous estimates.
     */
    public void setBookOrderEstimatesFailure(boolean clear) {
        if (clear) {
            orderEstimates = null;
        }

        refresh();
    }

    public void setIsCheckout(boolean value) {
        // Stored for the next bind and also applied to the checkout controls at once, if that view
        // exists.
        isCheckoutMode = value;
        if (checkoutView != null) {
            checkoutView.setCheckoutControlsVisibility(isCheckoutMode);
        }
    }

    public void setOrderEstimates(PsoCartEstimateResponse value) {
        // Does not rebind; call refresh or bindViewModel to show the new values.
        orderEstimates = value;
    }

    public void setPaymentProcessorKind(PaymentProcessorKind value) {
        paymentProcessorKind = value;
    }

    public void onCheckoutStarted() {
        if (checkoutView != null) {
            checkoutView.showPrivacyError();
        }
    }

    public void onCheckoutFinished() {
        if (checkoutView != null) {
            checkoutView.showTermsError();
        }
    }

    public void showCheckoutControls() {
        checkoutView.setCheckoutControlsVisibility(true);
    }

    public void saveCheckoutValues() {
        if (checkoutView != null) {
            // Copies the two checkbox states into the view model; nothing is copied when the
            // checkout view is missing.
            viewModel.setTermsAccepted(checkoutView.isTermsChecked());
            viewModel.setPrivacyAccepted(checkoutView.isPrivacyChecked());
        }
    }

    @Override
    public void onLastNameChanged(String lastName) {
        updateAddressFields(null, lastName, null, null, null, null);
        deliveryAddressView.setLastNameError(TextUtils.isEmpty(lastName));
    }

    /**
     * Copies all six fields, empty ones included, whereas updateAddressFields overwrites only
     * non-null values. The country is left untouched, and the view model's existing address object
     * is reused when there is one.
     */
    public void saveAddressFromFields() {
        if (deliveryAddressView != null) {
            AddressBaseData address = viewModel.getAddressData();
            if (address == null) {
                address = new AddressBaseData();
            }

            address.setFirstName(deliveryAddressView.getFirstName());
            address.setLastName(deliveryAddressView.getLastName());
            address.setStreet(deliveryAddressView.getAddress1());
            // The second address line is stored as the company field, the same mapping
            // updateAddressFields uses.
            address.setCompany(deliveryAddressView.getAddress2());
            address.setCity(deliveryAddressView.getCity());
            address.setZip(deliveryAddressView.getZip());

            viewModel.setAddressData(address);
            lastUsedAddressManager.setLastUsedAddress(address);
        }
    }

    // ##########################
    // #### PRIVATE METHODS #####
    // ##########################

    private void initViews() {
        // Must run first: the injected services stay null until the application component fills
        // them.
        ApplicationContext.getInstance().getApplicationComponent().inject(this);

        // View.inflate with this as root attaches the layout's children to this view and returns
        // this view, so rootView is this layout.
        rootView = inflate(getContext(), R.layout.order_details_delivery_address_layout, this);
        scrollView = (ScrollView) rootView.findViewById(R.id.scrollView);

        yourDetailsHeader = (HeaderView) rootView.findViewById(R.id.yourDetailsHeader);
        orderDetailsHeader = (HeaderView) rootView.findViewById(R.id.orderDetailsHeader);
        deliveryAddressHeader = (HeaderView) rootView.findViewById(R.id.deliveryAddressHeader);

        deliveryAddressView = (DeliveryAddressView) rootView.findViewById(R.id.deliveryAddressView);
        priceView = (OrderDetailsPriceView) rootView.findViewById(R.id.orderPriceView);
        checkoutView = (CheckoutView) rootView.findViewById(R.id.checkoutOrderView);
        pastUsedAddressesTextView = (TextView) rootView.findViewById(R.id.orderDetailsPastUsedAddressesTextView);

        // Each header is told which section it heads.
        yourDetailsHeader.setItemsKind(OrderDetailsItemsKind.YourDetails);
        orderDetailsHeader.setItemsKind(OrderDetailsItemsKind.OrderDetails);
        deliveryAddressHeader.setItemsKind(OrderDetailsItemsKind.DeliveryAddress);


        deliveryAddressView.setEnableCountry(true);

        // The method reference fits OnClickListener because openAddressChooser takes the clicked
        // View.
        pastUsedAddressesTextView.setOnClickListener(this::openAddressChooser);
    }

    private void openAddressChooser(View v) {
        // Drops focus from whichever child holds it before navigating away.
        View focus = rootView.findFocus();
        if (focus != null) {
            focus.clearFocus();
        }

        eventLogger.logEvent("Flow: Choose Address");
        mainScreenRouter.showHomeScreen(); // the router opens PastUsedAddressesListFragment here
    }

    private void scrollToBottom() {
        scrollView.fullScroll(FOCUS_DOWN);
    }

    /**
     * Built fresh on every bind from the view model's current address fields plus the resolved
     * country name.
     */
    private final DeliveryAddressViewModel getDeliveryAddressViewModel() {
        final DeliveryAddressViewModel viewModel = new DeliveryAddressViewModel();

        final CountryViewModel countryViewModel = getUserCountry();
        final String firstName = getFirstName();
        final String lastName = getLastName();
        final String address1 = getRecipientAddress1();
        final String address2 = getRecipientAddress2();
        final String city = getRecipientCity();
        final String zip = getRecipientPostCode();

        viewModel.setFirstName(firstName);
        viewModel.setLastName(lastName);
        viewModel.setAddress1(address1);
        viewModel.setAddress2(address2);
        viewModel.setCity(city);
        viewModel.setPostCode(zip);
        // Only the country name is shown; the address part of CountryViewModel is not used here.
        viewModel.setLocationModelName(countryViewModel.getCountryName());

        return viewModel;
    }

    private String getFirstName() {
        return viewModel.getFirstName();
    }

    private String getLastName() {
        return viewModel.getLastName();
    }

    private String getRecipientAddress1() {
        return viewModel.getStreet();
    }

    private String getRecipientAddress2() {
        return viewModel.getCompany();
    }

    private String getRecipientCity() {
        return viewModel.getCity();
    }

    private String getRecipientPostCode() {
        return viewModel.getZip();
    }

    /**
     * Resolves the displayed country in order: the view model's country, then the logged-in user's
     * latest address country, then the store country. Example: if the view model's country maps to
     * a disabled location, empty strings come back at once and no fallback is tried; if that
     * lookup returns null, the user's latest address is tried next.
     */
    private CountryViewModel getUserCountry() {
        String name = "";
        String address = "";
        LocationBase location = null;

        if (!TextUtils.isEmpty(viewModel.getCountry())) {
            location = locationLogic.getLocationForCountry(viewModel.getCountry());

            // A disabled location ends the search with an empty name and address instead of
            // falling back.
            if (location != null && !location.getEnabled()) {
                return new CountryViewModel("", "");
            }
        }

        if (location == null) {
            AlroroUserData userData = userLoginManager.getUserData();
            if (userData != null && userData.getLatestAddress() != null && !TextUtils.isEmpty(userData.getLatestAddress().getCountry())) {
                location = locationLogic.getLocationForCountry(userData.getLatestAddress().getCountry());
            }

            // Last fallback; if this lookup also returns null, the name and address stay empty.
            if (location == null) {
                String userStoreCountry = storeCountryProvider.getStoreCountry();
                location = locationLogic.getLocationForCountry(userStoreCountry);
            }
        }

        if (location != null) {
            name = location.getName();
            address = location.getAddress();
        }

        // The constructor takes the address first, then the name.
        return new CountryViewModel(address, name);
    }

    private void scrollToTop() {
        scrollView.fullScroll(FOCUS_UP);
    }

    /**
     * A null argument means leave that field unchanged, while an empty string is non-null and
     * overwrites. Example: onCityChanged("") passes only city, so the stored city becomes "" and
     * the other five fields keep their values. Nothing happens when the address view is missing.
     */
    private void updateAddressFields(String firstName, String lastname, String address1, String address2, String city, String zip) {
        if (deliveryAddressView != null) {
            AddressBaseData address = viewModel.getAddressData();
            if (address == null) {
                address = new AddressBaseData();
            }

            if (firstName != null) {
                address.setFirstName(firstName);
            }
            if (lastname != null) {
                address.setLastName(lastname);
            }
            if (address1 != null) {
                address.setStreet(address1);
            }
            if (address2 != null) {
                address.setCompany(address2);
            }
            if (city != null) {
                address.setCity(city);
            }
            if (zip != null) {
                address.setZip(zip);
            }

            // Written back every time, so a new AddressBaseData created above becomes the view
            // model's address, and the same object is stored as the last used address.
            viewModel.setAddressData(address);
            lastUsedAddressManager.setLastUsedAddress(address);
        }
    }
}
