/*
 * Compound view that inflates the delivery-address form with seven text fields (first name, last
 * name, two address lines, town, post code and country), caps their lengths and sets their
 * keyboard types. After bind() fills the fields from a DeliveryAddressViewModel, each of the six
 * typed fields reports its value to an AddressViewEditListener when it loses focus and logs an
 * analytics event when it gains focus. The country field is not typed: taps on it, its layout or
 * its container ask the listener to open a chooser. Callers read values through the getters and
 * drive the error text, focus and enabled state through the setters, so bind must run before any
 * edit or country callback can reach the listener.
 */
package com.alroro.android.photoworld.presentation.ui.address;

import android.aleks.com.eventtracker.EventProperty;
import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.presentation.ui.check.out.delivery.address.DeliveryAddressViewModel;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.tracker.EventLogger;

public class DeliveryAddressView extends LinearLayout {

	/**
	 * Each field is a TextInputLayout, which holds the hint and error display, paired with the
	 * EditText inside it; getters read through the layout's getEditText(), while filters, text and
	 * enabled state go through the EditText reference.
	 */
	private TextInputLayout firstNameLayout;
	private EditText firstNameEditText;

	private TextInputLayout lastNameLayout;
	private EditText lastNameEditText;

	private TextInputLayout address1Layout;
	private EditText address1EditText;

	private TextInputLayout address2Layout;
	private EditText address2EditText;

	private TextInputLayout cityLayout;
	private EditText cityEditText;

	private TextInputLayout zipLayout;
	private EditText zipEditText;

	private LinearLayout countryContainer;
	private TextInputLayout countryLayout;
	private EditText countryEditText;

	/**
	 * Set by bind() and read there to fill the fields; the shown code reads it nowhere else.
	 */
	private DeliveryAddressViewModel viewModel;

