/*
 * A checkout row view with terms and privacy checkboxes, their linked label texts, a submit button
 * and a progress bar. It injects its helpers and wires its listeners when constructed, and bind
 * then fills it from an OrderDetailsViewModel, a cart estimate and the payment processor kind.
 * Pressing submit logs an analytics event and posts an OrderDetailsValidateDataEvent carrying the
 * kind last bound; it checks nothing itself. The isChecked and show-error methods let whoever
 * handles that event read the boxes and mark an unchecked one in red, and ticking a box turns its
 * label back to grey.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.delivery.address;

import android.aleks.com.eventtracker.EventParams;
import android.aleks.com.eventtracker.EventProperty;
import android.aleks.com.eventtracker.EventScreens;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.estimate.PsoCartEstimateTotal;
import com.alroro.android.photoworld.enums.PaymentProcessorKind;
import com.alroro.android.photoworld.infrastructure.app.com.out.OrderDetailsValidateDataEvent;
import com.alroro.android.photoworld.presentation.ui.check.out.OrderDetailsViewModel;
import com.alroro.android.photoworld.support.IStoreCountryConfigPresenter;
import com.alroro.android.photoworld.utils.IColorHelper;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.tracker.EventLogger;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CheckoutView extends RelativeLayout {

    /**
     * Static, so shared by every CheckoutView; each setupViews call overwrites both colors.
     */
    private static int errorColor;
    private static int greyColor;
    private Button submitButton;
    private ProgressBar progressBar;

    /**
     * Null until bind runs, so a submit before that posts the event with null.
     */
    private PaymentProcessorKind paymentProcessorKind;

    private CheckBox termsCheckBox;
    private TextView termsTextView;
    private CheckBox privacyCheckBox;
    private TextView privacyTextView;

    /**
     * These three fields are filled by the inject call in setupViews, which must stay ahead of any
     * use of them.
     */
    @Inject protected IColorHelper colorHelper;
    @Inject IStoreCountryConfigPresenter storeCountryConfigPresenter;
    @Inject EventBus eventBus;


    // Constructor
    public CheckoutView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setupViews();
    }

    // Private Methods
    private void setupViews() {
        // Injection comes first because colorHelper is needed a few lines down to resolve the
        // colors.
        ApplicationContext.getInstance().getApplicationComponent().inject(this);
        View view = inflate(getContext(), R.layout.card_details_checkout_row, this);

        // Find controls
        ImageView checkoutImageView = view.findViewById(R.id.cardDetailsCheckoutImageView);
        TextView checkoutTextView = view.findViewById(R.id.cardDetailsCheckoutTextView);
        submitButton = view.findViewById(R.id.cardDetailsCheckoutButton);
        progressBar = view.findViewById(R.id.cardDetailsCheckoutProgressBar);

        termsCheckBox = view.findViewById(R.id.tAndCCheckBox);
        // The box text is cleared because the label, with its links, lives in the separate text
        // view next to it.
        termsCheckBox.setText("");
        termsTextView = view.findViewById(R.id.tAndCTextView);
        // LinkMovementMethod makes the links in the text clickable; bind sets it again after
        // replacing the text.
        termsTextView.setMovementMethod(LinkMovementMethod.getInstance());

        privacyCheckBox = view.findViewById(R.id.privacyStatementCheckBox);
        privacyCheckBox.setText("");
        privacyTextView = view.findViewById(R.id.privacyStatementTextView);

        errorColor = colorHelper.getColorFromResource(ApplicationContext.getInstance(), R.color.error_red);
        greyColor = colorHelper.getColorFromResource(ApplicationContext.getInstance(), R.color.dark_grey);

        termsCheckBox.setOnCheckedChangeListener(this::onTermsCheckedChanged);
        privacyCheckBox.setOnCheckedChangeListener(this::onPrivacyCheckedChanged);

        // Progress
        Drawable drawable = progressBar.getIndeterminateDrawable();
        if (null != drawable) {
            // The progress drawable is tinted with the primary color only on API levels below 21.
            if (Build.VERSION.SDK_INT < 21) {
                drawable.setColorFilter(ContextCompat.getColor(ApplicationContext.getInstance(), R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            }
        }
        // Starts in the not-loading state: button shown, spinner gone.
        submitButton.setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);

        // Set actions
        submitButton.setOnClickListener(this::onSubmitClicked);
    }

    private void onTermsCheckedChanged(CompoundButton checkBox, boolean isChecked) {
        // Only a tick clears the red error color; unticking leaves the label as it is.
        if(isChecked) {
            termsTextView.setTextColor(greyColor);
        }
    }

    private void onPrivacyCheckedChanged(CompoundButton checkBox, boolean isChecked) {
        if(isChecked) {
            privacyTextView.setTextColor(greyColor);
        }
    }

    private void onSubmitClicked(View v) {
        // Logs the click under the checkout address screen with the action order_click before
        // posting.
        EventLogger.logFirebaseEvent(EventScreens.INSTANCE.getCheckoutAddress(),
                new EventProperty(EventParams.INSTANCE.getActionKey(), "order_click"));
        eventBus.post(new OrderDetailsValidateDataEvent(paymentProcessorKind));
    }

    // Public Methods
    public void bind(OrderDetailsViewModel viewModel, PsoCartEstimateTotal estimate, PaymentProcessorKind paymentProcessorKind, boolean isLoading) {

        // Terms
        termsTextView.setText(storeCountryConfigPresenter.getTermsConditionsLink(getContext().getString(R.string.t_and_c_applies)));
        termsTextView.setMovementMethod(LinkMovementMethod.getInstance());

        // Privacy
        privacyTextView.setText(storeCountryConfigPresenter.getPrivacyStatementLink(getContext().getString(R.string.privacy_statement)));
        privacyTextView.setMovementMethod(LinkMovementMethod.getInstance());

        // setChecked may fire the change listener, and the label colors are then reset to grey
        // anyway, which clears any earlier error mark.
        termsCheckBox.setChecked(viewModel.isTermsAccepted());
        termsTextView.setTextColor(greyColor);
        privacyCheckBox.setChecked(viewModel.isPrivacyAccepted());
        privacyTextView.setTextColor(greyColor);

        this.paymentProcessorKind = paymentProcessorKind;

        setCheckoutControlsVisibility(isLoading);
        Utils.setViewBackground(submitButton, R.drawable.action_button_selector);

        int action = R.string.proceed_to_payment;
        // A total whose isPositiveValue is false picks the full-discount label, ahead of the
        // invoice check, so such a total with Invoice still shows pay_with_discount_100. A missing
        // estimate or total falls through to the invoice check, and otherwise proceed_to_payment
        // stays.
        if(null != estimate && null != estimate.getTotalOrderCost() && !estimate.getTotalOrderCost().isPositiveValue()) {
            action = R.string.pay_with_discount_100;
        } else if(paymentProcessorKind == PaymentProcessorKind.Invoice) {
            action = R.string.pay_with_invoice;
        }

        submitButton.setText(action);
    }

    public boolean isPrivacyChecked() {
        // Returns false if the box was never found.
        return privacyCheckBox != null ? privacyCheckBox.isChecked() : false;
    }
    public boolean isTermsChecked() {
        return termsCheckBox != null ? termsCheckBox.isChecked() : false;
    }

    public void showPrivacyError() {
        // Marks the label only while the box is still unchecked, and moves focus to the box.
        if(privacyTextView != null && privacyCheckBox != null && !privacyCheckBox.isChecked()) {
            privacyTextView.setTextColor(errorColor);
            privacyCheckBox.requestFocus();
        }
    }

    public void showTermsError() {
        if(termsTextView != null && termsCheckBox != null && !termsCheckBox.isChecked()) {
            termsTextView.setTextColor(errorColor);
            termsCheckBox.requestFocus();
        }
    }

    public void setCheckoutControlsVisibility(boolean viewVisibility) {
        // While loading, the button becomes INVISIBLE, keeping its space, and the spinner shows.
        // Otherwise the button is visible and the spinner is GONE, taking no space.
        submitButton.setVisibility((viewVisibility) ? INVISIBLE : VISIBLE);
        progressBar.setVisibility((viewVisibility) ? VISIBLE : GONE);
    }
}
