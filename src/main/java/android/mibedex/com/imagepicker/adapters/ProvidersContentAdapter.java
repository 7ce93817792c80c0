/*
 * Shows one grid page per image provider service, using the provider list taken from the presenter
 * when the adapter is built. Each page's ViewHolder owns a RecyclerView. createHolder sets up its
 * grid layout, spacing and scroll listener once, and bindProvider builds a new PickerAdapter for
 * it each time a provider is bound. Most public methods act only on the "selected" holder, found
 * by matching each provider's kind against the presenter's current kind, so they do nothing while
 * that page has no holder. A holder's refresh either shows a grant-access prompt for a logged-out
 * provider or switches an empty provider into selection mode.
 */
package android.mibedex.com.imagepicker.adapters;

import android.content.Context;
import android.graphics.Rect;
import android.mibedex.com.imagepicker.R;
import android.mibedex.com.imagepicker.controlers.IImagePickerPresenter;
import android.mibedex.com.imagepicker.controlers.ImageProviderService;
import android.mibedex.com.imagepicker.listeners.PickerItemEventListener;
import android.mibedex.com.imagepicker.models.ImageProviderKind;
import android.mibedex.com.imagepicker.models.PickerItem;
import android.mibedex.com.imagepicker.models.PickerItemImage;
import android.mibedex.com.imagepicker.models.PickerItemType;
import android.mibedex.com.imagepicker.ui.GoToTopLayout;
import android.printastic.com.imagepicker.ui.PickerOnScrollListener;
import android.printastic.com.imagepicker.ui.SecureGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.utils.ImageUtils;

import java.util.List;

import mibedex.snaps23.com.imagelibrary.ImageLoader;

/**
 * Page positions passed to getHolder are indexes into providers, and getCount is the provider
 * count.
 */
public class ProvidersContentAdapter extends ListPageAdapter<ProvidersContentAdapter.ViewHolder> {

    private static final String TAG = "ProvidersContentAdapter";
    private Context context;
    private IImagePickerPresenter presenter;
    private PickerItemEventListener itemEventListener;
    /**
     * Taken from presenter.getProviderServices(); entries may be null, and the search loops below
     * skip them.
     */
    private final List<ImageProviderService> providers;
    /**
     * Width in pixels of one grid column, derived from spanCount and a 1dp gap. It sizes the
     * PickerAdapter cells and sets the step used by smoothScrollIfNeeded.
     */
    private final int itemSizePx;
    private final int spanCount;
    private final ImageLoader imageLibrary;
    private final int permissionIconWidth;


    public ProvidersContentAdapter(@NonNull ImageLoader imageLibrary, Context context, PickerItemEventListener itemEventListener, int spanCount, final IImagePickerPresenter presenter,
                            int permissionIconWidth) {
        super(context);
        this.imageLibrary = imageLibrary;
        this.itemEventListener = itemEventListener;
        this.context = context;
        this.presenter = presenter;
        this.providers = this.presenter.getProviderServices();
        this.spanCount = spanCount;
        this.itemSizePx = ImageUtils.computeColumnWidth(spanCount, (int) context.getResources().getDimension(R.dimen.dimen_1dp), context);

        this.permissionIconWidth = permissionIconWidth;
    }

    /**
     * Returns the holder at the index of the first non-null provider whose kind equals the
     * presenter's current kind. Returns null when no provider matches, or when getHolder has
     * nothing at that index.
     */
    private ViewHolder findSelectedHolder() {
        for (int i = 0; i < this.providers.size(); i++) {
            final ImageProviderService providerService = this.providers.get(i);
            if (providerService == null)
                continue;
            if (providerService.getProviderKind() == this.presenter.getProviderKind()) {
                return getHolder(i);
            }
        }
        return null;
    }

    /**
     * Refreshes each page that currently has a holder; each refresh rebinds the whole grid and
     * decides again whether to show the permission prompt.
     */
    public void refreshAll() {
        for (int i = 0; i < this.getCount(); i++) {
            final ViewHolder v = getHolder(i);
            if (v != null) {
                v.refresh();
            }
        }
    }

    /**
     * Halts any fling in each page's grid and detaches its PickerAdapter from the view; a page
     * missing either the grid or the adapter is left alone.
     */
    public void stopAllScrolling() {
        for (int i = 0; i < this.getCount(); i++) {
            final ViewHolder v = getHolder(i);
            if (v != null) {
                if (v.recyclerView != null && v.adapter != null) {
                    v.recyclerView.stopScroll();
                    v.adapter.detachRecyclerView(v.recyclerView);
                }
            }
        }
    }

