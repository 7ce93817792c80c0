/*
 * Shows the product chooser for one sale item: a grid of product options with an optional strip of
 * packages above it, where picking a package refills the grid. newInstance writes the sale item
 * and name into a view model and saves it into the arguments bundle. onCreate restores it, and
 * onCreateView builds the package strip, then the grid, and replays any package already selected.
 * While started, the fragment is subscribed on eventBus. There, package selections repopulate the
 * view model and are turned into adapter range notifications, product selections are forwarded to
 * the view model, and wait-screen events show or hide the overlay.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.style;

import android.aleks.com.eventtracker.EventParams;
import android.aleks.com.eventtracker.EventProperty;
import android.aleks.com.eventtracker.EventScreens;
import android.aleks.com.eventtracker.EventTracker;
import android.os.Bundle;
import android.printastic.com.imagepicker.ui.SecureGridLayoutManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.infrastructure.app.com.PackageSelectedEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ProductChooserWaitScreenEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ProductSelectedEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ShowProductStyleChooserScreenEvent;
import com.alroro.android.photoworld.infrastructure.app.com.VideoTutorialEvent;
import com.alroro.android.photoworld.main.BaseFragment;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.presentation.enums.AppScreen;
import com.alroro.android.photoworld.presentation.ui.home.product.style.view.holders.ProductChooserPackagesLayout;
import com.alroro.android.photoworld.presentation.ui.home.product.style.view.models.NotifyDataSetChangedModel;
import com.alroro.android.photoworld.presentation.ui.home.product.style.view.models.ProductChooserItemType;
import com.alroro.android.photoworld.presentation.ui.home.product.style.view.models.ProductChooserMultiPackagesItem;
import com.alroro.android.photoworld.presentation.ui.home.product.style.view.models.ProductChooserPackageItem;
import com.alroro.android.photoworld.presentation.ui.home.product.style.view.models.ProductChooserViewModel;
import com.alroro.android.photoworld.utils.StringUtils;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.tracker.EventLogger;
import com.alroro.android.photoworld.widgets.RecyclerViewItemsSpaceDecoration;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProductStyleChooserFragment extends BaseFragment {
    public final static String TAG = ProductStyleChooserFragment.class.getSimpleName();
    RecyclerView recyclerView;
    FrameLayout packagesLayout;
    ProductChooserAdapter adapter;
    /**
     * The field is read directly by updatePackagesLayout, setupRecyclerView and the event
     * handlers, so it must be non-null by then. newInstance sets it, and onCreate creates it
     * through getViewModel whenever it has a saved state or arguments bundle.
     */
    ProductChooserViewModel viewModel;
    View waitScreen;

    @Inject
    EventBus eventBus;
    /**
     * Records whether this fragment is currently subscribed on eventBus, so onStart registers and
     * onStop unregisters once per started period. onCreate resets it to false.
     */
    boolean registered;
    @Inject
    IRepoFactory repoFactory;
    @Inject
    EventTracker eventTracker;

    @Inject
    IPushProviderManager pushProviderManager;

    /**
     * Lazily creates an empty view model on first access and returns the same instance afterwards.
     */
    private ProductChooserViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ProductChooserViewModel();
        }
        return viewModel;
    }

    /**
     * Rebuilds the strip from scratch; old child views are removed first so repeated calls don't
     * stack layouts. With a single package the container is hidden. Otherwise one
     * ProductChooserPackagesLayout receives every multi-package item through bindPackages in list
     * order, and is then added and shown.
     */
    private void updatePackagesLayout() {
        this.packagesLayout.removeAllViews();
        if (viewModel.hasSinglePackage()) {
            this.packagesLayout.setVisibility(View.GONE);
        } else {
            ProductChooserPackagesLayout productChooserPackagesLayout = new ProductChooserPackagesLayout(getActivity());
            List<ProductChooserMultiPackagesItem> packageChooserItems = viewModel.getPackageChooserItems();
            for (ProductChooserMultiPackagesItem item : packageChooserItems) {
                productChooserPackagesLayout.bindPackages(item);
            }
            this.packagesLayout.addView(productChooserPackagesLayout);
            this.packagesLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The adapter is built on viewModel.getItems() and the grid's span count is read once here, so
     * the view model must already be restored. The same 5dp pixel size is used for all four
     * decoration insets and for both adapter spacings. Span sizes are asked of the view model per
     * position, so one item can cover several of the spanCount columns.
     */
    private void setupRecyclerView() {
        this.recyclerView.setHasFixedSize(true);
        int spacePx = ApplicationContext.getInstance().getResources().getDimensionPixelSize(R.dimen.dimen_5dp);
        int spaceBottom = ApplicationContext.getInstance().getResources().getDimensionPixelSize(R.dimen.dimen_5dp);
        final int spanCount = viewModel.getSpanCount();
        this.recyclerView.addItemDecoration(new RecyclerViewItemsSpaceDecoration(spacePx, spacePx, spacePx, spacePx));
        this.adapter = new ProductChooserAdapter(this.recyclerView, viewModel.getItems(), spacePx, spaceBottom, getActivity().getResources().getDisplayMetrics(), viewModel);
        this.recyclerView.setAdapter(adapter);
        GridLayoutManager mGridLayoutManager = new SecureGridLayoutManager(getActivity(), spanCount, ProductChooserAdapter.LOG_TAG);
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return viewModel.getSpanSize(position);
            }
        });
        this.recyclerView.setLayoutManager(mGridLayoutManager);
    }

    /**
     * Calls the wait-screen handler directly instead of posting on the bus, so the overlay is
     * hidden on the calling thread. It is scheduled on the main handler by onPackageSelectedEvent.
     */
    private void hideWaitScreen() {
        onProductChooserWaitScreenEvent(new ProductChooserWaitScreenEvent(false));
    }

    /**
     * The sale item and its name travel through the arguments bundle written by
     * viewModel.saveState. When the fragment is recreated without a saved state, onCreate restores
     * the view model from that bundle.
     */
    public static ProductStyleChooserFragment newInstance(ShowProductStyleChooserScreenEvent screenEvent) {
        ProductStyleChooserFragment fragment = new ProductStyleChooserFragment();
        Bundle arguments = new Bundle();
        fragment.viewModel = new ProductChooserViewModel();
        fragment.viewModel.setSaleItem(screenEvent.getSaleItemT());
        fragment.viewModel.setSaleItemName(screenEvent.getSaleItemName());
        fragment.viewModel.saveState(arguments);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A state saved by onSaveInstanceState takes precedence; on first creation the arguments
        // written by newInstance are used instead.
        if (null == savedInstanceState) {
            savedInstanceState = getArguments();
        }
        if (savedInstanceState != null) {
            getViewModel().restoreState(savedInstanceState);
        }
        this.registered = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Title and action bar setup run only when a support action bar exists. The casts require
        // the host to be an AppCompatActivity.
        if (null != getActivity() && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {

            // Defaults to the product options title. A calendar gets the calendar style title;
            // photo prints descendants, puzzles and magnets get the size title. The calendar check
            // is made first.
            int titleResId = R.string.product_options;

            if (null != getViewModel()
                    && null != getViewModel().getSaleItem()
                    && null != getViewModel().getSaleItem().getProductCategory()) {

                if (getViewModel().getSaleItem().getProductCategory().isCalendar()) {

                    titleResId = R.string.choose_your_calendar_style;

                } else if ((getViewModel().getSaleItem().getProductCategory().isPhotoPrintsDescendant()
                        || getViewModel().getSaleItem().getProductCategory().isPuzzle()
                        || getViewModel().getSaleItem().getProductCategory().isMagnets())) {
                    titleResId = R.string.choose_your_size;
                }
            }
            StringUtils.setTitleFromResource(((AppCompatActivity) getActivity()).getSupportActionBar(),
                    ApplicationContext.getInstance(), titleResId, "fonts/Roboto-Regular.ttf");
            ((AppCompatActivity) getActivity()).getSupportActionBar().show();
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(true);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The options menu, and with it the tutorial item handled below, is enabled only on
            // this branch.
            setHasOptionsMenu(true);
        }

        View rootView = inflater.inflate(R.layout.fragment_product_chooser, container, false);

        this.recyclerView = rootView.findViewById(R.id.productChooserRecyclerView);
        this.packagesLayout = rootView.findViewById(R.id.packagesLayout);
        this.waitScreen = rootView.findViewById(R.id.productChooserWaitScreen);

        // The package strip is built before the grid, and both read the view model restored in
        // onCreate.
        updatePackagesLayout();
        setupRecyclerView();

        // Logs the opened sheet with the sale item id, name and category name. The sale item and
        // its category must be non-null at this point.
        EventLogger.trackWithProperties("Sheet: Product Config",
                new EventProperty("Sale Item Id", getViewModel().getSaleItem().getId()),
                new EventProperty("Sale Item Id Name", getViewModel().getSaleItemName()),
                new EventProperty("Product Category", getViewModel().getSaleItem().getProductCategory().getMixpanelName()));

        // If the restored view model already has a selected package, the selection handler is
        // called directly. This fills the grid for that package without waiting for a bus event.
        ProductChooserPackageItem selectedPackage = getViewModel().getSelectedPackage();
        if (selectedPackage != null) {
            onPackageSelectedEvent(new PackageSelectedEvent(selectedPackage));
        }

        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // Only the tutorial item is handled, by posting a video tutorial event. Returning false
        // for anything else leaves other items to other handlers.
        if (i == R.id.how_to_use_mibedex) {
            eventBus.post(new VideoTutorialEvent(VideoTutorialEvent.VideoViewFragmentAction.ProductConfigHelp));


            return true;
        }

        return false;
    }

    /**
     * Receives selections posted by ProductChooserPackagesAdapter, and direct calls from
     * onCreateView. It first snapshots the current PRODUCT section with computeNotifyModels, then
     * repopulates items for the new package. For each resulting notify model it tells the adapter
     * which positions were removed, inserted or changed, invalidating the adapter cache before
     * every notification.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void onPackageSelectedEvent(final PackageSelectedEvent e) {

        viewModel.openProductConfig(getViewModel().getSaleItem().getProductCategory().getMixpanelName(),
                e.getPackageItem().getPackageItemIndex());

        NotifyDataSetChangedModel currentProductNotifyModel = new NotifyDataSetChangedModel(ProductChooserItemType.PRODUCT);
        viewModel.computeNotifyModels(currentProductNotifyModel);
        viewModel.populateItemsForPackage(e.getPackageItem());
        List<NotifyDataSetChangedModel> newProductNotifyModels = viewModel.getProductNotifyModels();
        for (NotifyDataSetChangedModel newProductNotifyModel : newProductNotifyModels) {
            // If either the old or new section has no items, positions can't be compared. The
            // whole list is refreshed and the loop moves on to the next model.
            if (!newProductNotifyModel.hasItems() || !currentProductNotifyModel.hasItems()) {
                this.adapter.invalidateCache();
                this.adapter.notifyDataSetChanged();
                continue;
            }
            int startPos;
            int changedCount;
            // Same section type with a different count: only the tail difference is removed or
            // inserted. Example: current start 2 with 6 items and new count 4 removes 2 items at
            // 2+4=6. Current 4 and new 6 inserts 2 at 2+4=6.
            if (currentProductNotifyModel.getProductChooserItemType() == newProductNotifyModel.getProductChooserItemType()
                    && currentProductNotifyModel.getItemsCount() != newProductNotifyModel.getItemsCount()) {
                if (currentProductNotifyModel.getItemsCount() > newProductNotifyModel.getItemsCount()) {
                    startPos = currentProductNotifyModel.getStartPosition() + newProductNotifyModel.getItemsCount();
                    changedCount = currentProductNotifyModel.getItemsCount() - newProductNotifyModel.getItemsCount();
                    this.adapter.invalidateCache();
                    this.adapter.notifyItemRangeRemoved(startPos, changedCount);
                } else if (currentProductNotifyModel.getItemsCount() < newProductNotifyModel.getItemsCount()) {
                    startPos = currentProductNotifyModel.getStartPosition() + currentProductNotifyModel.getItemsCount();
                    changedCount = newProductNotifyModel.getItemsCount() - currentProductNotifyModel.getItemsCount();
                    this.adapter.invalidateCache();
                    this.adapter.notifyItemRangeInserted(startPos, changedCount);
                }
            }
            // Every position of the new range is then marked changed, also when the counts
            // matched, so bound views show the new package's content.
            this.adapter.invalidateCache();
            this.adapter.notifyItemRangeChanged(newProductNotifyModel.getStartPosition(), newProductNotifyModel.getItemsCount());
        }
        // The wait screen, which the package adapter shows on a tap, is hidden on the main thread
        // 200 ms after the notifications are issued.
        Utils.getMainHandler().postDelayed(this::hideWaitScreen, 200);
    }

    /**
     * Called through the bus and directly by hideWaitScreen. It touches waitScreen, so
     * onCreateView must already have run.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void onProductChooserWaitScreenEvent(ProductChooserWaitScreenEvent e) {
        waitScreen.setVisibility(e.getShowWaitScreen() ? View.VISIBLE : View.GONE);
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onProductSelectedEvent(final ProductSelectedEvent e) {
        // Events whose config group name differs from the selected package's group are ignored, so
        // only products of the shown package are acted on. A null event, group or name skips this
        // filter. A selected package must exist here.
        ProductChooserPackageItem selectedPackage = viewModel.getSelectedPackage();
        if (e != null && e.getProductConfigGroup() != null && e.getProductConfigGroup().getName() != null && !e.getProductConfigGroup().getName().equals(selectedPackage.getProductConfigGroupT().getName())) {
            return;
        }
        viewModel.openProductConfigAt(getViewModel().getSaleItem().getProductCategory().getMixpanelName(),
                selectedPackage.getPackageItemIndex(), e.getProductPosition());

        // Tracks the purchase screen event keyed by the selected package index, before the
        // selection is handed to the view model.
        eventTracker.trackEvent(EventScreens.INSTANCE.getEcommercePurchase(),
                new EventProperty(EventParams.INSTANCE.getSelectionKey(), selectedPackage.getPackageItemIndex()));

        viewModel.selectProduct(e.getProduct(), e.getProductConfigGroup());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The view model state is written after the base state, into the same bundle that onCreate
        // reads back.
        viewModel.saveState(outState);
    }


    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws when a subscriber registers twice, so the flag guards the call.
        if (!registered) {
            eventBus.register(this);
        }
        registered = true;

        // The reminder is chosen on every start: a single package schedules the CoverChooser
        // reminder, otherwise the SizeAndStyle reminder.
        if(viewModel.hasSinglePackage()){
            pushProviderManager.scheduleScreenReminder(AppScreen.CoverChooser);
        }else {
            pushProviderManager.scheduleScreenReminder(AppScreen.SizeAndStyle);
        }
    }

    @Override
    public void onStop() {
        // Unsubscribes before the base onStop, so no bus events reach the fragment after it stops.
        if (registered) {
            eventBus.unregister(this);
        }
        registered = false;
        super.onStop();
    }
}
