/*
 * Shows a horizontal row of product packages and fills in their prices in the background.
 * bindPackages drives each refresh: it cancels any pending price request, sizes the tiles from the
 * default content size, rebuilds the shared items list with a padding row at each end, hands that
 * list to a new adapter, and then may request estimates and scroll to the selected package. Each
 * estimate request is keyed by its row index in items, and applyEstimates uses that index to write
 * the cost back and refresh that one row. setUp must inject the dependencies before anything uses
 * bookManager, deviceRepo or schedulerProvider.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.style.view.holders;

import android.content.Context;
import android.graphics.Rect;
import android.printastic.com.imagepicker.ui.SecureLinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.domain.estimate.PsoCartEstimateResponse;
import com.alroro.android.photoworld.domain.estimate.PsoCartItemEstimate;
import com.alroro.android.photoworld.domain.estimate.PsoCartItemEstimateRequest;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.models.storefront.ProductConfigT;
import com.alroro.android.photoworld.presentation.ui.home.product.style.view.models.PackageItemViewModel;
import com.alroro.android.photoworld.presentation.ui.home.product.style.view.models.ProductChooserMultiPackagesItem;
import com.alroro.android.photoworld.presentation.ui.home.product.style.view.models.ProductChooserPackageItem;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.utils.DeviceUtils;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.managers.IBookManager;
import com.alroro.android.photoworld.utils.models.SizeT;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProductChooserPackagesLayout extends FrameLayout {
    private static final String TAG = ProductChooserPackagesLayout.class.getSimpleName();

    @Inject
    protected ISchedulerProvider schedulerProvider;
    @Inject
    protected IDeviceRepo deviceRepo;
    @Inject
    protected IBookManager bookManager;

    private RecyclerView recyclerView;
    /**
     * Gap in pixels used both for the item decoration and for the centering padding in
     * calculateHorizontalPadding.
     */
    private final int itemSpacing = ApplicationContext.getInstance().getResources().getDimensionPixelSize(R.dimen.dimen_10dp);
    /**
     * The same list is given to the adapter, so applyEstimates changes what the adapter shows. Row
     * 0 and the last row are padding, so package i sits at row i + 1.
     */
    private final ArrayList<PackageItemViewModel> items = new ArrayList<>();

    private View elevationTopView, elevationBottomView;
    private ProductChooserPackagesAdapter adapter;
    /**
     * Kept so the next bindPackages can cancel a request whose row indices refer to the old items
     * list.
     */
    private Disposable estimateDisposable;

    public ProductChooserPackagesLayout(Context context) {
        super (context);
        setUp();
    }

    private int calculateItemWidth(int packageCount, @NonNull SizeT widgetSize) {
        // We want our package to be a maintain a fixed size unless there are
        // more than a single set of items at the default size could display
        int itemWidth = (int) Math.floor(ApplicationContext.getInstance()
                .getResources().getDimension(R.dimen.dimen_100dp));

        // Example: with a default width of 300 px, a 1000 px container and 5 packages, the total
        // of 1500 exceeds 1000, so the width is recalculated.
        float totalItemWidth = itemWidth * packageCount;
        if (totalItemWidth > widgetSize.width) {
            // whole items that fit into the width
            float itemsPerWidth = widgetSize.width / itemWidth;
            float threshold = itemsPerWidth + 0.5f;
            // Continuing the example: 1000 / 3.5 rounds to 286, so three and a half tiles fill the
            // width. When the fractional fit is above one half, the result is larger than the
            // default, and the min below keeps the default instead.
            int newWidth = Math.round((float)widgetSize.width / threshold);
            itemWidth = Math.min(itemWidth, newWidth);
        }

        return itemWidth;
    }

    private int calculateHorizontalPadding(int packageCount, int itemWidth, @NonNull SizeT widgetSize) {
        int horizontal = 0;

        // If we have more items, then we don't need padding
        // to have the items centered
        int itemsPerWidth = widgetSize.width / itemWidth;
        if (packageCount < itemsPerWidth) {
            // Calculate the horizontal padding as half the width - half the total combined item sizes
            int itemOverflow = widgetSize.width - (itemWidth * packageCount);
            int itemPaddingSize = (itemsPerWidth * 2) * itemSpacing;
            // Example: 2 packages, 300 px tiles, 1000 px width and 30 px spacing give an overflow
            // of 400 and padding of 3 * 2 * 30 = 180. That makes (400 - 180) / 2 = 110 px per
            // side, and the result is clamped at 0 when negative.
            horizontal = Math.max((itemOverflow - itemPaddingSize) / 2, 0);
        }

        return horizontal;
    }

    private void populateItems(@Nullable ProductChooserMultiPackagesItem model) {

        // A null model leaves the list empty, so requestEstimates does nothing.
        items.clear();

        // Add two empty items to act as padding on ether side
        if (model != null) {
            items.add(new PackageItemViewModel(PackageItemViewModel.PackageItemViewType.PaddingView, null));

            for ( ProductChooserPackageItem item : model.getPackages()) {
                items.add(new PackageItemViewModel(PackageItemViewModel.PackageItemViewType.ContentView, item));
            }

            items.add(new PackageItemViewModel(PackageItemViewModel.PackageItemViewType.PaddingView, null));

        }
    }

    private void setUp() {
        // Injection must come first, because the injected fields stay null until this call.
        ApplicationContext.getInstance()
                .getApplicationComponent().injectPackagesLayout(this);

        inflate(getContext(), R.layout.product_chooser_packages_item, this);
        elevationTopView = findViewById(R.id.viewElevationTop);
        elevationBottomView = findViewById(R.id.viewElevationBottom);
        recyclerView = findViewById(R.id.productsRecyclerView);
        // Arguments are start 0, left, top and right spacing, end 0, bottom 0. The first row gets
        // no left gap and the last row no right gap.
        SpaceItemDecoration decoration = new SpaceItemDecoration(0,
                itemSpacing,
                itemSpacing,
                itemSpacing,
                0, 0);

        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(new SecureLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL,
                false, ProductChooserPackagesAdapter.LOG_TAG));


        // The elevation views are shown only below Lollipop and hidden otherwise.
        if (DeviceUtils.isLollipopOrLater()) {
            elevationTopView.setVisibility(GONE);
            elevationBottomView.setVisibility(GONE);
        }
        else {
            elevationTopView.setVisibility(VISIBLE);
            elevationBottomView.setVisibility(VISIBLE);

        }

    }

    /**
     * Runs on the io scheduler from requestEstimates and blocks until the book manager answers.
     */
    private PsoCartEstimateResponse estimateCart(@NonNull List<PsoCartItemEstimateRequest> items) throws Exception {
        return bookManager.estimateCartItems(1, items, null);
    }

    private void applyEstimates(@NonNull PsoCartEstimateResponse response) throws Throwable {
        // now lets loop through the estimates and set them on the stored pkg item
        // and then send a notify item change event to the adapter
        for (PsoCartItemEstimate est : response.getEstimates()) {
            // The client ID is the row index that requestEstimates wrote with String.format. A
            // non-numeric ID makes parseInt throw and ends the loop.
            int position = Integer.parseInt(est.getClientUUID());
            // Skips row 0, the leading padding row, and any index that no longer fits the current
            // list.
            if (position > 0 && position < items.size()) {
                PackageItemViewModel item = items.get(position);
                if(item == null)
                    continue;

                // Only content rows are ever requested, so getPackageItem is set for any row that
                // reaches here.
                item.getPackageItem().setCurrentCost(est.getItemCost());
                adapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * Requests are sent only while a network is connected and only for content rows whose group
     * has at least one config.
     */
    private void requestEstimates() {
        // only request estimates while a network is connected
        if(deviceRepo.isNetworkConnected() && items.size() > 0) {
            List<PsoCartItemEstimateRequest> itemEstimateRequestList = new ArrayList<>();

            // loop through and grab each package
            for(int i = 0; i < items.size(); i++) {
                final PackageItemViewModel pkg = items.get(i);
                // Padding rows carry no package and are skipped.
                if(pkg.getViewType() == PackageItemViewModel.PackageItemViewType.ContentView) {
                    final ProductChooserPackageItem item = pkg.getPackageItem();
                    if (item == null
                            || item.getProductConfigGroupT() == null
                            || item.getProductConfigGroupT().getProductConfigs() == null
                            || item.getProductConfigGroupT().getProductConfigs().size() <= 0)
                        continue;

                    // only the first config of the group is estimated
                    final ProductConfigT productConfig = item.getProductConfigGroupT().getProductConfigs().get(0);
                    if (productConfig != null) {
                        // The row index i becomes the client ID so the response can be matched
                        // back to its row.
                        itemEstimateRequestList.add(new PsoCartItemEstimateRequest(
                                String.format("%d", i),
                                productConfig.getProductId(),
                                productConfig.getPackageId(),
                                1, 1, new ArrayList<>()));
                    }
                }
            }

            // Skips the network call when no row had a usable config.
            if (itemEstimateRequestList.size() <= 0) { return; }

            // Work runs on the io scheduler and results come back on the main thread, because
            // applyEstimates touches the adapter.
            final Disposable d = estimateDisposable = Single.fromCallable(() -> estimateCart(itemEstimateRequestList))
                        .subscribeOn(schedulerProvider.ioScheduler())
                        .observeOn(schedulerProvider.mainThreadScheduler())
                        .subscribe(this::applyEstimates,
                                throwable -> Logger.INSTANCE.error(TAG, throwable.getMessage(), throwable));

            // The disposable is also registered with the application context in addition to
            // estimateDisposable.
            ApplicationContext.getInstance().addDisposable(d);
        }
    }

    /**
     * The first selected package wins; its stored scroll position is used when non-negative,
     * otherwise its adapter row i + 1. Nothing scrolls if no package is selected.
     */
    private void scrollToSelected(@NonNull final ProductChooserMultiPackagesItem multiPackagesItem) {
        int scrollPosition = -1;
        boolean found = false;

        for (int i = 0; i < multiPackagesItem.getPackages().size() && !found; i++) {
            ProductChooserPackageItem item = multiPackagesItem.getPackages().get(i);
            if (item.isSelected()) {
                if (item.getScrollPosition() >= 0)
                    scrollPosition = item.getScrollPosition();
                else
                    scrollPosition = i + 1;
                found = true;
            }
        }


        if (found && scrollPosition > -1) {
            recyclerView.smoothScrollToPosition(scrollPosition);
        }
    }

    public void bindPackages( @NonNull final ProductChooserMultiPackagesItem multiPackagesItem) {
        // Cancels the previous request so stale row indices are not applied to the rebuilt list.
        if (estimateDisposable != null) { estimateDisposable.dispose(); }

        // Initialize the adapter
        adapter = new ProductChooserPackagesAdapter(recyclerView);

        // Calculate display variables
        SizeT containerSize = Utils.getDefaultContentSize();
        // Sizes are based on the package count, which leaves out the two padding rows.
        final int itemWidth = calculateItemWidth(multiPackagesItem.getPackages().size(), containerSize);
        final int horizontalPadding = calculateHorizontalPadding(multiPackagesItem.getPackages().size(), itemWidth, containerSize);

        // Recalculate the items
        populateItems(multiPackagesItem);

        // Set the items on the adapter
        adapter.setItems(items, horizontalPadding, itemWidth);

        // Set the adapter
        recyclerView.setAdapter(adapter);

        // request estimates unless the item has bulk pricing
        if(!multiPackagesItem.hasBulkPricing()) { requestEstimates(); }

        // scroll to selected position if needed
        scrollToSelected(multiPackagesItem);
    }

    /**
     * The constructor's parameter order (start, left, top, right, end, bottom) differs from the
     * order of the field declarations.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        private final int startSpacing, endSpacing, leftSpacing, rightSpacing, topSpacing, bottomSpacing;

        public SpaceItemDecoration(int startSpacing, int itemLeftSpacing, int itemTopSpacing, int itemRightSpacing, int endSpacing, int itemBottomSpacing) {

            this.leftSpacing = itemLeftSpacing;
            this.topSpacing = itemTopSpacing;
            this.rightSpacing = itemRightSpacing;
            this.bottomSpacing = itemBottomSpacing;
            this.endSpacing = endSpacing;
            this.startSpacing = startSpacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {

            int position = parent.getChildAdapterPosition(view);
            outRect.left = leftSpacing;
            outRect.right = rightSpacing;
            outRect.top = topSpacing;
            outRect.bottom = bottomSpacing;
            // When getChildAdapterPosition returns -1 (no position), neither edge override applies
            // and the view keeps the plain spacing.
            if (position == 0) {
                outRect.left = startSpacing;

            }

            if (position == (parent.getAdapter().getItemCount() - 1)) {
                outRect.right = endSpacing;
            }
        }
    }
}