	/**
	 * Constructor used when the view is inflated from XML; the child views are looked up once,
	 * here, before any other method can touch them.
	 */
	public DeliveryAddressView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	private void initViews() {
		// Passing this as the root attaches the inflated children to this LinearLayout, so the
		// lookups below search inside this view.
		View layout = inflate(getContext(), R.layout.delivery_address_layout, this);

		firstNameLayout = (TextInputLayout) layout.findViewById(R.id.firstNameTextInputLayout);
		firstNameEditText = (EditText) layout.findViewById(R.id.firstNameTextInputEditText);

		lastNameLayout = (TextInputLayout) layout.findViewById(R.id.lastNameTextInputLayout);
		lastNameEditText = (EditText) layout.findViewById(R.id.lastNameTextInputEditText);

		address1Layout = (TextInputLayout) layout.findViewById(R.id.address1TextInputLayout);
		address1EditText = (EditText) layout.findViewById(R.id.address1TextInputEditText);

		address2Layout = (TextInputLayout) layout.findViewById(R.id.address2TextInputLayout);
		address2EditText = (EditText) layout.findViewById(R.id.address2EditText);

		cityLayout = (TextInputLayout) layout.findViewById(R.id.townTextInputLayout);
		cityEditText = (EditText) layout.findViewById(R.id.townEditText);

		zipLayout = (TextInputLayout) layout.findViewById(R.id.postZipCodeTextInputLayout);
		zipEditText = (EditText) layout.findViewById(R.id.postZipCodeEditText);

		countryContainer = (LinearLayout) layout.findViewById(R.id.countryLinearLayout);
		countryLayout = (TextInputLayout) layout.findViewById(R.id.countryTextInputLayout);
		countryEditText = (EditText) layout.findViewById(R.id.countryEditText);

		// setFilters replaces any filters from the layout XML with a single length cap; for
		// example, pasting 45 characters into first name keeps only the first 40.
		firstNameEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(40) });
		// Person-name variant with each word capitalised; last name below uses the same input type
		// with a 39-character cap.
		firstNameEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);

		lastNameEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(39) });
		lastNameEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);

		// Both address lines are capped at 38 characters with word capitalisation; the town is
		// capped at 70 characters.
		address1EditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(38) });
		address1EditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);

		address2EditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(38) });
		address2EditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);

		cityEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(70) });
		cityEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);

		// Post code allows at most 10 characters and asks the keyboard for all capitals.
		zipEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(10) });
		zipEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);

	}


	/**
	 * Every tap is logged, but the listener is told only while the country EditText is enabled;
	 * setEnableEditing(false) disables it and so blocks the chooser, while setEnableCountry only
	 * toggles the layout and text colour.
	 */
	private void onCountryClick(AddressViewEditListener listener, View v) {
		logFieldActive("Delivery - Country");

		if (listener != null && countryEditText.isEnabled()) {
			listener.onCountryClicked();
		}
	}

	/**
	 * Losing focus sends the trimmed first name to the listener, and getFirstName() also writes
	 * the trimmed text back into the field; gaining focus only logs. A null listener just skips
	 * the report.
	 */
	private void onFirstNameFocusChanged(AddressViewEditListener listener, View view, boolean hasFocus) {
		if (!hasFocus) {
			if (listener != null) {
				listener.onFirstNameChanged(getFirstName());
			}
		} else {
			logFieldActive("Delivery - First Name");
		}
	}

	/**
	 * Same pattern for last name: trimmed value on blur, analytics event on focus.
	 */
	private void onLastNameFocusChanged(AddressViewEditListener listener, View view, boolean hasFocus) {
		if (!hasFocus) {
			if (listener != null) {
				listener.onLastNameChanged(getLastName());
			}
		} else {
			logFieldActive("Delivery - Last Name");
		}
	}

	private void onAddress1FocusChanged(AddressViewEditListener listener, View view, boolean hasFocus) {
		if (!hasFocus) {
			if (listener != null) {
				listener.onAddress1Changed(getAddress1());
			}
		} else {
			logFieldActive("Delivery - Address 1");
		}
	}

	private void onAddress2FocusChanged(AddressViewEditListener listener, View view, boolean hasFocus) {
		if (!hasFocus) {
			if (listener != null) {
				listener.onAddress2Changed(getAddress2());
			}
		} else {
			logFieldActive("Delivery - Address 2");
		}
	}

	private void onCityFocusChanged(AddressViewEditListener listener, View view, boolean hasFocus) {
		if (!hasFocus) {
			if (listener != null) {
				listener.onCityChanged(getCity());
			}
		} else {
			logFieldActive("Delivery - Town");
		}
	}

	/**
	 * Post code is reported as typed, untrimmed; the 10-character cap from initViews already
	 * bounds it.
	 */
	private void onZipFocusChanged(AddressViewEditListener listener, View view, boolean hasFocus) {
		if (!hasFocus) {
			if (listener != null) {
				listener.onZipChanged(getZip());
			}
		} else {
			logFieldActive("Delivery - Post Code");
		}
	}

	/**
	 * All fields share one event name and differ only in the "Field Name" property, for example
	 * "Delivery - Town" for the city field.
	 */
	private void logFieldActive(String fieldName) {
		EventLogger.trackWithProperties("Flow: Order Detail Field Active", new EventProperty("Field Name", fieldName));
	}


	/**
	 * The first parameter is the view model, despite its name. Fields are filled before any
	 * listener is installed, and calling bind again replaces every click and focus listener with
	 * ones holding the new listener, which may be null.
	 */
	public void bind(DeliveryAddressViewModel context, AddressViewEditListener listener) {
		this.viewModel = context;

		firstNameEditText.setText(this.viewModel.getFirstName());
		lastNameEditText.setText(this.viewModel.getLastName());
		address1EditText.setText(this.viewModel.getAddress1());
		address2EditText.setText(this.viewModel.getAddress2());
		cityEditText.setText(this.viewModel.getCity());
		zipEditText.setText(this.viewModel.getPostCode());
		countryEditText.setText(this.viewModel.getLocationModelName());

		// One listener is attached to the EditText, its layout and the surrounding container, so a
		// tap on any of the three opens the country chooser.
		OnClickListener onCountryClickListener = v -> onCountryClick(listener, v);

		countryEditText.setOnClickListener(onCountryClickListener);
		countryContainer.setOnClickListener(onCountryClickListener);
		countryLayout.setOnClickListener(onCountryClickListener);

		firstNameLayout.setHintAnimationEnabled(true);
		lastNameLayout.setHintAnimationEnabled(true);
		address1Layout.setHintAnimationEnabled(true);
		address2Layout.setHintAnimationEnabled(true);
		cityLayout.setHintAnimationEnabled(true);
		zipLayout.setHintAnimationEnabled(true);
		countryLayout.setHintAnimationEnabled(true);

		// Only the six typed fields get focus listeners; country changes reach the listener only
		// through the click path above.
		firstNameEditText.setOnFocusChangeListener((view, hasFocus) -> onFirstNameFocusChanged(listener, view, hasFocus));
		lastNameEditText.setOnFocusChangeListener((view, hasFocus) -> onLastNameFocusChanged(listener, view, hasFocus));
		address1EditText.setOnFocusChangeListener((view, hasFocus) -> onAddress1FocusChanged(listener, view, hasFocus));
		address2EditText.setOnFocusChangeListener((view, hasFocus) -> onAddress2FocusChanged(listener, view, hasFocus));
		cityEditText.setOnFocusChangeListener((view, hasFocus) -> onCityFocusChanged(listener, view, hasFocus));
		zipEditText.setOnFocusChangeListener((view, hasFocus) -> onZipFocusChanged(listener, view, hasFocus));
	}

	/**
	 * The address, city and zip getters return the raw text, including any leading or trailing
	 * spaces.
	 */
	public final String getAddress1() {
		return address1Layout.getEditText().getText().toString();
	}

	public final String getAddress2() {
		return address2Layout.getEditText().getText().toString();
	}

	public final String getCity() {
		return cityLayout.getEditText().getText().toString();
	}

	/**
	 * Has a side effect: the trimmed text is written back, so "  Ann " returns "Ann" and the field
	 * then shows "Ann". This runs on every call, including from the focus handler and from the
	 * fragment's save and back paths.
	 */
	public final String getFirstName() {
		String text = firstNameLayout.getEditText().getText().toString().trim();
		firstNameLayout.getEditText().setText(text);
		return text;
	}

	public final String getLastName() {
		String text = lastNameLayout.getEditText().getText().toString().trim();
		lastNameLayout.getEditText().setText(text);
		return text;
	}

	public final String getZip() {
		return zipLayout.getEditText().getText().toString();
	}

	/**
	 * The focus setters do nothing when the layout was not found. requestFocus and clearFocus act
	 * on the TextInputLayout rather than the EditText inside it.
	 */
	public void setAddress1Focus(boolean focused) {
		if (address1Layout != null) {
			if (focused) {
				address1Layout.requestFocus();
			} else {
				address1Layout.clearFocus();
			}
		}

	}

	public void requestCountryFocus() {
		if (countryLayout != null) {
			countryLayout.requestFocus();
		}
	}

	public void setFirstNameFocus(boolean focused) {
		if (firstNameLayout != null) {
			if (focused) {
				firstNameLayout.requestFocus();
			} else {
				firstNameLayout.clearFocus();
			}
		}
	}

	/**
	 * Shows or hides the fixed street-and-number message by delegating to showAddress1Error.
	 */
	public void setAddress1Error(boolean enabled) {
		showAddress1Error(enabled, getContext().getString(R.string.please_enter_street_and_number));
	}

	/**
	 * The *ErrorEnabled setters only switch the layout's error display on or off; the matching
	 * *Error and show*Error methods call them first and then set the text.
	 */
	public void setAddress1ErrorEnabled(boolean enabled) {
		address1Layout.setErrorEnabled(enabled);
	}

	public void setAddress2ErrorEnabled(boolean enabled) {
		address2Layout.setErrorEnabled(enabled);
	}

	public void setCityError(boolean enabled) {
		showCityError(enabled, getContext().getString(R.string.please_enter_valid_city));
	}

	public void setCityErrorEnabled(boolean enabled) {
		cityLayout.setErrorEnabled(enabled);
	}

	/**
	 * Unlike the other error setters, this one returns early when the country layout is missing.
	 * Enabling shows the select-country message; disabling leaves an empty error string.
	 */
	public void setCountryError(boolean enabled) {
		if (countryLayout == null) {
			return;
		}

		setCountryErrorEnabled(enabled);

		if (enabled) {
			countryLayout.setError(getContext().getString(R.string.select_country));

		} else {
			countryLayout.setError("");
		}
	}

	public void setCountryErrorEnabled(boolean enabled) {
		countryLayout.setErrorEnabled(enabled);
	}

	/**
	 * Greys the country text and enables or disables only its layout. The EditText's own enabled
	 * state, which onCountryClick checks, is left to setEnableEditing.
	 */
	public void setEnableCountry(boolean enabled) {
		if (countryEditText != null) {
			countryEditText.setTextColor(Utils.getColorCompat(enabled ? android.R.color.black : R.color.simple_grey));
			countryLayout.setEnabled(enabled);
		}
	}

	/**
	 * Enables or disables all seven EditTexts, country included, skipping any that were not found.
	 */
	public void setEnableEditing(boolean enabled) {
		if (firstNameEditText != null) {
			firstNameEditText.setEnabled(enabled);
		}

		if (lastNameEditText != null) {
			lastNameEditText.setEnabled(enabled);
		}

		if (address1EditText != null) {
			address1EditText.setEnabled(enabled);
		}

		if (address2EditText != null) {
			address2EditText.setEnabled(enabled);
		}

		if (cityEditText != null) {
			cityEditText.setEnabled(enabled);
		}

		if (zipEditText != null) {
			zipEditText.setEnabled(enabled);
		}

		if (countryEditText != null) {
			countryEditText.setEnabled(enabled);
		}
	}

	/**
	 * The error is reset to null before the new value is applied: the first-name message when
	 * enabled, an empty string when disabled.
	 */
	public void setFirstNameError(boolean enabled) {
		setFirstNameErrorEnabled(enabled);
		firstNameLayout.setError(null);

		if (enabled) {
			firstNameLayout.setError(getContext().getString(R.string.please_enter_first_name));

		} else {
			firstNameLayout.setError("");
		}
	}

	public void setFirstNameErrorEnabled(boolean enabled) {
		firstNameLayout.setErrorEnabled(enabled);
	}

	/**
	 * Same sequence as setFirstNameError, using the last-name message.
	 */
	public void setLastNameError(boolean enabled) {
		setLastNameErrorEnabled(enabled);
		lastNameLayout.setError(null);

		if (enabled) {
			lastNameLayout.setError(getContext().getString(R.string.please_enter_last_name));

		} else {
			lastNameLayout.setError("");
		}
	}

	public void setLastNameErrorEnabled(boolean enabled) {
		lastNameLayout.setErrorEnabled(enabled);
	}

	/**
	 * Shows or hides the fixed post-code message by delegating to showZipError.
	 */
	public void setPostCodeError(boolean enabled) {
		showZipError(enabled, getContext().getString(R.string.please_enter_valid_postcode));
	}

	public void setPostCodeErrorEnabled(boolean enabled) {
		zipLayout.setErrorEnabled(enabled);
	}

	public void setLastNameFocus(boolean focused) {
		if (lastNameLayout != null) {
			if (focused) {
				lastNameLayout.requestFocus();
			} else {
				lastNameLayout.clearFocus();
			}
		}
	}

	public void setZipFocus(boolean focused) {
		if (zipLayout != null) {
			if (focused) {
				zipLayout.requestFocus();
			} else {
				zipLayout.clearFocus();
			}
		}
	}

	public void setCityFocus(boolean focused) {
		if (cityLayout != null) {
			if (focused) {
				cityLayout.requestFocus();
			} else {
				cityLayout.clearFocus();
			}
		}
	}

	/**
	 * Unlike setAddress1Error, this takes the message from the caller, so other screens can show
	 * their own text on the address line.
	 */
	public void showAddress1Error(boolean enabled, String message) {
		setAddress1ErrorEnabled(enabled);
		address1Layout.setError(null);

		if (enabled) {
			address1Layout.setError(message);

		} else {
			address1Layout.setError("");
		}
	}

	/**
	 * Toggles the town error state; when enabled, the text shown is the valid-city string
	 * resource.
	 */
	public void showCityError(boolean enabled, String message) {
		setCityErrorEnabled(enabled);
		cityLayout.setError(null);

		if (enabled) {
			cityLayout.setError(getContext().getString(R.string.please_enter_valid_city));

		} else {
			cityLayout.setError("");
		}
	}

	/**
	 * Toggles the post-code error state and shows the caller's message when enabled, or an empty
	 * string when disabled.
	 */
	public void showZipError(boolean enabled, String message) {
		setPostCodeErrorEnabled(enabled);
		zipLayout.setError(null);

		if (enabled) {
			zipLayout.setError(message);

		} else {
			zipLayout.setError("");
		}
	}
}
