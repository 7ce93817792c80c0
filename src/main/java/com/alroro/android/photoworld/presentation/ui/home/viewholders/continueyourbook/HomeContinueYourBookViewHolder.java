/*
 * Drives the Home list's continue-project card. applyTopMargin acts as the bind step: it hides the
 * spinner, reads the ContinuePrintViewData and titles the card by the number of started projects.
 * When the card's tag differs from the book/style/category key, it hands the PrintBase to
 * CreateAsync, with this holder as both creator and handler. create builds the preview bitmaps,
 * and onCreated puts them on the package view and stores the key as its tag. Taps reach
 * onContinueClicked after a 100 ms delay, and it reads the project count saved at bind.
 */
package com.alroro.android.photoworld.presentation.ui.home.viewholders.continueyourbook;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.async.tasks.CreateAsync;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.logic.OrderLogic;
import com.alroro.android.photoworld.domain.logic.PageLogic;
import com.alroro.android.photoworld.domain.logic.PrintLogic;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.domain.models.PrintParametersBase;
import com.alroro.android.photoworld.enums.IconStyleKind;
import com.alroro.android.photoworld.infrastructure.app.com.ContinueBookEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ShowCurrentProjectsScreenEvent;
import com.alroro.android.photoworld.models.CurrentProjectDisplayViewModel;
import com.alroro.android.photoworld.presentation.ui.home.ContinuePrintViewData;
import com.alroro.android.photoworld.presentation.ui.home.HomeAdapter;
import com.alroro.android.photoworld.presentation.ui.home.HomeItem;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.widgets.OrderPackageView;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import mibedex.snaps23.com.imagelibrary.ImageLoader;

/**
 * ViewHolder for the continue-your-project item of the Home screen list.
 */
