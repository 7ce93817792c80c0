/*
 * Bottom-anchored dialog with a transparent background that breaks down a book's price. It shows
 * the base price, the cost of extra pages, the price per page and the total, plus a discount row
 * when a valid promo code lowered the cost. onCreateView binds the views, reads the estimate and
 * two page counts from the arguments and fills them in through bindPrices(). Tapping the content
 * dismisses the dialog, and it is also dismissed whenever the fragment stops.
 */
package com.alroro.android.photoworld.presentation.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.localization.IPriceFormatter;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.models.BookOrderEstimateNoShippingT;
import com.alroro.android.photoworld.models.LocalisedCost;
import com.alroro.android.photoworld.models.promo.code.PromoCodeOverviewT;
import com.alroro.android.photoworld.popupdialogs.BaseDialogFragment;
import com.alroro.android.photoworld.utils.tracker.EventLogger;

import java.io.Serializable;

import javax.inject.Inject;

public class TotalCostDialogFragment extends BaseDialogFragment {

    public static final String TAG = TotalCostDialogFragment.class.getSimpleName();

    /**
     * Argument keys. The estimate must be stored as a Serializable BookOrderEstimateNoShippingT,
     * and the two page counts as ints, which default to 0 when missing.
     */
    public static final String PACKAGE_ESTIMATES_ARG_KEY = "TotalCostDialogFragment.mCurrentPackageEstimates";

    public static final String BOOK_PAGES_ARG_KEY = "TotalCostDialogFragment.mBookPages";

    public static final String ACTUAL_BOOK_PAGES_ARG_KEY = "TotalCostDialogFragment.mActualBookPages";

    TextView baseBookPriceView;

    TextView bookMinPagesLabel;

    TextView numberOfAdditionalPagesView;

    TextView numberOfAdditionalPagesLabel;

    TextView numberOfAdditionalPagesSubLabel;

    TextView totalCostView;

    RelativeLayout discountLayout;

    TextView discountView;

    TextView discountSubLabel;

    @Inject
    IPriceFormatter priceFormatter;

    /**
     * Stays null when the argument is missing or of another type; bindPrices() then leaves every
     * view as the layout inflated it.
     */
    private BookOrderEstimateNoShippingT estimate;

    private int bookPages;

    private int actualBookPages;

    /**
     * Dismisses with state loss allowed, so a tap after the state has been saved does not throw.
     */
    private void dismissDialog(View rootView) {
        dismissAllowingStateLoss();
    }

