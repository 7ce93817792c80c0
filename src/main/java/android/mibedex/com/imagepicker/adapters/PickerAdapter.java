/*
 * A RecyclerView adapter that shows a picker list mixing folder rows, image cells, an
 * up-one-folder row, a current-folder header, a no-content message and a loading row, with each
 * item's type supplying the view type. onCreateViewHolder inflates a layout per type, and
 * onBindViewHolder sends each position to a bind method while holding the lock on the shared items
 * list. Image and folder holders pass the adapter, the image provider and a lazily created pool of
 * five threads to their own loader objects, and loadThumbnail and loadFolderPreview issue the
 * actual ImageLoader requests. The last previewed image, kept in the PickerItemHolder singleton,
 * and nonItemCount decide which image cell carries the shared element transition name.
 * shutdownThumbnailExecutor, also reached through detachRecyclerView, stops that pool, and the
 * next bind creates a new one.
 */
package android.mibedex.com.imagepicker.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.mibedex.com.imagepicker.PickerItemHolder;
import android.mibedex.com.imagepicker.R;
import android.mibedex.com.imagepicker.asynctasks.FolderPreviewThumbLoader;
import android.mibedex.com.imagepicker.asynctasks.SmallThumbImageLoader;
import android.mibedex.com.imagepicker.cache.ThumbnailCache;
import android.mibedex.com.imagepicker.controlers.IImagePickerPresenter;
import android.mibedex.com.imagepicker.listeners.PickerItemEventListener;
import android.mibedex.com.imagepicker.models.PickerItem;
import android.mibedex.com.imagepicker.models.PickerItemCurrentFolder;
import android.mibedex.com.imagepicker.models.PickerItemFolder;
import android.mibedex.com.imagepicker.models.PickerItemImage;
import android.mibedex.com.imagepicker.models.PickerItemType;
import android.mibedex.com.imagepicker.models.PickerItemUpOneFolder;
import android.mibedex.com.imagepicker.models.PreviewedImage;
import android.mibedex.com.imagepicker.models.thumbnail.IThumbnail;
import android.mibedex.com.imagepicker.providers.ImageProvider;
import android.mibedex.com.imagepicker.util.ImagePickListener;
import android.mibedex.com.imagepicker.util.Utils;
import android.mibedex.com.imagepicker.widget.PickerPreviewFoldersLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.limits.Limits;
import app.limits.RepeatTouchListener;

import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.utils.DeviceUtils;
import com.alroro.android.photoworld.utils.ViewUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.jetbrains.annotations.NotNull;

import mibedex.snaps23.com.imagelibrary.ImageLoadCallback;
import mibedex.snaps23.com.imagelibrary.ImageLoader;
import mibedex.snaps23.com.imagelibrary.ImageRequest;

/**
 * The items list is held by reference, not copied, and every read of its size, type or contents
 * locks on it. nonItemCount is only recomputed when updateNonItemCount is called.
 */