public class HomeContinueYourBookViewHolder extends HomeAdapter.HomeGroupedSaleItemViewHolder implements
        View.OnClickListener,
        CreateAsync.ICreator<PrintBase, CurrentProjectDisplayViewModel>,
        CreateAsync.ICreatedHandler<PrintBase, CurrentProjectDisplayViewModel> {
    @Inject
    EventBus eventBus;

    @Inject
    IPreferencesRepository preferencesRepository;

    private View continueBookRow;
    private OrderPackageView orderPackageView;
    private TextView titleView;
    private ProgressBar progressBar;
    /**
     * Started-project count from the last bind. onContinueClicked uses it to choose between
     * opening the project list and continuing one book.
     */
    private long currentProjectCount;
    private final PrintLogic printLogic;
    private final PageLogic pageLogic;

    public HomeContinueYourBookViewHolder(View itemView, ImageLoader imageLoader) {
        super(itemView, imageLoader);
        new OrderLogic();
        printLogic = new PrintLogic();
        pageLogic = new PageLogic();

        // Injection happens before views are bound, and bindViews needs none of the injected
        // fields.
        ApplicationContext.getInstance().getApplicationComponent().inject(this);

        bindViews(itemView);
    }

    private void bindViews(View itemView) {
        continueBookRow = itemView.findViewById(R.id.continueBookRowContainer);
        orderPackageView = itemView.findViewById(R.id.grouped_order_book_view);
        titleView = itemView.findViewById(R.id.homeGroupedContinueYourBookText);
        progressBar = itemView.findViewById(R.id.continueBookProgressBar);
    }

    /**
     * Runs 100 ms after a tap. Nothing is posted without eventBus or orderPackageView, or when
     * isCreateOrderStarted returns true. Otherwise the spinner shows until the next applyTopMargin
     * hides it. More than one started project opens the project list; otherwise the single book is
     * continued.
     */
    private void onContinueClicked() {
        if (eventBus != null && orderPackageView != null) {
            boolean shouldSkip = preferencesRepository.isCreateOrderStarted();

            if (!shouldSkip) {
                progressBar.setVisibility(View.VISIBLE);

                if (currentProjectCount > 1) {
                    eventBus.post(new ShowCurrentProjectsScreenEvent());
                } else {
                    eventBus.post(new ContinueBookEvent(orderPackageView));
                }
            }
        }
    }

    @Override
    protected void applyTopMargin(HomeItem item, int position) {
        super.applyTopMargin(item, position);
        // Reset on every bind, whatever the item type, so a spinner left by an earlier tap
        // disappears.
        progressBar.setVisibility(View.GONE);

        // Items of another type get only the margin and spinner reset, with no title, preview or
        // click listener.
        if (!(item.getItemObject() instanceof ContinuePrintViewData)) {
            return;
        }

        ContinuePrintViewData continuePrintViewData = (ContinuePrintViewData) item.getItemObject();
        PrintBase printBase = continuePrintViewData.getPrintBase();

        ProductCategory productCategory = printLogic.getProductCategory(printBase);
        currentProjectCount = continuePrintViewData.getStartedPrintsCount();

        // With 3 started projects, the your_current_projects string is formatted with 3. With 0 or
        // 1, the fixed continue text is used.
        if (currentProjectCount > 1) {
            String title = ApplicationContext.getInstance().getString(R.string.your_current_projects);
            titleView.setText(String.format(title, currentProjectCount));
        } else {
            titleView.setText(R.string.continue_your_project_lower_case);
        }

        IconStyleKind iconStyleKind = printBase.getIconStyleKind();

        String tag = buildTag(printBase.getId(), iconStyleKind, productCategory);

        // A matching tag means the view already shows this book's preview, so rebinding skips the
        // rebuild. The tag is set only in onCreated, so until that runs, every bind starts another
        // build.
        if (!tag.equals(orderPackageView.getTag())) {
            new CreateAsync<>(this, this).execute(printBase);
        }

        continueBookRow.setOnClickListener(this);
    }

    @Override
    public CurrentProjectDisplayViewModel create(PrintBase printBase) {
        ProductCategory productCategory = printLogic.getProductCategory(printBase);

        PrintParametersBase printParameters = printLogic.getPrintParametersRepository().findById(printBase.getBookParamsID());

        String coverPreviewUrl = "";
        float pageRatio;
        PageBase pageBase;

        // Categories without a cover look up the page by id, while the others use findPageBase.
        // When no page is found, the preview URL stays empty and the ratio falls back to the
        // current order's page ratio.
        if (productCategory.hasNoCover()) {
            pageBase = printLogic.getPageBaseById(printBase.getId());
        } else {
            pageBase = printLogic.findPageBase(printBase.getId());
        }

        if (pageBase != null) {
            coverPreviewUrl = pageBase.getPreviewImageUrl();
            pageRatio = pageBase.getPageRatio();
        } else {
            pageRatio = Utils.getCurrentOrderPageRatio();
        }

        pageLogic.getPageRepo().loadPageContents(printBase.getId());

        IconStyleKind iconStyleKind = printBase.getIconStyleKind();

        List<Bitmap> bitmaps = orderPackageView.createPreviewBitmaps(coverPreviewUrl,
                printParameters.getBookParameterID(), iconStyleKind, pageRatio, productCategory, false);

        // onCreated reads only the category and the bitmaps from this result.
        return new CurrentProjectDisplayViewModel(productCategory, 0, 0, "", bitmaps);
    }

    @Override
    public void onClick(View view) {
        // Click handling is delayed by 100 ms on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(this::onContinueClicked, 100);
    }

    protected String buildTag(Long bookId, IconStyleKind iconStyle, ProductCategory category) {
        // Key for the preview shown: book 42 with style value 1 and category value 3 gives 42-1-3.
        // Locale.ENGLISH keeps the digits ASCII on any device locale.
        return String.format(Locale.ENGLISH, "%d-%d-%d", bookId, iconStyle.getIconStyleKind(), category.getProductCategory());
    }

    @Override
    public void onCreated(PrintBase printBase, CurrentProjectDisplayViewModel result) {
        // The tag is rebuilt from the result's category and set after the images, so
        // applyTopMargin sees a match only once this preview is in place. The view fades to full
        // opacity over 200 ms.
        if (orderPackageView != null) {
            String tag = buildTag(printBase.getId(), printBase.getIconStyleKind(), result.getCategory());

            orderPackageView.resetMargins();
            orderPackageView.setBookImages(result.getBitmaps());
            orderPackageView.animate().alpha(1.0f).setDuration(200);
            orderPackageView.setTag(tag);
        }
    }
}
