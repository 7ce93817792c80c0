/*
 * Holds the checkout form state for an order: the delivery address, the chosen payment processor
 * and the terms and privacy flags. The address is read from the last used address manager at
 * construction. configure may reload it and then fill a missing first or last name from the
 * logged-in user's latest address, saving the result back to the manager. The string getters
 * shield callers from a missing address by returning empty strings, while the setters only store
 * values. Until configure runs, the payment kind is null and both flags are false.
 */
package com.alroro.android.photoworld.presentation.ui.check.out;

import android.text.TextUtils;

import com.alroro.android.photoworld.domain.addresses.ILastUsedAddressManager;
import com.alroro.android.photoworld.domain.logic.OrderLogic;
import com.alroro.android.photoworld.enums.PaymentProcessorKind;
import com.alroro.android.photoworld.models.address.AddressBaseData;
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.AlroroUserData;
import com.alroro.android.photoworld.utils.managers.UserLoginManager;

public class OrderDetailsViewModel {

    private ILastUsedAddressManager lastUsedAddressManager;
    /**
     * Created here rather than passed in, so its store-country and apply-latest-address checks
     * cannot be swapped from outside.
     */
    private OrderLogic orderLogic = new OrderLogic();
    private UserLoginManager userLoginManager;

    private boolean privacyAccepted = false;
    private boolean termsAccepted = false;

    private PaymentProcessorKind paymentProcessorKind;

    /**
     * May be null; every string getter checks for this, but getAddressData does not.
     */
    private AddressBaseData addressData;

    // Constructor
    public OrderDetailsViewModel(UserLoginManager userLoginManager, ILastUsedAddressManager lastUsedAddressManager) {
        this.userLoginManager = userLoginManager;
        this.lastUsedAddressManager = lastUsedAddressManager;
        this.addressData = this.lastUsedAddressManager.getLastUsedAddress();
    }

    // Private Methods
    private void prefillNameFromProfile() {
        // Reloads the address only when both checks pass, which drops any address set earlier
        // through setAddressData.
        if(orderLogic.isStoreCountryAddress() && orderLogic.applyLatestAddress()) {
            addressData = lastUsedAddressManager.getLastUsedAddress();
        }

        if(addressData == null) {
            return;
        }

        // Only null counts as missing, so an empty name is kept. One missing name is enough for
        // both names to be overwritten from the profile.
        if (null == addressData.getFirstName() ||
                null == addressData.getLastName()) {
            AlroroUserData userData = userLoginManager.getUserData();
            // Gives up unless the profile's latest address has a non-empty country, first name and
            // last name, and that country code has a known location.
            if (null == userData ||
                    null == userData.getLatestAddress() ||
                    TextUtils.isEmpty(userData.getLatestAddress().getCountry()) ||
                    TextUtils.isEmpty(userData.getLatestAddress().getFirstName()) ||
                    TextUtils.isEmpty(userData.getLatestAddress().getLastName()) ||
                    !orderLogic.getLocationLogic().hasLocationForIso(userData.getLatestAddress().getCountry()))
            {
                return;
            }

            // Changes the held address object in place and then stores it back, so the filled
            // names outlive this view model.
            addressData.setFirstName(userData.getLatestAddress().getFirstName());
            addressData.setLastName(userData.getLatestAddress().getLastName());
            lastUsedAddressManager.setLastUsedAddress(addressData);
        }
    }

    // Getters
    public final String getStreet() {
        if (null == addressData) {
            // The empty string stands only for a missing address object; when an address is held,
            // its value is returned unchanged.
            return "";
        }

        return addressData.getStreet();
    }

    public final String getCompany() {
        if (null == addressData) {
            return "";
        }

        return addressData.getCompany();
    }

    public AddressBaseData getAddressData() {
        // Unlike the string getters, this returns null when no address is held.
        return addressData;
    }

    public final String getCity() {
        if (null == addressData) {
            return "";
        }

        return addressData.getCity();
    }

    public final String getCountry() {
        if (null == addressData) {
            return "";
        }

        return addressData.getCountry();
    }

    public final String getFirstName() {
        if (null == addressData) {
            return "";
        }

        return addressData.getFirstName();
    }

    public final String getLastName() {
        if (null == addressData) {
            return "";
        }

        return addressData.getLastName();
    }

    public PaymentProcessorKind getPaymentProcessorKind() {
        return paymentProcessorKind;
    }

    public final String getZip() {
        if (null == addressData) {
            return "";
        }

        return addressData.getZip();
    }

    // Public Methods
    public void configure(PaymentProcessorKind paymentProcessorKind, boolean termsAccepted, boolean privacyAccepted) {
        this.paymentProcessorKind = paymentProcessorKind;

        // Runs before the flags are set. It touches only the address, so this order leaves the
        // flags unaffected.
        prefillNameFromProfile();

        setTermsAccepted(termsAccepted);
        setPrivacyAccepted(privacyAccepted);
    }

    public boolean isPrivacyAccepted() {
        return privacyAccepted;
    }

    public boolean isTermsAccepted() {
        return termsAccepted;
    }

    // Setters
    public void setAddressData(AddressBaseData addressData) {
        // Only stored here, not saved to the manager, and a later configure call can replace it.
        this.addressData = addressData;
    }

    public void setPrivacyAccepted(boolean privacyAccepted) {
        this.privacyAccepted = privacyAccepted;
    }

    public void setTermsAccepted(boolean termsAccepted) {
        this.termsAccepted = termsAccepted;
    }
}
