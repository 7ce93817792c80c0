/*
 * Feeds the home screen RecyclerView from the item list held by HomeScreenViewModel, choosing a
 * row layout and view holder from each item's HomeItemKind. Every read or edit of that list here
 * synchronizes on the list object itself. refreshOffers keeps an OFFER row at position 0 in step
 * with PrintOfferLogic by inserting, replacing or removing it and sending the matching single-item
 * notification. Other methods find magic-book rows, by kind or by scanning attached view holders,
 * to rebind, rename or reset them. releaseViewHolders recycles the holders still laid out and then
 * disposes the Disposable list that magic-book holders receive.
 */
package com.alroro.android.photoworld.presentation.ui.home;

import android.mibedex.com.imagepicker.adapters.BaseViewHolder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.logic.PrintOfferLogic;
import com.alroro.android.photoworld.domain.models.PrintOfferBase;
import com.alroro.android.photoworld.enums.HomeItemKind;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.presentation.ui.home.viewholders.buttons.HomeButtonsViewHolder;
import com.alroro.android.photoworld.presentation.ui.home.viewholders.continueyourbook.HomeContinueYourBookViewHolder;
import com.alroro.android.photoworld.presentation.ui.home.viewholders.login.HomeLoginViewHolder;
import com.alroro.android.photoworld.presentation.ui.home.viewholders.login.HomeLogoutViewHolder;
import com.alroro.android.photoworld.presentation.ui.home.viewholders.magicbook.HomeMagicBookViewHolder;
import com.alroro.android.photoworld.presentation.ui.home.viewholders.offers.HomeOffersViewHolder;
import com.alroro.android.photoworld.presentation.ui.home.viewholders.products.HomeGroupProductsViewHolder;
import com.alroro.android.photoworld.presentation.ui.magicbooks.ShowMagicBookScreenRequestHandler;
import com.alroro.android.photoworld.utils.CollectionsUtils;
import com.alroro.android.photoworld.utils.interfaces.ShadowedItem;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import mibedex.snaps23.com.imagelibrary.ImageLoader;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.HomeGroupedSaleItemViewHolder> {

    private ShadowedItem shadowedItem;
    private final ImageLoader imageLoader;
    private final HomeScreenViewModel viewModel;
    /**
     * Created per adapter rather than received from the caller. refreshOffers reads the current
     * offers from it on every call.
     */
    private final PrintOfferLogic printOfferLogic = new PrintOfferLogic();
    private final EventBus eventBus;
    private final ShowMagicBookScreenRequestHandler magicBookRequestHandler;
    /**
     * Both handlers and the eventBus are passed to each HomeMagicBookViewHolder this adapter
     * creates; the adapter itself never calls them.
     */
    private final ShowMagicBookScreenRequestHandler secondMagicBookRequestHandler;
    private final List<Disposable> disposables = new ArrayList<>();

    public static final String LOG_TAG = HomeAdapter.class.getName();

    /**
     * The adapter keeps no copy of the items, so positions always refer to
     * viewModel.getHomeItems(). Any change made to that list elsewhere must be followed by a
     * notify call for RecyclerView to stay in step.
     */
    public HomeAdapter(final @NonNull ShowMagicBookScreenRequestHandler showMagicBookScreenRequestHandler,
                       @NonNull ImageLoader imageLoader,
                       final @NonNull EventBus eventBus,
                       final @NonNull ShowMagicBookScreenRequestHandler secondMagicBookScreenRequestHandler,
                       final @NonNull HomeScreenViewModel viewModel)
    {
        this.magicBookRequestHandler = showMagicBookScreenRequestHandler;
        this.imageLoader = imageLoader;
        this.eventBus = eventBus;
        this.secondMagicBookRequestHandler = secondMagicBookScreenRequestHandler;
        this.viewModel = viewModel;
    }

    /**
     * Check if offers are changed
     *
     * @return true if newOffers differs from existing offers or false if newOffers are same as existing offers
     */
    private boolean offersChanged(HomeItem homeItem, ArrayList<PrintOfferBase> newOffers) {
        // Null or empty new offers count as a change. refreshOffers then removes an OFFER row
        // already on screen.
        boolean changed = false;
        if (newOffers == null || newOffers.isEmpty()) {
            changed = true;
        }

        // check offers
        try {
            if (!changed) {
                ArrayList<PrintOfferBase> existsOffers = (ArrayList<PrintOfferBase>)homeItem.getItemObject();
                // Sizes must match first. Then each new offer must match some existing offer by
                // URL and public id, ignoring case, so order does not matter: new [B, A] against
                // on-screen [A, B] reports no change.
                changed = existsOffers == null || existsOffers.size() != newOffers.size();

                if (!changed) {
                    for (int n = 0; n < newOffers.size() && !changed; n++) {
                        PrintOfferBase newOffer = newOffers.get(n);
                        boolean offerExists = false;

                        // Null entries in the existing list are skipped. Both loops stop early
                        // through their flags, the inner one at the first match.
                        for (int i = 0; i < existsOffers.size() && !offerExists; i++) {
                            PrintOfferBase existedOffer = existsOffers.get(i);
                            if (existedOffer != null) {
                                Logger.INSTANCE.logInfo(LOG_TAG, String.format("On screen offer URL %s, public id %s", existedOffer.getUrl(), existedOffer.getPublicId()));
                                Logger.INSTANCE.logInfo(LOG_TAG, String.format("New offer URL %s, public id %s", newOffer.getUrl(), newOffer.getPublicId()));

                                offerExists = existedOffer.getUrl().equalsIgnoreCase(newOffer.getUrl()) && existedOffer.getPublicId().equalsIgnoreCase(newOffer.getPublicId());
                            }
                        }
                        if (!offerExists)
                            changed = true;
                    }
                }
            }
        } catch (Exception ex) {
            // Reached only while changed is still false. A failed comparison, such as an item
            // object that is not an ArrayList or a null URL or public id, therefore reports no
            // change and the offers on screen stay.
            Logger.INSTANCE.logError(LOG_TAG, ex.getMessage(), ex);
        }

        return changed;
    }

    /**
     * Edits the list under its lock. When notifyDataSetChanged is true it sends one notification
     * for position 0; with false the caller must notify RecyclerView itself. Exceptions are logged
     * and dropped.
     */
    public void refreshOffers(boolean notifyDataSetChanged) {
        try {
            synchronized (viewModel.getHomeItems()) {
                boolean removed = false;
                boolean offerExists = false;
                // Starts true so that, when position 0 holds no OFFER row (an empty list
                // included), the offers are applied without any comparison.
                boolean changed = true;

                ArrayList<PrintOfferBase> offers = printOfferLogic.getPrintOffers();
                if (viewModel.getHomeItems().size() > 0) {
                    HomeItem first = viewModel.getHomeItems().get(0);
                    offerExists = first.getKind() == HomeItemKind.OFFER;
                    if (offerExists) {
                        // offer is on screen: refresh only if the offers are changed
                        changed = offersChanged(first, offers);
                    }
                }

                if (changed) {
                    boolean refreshed = false;
                    // Cases: offers present and no row gives an insert at 0; offers present and a
                    // row gives a replacement; no offers and a row gives a removal; no offers and
                    // no row changes nothing.
                    if (offers != null && offers.size() > 0) {
                        if(!offerExists) {
                            viewModel.getHomeItems().add(0, new HomeItem(HomeItemKind.OFFER, offers));
                            refreshed = true;

                        }
                        else {
                            viewModel.getHomeItems().set(0, new HomeItem(HomeItemKind.OFFER, offers));
                        }

                    }
                    else if (offerExists) {
                        viewModel.getHomeItems().remove(0);
                        removed = true;
                    }

                    // A removal also has offerExists true, so removed must be tested first or the
                    // removal would be reported as a change.
                    if (notifyDataSetChanged) {
                        if (removed) {
                            notifyItemRemoved(0);
                        } else if (offerExists) {
                            notifyItemChanged(0);
                        } else if (refreshed) {
                            notifyItemInserted(0);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            Logger.INSTANCE.logError(LOG_TAG, ex.getMessage(), ex);
        }
    }

    /**
     * Finds the item and then its index in two separately locked steps, and the index check covers
     * the item having been removed in between. Only the first MAGIC_BOOKS item is rebound.
     */
    public void refreshMagicBooks() {
        HomeItem magicBooksItemOnScreen = findItemOfKind(HomeItemKind.MAGIC_BOOKS);
        if (magicBooksItemOnScreen != null) {
            int index = indexOfItem(magicBooksItemOnScreen);
            if (index > -1)
                notifyItemChanged(index);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull HomeGroupedSaleItemViewHolder holder, int position) {
        HomeItem item;
        // Uses the same lock that refreshOffers holds while editing the list, but the binding
        // below runs after the lock is released.
        synchronized (viewModel.getHomeItems()) {
            item = viewModel.getHomeItems().get(position);
        }
        // Sets the extra top margin only for position 0. A holder bound at another position gets
        // back the top margin its layout had before.
        holder.applyTopMargin(item, position);
    }

    @NonNull
    @Override
    public HomeGroupedSaleItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewHolderType) {

        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        HomeGroupedSaleItemViewHolder viewHolder = null;

        // viewHolderType is the number getItemViewType returned, turned back into a kind by
        // fromKind, so the two must map each kind to the same number.
        switch (HomeItemKind.Companion.fromKind(viewHolderType)) {
            case OFFER:
                View view = inflater.inflate(R.layout.home_grouped_sale_items_offer_row, viewGroup, false);
                viewHolder = new HomeOffersViewHolder(view, imageLoader);
                break;

            case GROUP_OF_PRODUCTS:
                view = inflater.inflate(R.layout.home_grouped_sale_item_row, viewGroup, false);

                // Big tablets get two product cells per row; other devices get one.
                int cellsCount = viewModel.isBigTablet() ? 2 : 1;
                viewHolder = new HomeGroupProductsViewHolder(view, imageLoader, cellsCount);
                break;

            case BUTTONS:
                view = inflater.inflate(R.layout.home_grouped_sale_items_buttons_row, viewGroup, false);
                viewHolder = new HomeButtonsViewHolder(view, imageLoader, viewModel.isBigTablet());
                break;

            case CONTINUE_YOUR_BOOK:
                view = inflater.inflate(R.layout.home_grouped_items_continue_your_book_row, viewGroup, false);
                viewHolder = new HomeContinueYourBookViewHolder(view, imageLoader);
                break;

            case MAGIC_BOOKS:
                view = inflater.inflate(R.layout.home_group_item_magic_book_header, viewGroup, false);
                // Passes the adapter's own disposables list, so disposeAll acts on the same list
                // object these holders hold.
                viewHolder = new HomeMagicBookViewHolder(view, viewModel.getMagicBookAspectRatio(), magicBookRequestHandler, imageLoader, disposables, eventBus, secondMagicBookRequestHandler);
                break;

            case LOGIN:
                view = inflater.inflate(R.layout.home_grouped_login_row, viewGroup, false);
                viewHolder = new HomeLoginViewHolder(view, imageLoader, viewModel.isBigTablet());
                break;

            case LOGOUT:
                view = inflater.inflate(R.layout.home_grouped_logout_row, viewGroup, false);
                viewHolder = new HomeLogoutViewHolder(view, imageLoader, viewModel.isBigTablet());
                break;
        }

        return viewHolder;
    }

    /**
     * Lets the current shadowed item, if any, update its shadow and then forgets it, so a second
     * call does nothing.
     */
    void clearShadowedItem(int offerPosition) {
        if (shadowedItem != null) {
            shadowedItem.updateShadow();
        }
        shadowedItem = null;
    }

    public void updateMagicBookName(String title, RecyclerView rv) {

        // An empty title or null RecyclerView does nothing. Positions without a laid-out holder
        // return null and are skipped, and only the first magic-book holder found is renamed.
        if (!TextUtils.isEmpty(title) && rv != null) {
            for (int n = 0; n < getItemCount(); n++) {
                RecyclerView.ViewHolder vh = rv.findViewHolderForAdapterPosition(n);
                if (vh instanceof HomeMagicBookViewHolder) {
                    ((HomeMagicBookViewHolder) vh).refreshItem(title);
                    break;
                }
            }
        }
    }

    public void refreshMagicBookViewHolders(RecyclerView rv) {
        if (rv != null && rv != null) {
            try {
                // Only child views attached right now are walked, so magic-book holders off screen
                // keep their selection. An exception ends the walk and is logged.
                for (int n = 0; n < rv.getChildCount(); n++) {
                    View v = rv.getChildAt(n);
                    RecyclerView.ViewHolder vh = rv.getChildViewHolder(v);
                    if (vh instanceof HomeMagicBookViewHolder) {
                        ((HomeMagicBookViewHolder) vh).resetSelection();
                    }
                }
            } catch (Exception e) {
                Logger.INSTANCE.logError(LOG_TAG, e.getMessage(), e);
            }
        }
    }

    @Override
    public int getItemCount() {
        int size = 0;
        synchronized (viewModel.getHomeItems()) {
            size = viewModel.getHomeItems().size();
        }
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        HomeItem item;
        synchronized (viewModel.getHomeItems()) {
            item = viewModel.getHomeItems().get(position);
        }
        // Rows of one kind share a view type and so can reuse each other's recycled holders.
        return item.getKind().getKind();
    }

    public void releaseViewHolders(RecyclerView rv) {
        if (rv == null)
            return;

        // Halts any scroll in progress before holders are cleaned up.
        rv.stopScroll();
        for (int n = 0; n < getItemCount(); n++) {
            //try to clean up offer item
            HomeGroupedSaleItemViewHolder vh = (HomeGroupedSaleItemViewHolder) rv.findViewHolderForAdapterPosition(n);
            if (vh != null)
                vh.recycle();
        }

        disposeAll();
    }

    /**
     * Skips null and already disposed entries and then empties the list, so a repeated call does
     * nothing.
     */
    public void disposeAll() {
        for (Disposable disposable : disposables) {
            if (disposable != null && !disposable.isDisposed())
                disposable.dispose();
        }
        disposables.clear();
    }

    /**
     * Base for every row holder here. It keeps the ImageLoader for subclasses and handles the top
     * margin for position 0, and recycle does nothing unless a subclass overrides it.
     */
    public static class HomeGroupedSaleItemViewHolder extends BaseViewHolder {

        public HomeGroupedSaleItemViewHolder(View itemView, ImageLoader imageLoader) {
            super(itemView);
            this.imageLoader = imageLoader;
        }

        protected void recycle() {
        }

        protected void applyTopMargin(HomeItem item, int position) {
            if (itemView.getLayoutParams() instanceof RecyclerView.LayoutParams) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                // The layout's own top margin is captured on the first bind only, so a bind at
                // position 0 cannot overwrite it. A holder bound at 0 gets dimen_10dp, and if
                // later bound at 3 it gets the first captured value back.
                if (layoutTopMargin == null) {
                    layoutTopMargin = params.topMargin;
                }
                // getDimension returns pixels as a float, and the cast drops the fraction.
                params.topMargin = position == 0 ? (int) ApplicationContext.getInstance().getResources().getDimension(R.dimen.dimen_10dp) : layoutTopMargin;
            }
        }

        public ImageLoader getImageLoader() {
            return imageLoader;
        }

        private final ImageLoader imageLoader;

        /**
         * Null until the first applyTopMargin call that sees RecyclerView.LayoutParams.
         */
        private Integer layoutTopMargin;
    }

    /**
     * Returns -1 for null or for an item not in the list. indexOf matches by equals, so an equal
     * but distinct HomeItem also counts.
     */
    public int indexOfItem(HomeItem item) {
        int index = -1;
        if (item != null) {
            synchronized (viewModel.getHomeItems()) {
                index = viewModel.getHomeItems().indexOf(item);
            }
        }
        return index;
    }

    public HomeItem findItemOfKind(final HomeItemKind kind) {
        HomeItem item = null;
        synchronized (viewModel.getHomeItems()) {
            // The lock is held for the whole search, and callers such as refreshMagicBooks treat a
            // null result as no item of that kind.
            item = CollectionsUtils.findFirst(viewModel.getHomeItems(), homeSaleItem -> homeSaleItem.getKind() == kind);
        }
        return item;
    }
}
