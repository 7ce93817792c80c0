/*
 * Declares the callbacks an address form uses to report each edited field and taps on the country
 * field.
 */
package com.alroro.android.photoworld.presentation.ui.address;

public interface AddressViewEditListener {

	void onZipChanged(String zip);

	void onCityChanged(String city);

	void onAddress1Changed(String address1);

	void onAddress2Changed(String address2);

	void onFirstNameChanged(String firstName);

	void onLastNameChanged(String lastName);

	void onCountryClicked();
}
