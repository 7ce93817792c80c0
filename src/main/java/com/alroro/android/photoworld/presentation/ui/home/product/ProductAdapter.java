/*
 * RecyclerView adapter that shows the sale items of a ProductViewModel, one ProductViewHolder per
 * item, each inflated from product_item_row. The count and each bind read the model's list
 * directly, so the adapter keeps no copy and reflects whatever that list holds at call time.
 * releaseViewHolders lets the owning screen unbind every holder still attached before the list
 * view is discarded.
 */
package com.alroro.android.photoworld.presentation.ui.home.product;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.models.storefront.SaleItemT;
import com.alroro.android.photoworld.presentation.ui.home.product.view.holder.BaseProductViewHolder;
import com.alroro.android.photoworld.presentation.ui.home.product.view.holder.ProductViewHolder;
import com.alroro.android.photoworld.presentation.ui.home.product.view.models.ProductViewModel;

public class ProductAdapter extends RecyclerView.Adapter<BaseProductViewHolder> {

    public static final String LOG_TAG = ProductAdapter.class.getCanonicalName();

    private final ProductViewModel viewModel;

    public ProductAdapter(ProductViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int getItemCount() {
        // Reads the live list on every call; a change to that list shows up only after the
        // RecyclerView is told of it.
        return viewModel.getSaleItems().size();
    }

    /**
     * A null RecyclerView makes this a no-op. Otherwise scrolling is stopped first so no holder is
     * rebound during the loop. Each position from 0 to count-1 is then checked, and positions
     * without an attached holder return null and are skipped. Example: with 10 items and 4 on
     * screen, 4 holders are unbound.
     */
    public void releaseViewHolders(RecyclerView recyclerView) {
        if(recyclerView == null) {
            return;
        }

        recyclerView.stopScroll();
        int counter = 0;
        int listSize = getItemCount();
        while(counter < listSize) {
            BaseProductViewHolder holder =
                    (BaseProductViewHolder) recyclerView.findViewHolderForAdapterPosition(counter);
            if(holder != null) {
                holder.unbind();
            }
            counter++;
        }
    }

    @Override
    public void onBindViewHolder(BaseProductViewHolder holder, int position) {
        // Position is used directly as a list index, so it must be below getItemCount().
        SaleItemT saleItemT = viewModel.getSaleItems().get(position);
        holder.bind(saleItemT);
    }

    @Override
    public BaseProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.product_item_row, parent, false);

        BaseProductViewHolder holder;
        // Every view type gets a ProductViewHolder because viewType is not consulted.
        holder = new ProductViewHolder(view);
        return holder;
    }

}
