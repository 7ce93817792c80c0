/*
 * Shows each picked image as a preview item of width `size.width`, first drawing a local thumbnail
 * and then a larger image. Remote images get a big thumbnail through BigThumbImageLoader, which
 * runs on a two-thread pool; local images load the original file, scaled into `size`. Once the
 * decoded size is known, the checkbox or the quantity controls are placed over the image's
 * top-right corner. `startPosition` and `autoLoad` give the first bound start item a direct
 * thumbnail load and the shared-element transition name. The pool is created lazily in
 * onBindViewHolder and ended by shutdownExecutor or recycleHolders, so big-thumbnail loads rely on
 * a bind having run since the last shutdown.
 */
package android.mibedex.com.imagepicker.adapters;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.mibedex.com.imagepicker.R;
import android.mibedex.com.imagepicker.asynctasks.BigThumbImageLoader;
import android.mibedex.com.imagepicker.cache.ThumbnailCache;
import android.mibedex.com.imagepicker.listeners.ImagePreviewEventListener;
import android.mibedex.com.imagepicker.models.ImagePreviewFragmentArgs;
import android.mibedex.com.imagepicker.models.PickerItemImage;
import android.mibedex.com.imagepicker.models.thumbnail.IThumbnail;
import android.mibedex.com.imagepicker.providers.ImageProvider;
import android.mibedex.com.imagepicker.providers.ImageProviderFactory;
import android.mibedex.com.imagepicker.util.Utils;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.utils.ViewUtils;
import com.alroro.android.photoworld.utils.models.SizeT;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.limits.Limits;
import app.limits.RepeatTouchListener;

import mibedex.snaps23.com.imagelibrary.ImageLoadCallback;
import mibedex.snaps23.com.imagelibrary.ImageLoader;
import mibedex.snaps23.com.imagelibrary.ImageRequest;
import mibedex.snaps23.com.imagelibrary.SizeCallback;

public class ImagePreviewAdapter extends RecyclerView.Adapter<ImagePreviewAdapter.ViewHolder> {
    public final static String LOG_TAG = ImagePreviewAdapter.class.getSimpleName();
    private final ImageLoader imageLoader;
    private List<PickerItemImage> images;
    private ImagePreviewEventListener listener;
    /**
     * Space for one preview item. It sets the item width, the resize bounds in loadImage and the
     * area used to center the controls; setSize replaces it.
     */
    private SizeT size;
    /**
     * Held weakly so the adapter does not keep the RecyclerView alive; only clearChildViews reads
     * it.
     */
    private final WeakReference<RecyclerView> recyclerViewRef;
    private final boolean showQuantity;
    /**
     * Created in onBindViewHolder when null, handed to BigThumbImageLoader, and set back to null
     * by shutdownExecutor.
     */
    private ExecutorService executorService;
    /**
     * Starts true and becomes false once the start position is bound or when startPosition is
     * negative. It never turns back on, so later binds use the scrolling path.
     */
    private boolean autoLoad;
    private int startPosition;
    private ImagePreviewFragmentArgs args;