    /**
     * Only clears the visible thumbnails of each bound page's adapter, skipping null providers;
     * nothing is rebound or notified.
     */
    public void refreshPickerAdapters() {
        for (int i = 0; i < this.providers.size(); i++) {
            final ImageProviderService providerService = this.providers.get(i);
            if (providerService == null)
                continue;

            final ViewHolder v = getHolder(i);
            if (v != null) {
                final PickerAdapter adapter = v.adapter;
                if (adapter != null) {
                    adapter.clearVisibleThumbnails();
                }
            }
        }
    }

    public void refreshSelected() {
        final ViewHolder holder = findSelectedHolder();
        if (holder == null)
            return;
        holder.refresh();
    }

    /**
     * position is an item index inside the selected page's PickerAdapter, not a page index.
     */
    public void notifySelectedItemChanged(int position) {
        final ViewHolder holder = findSelectedHolder();
        if (holder == null)
            return;
        holder.notifyItemChanged(position);
    }

    /**
     * Resets the selected page's go-to-top control, but only while that control is on screen.
     */
    public void hideGoToTopOfSelected() {
        ViewHolder holder = findSelectedHolder();
        if (holder == null)
            return;
        if (holder.goToTopLayout != null) {
            if (holder.goToTopLayout.isShown()) {
                holder.goToTopLayout.resetScroll();
            }
        }
    }