public class PickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String logTag = PickerAdapter.class.getSimpleName();

    private final Context context;
    private final ImageLoader imageLoader;
    /**
     * Receives every row event: folder and up-one-folder clicks, image selection, quantity
     * changes, gallery opening and header actions.
     */
    private PickerItemEventListener listener;
    private List<PickerItem> items;
    /**
     * Edge length, in pixels, of each square image cell, its shadow and each thumbnail resize
     * request.
     */
    private int thumbnailSize;
    private IImagePickerPresenter presenter;
    private ImageProvider imageProvider;

    /**
     * Number of rows that are neither IMAGE nor LOADING. For example, [CURRENT_FOLDER,
     * UP_ONE_FOLDER, FOLDER, IMAGE, IMAGE, LOADING] gives 3, so image index 0 sits at adapter
     * position 3.
     */
    private int nonItemCount = 0;
    /**
     * Weak, so the adapter does not keep the list view alive. Only clearVisibleThumbnails reads
     * it.
     */
    private final WeakReference<RecyclerView> recyclerViewRef;
    /**
     * Null until the first bind, and set back to null by shutdownThumbnailExecutor.
     */
    private ExecutorService thumbnailExecutor;

    public PickerAdapter(Context context,
                         ImageLoader imageLoader,
                         RecyclerView recyclerView,
                         PickerItemEventListener listener,
                         List<PickerItem> items,
                         IImagePickerPresenter presenter,
                         ImageProvider imageProvider,
                         int thumbnailSize) {
        this.listener = listener;
        this.items = items;
        this.context = context;
        this.recyclerViewRef = new WeakReference<>(recyclerView);
        this.presenter = presenter;
        this.thumbnailSize = thumbnailSize;
        this.imageProvider = imageProvider;
        this.imageLoader = imageLoader;

        // Computed from the initial list so that the image-index-to-position mapping in bindImage
        // works from the first bind.
        this.updateNonItemCount();
    }


    @Override
    public int getItemCount() {
        // Locks on the same list as binding, so the count agrees with the contents bind sees.
        synchronized (items) {
            return items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        synchronized (items) {
            // Returns the integer data type of the item's type. onCreateViewHolder compares
            // against these same values to pick a layout.
            return items.get(position).getType().getDataType();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The pool is created on demand, so binding after a shutdown starts a fresh pool of five
        // threads.
        if (thumbnailExecutor == null) {
            thumbnailExecutor = Executors.newFixedThreadPool(5);
        }
        synchronized (items) {
            // If the list shrank after layout asked for this position, the holder is left as it
            // was instead of reading past the end.
            if (position < items.size()) {
                PickerItem item = items.get(position);
                // The casts depend on getItemViewType having returned the same type for this
                // position, so the holder came from the matching onCreateViewHolder branch.
                if (item.getType() == PickerItemType.FOLDER) {
                    bindFolder(((PickerFolderViewHolder) holder), (PickerItemFolder) item);
                } else if (item.getType() == PickerItemType.IMAGE) {
                    bindImage(((PickerImageViewHolder) holder), (PickerItemImage) item, position);
                } else if (item.getType() == PickerItemType.UP_ONE_FOLDER) {
                    bindUpOneFolder(((PickerUpOneFolderViewHolder) holder), (PickerItemUpOneFolder) item);
                } else if (item.getType() == PickerItemType.CURRENT_FOLDER) {
                    bindCurrentFolder(((PickerFolderNameViewHolder) holder), (PickerItemCurrentFolder) item);
                } else if (item.getType() == PickerItemType.NO_CONTENT) {
                    bindNoContent(((PickerNoContentViewHolder) holder));
                } else if (item.getType() == PickerItemType.LOADING) {
                    bindLoading(((PickerLoadingViewHolder) holder));
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == PickerItemType.FOLDER.getDataType()) {
            return new PickerFolderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.picker_folder_row, parent, false));
        } else if (viewType == PickerItemType.IMAGE.getDataType()) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.picker_image_element, parent, false);
            return new PickerImageViewHolder(v);
        } else if (viewType == PickerItemType.UP_ONE_FOLDER.getDataType()) {
            return new PickerUpOneFolderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.picker_up_one_folder_row, parent, false));
        } else if (viewType == PickerItemType.CURRENT_FOLDER.getDataType()) {
            return new PickerFolderNameViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.picker_folder_name_row, parent, false), listener);
        } else if (viewType == PickerItemType.NO_CONTENT.getDataType()) {
            return new PickerNoContentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.picker_no_content_row, parent, false));
        } else if (viewType == PickerItemType.LOADING.getDataType()) {
            return new PickerLoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.picker_loading_row, parent, false));
        }
        // Any view type outside the six handled ones yields no holder.
        return null;
    }

    private void bindLoading(PickerLoadingViewHolder holder) {
        // The progress bar is tinted with the primary color only below Lollipop. Newer versions
        // keep the drawable's own color.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Drawable d = holder.progressBar.getIndeterminateDrawable();
            if (d != null) {
                // only apply this for pre Lollipop devices
                d.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            }
        }
        // The loading label is the localized string followed by three dots.
        String loadingText = context.getString(R.string.loading) + "...";
        holder.loadingText.setText(loadingText);
    }

    private void bindNoContent(PickerNoContentViewHolder holder) {
        // When a network is connected, the empty list is reported as "no photos here". Otherwise
        // the offline message is shown.
        if (DeviceUtils.isNetworkConnected(context)) {
            holder.messageText.setText(context.getString(R.string.we_cannot_find_photos_here));
        } else {
            holder.messageText.setText(context.getString(R.string.internet_connection_offline));
        }
    }

    private void bindUpOneFolder(PickerUpOneFolderViewHolder holder, PickerItemUpOneFolder item) {
        holder.upFolderText.setText(item.getText());
        // Setting the listener on each bind replaces whatever a recycled holder carried before.
        holder.upFolderText.setOnClickListener(this::onUpOneFolderClick);
    }

    private void onImagePreviewClick(int position, PickerItemImage item, PickerImageViewHolder holder, View view) {
        // Records the opened image by its index, with isFromSelected false, and by its source.
        // bindImage later compares against this to give only the matching cell the transition
        // name.
        PickerItemHolder.getInstance().setLastPreviewedImage(new PreviewedImage(position, false, item.getSource()));

        listener.onGalleryOpened();

        // The name is set on the view before it is handed to the listener, so the view passed
        // along already carries the transition name.
        applySharedElementTransition(holder.imageView);
        listener.onItemSharedTransition(position, holder.imageView);
    }

    private void onUpOneFolderClick(View view) {
        if (listener != null) {
            listener.onUpOneFolder();
        }
    }

    private void onFolderClick(PickerItemFolder item, View view) {
        if (listener != null) {
            listener.onFolderSelected(item);
        }
    }

    private void bindFolder(PickerFolderViewHolder holder, PickerItemFolder item) {
        // Holders are recycled, so old listeners that captured the previous folder are removed
        // before new ones capturing this item are attached.
        holder.nameText.setOnClickListener(null);
        holder.previewLayout.setOnClickListener(null);
        holder.arrowView.setOnClickListener(null);

        View.OnClickListener onItemClickedListener = view -> onFolderClick(item, view);

        // Hides the preview image first, then queues its loading on the thumbnail executor.
        holder.bindPreview(this, item);

        holder.nameText.setText(item.getFolderName());
        holder.nameText.setOnClickListener(onItemClickedListener);
        holder.previewLayout.setOnClickListener(onItemClickedListener);
        holder.arrowView.setOnClickListener(onItemClickedListener);
    }

    private void bindImage(PickerImageViewHolder holder, PickerItemImage item, final int position) {
        // Without a context no strings or transition names can be resolved, so the cell is left
        // unbound.
        if (context == null) {
            return;
        }
        // Listeners are cleared first so a recycled cell cannot report clicks for its previous
        // item while it is being rebound.
        holder.checkBox.setOnClickListener(null);
        holder.checkBox.setOnTouchListener(null);

        holder.imageView.setOnClickListener(null);
        holder.imageView.setOnTouchListener(null);

        holder.previewView.setOnClickListener(null);

        PreviewedImage previewedImage = PickerItemHolder.getInstance().getLastPreviewedImage();
        // The stored index counts only image items, so nonItemCount is added to get the adapter
        // position. For example, index 2 with nonItemCount 3 matches position 5, and the source
        // must match too. Every other cell has the name cleared, so at most this matched cell
        // keeps it.
        if (previewedImage != null && !previewedImage.isFromSelected() && previewedImage.getIndex() + nonItemCount == position && previewedImage.getSourceKind() == item.getSource()) {
            applySharedElementTransition(holder.imageView);
        } else {
            clearSharedTransition(holder.imageView);
        }

        // In multi-select mode the checkbox is hidden and the box overlay is shown instead. The
        // quantity controls appear only for selected items, and INVISIBLE still keeps their layout
        // space.
        boolean isMultiMode = presenter.getFragmentArgs().getMultiSelect();
        holder.checkBox.setVisibility(isMultiMode ? View.GONE : View.VISIBLE);
        holder.boxView.setVisibility(isMultiMode ? View.VISIBLE : View.GONE);
        holder.quantityContainer.setVisibility(isMultiMode && item.isSelected() ? View.VISIBLE : View.INVISIBLE);

        // Reset to unchecked and a transparent box. loadThumbnail later sets the real selection
        // state for this item.
        holder.checkBox.setChecked(false);
        holder.boxView.setAlpha(0);

        holder.imageView.setImageBitmap(null);
        // Forces a square cell, thumbnailSize on each side, whatever the inflated layout
        // specified.
        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(thumbnailSize, thumbnailSize));

        // Thumbnail loading goes through the holder's loader and the shared executor, not this
        // thread.
        holder.bindThumbnail(this, item, position);
    }

    private void clearSharedTransition(View sourceView) {
        ViewUtils.setTransitionName(sourceView, null);
    }

    private void bindCurrentFolder(PickerFolderNameViewHolder holder, PickerItemCurrentFolder item) {
        // If both flags are set, LogOut wins, because the select-all branch is only tried when
        // log-out is off.
        boolean showAction = item.showLogOut() || item.showSelectAll();
        holder.nameText.setText(item.getText());
        // Resetting to None first means a recycled header never keeps the action from its previous
        // binding.
        holder.setActionKind(ActionKind.None);
        if (item.showLogOut()) {
            holder.setActionKind(ActionKind.LogOut);
            holder.actionText.setText(holder.actionText.getContext().getString(R.string.log_out));
        }
        else if (item.showSelectAll()) {
            holder.setActionKind(ActionKind.SelectAll);
            holder.actionText.setText(holder.actionText.getContext().getString(R.string.select_all));
        }
        holder.actionText.setVisibility(showAction ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Each image holder owns its own SmallThumbImageLoader instance.
     */
    public class PickerImageViewHolder extends BaseViewHolder {
        final ImageView imageView;
        CheckBox checkBox;
        ImageView previewView;
        View boxView;
        View shadowView;
        RelativeLayout quantityContainer;
        ImageView minusButton;
        TextView quantityText;
        ImageView plusButton;
        private SmallThumbImageLoader thumbLoader = new SmallThumbImageLoader();

        public PickerImageViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.pickerImageElement);
            ImageView loadingView = view.findViewById(R.id.pickerImageLoading);
            checkBox = view.findViewById(R.id.pickerImageCheckbox);
            previewView = view.findViewById(R.id.pickerImagePreview);
            boxView = view.findViewById(R.id.pickerBoxView);
            shadowView = view.findViewById(R.id.pickerImageShadow);
            quantityContainer = view.findViewById(R.id.pickerQuantityContainer);
            minusButton = view.findViewById(R.id.quantityMinusButton);
            quantityText = view.findViewById(R.id.pickerQuantityText);
            plusButton = view.findViewById(R.id.quantityPlusButton);
        }

        /**
         * Clears the old bitmap, then hands this holder, the adapter, the shared executor and the
         * image provider to the loader. The error path in loadThumbnail calls this again after
         * changing the item's paths.
         */
        public void bindThumbnail(PickerAdapter adapter, PickerItemImage item, int position) {
            imageView.setImageBitmap(null);
            thumbLoader.loadThumbnail(thumbnailExecutor, imageProvider, this, adapter, item, position);
        }
    }

    public class PickerUpOneFolderViewHolder extends RecyclerView.ViewHolder {
        TextView upFolderText;

        public PickerUpOneFolderViewHolder(View view) {
            super(view);
            upFolderText = view.findViewById(R.id.pickerRowUpFolderText);
        }
    }

    public class PickerLoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;
        TextView loadingText;

        public PickerLoadingViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.pickerLoadingRowProgressBar);
            loadingText = view.findViewById(R.id.pickerLoadingRowTextView);
        }
    }

    /**
     * Which action the current-folder header's action text performs when tapped.
     */
    public enum ActionKind {
        None, LogOut, SelectAll
    }

    /**
     * Static, so it holds no adapter reference. The listener is held weakly, and a click is
     * ignored once the listener is gone.
     */
    public static class PickerFolderNameViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ActionKind actionKind;
        TextView nameText;
        TextView actionText;
        private WeakReference<PickerItemEventListener> listenerRef;

        public ActionKind getActionKind() {
            return actionKind;
        }

        public void setActionKind(ActionKind actionKind) {
            this.actionKind = actionKind;
            // Visibility follows the action kind, so a header with no action shows no action text.
            actionText.setVisibility(actionKind == ActionKind.None ? View.INVISIBLE : View.VISIBLE);
        }

        public PickerFolderNameViewHolder(View view, PickerItemEventListener listener) {
            super(view);
            listenerRef = new WeakReference<>(listener);
            nameText = view.findViewById(R.id.pickerRowFolderText);
            actionText = view.findViewById(R.id.pickerRowFolderAction);
            // One click listener is attached at creation. Its behavior depends on actionKind at
            // click time, so rebinding only has to call setActionKind.
            actionText.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            PickerItemEventListener listener = listenerRef.get();
            if (listener != null) {
                if (getActionKind() == ActionKind.LogOut) {
                    // The log-out action is reported through onCancelClicked. Select-all also
                    // gives click feedback before reporting.
                    listener.onCancelClicked();
                } else if (getActionKind() == ActionKind.SelectAll) {
                    Utils.Companion.performClickFeedback(view);
                    listener.onSelectAllClicked();
                }
            }
        }
    }

    public class PickerFolderViewHolder extends BaseViewHolder {
        PickerPreviewFoldersLayout previewLayout;
        TextView nameText;
        ImageView arrowView;
        private FolderPreviewThumbLoader previewLoader = new FolderPreviewThumbLoader();

        public PickerFolderViewHolder(View view) {
            super(view);
            previewLayout = view.findViewById(R.id.pickerRowFolderImage);
            nameText = view.findViewById(R.id.pickerRowFolderName);
            arrowView = view.findViewById(R.id.pickerRowArrowImage);
        }

        /**
         * The preview is hidden until the loader fills it, so a recycled row does not show the
         * previous folder's image.
         */
        public void bindPreview(PickerAdapter adapter, PickerItemFolder item) {
            previewLayout.setVisiblePreviewImage(false);
            previewLoader.loadPreview(thumbnailExecutor, imageProvider, this, adapter, item);
        }
    }

    public class PickerNoContentViewHolder extends BaseViewHolder {
        ImageView iconView;
        TextView messageText;

        public PickerNoContentViewHolder(View view) {
            super(view);
            iconView = view.findViewById(R.id.pickerNoContentRowImageView);
            messageText = view.findViewById(R.id.pickerNoContentRowTextView);
        }
    }


    public void loadFolderPreview(PickerFolderViewHolder holder, PickerItemFolder item) {
        String thumbFile = item.getPreviewThumbFilePath();
        if (TextUtils.isEmpty(thumbFile)) {
            thumbFile = item.getPreviewThumbUrl();
        }
        if (TextUtils.isEmpty(thumbFile)) {
            return;
        }
        if (imageProvider.isLocalPath(thumbFile) || item.isPreviewImageCached()) {
            thumbFile = "file://" + thumbFile;
        }
        holder.previewLayout.loadPreview(thumbFile, imageLoader);
    }

    public void loadThumbnail(PickerImageViewHolder holder, final PickerItemImage item, final int position) {
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        String thumbFile = item.getSmallThumbFilePath();
        if (TextUtils.isEmpty(thumbFile)) {
            thumbFile = item.getBigThumbFilePath();
        }
        if (TextUtils.isEmpty(thumbFile)) {
            thumbFile = item.getOriginalImageUrl();
        }
        if (imageProvider.isLocalPath(thumbFile) || item.isSmallThumbCached()) {
            thumbFile = "file://" + thumbFile;
        }


        final PickerAdapter adapter = this;
        // When the view is not already tagged with this position and file, any pending request for
        // the view is cancelled and the bitmap cleared before the new tag is stored. Otherwise the
        // current image stays in place until the request below completes.
        if (!holder.matchesTag(holder.imageView, position, thumbFile)) {
            imageLoader.cancelRequest(holder.imageView);
            holder.imageView.setImageBitmap(null);
            holder.setTagValue(holder.imageView, position, thumbFile);
        }
        // Requests the chosen source with no fade, resized to a thumbnailSize square with center
        // crop, and shows the failed drawable on error.
        final ImageRequest imageRequest = imageLoader.load(thumbFile);
        imageRequest.noFade();
        imageRequest.resize(thumbnailSize, thumbnailSize);
        imageRequest.centerCrop();
        imageRequest.error(R.drawable.failed);
        imageRequest.into(holder.imageView, new ImageLoadCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError() {
                // A retry is tried only for remote items that have a small thumbnail path whose
                // file does not exist. In that case the path is cleared, the cached thumbnail's
                // URL is taken if there is one, the cache entry is evicted, the small URL falls
                // back to the big thumbnail URL and then the original URL, and the cell is
                // rebound. In every other error case the scale type becomes CENTER so the failed
                // drawable is shown unscaled.
                if (item.isFromRemoteSource() && !TextUtils.isEmpty(item.getSmallThumbFilePath())) {
                    File smallFile = new File(item.getSmallThumbFilePath());
                    if (TextUtils.isEmpty(item.getSmallThumbFilePath()) || !smallFile.exists()) {
                        item.setSmallThumbFilePath("");

                        ThumbnailCache thumbnailCache = imageProvider.getThumbnailCache();
                        if (thumbnailCache != null) {
                            IThumbnail thumbnail = thumbnailCache.get(item.getSmallThumbCacheId());

                            if (thumbnail != null) {
                                item.setSmallThumbUrl(thumbnail.getUrl());
                            }
                            thumbnailCache.remove(item.getSmallThumbCacheId());
                        }

                        if (TextUtils.isEmpty(item.getSmallThumbUrl())) {
                            item.setSmallThumbUrl(item.getBigThumbUrl());
                        }

                        if (TextUtils.isEmpty(item.getSmallThumbUrl())) {
                            item.setSmallThumbUrl(item.getOriginalImageUrl());
                        }

                        // Rebinding runs the loader again now that the small thumbnail path is
                        // empty.
                        holder.bindThumbnail(adapter, item, position);
                    } else {
                        holder.imageView.setScaleType(ImageView.ScaleType.CENTER);
                    }
                } else {
                    holder.imageView.setScaleType(ImageView.ScaleType.CENTER);
                }
            }
        });

        // An item counts as previously selected if its original URL is among the presenter's
        // selections by URL, or, when it has an id, if its source-prefixed id is among the
        // selections by id.
        boolean isSelected = presenter.getPreviouslySelectedByUrl().containsKey(item.getOriginalImageUrl()) || (!TextUtils.isEmpty(item.getId()) && presenter.getPreviouslySelectedById().containsKey(item.getSourcePrefixedId()));
        final ImagePickListener listener = new ImagePickListener(holder.imageView) {
            @Override
            public void onClick(@NotNull View v) {
                // selected is the state after toggling. An item that is not yet selected reports
                // onUnselectedImageClicked, and an already selected one reports
                // onPickerItemClicked.
                boolean selected = !item.isSelected();

                Utils.Companion.performClickFeedback(v);

                if (selected) {
                    PickerAdapter.this.listener.onUnselectedImageClicked(position);
                } else {
                    PickerAdapter.this.listener.onPickerItemClicked(item, position);
                }
            }
        };
        // The shadow marks previous selections only, while the checkbox and box show an item that
        // is either selected now or was selected before.
        holder.shadowView.setLayoutParams(new FrameLayout.LayoutParams(thumbnailSize, thumbnailSize));
        holder.shadowView.setAlpha(isSelected ? 1 : 0);
        boolean isChecked = item.isSelected() || isSelected;
        holder.checkBox.setChecked(isChecked);
        holder.boxView.setAlpha(isChecked ? 1 : 0);

        // Locale.ENGLISH keeps the quantity in ASCII digits whatever the device locale.
        holder.quantityText.setText(String.format(Locale.ENGLISH, "%d", item.getQuantity()));

        // Minus and plus each get a repeat-touch listener built with the large and small limits
        // from Limits.reader and a new ImageRepeatOnClickListener for this holder, item and
        // position.
        holder.minusButton.setOnTouchListener(new RepeatTouchListener(Limits.reader.getLargeLimit(), Limits.reader.getSmallLimit(), new ImageRepeatOnClickListener(holder, item, this.listener, position)));
        holder.plusButton.setOnTouchListener(new RepeatTouchListener(Limits.reader.getLargeLimit(), Limits.reader.getSmallLimit(), new ImageRepeatOnClickListener(holder, item, this.listener, position)));
        // The same pick listener is registered for clicks and touches on both the checkbox and the
        // image.
        holder.checkBox.setOnClickListener(listener);
        holder.checkBox.setOnTouchListener(listener);
        holder.imageView.setOnClickListener(listener);
        holder.imageView.setOnTouchListener(listener);
        // The preview icon opens the gallery at this position through onImagePreviewClick.
        holder.previewView.setOnClickListener(view -> onImagePreviewClick(position, item, holder, view));
    }


    /**
     * Detaching stops all thumbnail work. The given view is not used.
     */
    public void detachRecyclerView(RecyclerView recyclerView) {
        shutdownThumbnailExecutor();
    }

    /**
     * Clears the shared element transition name of all visible image views.
     */
    public void clearVisibleThumbnails() {
        // Any exception while walking the children is logged rather than thrown.
        try {
            if (recyclerViewRef != null && recyclerViewRef.get() != null) {
                int count = recyclerViewRef.get().getChildCount();
                for (int i = 0; i < count; i++) {
                    View view = recyclerViewRef.get().getChildAt(i);
                    RecyclerView.ViewHolder holder = recyclerViewRef.get().getChildViewHolder(view);
                    // Only image cells carry transition names, so other row types are skipped.
                    if (holder != null && holder instanceof PickerImageViewHolder) {
                        clearSharedTransition(((PickerImageViewHolder) holder).imageView);
                    }
                }
            }
        } catch (Exception e) {
            Logger.INSTANCE.error(logTag, e.getMessage(), e);
        }
    }

    public final ImageProvider getImageProvider() {
        return this.imageProvider;
    }

    /**
     * Returns null for an empty list. A non-empty list is indexed directly under the list lock.
     */
    public final PickerItem getItem(int index) {
        PickerItem temp = null;
        synchronized (items) {
            if (items != null && !items.isEmpty()){
                temp = items.get(index);
            }
        }
        return temp;
    }

    /**
     * Must be called again after the list's contents change, or bindImage compares preview indexes
     * against a stale offset. LOADING rows are excluded, as are IMAGE rows.
     */
    public void updateNonItemCount() {
        nonItemCount = 0;
        for (PickerItem item : items) {
            if (item.getType() != PickerItemType.IMAGE && item.getType() != PickerItemType.LOADING) {
                nonItemCount++;
            }
        }
    }

    /**
     * The name comes from a string resource and is the same for every view.
     */
    public void applySharedElementTransition(View sourceView) {
        ViewUtils.setTransitionName(sourceView, context.getString(R.string.source_shared_element_transition));
    }

    public void shutdownThumbnailExecutor() {
        if (thumbnailExecutor != null) {
            // shutdownNow interrupts running loads and drops queued ones. Setting the field to
            // null lets the next bind create a new pool.
            thumbnailExecutor.shutdownNow();
        }
        thumbnailExecutor = null;
    }
}