    private void bindPrices() {

        if (estimate != null) {
            String bookPagesLabel = getString(R.string.number_of_pages_with_brackets);
            String additionalPagePricesLabel = getString(R.string.book_additional_pages_price);
            String totalPricePerPageLabel = getString(R.string.cost_per_page_including_two_printable_sides);

            // Number of pages (" - pr. page")
            final LocalisedCost adjustedPrice = new LocalisedCost();
            // Worked example: bookPages 20 and actualBookPages 26 give 6 additional pages and a
            // multiplier of 3. Because of abs, 26 and 20 in swapped order give the same result. An
            // odd count such as 7 gives a multiplier of 3, since integer division drops the
            // remainder.
            int numberOfAdditionalPages = Math.abs(actualBookPages - bookPages);
            int pricePerSheetMultiplier = numberOfAdditionalPages / 2;
            // The additional-pages cost is pricePerSheet times the multiplier; the currency code
            // and symbol are copied so the formatter uses the estimate's currency.
            adjustedPrice.value = estimate.pricePerSheet.value * pricePerSheetMultiplier;
            adjustedPrice.currencyCode = estimate.pricePerSheet.currencyCode;
            adjustedPrice.currencySymbol = estimate.pricePerSheet.currencySymbol;

            baseBookPriceView.setText(priceFormatter.formatLocalised(estimate.basePrice));

            // The page-count label is filled with bookPages, not actualBookPages.
            bookMinPagesLabel.setText(String.format(bookPagesLabel, bookPages));

            numberOfAdditionalPagesView.setText(priceFormatter.formatLocalised(adjustedPrice));

            numberOfAdditionalPagesLabel.setText(String.format(additionalPagePricesLabel, numberOfAdditionalPages));

            final LocalisedCost pricePerPageLabel = new LocalisedCost();
            // The sub-label shows twice pricePerSheet, formatted and inserted into the per-page
            // string resource.
            pricePerPageLabel.value = estimate.pricePerSheet.value * 2.0F;
            pricePerPageLabel.currencyCode = estimate.pricePerSheet.currencyCode;
            pricePerPageLabel.currencySymbol = estimate.pricePerSheet.currencySymbol;
            numberOfAdditionalPagesSubLabel.setText(String.format(totalPricePerPageLabel, priceFormatter.formatLocalised(pricePerPageLabel)));

            // Cost after discounts
            totalCostView.setText(priceFormatter.formatLocalised(estimate.cost));

            // Promotional code info
            PromoCodeOverviewT promoCode = estimate.promoCode;
            // The discount row appears only when the promo code exists and is valid,
            // undiscountedCost is present and the two costs differ. For example, undiscounted 50
            // and cost 40 give 10, which is shown through formatLocalisedNegative.
            if (promoCode != null && promoCode.isValid && estimate.undiscountedCost != null && (estimate.undiscountedCost.value - estimate.cost.value) != 0) {
                String promoCodeNameLabel = getString(R.string.promo_code_name);
                discountSubLabel.setText(String.format(promoCodeNameLabel, estimate.promoCode.name));

                final LocalisedCost localisedDiscount = new LocalisedCost();
                localisedDiscount.value = estimate.undiscountedCost.value - estimate.cost.value;
                localisedDiscount.currencyCode = estimate.undiscountedCost.currencyCode;
                localisedDiscount.currencySymbol = estimate.undiscountedCost.currencySymbol;
                discountView.setText(priceFormatter.formatLocalisedNegative(localisedDiscount));
                discountLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A full-size, untitled dialog with an empty RelativeLayout as content, a transparent
        // window background and bottom gravity.
        RelativeLayout root = new RelativeLayout(getActivity());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Get the view and associated views
        View rootView = inflater.inflate(R.layout.fragment_dialog_book_more_info, container, false);
        baseBookPriceView = (TextView) rootView.findViewById(R.id.baseBookPriceTextView);
        bookMinPagesLabel = (TextView) rootView.findViewById(R.id.bookMinPagesLabel);
        numberOfAdditionalPagesView = (TextView) rootView.findViewById(R.id.numberOfAdditionalPagesTextView);
        numberOfAdditionalPagesLabel = (TextView) rootView.findViewById(R.id.numberOfAdditionalPagesLabel);
        numberOfAdditionalPagesSubLabel = (TextView) rootView.findViewById(R.id.numberOfAdditionalPagesSubLabel);
        totalCostView = (TextView) rootView.findViewById(R.id.totalCostTextView);
        discountLayout = (RelativeLayout) rootView.findViewById(R.id.bookMoreInfoDiscountLayout);
        discountView = (TextView) rootView.findViewById(R.id.discountTextView);
        discountSubLabel = (TextView) rootView.findViewById(R.id.discountSubLabel);

        // Hidden by default; only bindPrices() can reveal it, so an estimate without a discount
        // keeps the row gone.
        discountLayout.setVisibility(View.GONE);

        // Any tap on the content that no child consumes dismisses the dialog.
        rootView.setOnClickListener(view -> {
            dismissDialog(view);
        });

        // Update the UI
        final Bundle args = getArguments();
        if (args != null) {
            // The instanceof test also rejects null, leaving estimate unchanged.
            Serializable objectEstimate = args.getSerializable(PACKAGE_ESTIMATES_ARG_KEY);
            if (objectEstimate instanceof BookOrderEstimateNoShippingT) {
                estimate = (BookOrderEstimateNoShippingT) objectEstimate;
            }
            bookPages = args.getInt(BOOK_PAGES_ARG_KEY, 0);
            actualBookPages = args.getInt(ACTUAL_BOOK_PAGES_ARG_KEY, 0);
        }

        // Runs after the arguments are read, because bindPrices() depends on estimate, bookPages
        // and actualBookPages.
        bindPrices();

        EventLogger.logEvent("Flow: Price Details");

        return rootView;
    }

    @Override
    public void onStop() {
        // The dialog is dismissed on every stop. Any Throwable from the dismissal is logged
        // instead of rethrown, so super.onStop() still runs.
        try {
            dismissAllowingStateLoss();
        } catch (Throwable t) {
            Logger.INSTANCE.logError(TAG, t.getLocalizedMessage(), t);
        }

        super.onStop();
    }
}