    /**
     * Returns the last visible cell of the selected page only when it is an image. An empty grid,
     * NO_POSITION, or a folder or other item type gives null. The cast is valid because setupGrid
     * always installs a GridLayoutManager subclass.
     */
    @Nullable
    public PickerItemImage getLastVisibleImage() {
        ViewHolder holder = findSelectedHolder();
        if (holder == null)
            return null;

        if (holder.recyclerView != null && holder.recyclerView.getAdapter().getItemCount() > 0) {
            int lastVisiblePosition = ((GridLayoutManager) holder.recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            if (lastVisiblePosition != RecyclerView.NO_POSITION && lastVisiblePosition < holder.recyclerView.getAdapter().getItemCount()) {
                final PickerItem item = holder.adapter.getItem(lastVisiblePosition);
                if (item != null && item.getType() == PickerItemType.IMAGE)
                    return (PickerItemImage) item;
            }
        }

        return null;
    }

    /**
     * Like hideGoToTopOfSelected, the reset happens only while the control is shown.
     */
    public void resetGoToTop() {
        ViewHolder holder = findSelectedHolder();
        if (holder == null)
            return;
        if (holder.goToTopLayout != null) {
            if (holder.goToTopLayout.isShown()) {
                holder.goToTopLayout.resetScroll();
            }
        }
    }

    /**
     * index is a page index; every item of that page's PickerAdapter is rebound.
     */
    public void notifyAdapterChanged(int index) {
        ViewHolder holder = getHolder(index);
        if (holder == null)
            return;
        final RecyclerView.Adapter<?> adapter = holder.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The notify is posted to the grid's message queue, so it runs after the current UI-thread
     * work rather than inside it. It uses the holder captured here even if the presenter's kind
     * changes before it runs.
     */
    public void refreshSelectedPosted() {
        ViewHolder holder = findSelectedHolder();
        if (holder == null)
            return;

        holder.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                holder.adapter.notifyDataSetChanged();
            }
        });
    }

    public void refreshWithoutLoadingItems(boolean keepLast) {
        ViewHolder holder = findSelectedHolder();
        if (holder == null)
            return;
        // The loading items are removed (a last one kept when keepLast is set) before the
        // rebind is posted, so the rebind shows the list without them.
        presenter.removeLoadingItems(keepLast);
        holder.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                holder.adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * position is a page index here, unlike in notifySelectedItemChanged.
     */
    public void refreshAt(int position) {
        ViewHolder holder = getHolder(position);
        if (holder == null) return;
        holder.refresh();
    }

    @Override
    public int getCount() {
        return this.providers.size();
    }

    @Override
    public void bindHolder(@NonNull ViewHolder holder, int position) {
        holder.bindProvider(this.providers.get(position));
    }

    @Override
    public ViewHolder createHolder(@NonNull final ViewGroup viewGroup, @NonNull LayoutInflater from, final int viewType) {
        final View convertView = from.inflate(R.layout.picker_provider_content_item, viewGroup, false);
        final ViewHolder holder = new ViewHolder(convertView);
        holder.setupGrid(this.providers.get(viewType).getProviderKind());
        return holder;
    }

    /**
     * Finds the first non-null provider of the given kind, then binds it into the holder of the
     * presenter's current kind, not the holder at the found index. Example: with providers [A, B]
     * and the presenter on A, showProviderKind(B) puts B's items into page 0. Nothing happens when
     * no provider has that kind or the selected holder is missing.
     */
    public void showProviderKind(ImageProviderKind imageProviderKind) {
        int position = -1;
        for (int i = 0; i < providers.size(); i++) {
            ImageProviderService s = providers.get(i);
            if (s == null)
                continue;

            if (s.getProviderKind() == imageProviderKind) {
                position = i;
                break;
            }
        }

        if (position < 0)
            return;

        final ViewHolder holder = findSelectedHolder();
        if (holder == null)
            return;

        holder.bindProvider(this.providers.get(position));
    }

    /**
     * One page: a grid of the bound provider's items plus a permission layout. recyclerView,
     * adapter and goToTopLayout are package-visible so the enclosing adapter can reach them.
     */
    public class ViewHolder extends ListPageAdapter.ViewHolder {
        PickerOnScrollListener scrollListener;
        RecyclerView recyclerView;
        PickerAdapter adapter;
        GoToTopLayout goToTopLayout;
        private RelativeLayout permissionLayout;
        private ImageView permissionImage;
        private TextView permissionText;
        private Button grantAccessButton;
        /**
         * Set by bindProvider and read by refresh, the span lookup and the prompt, so each of
         * these needs a bind first.
         */
        private ImageProviderService providerService;

        public ViewHolder(View convertView) {
            super(convertView);
            recyclerView = convertView.findViewById(R.id.sourceItemsGridView);
            goToTopLayout = convertView.findViewById(R.id.goToTopLayout);
            permissionLayout = convertView.findViewById(R.id.pickerPermissionGrantLayout);

            permissionImage = convertView.findViewById(R.id.imageViewPermission);
            permissionText = convertView.findViewById(R.id.permissionTextView);
            grantAccessButton = convertView.findViewById(R.id.grantAccessButton);
        }

        /**
         * Builds a new PickerAdapter over the provider's items, sized by itemSizePx, installs it
         * and tags the grid with the kind's name. It then refreshes, which may show the permission
         * prompt.
         */
        private void bindProvider(ImageProviderService providerService) {
            this.providerService = providerService;
            adapter = new PickerAdapter(context, imageLibrary, recyclerView, itemEventListener, providerService.getItems(),
                    presenter, this.providerService.getImageProvider(), itemSizePx);
            recyclerView.setAdapter(adapter);
            recyclerView.setTag(this.providerService.getProviderKind().name());
            refresh();
        }

        @Nullable
        private PickerItem getItemAtView(View view, RecyclerView parent) {
            int index = parent.getChildViewHolder(view).getAdapterPosition();
            if (adapter != null && index > RecyclerView.NO_POSITION && index < adapter.getItemCount()) {
                return adapter.getItem(index);
            }
            return null;
        }

        /**
         * Called once per holder from createHolder. Each call adds another decoration and scroll
         * listener, so a second call would stack them.
         */
        private void setupGrid(ImageProviderKind providerKind) {
            final int spacingPx = (int) recyclerView.getContext().getResources().getDimension(R.dimen.dimen_1dp);
            recyclerView.invalidateItemDecorations();

            class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
                private int spacingPx;

                ItemSpacingDecoration(int spacingPx) {
                    this.spacingPx = spacingPx;
                }

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    final PickerItem item = getItemAtView(view, parent);
                    if (item == null)
                        return;
                    if (item.getType() != PickerItemType.IMAGE)
                        return;
                    outRect.top = spacingPx;
                    outRect.left = spacingPx;
                    outRect.bottom = spacingPx;
                }
            }

            recyclerView.addItemDecoration(new ItemSpacingDecoration(spacingPx));
            final int spanCount = ProvidersContentAdapter.this.spanCount;

            final GridLayoutManager layoutManager = new
                    SecureGridLayoutManager(context, spanCount,
                    TAG + " " + providerKind.toString());

            // The span size is read from providerService when layout runs, so a later bindProvider
            // changes it without a new lookup. The provider decides how many of spanCount columns
            // each position takes.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return providerService.getSpanSize(position, spanCount);
                }
            });

            recyclerView.setLayoutManager(layoutManager);
            // Kept in a field so triggerScroll can reset it.
            scrollListener = new PickerOnScrollListener(
                    recyclerView,
                    presenter,
                    itemEventListener
            );
            recyclerView.addOnScrollListener(scrollListener);
        }

        private void showPermissionPrompt() {
            // The width comes from the provider's thumbnail size for permissionIconWidth. The
            // image is made INVISIBLE first, so when getSourceIcon returns 0 (no resource) it
            // keeps its space but shows nothing.
            permissionImage.getLayoutParams().width = providerService.getThumbnailSize(context.getResources(), permissionIconWidth);
            permissionImage.setVisibility(View.INVISIBLE);
            final int drawable = providerService.getSourceIcon();
            if (drawable != 0) {
                permissionImage.setImageResource(drawable);
                permissionImage.setVisibility(View.VISIBLE);
            }
            permissionText.setText(providerService.getAllowAccessText());
            grantAccessButton.setText(providerService.getGrantAccessText());
            // Tapping reports the provider's kind through onProviderKindChanged; nothing happens
            // when no listener was given.
            grantAccessButton.setOnClickListener((view -> onGrantClick(view)));
        }

        private void onGrantClick(final View view) {
            if (itemEventListener != null) {
                itemEventListener.onProviderKindChanged(providerService.getProviderKind());
            }
        }

        /**
         * index is a position in this page's PickerAdapter, so a bound adapter is required.
         */
        private void notifyItemChanged(int index) {
            adapter.notifyItemChanged(index);
        }

        /**
         * The permission layout is hidden and the adapter notified first; the login check below
         * may show the prompt again.
         */
        public void refresh() {
            permissionLayout.setVisibility(View.GONE);
            // adapter is dereferenced here, so refresh is valid only after bindProvider.
            adapter.notifyDataSetChanged();
            adapter.updateNonItemCount();
            goToTopLayout.setRecyclerView(recyclerView);
            // When logged out, or with no provider, the grant prompt is shown. Otherwise an empty
            // provider that is not in selection mode is switched into selection mode.
            if (providerService.isLoggedOutOrNoProvider()) {
                showPermissionPrompt();
                permissionLayout.setVisibility(View.VISIBLE);
            } else {
                permissionLayout.setVisibility(View.GONE);
                if (!providerService.hasContent() && !providerService.isSelectionMode()) {
                    providerService.setSelectionMode(true);
                }
            }
        }

        /**
         * Does nothing before setupGrid has created the listener.
         */
        public void triggerScroll() {
            if (scrollListener != null) {
                scrollListener.reset();
            }
        }
    }

    public void notifyScrollListener() {
        // The page index here is the presenter's selected provider index.
        ViewHolder holder = getHolder(presenter.getSelectedProviderIndex());
        if (holder == null)
            return;
        holder.triggerScroll();
    }


    /**
     * currentPosition is an item index in the selected page. At or past the last fully visible
     * item, the grid scrolls down by 1.5 item sizes, e.g. itemSizePx 240 gives 360px. If no item
     * is fully visible, NO_POSITION (-1) comes back, so any position from -1 up scrolls.
     */
    public void smoothScrollIfNeeded(int currentPosition) {
        ViewHolder selected = findSelectedHolder();
        if (selected == null)
            return;
        if (selected.recyclerView == null || selected.recyclerView.getLayoutManager() == null)
            return;

        int lastVisible = ((GridLayoutManager) selected.recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
        if (currentPosition < lastVisible)
            return;

        int toScroll = (int) (itemSizePx * 1.5f);
        selected.recyclerView.smoothScrollBy(0, toScroll);
    }

    public void scrollToSavedPosition() {
        final ViewHolder holder = findSelectedHolder();
        if (holder == null)
            return;
        // Restores by scrolling to the current provider's current item.
        holder.recyclerView.scrollToPosition(presenter.getCurrentItemIndex());
    }

    public void scrollToPosition(int position) {
        final ViewHolder holder = findSelectedHolder();
        if (holder == null)
            return;
        holder.recyclerView.scrollToPosition(position);
    }

    /**
     * Only shuts down the selected page's thumbnail executor; no items are rebound here.
     */
    public void refreshPickerContent() {
        final ViewHolder holder = findSelectedHolder();
        if (holder == null)
            return;
        holder.adapter.shutdownThumbnailExecutor();
    }
}