    public ImagePreviewAdapter(ImageLoader imageLoader, List<PickerItemImage> images, ImagePreviewEventListener listener, SizeT size,
                               ImagePreviewFragmentArgs args, RecyclerView recyclerView) {
        this.images = images;
        this.listener = listener;
        this.size = size;
        this.args = args;
        recyclerViewRef = new WeakReference<>(recyclerView);
        showQuantity = args.isQuantityEnabled();
        this.imageLoader = imageLoader;
        this.autoLoad = true;
        this.startPosition = args.getStartPosition();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.picker_preview_item, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Any view other than the plus button counts as a decrease, so the shared callback needs no
     * separate minus check.
     */
    private void onQuantityButton(PickerItemImage image, int position, final ViewHolder holder, View view, boolean longClicked) {
        boolean add = view.getId() == R.id.previewQuantityPlusButton;
        listener.onSelectionChanged(add, image, position, holder, longClicked);
    }

    /**
     * An unselected image goes to onImageLongClicked and a selected one to onImageClicked, after
     * the keyboard is hidden.
     */
    private void onItemClick(PickerItemImage image, int position, final ViewHolder holder, final View view) {
        Utils.Companion.hideKeyboard(view);
        if (!image.isSelected()) {
            listener.onImageLongClicked(image, position, holder);
        } else {
            listener.onImageClicked(image, position, holder);
        }
    }

    private void clearTransition(View image) {
        ViewUtils.setTransitionName(image, null);
    }

    /**
     * clearChildViews runs before this on the start position, so the destination transition name
     * stays on only the one image view.
     */
    private void setSharedTransition(View image) {
        if (image == null) return;
        ViewUtils.setTransitionName(image, image.getContext().getString(R.string.destination_shared_element_transition));
    }

    public void loadBigThumb(ImagePreviewAdapter.ViewHolder holder, final PickerItemImage image, final int position) {
        final String uri;
        uri = image.getBigThumbFilePath();
        String imageUri = TextUtils.isEmpty(uri) ? image.getSmallThumbFilePath() : uri;
        imageUri = TextUtils.isEmpty(imageUri) ? image.getBigThumbUrl() : imageUri;
        imageUri = TextUtils.isEmpty(imageUri) ? image.getOriginalImageUrl() : imageUri;
        if (TextUtils.isEmpty(imageUri)) {
            imageLoader.loadResource(R.drawable.failed).into(holder.image);
            return;
        }

        if (!imageUri.contains("file://"))
            imageUri = "file://" + imageUri;

        // The pending request is cancelled and the view blanked only when the tag does not match
        // this position and URI, so rebinding the same image avoids a blank flash.
        if (!holder.matchesTag(holder.image, position, imageUri)) {
            imageLoader.cancelRequest(holder.image);
            holder.image.setImageBitmap(null);
            holder.setTagValue(holder.image, position, imageUri);
        }

        ImageRequest request = imageLoader.load(imageUri);
        request.error(R.drawable.failed);
        request.noPlaceholder();
        request.intoWithSize(holder.image, new SizeCallback() {
                    @Override
                    public void onSizeReady(int width, int height) {
                        holder.loading.setVisibility(View.GONE);
                        // The controls are placed 200 ms later on the main thread, using the
                        // decoded width and height.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {

                            holder.positionControls(new SizeT(width, height));
                        }, 200);
                    }

                    @Override
                    public void onError() {

                        if (image.isFromRemoteSource() && (!TextUtils.isEmpty(image.getBigThumbFilePath()))) {
                            File file = new File(image.getBigThumbFilePath());

                            if (TextUtils.isEmpty(image.getBigThumbFilePath()) || !file.exists()) {

                                image.setBigThumbFilePath("");
                                // try to recover from file error
                                ThumbnailCache cache = holder.provider.getThumbnailCache();
                                if (cache != null) {
                                    IThumbnail thumb = cache.get(image.getBigThumbCacheId());
                                    if (thumb != null) {
                                        image.setBigThumbUrl(thumb.getUrl());
                                    }
                                    cache.remove(image.getBigThumbCacheId());
                                }
                                if (TextUtils.isEmpty(image.getBigThumbUrl())) {
                                    image.setBigThumbUrl(image.getOriginalImageUrl());
                                }
                                holder.startBigThumbLoad(ImagePreviewAdapter.this, image, position);
                            }
                        }
                    }

                });
    }

    /**
     * The pool is shut down first so queued big-thumb tasks are dropped before images are
     * released. Each position is tried on its own, and errors are logged so one failure does not
     * stop the rest.
     */
    public void recycleHolders(RecyclerView oldRecyclerView) {

        // kill the thread pool now; in particular cancel the waiting queue
        shutdownExecutor();

        // for each holder, clear the image and
        // release it for recycle
        for (int i = 0; i < getItemCount(); i++) {
            try {
                ViewHolder holder = (ViewHolder) oldRecyclerView.findViewHolderForAdapterPosition(i);
                if (holder != null) {
                    holder.releaseImage();
                }
            } catch (Exception ex) {
                Logger.INSTANCE.logError(LOG_TAG, ex.getMessage(), ex);
            }
        }
    }

    /**
     * Clears the transition name on every child now attached to the RecyclerView, if it is still
     * alive.
     */
    public void clearChildViews() {

        try {
            if (recyclerViewRef != null && recyclerViewRef.get() != null) {

                int count = recyclerViewRef.get().getChildCount();
                for (int i = 0; i < count; i++) {
                    View child = recyclerViewRef.get().getChildAt(i);
                    ViewHolder holder = (ViewHolder) recyclerViewRef.get().getChildViewHolder(child);

                    if (holder != null) {
                        clearTransition(holder.image);
                    }
                }
            }
        } catch (Exception ex) {
            Logger.INSTANCE.logError(LOG_TAG, ex.getMessage(), ex);
        }
    }

    @Override
    public void onBindViewHolder(final ImagePreviewAdapter.ViewHolder holder, final int position) {

        // Recreated with two threads on the first bind after construction or after
        // shutdownExecutor.
        if (executorService == null) {
            executorService = Executors.newFixedThreadPool(2);
        }
        if (images == null || position < 0 || position >= images.size())
            return;

        // Holders are reused, so old click listeners are removed before new ones are attached for
        // this image.
        holder.checkBox.setOnClickListener(null);
        holder.image.setOnClickListener(null);

        final PickerItemImage image = images.get(position);

        holder.itemView.getLayoutParams().width = size.width;
        int padding = (int) holder.itemView.getContext().getResources().getDimension(R.dimen.full_screen_preview_image_padding);
        holder.itemView.setPadding(padding, padding, padding, padding);
        holder.image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The spinner shows and the controls stay hidden until a load callback or positionControls
        // changes them.
        holder.loading.setVisibility(View.VISIBLE);
        holder.checkBox.setVisibility(View.INVISIBLE);
        holder.quantityContainer.setVisibility(View.INVISIBLE);

        boolean fromRemote = image.isFromRemoteSource();
        if (startPosition < 0)
            autoLoad = false;
        final String small = image.getSmallThumbFilePath();
        String smallThumbFilePath = (!TextUtils.isEmpty(small) && !small.contains("file://")) ? "file://" + small : small;

        // Auto-load path: prefer the big thumb file, otherwise the small thumb. For example, with
        // startPosition 3, binding 2 or 4 first takes the else branch and keeps autoLoad on.
        // Binding 3 turns autoLoad off and gives that image the shared transition.
        if (startPosition >= 0 && autoLoad) {
            String smallUri = image.getBigThumbFilePath();
            smallUri = TextUtils.isEmpty(smallUri) ? smallThumbFilePath : smallUri;
            if (!TextUtils.isEmpty(smallUri)) {
                if (startPosition == position) {
                    clearChildViews();
                    autoLoad = false;
                    if (smallUri.contains("file://"))
                        smallUri = smallUri.replace("file://", "");
                    if (!holder.matchesTag(holder.image, position, smallUri)) {
                        imageLoader.cancelRequest(holder.image);
                        holder.image.setImageBitmap(null);
                        holder.setTagValue(holder.image, position, smallUri);
                    }
                    ImageRequest request = imageLoader.load(smallUri);
                    request.noFade();
                    request.intoWithCallback(holder.image, new ImageLoadCallback() {
                                @Override
                                public void onSuccess() {
                                    holder.loading.setVisibility(View.GONE);
                                }

                                @Override
                                public void onError() {

                                }
                            });

                    setSharedTransition(holder.image);

                } else {
                    if (!holder.matchesTag(holder.image, position, smallUri)) {
                        imageLoader.cancelRequest(holder.image);
                        holder.image.setImageBitmap(null);
                        holder.setTagValue(holder.image, position, smallUri);
                    }
                    ImageRequest request = imageLoader.load(smallUri);
                    request.noFade();
                    request.intoWithCallback(holder.image, new ImageLoadCallback() {
                                @Override
                                public void onSuccess() {
                                    holder.loading.setVisibility(View.GONE);
                                }

                                @Override
                                public void onError() {

                                }
                            });
                }
            }
            // After the quick preview, remote images go on to the big thumbnail and local images
            // load the original.
            if (fromRemote) {
                holder.startBigThumbLoad(this, image, position);
            } else {
                holder.loadImage(image.getOriginalImageUrl());
            }
        } else if (!fromRemote) {
            holder.loadImage(image.getOriginalImageUrl());
        } else {
            // remote image without auto loading of the start position,
            // standard case, scrolling through the pager

            boolean bigStarted = false;
            // With no thumbnail file at all, the big load starts at once. bigStarted stops it from
            // being started a second time below.
            if (TextUtils.isEmpty(smallThumbFilePath) && TextUtils.isEmpty(image.getBigThumbFilePath())) {
                holder.image.setImageBitmap(null);
                bigStarted = true;
                holder.startBigThumbLoad(this, image, position);
            }
            // The small thumbnail is shown only while no big thumb file exists. With a big file
            // present, nothing is drawn here and only the big load below runs.
            if (!TextUtils.isEmpty(smallThumbFilePath) && TextUtils.isEmpty(image.getBigThumbFilePath())) {
                if (!holder.matchesTag(holder.image, position, smallThumbFilePath)) {
                    imageLoader.cancelRequest(holder.image);
                    holder.image.setImageBitmap(null);
                    holder.setTagValue(holder.image, position, smallThumbFilePath);
                }
                holder.image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageRequest request = imageLoader.load(smallThumbFilePath);
                request.noFade();
                request.centerInside();
                request.intoWithCallback(holder.image, new ImageLoadCallback() {
                            @Override
                            public void onSuccess() {
                                holder.loading.setVisibility(View.GONE);
                            }

                            @Override
                            public void onError() {

                            }
                        });
            }

            // after the small thumb is set, start big thumb loading
            if (bigStarted == false) {
                holder.startBigThumbLoad(this, image, position);
            }
        }

        holder.quantityText.setText("0");
        if (image != null) {
            holder.checkBox.setChecked(image.isSelected());
            holder.quantityText.setText(String.format(Locale.ENGLISH, "%d", image.getQuantity()));
            if (showQuantity)
                holder.quantityContainer.setVisibility(View.VISIBLE);
        }

        // In quantity mode, both buttons share one repeating callback with delays from
        // Limits.reader, and plus or minus is told apart by view id. Otherwise taps on the
        // checkbox or the image go to onItemClick.
        if (args.isQuantityEnabled()) {
            RepeatTouchListener.TouchCallback touchCallback = (view, longClicked) -> onQuantityButton(image, position, holder, view, longClicked);
            holder.minusButton.setOnTouchListener(new RepeatTouchListener(Limits.reader.getInitialDelay(), Limits.reader.getRepeatDelay(), touchCallback));
            holder.plusButton.setOnTouchListener(new RepeatTouchListener(Limits.reader.getInitialDelay(), Limits.reader.getRepeatDelay(), touchCallback));

        } else {
            View.OnClickListener mClickListener = view -> onItemClick(image, position, holder, view);
            holder.checkBox.setOnClickListener(mClickListener);
            holder.image.setOnClickListener(mClickListener);
        }
    }

    /**
     * The checkbox follows the longClicked flag passed in, not image.isSelected().
     */
    public void bindSelection(ViewHolder holder, PickerItemImage image, boolean longClicked) {
        holder.checkBox.setChecked(longClicked);
        holder.quantityText.setText(String.format(Locale.ENGLISH, "%d", image.getQuantity()));
        if (showQuantity)
            holder.quantityContainer.setVisibility(View.VISIBLE);
    }

    public void bindQuantity(ViewHolder holder, PickerItemImage image) {
        holder.quantityText.setText(String.format(Locale.ENGLISH, "%d", image.getQuantity()));
    }

    /**
     * shutdownNow interrupts running tasks and discards queued ones. Nulling the field lets the
     * next bind create a fresh pool.
     */
    public void shutdownExecutor() {
        if (executorService != null)
            executorService.shutdownNow();
        executorService = null;
    }

    public void setSize(SizeT size) {
        this.size = size;
    }

    @Override
    public int getItemCount() {
        return (images == null) ? 0 : images.size();
    }

    /**
     * An inner class, so it reads the adapter's imageLoader, images, size, args and
     * executorService directly.
     */
    public class ViewHolder extends BaseViewHolder {
        ImageView image;
        ImageView loading;
        CheckBox checkBox;
        RelativeLayout quantityContainer;
        ImageView minusButton, plusButton;
        TextView quantityText;
        private ImageProvider provider;
        private BigThumbImageLoader BigThumbImageLoader;

        public ViewHolder(View view) {
            super(view);
            BigThumbImageLoader = new BigThumbImageLoader();
            image = (ImageView) view.findViewById(R.id.previewImageElement);
            loading = (ImageView) view.findViewById(R.id.previewImageLoading);
            checkBox = (CheckBox) view.findViewById(R.id.previewImageCheckbox);
            quantityContainer = (RelativeLayout) view.findViewById(R.id.previewQuantityContainer);
            minusButton = (ImageView) view.findViewById(R.id.previewQuantityMinusButton);
            plusButton = (ImageView) view.findViewById(R.id.previewQuantityPlusButton);
            quantityText = (TextView) view.findViewById(R.id.previewQuantityText);
        }

        /**
         * Cancels any pending load, then clears the bitmap and the view tag.
         */
        public void releaseImage() {

            if (image == null) return;
            if (imageLoader != null)
                imageLoader.cancelRequest(image);

            image.setImageBitmap(null);
            image.setTag(null);
        }

        /**
         * Margins center the scaled image in `size` and add check_margin. For example, a 1080x540
         * scaled image in a 1080x1600 area with a 16 px margin gives topMargin (1600-540)/2+16 =
         * 546 and rightMargin 16.
         */
        void positionControls(SizeT imageSize) {

            // The delayed or async callback may arrive after the holder was detached, so positions
            // outside the list stop here.
            int position = getAdapterPosition();
            if (position <= -1 || position >= images.size())
                return;
            if (checkBox == null || image == null || quantityContainer == null)
                return;

            // in case of reuse, hide the controls till things fade in
            checkBox.setVisibility(View.INVISIBLE);
            quantityContainer.setVisibility(View.INVISIBLE);

            // position the quantity buttons and counter on top of the image;
            // figure out the top / right offset for positioning the buttons

            Context ctx = itemView.getContext();
            ctx.getResources();
            int availWidth = size.width;
            int availHeight = size.height;

            // The same params object is changed and applied to whichever control is shown.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) (showQuantity ? quantityContainer.getLayoutParams() : checkBox.getLayoutParams());
            // now scale imageSize to fit image, so we can compute the margin
            float scaleToFit = imageSize.scaleToFitInSize(new SizeT(availWidth, availHeight));
            SizeT scaledImage = imageSize.scale(scaleToFit);
            int imageMargin = (int) ctx.getResources().getDimension(R.dimen.check_margin);
            params.topMargin = (availHeight - scaledImage.height) / 2 + imageMargin;
            params.rightMargin = (availWidth - scaledImage.width) / 2 + imageMargin;

            if (images.get(position) == null) return;

                if (showQuantity) {
                    quantityContainer.setLayoutParams(params);
                    quantityContainer.setVisibility(View.VISIBLE);
                }
                else {
                    checkBox.setLayoutParams(params);
                    checkBox.setVisibility(View.VISIBLE);
                }
            if (images != null && position >= 0 && position < images.size()) {
                checkBox.setEnabled(true);
                image.setEnabled(true);
            }

        }

        /**
         * Loads are resized into `size` with centerInside. Controls are placed as soon as the size
         * is known, and then the spinner is hidden.
         */
        public void loadImage(String uri) {
            ImageRequest request = imageLoader.load(uri);
            request.resize(size.width, size.height);
            request.centerInside();
            request.intoWithSize(image, new SizeCallback() {
                @Override
                public void onSizeReady(int width, int height) {
                    positionControls(new SizeT(width, height));
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void onError() {
                }

            });
        }

        /**
         * A provider is built for the image's source on each call and kept in `provider` for the
         * error recovery in loadBigThumb. The current executorService is passed on.
         */
        public void startBigThumbLoad(ImagePreviewAdapter adapter, PickerItemImage image, int position) {
            this.provider = ImageProviderFactory.create(ImageProviderFactory.toProviderKind(image.getSource()), itemView.getContext(), null, null, args.getProviderConfig(), args.getProviderSettings());
            BigThumbImageLoader.loadBigThumbnail(executorService, provider, this, adapter, image, position);
        }
    }


}
