/*
 * Drives the horizontal package strip, whose items are either content tiles or padding spacers,
 * told apart by the PackageItemViewModel view type ordinal. A tap posts a wait-screen event, then
 * 100 ms later resolves the tapped view's position. It smooth-scrolls the strip, marks only that
 * content item selected and posts PackageSelectedEvent, which ProductStyleChooserFragment handles.
 * setItems fills the list without notifying, so callers notify afterwards; widths given there
 * apply to holders created from then on.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.style.view.holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.localization.IPriceFormatter;
import com.alroro.android.photoworld.infrastructure.app.com.PackageSelectedEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ProductChooserWaitScreenEvent;
import com.alroro.android.photoworld.presentation.ui.home.product.style.view.models.PackageItemViewModel;
import com.alroro.android.photoworld.utils.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ProductChooserPackagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    public static final String LOG_TAG = ProductChooserPackagesAdapter.class.getSimpleName();

    private final ArrayList<PackageItemViewModel> items;
    /**
     * Held weakly; selectPackage returns early once the RecyclerView has been cleared.
     */
    private final WeakReference<RecyclerView> recyclerView;
    @Inject
    EventBus eventBus;
    @Inject
    protected IPriceFormatter priceFormatter;

    private int paddingWidth;
    private int contentWidth;

    public ProductChooserPackagesAdapter(RecyclerView recyclerView) {
        // Fills eventBus and priceFormatter before any binding or click can use them.
        ApplicationContext.getInstance().getApplicationComponent().inject(this);
        this.items = new ArrayList<>();
        this.recyclerView = new WeakReference<>(recyclerView);
    }

    /**
     * Turns the tapped view into its adapter position in the RecyclerView, then selects that
     * position.
     */
    private void scrollToView(View itemView) {
        int position = recyclerView.get().getChildAdapterPosition(itemView);
        selectPackage(position);
    }

    private void selectPackage(int position) {
        if (recyclerView == null || recyclerView.get() == null) {
            return;
        }

        RecyclerView.ViewHolder vh = this.recyclerView.get().findViewHolderForAdapterPosition(position);
        if (vh instanceof ProductChooserPackageItemViewHolder) {
            ProductChooserPackageItemViewHolder itemViewHolder = (ProductChooserPackageItemViewHolder) vh;

            // The strip must use a LinearLayoutManager, because the cast and the fully visible
            // range depend on it.
            LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) this.recyclerView.get().getLayoutManager());
            final int first = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
            final int last = linearLayoutManager.findLastCompletelyVisibleItemPosition();

            // An item strictly between the fully visible edges scrolls to the last visible one
            int finalPosition = last;
            // Example with positions 2 to 5 fully visible: tapping 3 scrolls to 5, since 5 > 3 and
            // 3 > 2. Tapping 1 scrolls to 1, because 1 <= first, and tapping 7 scrolls to 7,
            // because 5 <= 7. Tapping 2 or 5 scrolls to the tapped position itself.
            if (position != first && position != last) {
                if (last <= 0 || finalPosition <= position || position <= first) {
                    finalPosition = position;
                }
                if (first > 0 && position < first) {
                    finalPosition = position;
                }
            } else {
                finalPosition = position;
            }
            recyclerView.get().smoothScrollToPosition(finalPosition);

            // Selection is exclusive: every content item is updated and notified, and padding
            // items are skipped. The list index equals the adapter position.
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getViewType() == PackageItemViewModel.PackageItemViewType.ContentView) {
                    items.get(i).getPackageItem().setSelected(i == position);
                    notifyItemChanged(i);
                }
            }
            // The scroll target is stored on the package item before the event is posted, so
            // subscribers see it.
            itemViewHolder.getPackageItem().setScrollToPosition(finalPosition);
            eventBus.post(new PackageSelectedEvent(itemViewHolder.getPackageItem()));
        }
    }


    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the enum ordinal. onCreateViewHolder treats the ContentView ordinal as
        // a tile and any other value as padding.
        return this.items.get(position).getViewType().ordinal();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        PackageItemViewModel item = this.items.get(position);
        // A null entry binds nothing, leaving the holder as it was.
        if (item == null) {
            return;
        }
        if (item.getViewType() == PackageItemViewModel.PackageItemViewType.ContentView) {
            final ProductChooserPackageItemViewHolder vh = ((ProductChooserPackageItemViewHolder) holder);
            // The adapter is the click listener of every content tile; padding cells get none.
            vh.itemView.setOnClickListener(this);
            vh.bind(item.getPackageItem(), priceFormatter);
        }
    }

    @Override
    public void onClick(final View v) {
        // The wait screen is shown at once; the selection runs 100 ms later on the main handler,
        // using the view captured at click time.
        eventBus.post(new ProductChooserWaitScreenEvent(true));
        Utils.getMainHandler().postDelayed(() -> scrollToView(v), 100);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        RecyclerView.ViewHolder vh;

        if (viewType == PackageItemViewModel.PackageItemViewType.ContentView.ordinal()) {
            View view = inflater.inflate(R.layout.layout_print_package, parent, false);
            vh = new ProductChooserPackageItemViewHolder(view);
            // A width of zero or less keeps the width from the inflated layout; the same rule
            // applies to padding cells below.
            if (this.contentWidth > 0){
                vh.itemView.getLayoutParams().width = contentWidth;
            }
        } else {
            View view = inflater.inflate(R.layout.empty_layout, parent, false);
            vh = new ProductChooserPackagePaddingViewHolder(view);
            if (this.paddingWidth > 0) {
                vh.itemView.getLayoutParams().width = paddingWidth;
            }
        }


        return vh;
    }

    /**
     * A null list is ignored, leaving items and widths unchanged. Otherwise content and widths are
     * replaced, but holders already created keep their old widths.
     */
    public void setItems(List<PackageItemViewModel> items, int paddingWidth, int contentWidth) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            this.paddingWidth = paddingWidth;
            this.contentWidth = contentWidth;
        }
    }
}
