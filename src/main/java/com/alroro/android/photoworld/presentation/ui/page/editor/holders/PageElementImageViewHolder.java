/*
 * Shows one photo slot of a page editor in a SubsamplingScaleImageView, lets the user pan and zoom
 * it, and flags whether the resulting crop is acceptable. bindPageElement resets the views and
 * tags the image with its PageContent. It loads the thumbnail through the ImageLoader when its URL
 * differs from the one last shown, then wires gestures; a slot without photo data shows a drawn
 * placeholder that opens the image picker instead. setupImageGestures builds a PageContentManager
 * that each touch updates with the view's scale and center, and its validity drives the icon,
 * whose tag then selects the dialog a tap on it shows. A hand-made long press shares the
 * longPressPending flag between the touch listener, LongPressRunnable and the image click handler.
 */
package com.alroro.android.photoworld.presentation.ui.page.editor.holders;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.enums.ImageScaleKind;
import com.alroro.android.photoworld.domain.enums.ItemValidityKind;
import com.alroro.android.photoworld.domain.enums.UploadValidityKind;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.domain.models.PhotoContentBase;
import com.alroro.android.photoworld.enums.IValidityKind;
import com.alroro.android.photoworld.infrastructure.app.com.ReloadPageImageEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.ImageForEditAvailableEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.PageElementNeedImageEvent;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.models.FPoint;
import com.alroro.android.photoworld.popupdialogs.CreateDialog;
import com.alroro.android.photoworld.presentation.ui.page.editor.IValidationChangeListener;
import com.alroro.android.photoworld.presentation.ui.page.editor.PageEditorPresenterInput;
import com.alroro.android.photoworld.presentation.ui.page.editor.ZoomOutAnimatorRunnable;
import com.alroro.android.photoworld.presentation.ui.page.editor.validity.ContentValidityData;
import com.alroro.android.photoworld.presentation.ui.page.editor.validity.ContentValidityWarningDialogFragment;
import com.alroro.android.photoworld.utils.Constants;
import com.alroro.android.photoworld.utils.MathUtils;
import com.alroro.android.photoworld.utils.PhotoUtils;
import com.alroro.android.photoworld.utils.managers.PageContentManager;
import com.alroro.android.photoworld.utils.models.SizeT;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import mibedex.snaps23.com.imagelibrary.ImageLoader;
import mibedex.snaps23.com.imagelibrary.ImageResult;
import mibedex.snaps23.com.imagelibrary.ImageTarget;
import mibedex.snaps23.com.imagelibrary.LoadCallback;

/**
 * Of the OnImageEventListener callbacks only onImageLoaded does anything, fading in a freshly
 * loaded thumbnail; onValidityChanged is the entry point for validity updates from outside and
 * from the touch listener.
 */
public class PageElementImageViewHolder extends PageElementViewHolder implements IValidationChangeListener, SubsamplingScaleImageView.OnImageEventListener {

    private static final String TAG = PageElementImageViewHolder.class.getSimpleName();
    public SubsamplingScaleImageView image;
    /**
     * Built with the no-argument Handler constructor, so it posts to the looper of the thread that
     * creates the holder; it carries the delayed LongPressRunnable.
     */
    private final Handler longPressHandler = new Handler();
    private final ImageLoader imageLoader;
    /**
     * Holds only the most recent thumbnail load, so releaseResources can cancel that one request.
     */
    private ImageResult imageLoadRequest;
    /**
     * Set at ACTION_DOWN and cleared when the finger lifts, the gesture is cancelled, a second
     * finger lands, the finger moves past touch slop, or the long press fires; image taps are
     * ignored while it is set.
     */
    private boolean longPressPending = false;
    private ImageView validityIcon;
    private ImageView emptyImage;
    /**
     * The zoom-out animation currently queued on zoomOutHandler, or null; cancelZoomOut removes it
     * before a new one is posted, so at most one is queued.
     */
    private ZoomOutAnimatorRunnable zoomOutRunnable;
    private LongPressRunnable longPressRunnable;
    private Handler zoomOutHandler = new Handler();

    public PageElementImageViewHolder(View pageElementView, float aspectRatio, float resolution,
                                      PageEditorPresenterInput presenter, ImageLoader imageLoader) {
        super(pageElementView, aspectRatio, resolution, presenter);

        image = pageElementView.findViewById(R.id.imagePageElementPageEditor);
        validityIcon = pageElementView.findViewById(R.id.imageValidityNotification);
        emptyImage = pageElementView.findViewById(R.id.emptyImageView);
        this.imageLoader = imageLoader;
    }

    /**
     * Used for slots without a photo; it does nothing unless the context is an Activity and the
     * icon tag written by onValidityChanged is an ItemValidityKind.
     */
    private void showValidityErrorDialog() {
        if (itemView == null) {
            return;
        }

        if (!(itemView.getContext() instanceof Activity)) {
            return;
        }

        final Object tagValidity = validityIcon.getTag();
        if (!(tagValidity instanceof ItemValidityKind)) {
            return;
        }

        ItemValidityKind validityKindTag = (ItemValidityKind) tagValidity;

        CreateDialog.showAlertWithButton((AppCompatActivity) this.itemView.getContext(), new SpannableString(ApplicationContext.getInstance().getString(R.string.warning)),
                ItemValidityKind.getPageBuilderErrorMessage(validityKindTag, "Page Builder"),
                ApplicationContext.getInstance().getString(R.string.ok), false);
    }

    /**
     * Picks a dialog from the type and value in the validity icon's tag, which onValidityChanged
     * keeps current; it returns silently when the context is not an AppCompatActivity or the tag
     * is neither an ItemValidityKind nor an UploadValidityKind.
     */
    private void showValidityDialog(@NotNull PageContent page) {
        if (itemView == null) {
            return;
        }

        if (!(itemView.getContext() instanceof AppCompatActivity)) {
            return;
        }

        final Object tagValidity = validityIcon.getTag();
        final Object tagPage = image.getTag();

        if (tagValidity instanceof ItemValidityKind) {
            ItemValidityKind validityKind = (ItemValidityKind) tagValidity;

            // Quality and zoom-scale problems open the warning fragment with the page ID, index
            // and kind of the PageContent tagged on the image, and do nothing if that tag is
            // missing; any other ItemValidityKind gets a generic alert.
            switch (validityKind) {
                case LOW_QUALITY_ERROR:
                case LOW_QUALITY_WARNING:
                case ZOOM_SCALE_ERROR:
                case ZOOM_SCALE_WARNING:
                    PageContent pageTag;
                    if (tagPage instanceof PageContent) {
                        pageTag = (PageContent) tagPage;
                    } else {
                        return;
                    }

                    ContentValidityWarningDialogFragment frag = ContentValidityWarningDialogFragment.Companion.newInstance(
                            new ContentValidityData(pageTag.getPageID(), pageTag.getIndex(), pageTag.getKind(), validityKind));
                    frag.show(((AppCompatActivity) this.itemView.getContext()).getSupportFragmentManager(), ContentValidityWarningDialogFragment.Companion.getFragmentTag());

                    return;

                default:
                    CreateDialog.showAlertWithButton((AppCompatActivity) this.itemView.getContext(), new SpannableString(ApplicationContext.getInstance().getString(R.string.warning)),
                            ItemValidityKind.getPageBuilderErrorMessage(validityKind, null),
                            ApplicationContext.getInstance().getString(R.string.ok), false);
                    break;
            }
        } else if (tagValidity instanceof UploadValidityKind) {
            // Upload problems also need PageContent on the image tag. TOO_LARGE pairs an
            // image-too-large title with cancel and replace buttons and a
            // PageElementNeedImageEvent for the page argument; any other kind pairs a warning
            // title with continue-anyway and retry buttons and a ReloadPageImageEvent for the
            // tagged photo.
            UploadValidityKind validityKind = (UploadValidityKind) tagValidity;

            PageContent p;
            if (tagPage instanceof PageContent) {
                p = (PageContent) tagPage;
            } else {
                return;
            }

            Resources resources = ApplicationContext.getInstance().getResources();

            String title = resources.getString(validityKind == UploadValidityKind.TOO_LARGE ? R.string.image_too_large : R.string.warning);
            String message = UploadValidityKind.getErrorMessage(validityKind);

            String negativeButton = resources.getString(validityKind == UploadValidityKind.TOO_LARGE ? R.string.cancel : R.string.continue_anyway);
            String positiveButton = resources.getString(validityKind == UploadValidityKind.TOO_LARGE ? R.string.replace_short : R.string.retry);

            CreateDialog.showConfirmationWithTitle(validityKind == UploadValidityKind.TOO_LARGE ?
                    new PageElementNeedImageEvent(getPresenterInput().getCurrentPage(), page, true, false) :
                    new ReloadPageImageEvent(p.getPhotoContentBase()),
                    (AppCompatActivity) this.itemView.getContext(), title, message, positiveButton, negativeButton, false);
        }
    }

    /**
     * Runs once right after binding and again when the thumbnail bitmap arrives; each run replaces
     * the touch and click listeners, so only the newest manager receives zoom updates.
     */
    private void setupImageGestures(@NotNull PageContent pageContent, View.OnLongClickListener onLongClickListener) {
        // Before a bitmap is set the source size is empty, so the content's thumbnail size is used
        // instead; after loading, the decoded size is used.
        SizeT v = new SizeT(image.getSWidth(), image.getSHeight());
        if (v.isEmpty()) {
            v = pageContent.getPhotoContentBase().getThumbnailSize();
        }
        final PageContentManager pageContentManager = new PageContentManager(
                pageContent,
                getResolution(),
                v,
                getPresenterInput().getDisplayModel().getImageScaleForError(),
                getPresenterInput().getDisplayModel().getImageScaleForWarning());

        // Cleared here so a press left over from an earlier binding cannot block taps on the new
        // content.
        longPressPending = false;
        image.setMaxScale(20.0f);

        if (pageContent.getValidationStatus() != null) {
            onValidityChanged(pageContentManager.getValidity());
        }

        // A stored zoom level above zero restores the saved scale and center; for MUST_FILL
        // content the minimum scale is also pinned to the manager's zoom scale, limiting how far a
        // pinch can shrink the photo.
        if (pageContent.getElementZoomLevel() > 0f) {
            image.setScaleAndCenter(pageContentManager.getElementZoomScale(), pageContentManager.getCenterOffset());
            if (pageContent.getImageScaleKind() == ImageScaleKind.MUST_FILL) {
                image.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
                image.setMinScale(pageContentManager.getZoomScale());
            }
        }

        // Tracks a pending long press and keeps the content manager in sync with the user's zoom
        image.setOnTouchListener(new View.OnTouchListener() {
            // Read once per listener: the system long-press delay and the touch slop scaled to the
            // screen, in pixels.
            private final int longPressTimeout;
            private final int touchSlop;
            private float lastTouchX;
            private float lastTouchY;

            {
                ViewConfiguration.get(ApplicationContext.getInstance());
                longPressTimeout = ViewConfiguration.getLongPressTimeout();
                touchSlop = ViewConfiguration.get(ApplicationContext.getInstance()).getScaledTouchSlop();
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int action = event.getActionMasked();

                // A fresh press posts LongPressRunnable after the system delay and records the
                // down point; a DOWN while a press is already pending does not restart the timer.
                if (action == MotionEvent.ACTION_DOWN && !longPressPending) {
                    cancelLongPress();
                    longPressRunnable = new LongPressRunnable(onLongClickListener);
                    longPressHandler.postDelayed(longPressRunnable, longPressTimeout);

                    this.lastTouchX = event.getX();
                    this.lastTouchY = event.getY();
                    longPressPending = true;
                }

                // Lifting or cancelling removes the posted runnable, so the long-click listener
                // cannot fire after release.
                if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
                    cancelLongPress();
                    longPressPending = false;
                }

                // A second pointer means a pinch, so the pending long press is abandoned.
                if ((longPressPending && event.getPointerCount() > 1)) {
                    cancelLongPress();
                    longPressPending = false;
                }

                // A move farther than the slop from the down point, e.g. 3 px right and 4 px down
                // giving 5 px, clears only the flag; the runnable stays posted but returns early
                // because it sees the flag cleared.
                if (longPressPending && action == MotionEvent.ACTION_MOVE) {
                    final float xDiff = event.getX() - lastTouchX;
                    final float yDiff = event.getY() - lastTouchY;
                    final float dist = (float) Math.sqrt(xDiff * xDiff + yDiff * yDiff);

                    if (dist > touchSlop) {
                        longPressPending = false;
                    }
                }

                // On every action except UP, the view's current scale and center go into the
                // manager, the content is marked as user-modified and the validity is recomputed,
                // so the icon follows a pinch as it happens; this needs a ready view tagged with
                // PageContent that has a photo.
                if (action != MotionEvent.ACTION_UP) {
                    if ((v instanceof SubsamplingScaleImageView)) {
                        Object tag = v.getTag();

                        if ((tag instanceof PageContent)) {
                            PageContent currentPageContent = (PageContent) tag;

                            if (currentPageContent.getPhotoContentBase() != null) {
                                final SubsamplingScaleImageView view = (SubsamplingScaleImageView) v;

                                if (view.isReady()) {
                                    final float usedScale = view.getScale();

                                    // Float.MIN_VALUE is the smallest positive float, so a zero or
                                    // negative scale is skipped, as is one equal to
                                    // Float.MAX_VALUE.
                                    if (usedScale < Float.MAX_VALUE && usedScale > Float.MIN_VALUE) {
                                        final float zoomPercentage = MathUtils.roundFloat(usedScale, 4);

                                        pageContentManager.setZoomAndCenter(zoomPercentage, new FPoint(view.getCenter()));
                                        pageContent.setHasUserModification(true);
                                        IValidityKind validityKind = pageContentManager.getValidity();

                                        PageElementImageViewHolder.this.onValidityChanged(validityKind);
                                    }
                                }
                            }
                        }
                    }
                } else if (!longPressPending && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // The block above has already cleared the flag at UP; for MUST_FILL content
                    // zoomed out of bounds, any queued zoom-out is removed and a new
                    // ZoomOutAnimatorRunnable is posted 100 ms later.
                    if (pageContent.getImageScaleKind() == ImageScaleKind.MUST_FILL) {
                        if (pageContentManager.isElementZoomOutOfBounds()) {
                            cancelZoomOut();
                            zoomOutRunnable = new ZoomOutAnimatorRunnable(pageContentManager, image, zoomOutHandler, PageElementImageViewHolder.this);
                            zoomOutHandler.postDelayed(zoomOutRunnable, 100);
                        }
                    }
                }

                // Returning false leaves the event unconsumed, so the view's own pan, pinch and
                // click handling still run.
                return false;
            }
        });

        // Both listeners capture this call's content and manager, so rebinding must call this
        // method again to point them at the new content.
        validityIcon.setOnClickListener(view -> onValidityIconClick(pageContent, view));
        image.setOnClickListener(view -> onImageClick(pageContentManager, pageContent, view));

    }

    private void openImagePicker(@NotNull PageContent pageContent, View v) {
        // Without a presenter a tap on the placeholder does nothing.
        if (getPresenterInput() != null) {
            getPresenterInput().openImagePickerPageContent(pageContent);
        }
    }

    private void onErrorIconClick(View v) {
        showValidityErrorDialog();
    }

    private void onValidityIconClick(@NotNull PageContent pageContent, View v) {
        showValidityDialog(pageContent);
    }

    /**
     * Ignored while a long press is pending; otherwise it removes any still-posted runnable and
     * opens the edit screen with a clone of the content and the validity the manager computes at
     * tap time.
     */
    private void onImageClick(PageContentManager pageContentManager, @NotNull PageContent pageContent, View v) {
        IValidityKind validityKind = pageContentManager.getValidity();

        if (getPresenterInput() != null && !longPressPending) {
            cancelLongPress();
            getPresenterInput().showImageEditScreen(new ImageForEditAvailableEvent(pageContent.clone(), validityKind),
                    ((AppCompatActivity) this.itemView.getContext()).getSupportFragmentManager());
        }
    }

    /**
     * Called at each bind so an animation queued for earlier content cannot run against the
     * rebound view.
     */
    private void cancelZoomOut() {
        if (zoomOutRunnable != null) {
            zoomOutHandler.removeCallbacks(zoomOutRunnable);
            zoomOutRunnable = null;
        }
    }

    /**
     * Removes any posted long-press runnable, even one left posted after a slop move, and clears
     * the flag.
     */
    private void cancelLongPress() {
        if (longPressRunnable != null) {
            longPressHandler.removeCallbacks(longPressRunnable);
            longPressPending = false;
            longPressRunnable = null;
        }
    }

    /**
     * True only once the view has decoded an image.
     */
    public boolean isImageReady() {
        return image != null && image.isReady();
    }

    /**
     * Copies the view's live orientation, scale and center into a manager built for pageElement,
     * but only when the image's tagged content has the same placeholder ID and page ID; a
     * different element throws. A missing tag, a view not yet ready, or a scale not strictly
     * between MIN_IMAGE_ZOOM and MAX_IMAGE_ZOOM skips the copy, and the last case is logged.
     */
    public void updatePageElement(@NotNull PageContent pageElement, float resolution) throws Exception {
        if (image.getTag() == null) {
            return;
        }

        PageContent current = (PageContent) image.getTag();

        if (current == null) {
            return;
        }

        if (current.getPlaceholderID().equals(pageElement.getPlaceholderID()) &&
                current.getPageBase().getId().equals(pageElement.getPageBase().getId())) {

            // Uses the decoded source size, whereas binding starts from the thumbnail size.
            final PageContentManager pageContentManager = new PageContentManager(
                    pageElement,
                    resolution,
                    new SizeT(image.getSWidth(), image.getSHeight()),
                    getPresenterInput().getDisplayModel().getImageScaleForError(),
                    getPresenterInput().getDisplayModel().getImageScaleForWarning());

            if (image.isReady()) {
                float thumbToImageViewScale = image.getScale();
                if (thumbToImageViewScale > Constants.MIN_IMAGE_ZOOM && thumbToImageViewScale < Constants.MAX_IMAGE_ZOOM) {
                    int currentOrientation = image.getOrientation();
                    pageContentManager.setRotation(currentOrientation);
                    pageContentManager.setZoomAndCenter(thumbToImageViewScale, new FPoint(image.getCenter()));
                } else {
                    Logger.INSTANCE.warn(TAG, String.format(Locale.ENGLISH, " .updatePageElement(), ZOOM OUT OF SCALE thumbToImageViewScale %f ", thumbToImageViewScale));
                }
            }
        } else {
            throw new Exception("PageEditorPageElementsRecyclerAdapter:updatePageElement() PageLogic element found differs from page element in image tag!");
        }
    }

    @Override
    public void onValidityChanged(IValidityKind validationResult) {
        if (validityIcon == null) {
            return;
        }
        // The tag is stored first because showValidityDialog and showValidityErrorDialog read the
        // kind back from it.
        validityIcon.setTag(validationResult);
        PhotoUtils.setValidityIcon(validityIcon, validationResult);
    }

    @Override
    public void onImageLoaded() {
        // Fades from the alpha of 0 set when the load started to fully visible over 200 ms.
        image.animate().alpha(1f).setDuration(200);
    }

    @Override
    public void hideValidityIndicator() {
        if (validityIcon != null) {
            validityIcon.setVisibility(View.GONE);
        }

        // The image is hidden only when no content is bound to it.
        if (image.getTag() == null) {
            image.setVisibility(View.GONE);
        }
    }

    @Override
    public void releaseResources() {
        // Cancels only the request kept in imageLoadRequest; earlier ones are not tracked.
        if (image != null && imageLoader != null && imageLoadRequest != null) {
            imageLoader.cancel(imageLoadRequest);
        }
    }

    /**
     * A holder can be rebound, so this first undoes earlier state: the queued zoom-out, the
     * placeholder, orientation, icon, background and content tag. Content counts as a photo only
     * when the photo base, its size and its thumbnail size are all non-null.
     */
    public void bindPageElement(PageContent pageContent, View.OnLongClickListener longClickListener, float scale) {
        cancelZoomOut();

        emptyImage.setVisibility(View.GONE);
        // EXIF orientation is the default; a photo binding overrides it with the manager's
        // rotation.
        image.setOrientation(SubsamplingScaleImageView.ORIENTATION_USE_EXIF);
        validityIcon.setVisibility(View.GONE);

        itemView.setBackgroundColor(Color.TRANSPARENT);

        image.setTag(null);

        if (pageContent.getPhotoContentBase() != null &&
                pageContent.getPhotoContentBase().getSize() != null &&
                pageContent.getPhotoContentBase().getThumbnailSize() != null) {

            image.setTag(pageContent);

            final PageContentManager pageContentManager = new PageContentManager(
                    pageContent,
                    getResolution(),
                    pageContent.getPhotoContentBase().getThumbnailSize(),
                    getPresenterInput().getDisplayModel().getImageScaleForError(),
                    getPresenterInput().getDisplayModel().getImageScaleForWarning());

            image.setOrientation((int) pageContentManager.getRotation());

            final PhotoContentBase content = pageContent.getPhotoContentBase();

            // The URL of the bitmap on screen, tagged only after a successful load; rebinding the
            // same URL keeps that bitmap and skips loading.
            String currentUrl = (String) image.getTag(R.string.image_url);
            String newUrl = content.getThumbnailUrl();

            if (!TextUtils.isEmpty(currentUrl) && currentUrl.equals(newUrl)) {
                image.setAlpha(1f);
            } else {
                // Stays invisible until onImageLoaded fades it in.
                image.setAlpha(0f);
                image.setOnImageEventListener(this);

                Logger.INSTANCE.debug(TAG, "Start load image with url: " + newUrl);
                // The request is kept for releaseResources; load errors are only logged.
                imageLoadRequest = imageLoader.load(newUrl, new LoadCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(@Nullable Exception e) {
                        Logger.INSTANCE.error(TAG, e);
                    }
                }).into(new ImageTarget() {
                    @Override
                    public void onLoadStarted(@Nullable Drawable drawable) {

                    }

                    @Override
                    public void onBitmapLoaded(@NotNull Bitmap bitmap) {
                        // On arrival the bitmap is shown, its URL remembered for the reuse check,
                        // and gestures rebuilt with the real source size.
                        if (bitmap != null && image != null) {
                            image.setImage(ImageSource.bitmap(bitmap));
                            image.setTag(R.string.image_url, newUrl);
                            setupImageGestures(pageContent, longClickListener);
                        }
                    }

                    @Override
                    public void onBitmapLoadFailed(@Nullable Drawable drawable) {
                        Logger.INSTANCE.warn(TAG, "onBitmapLoadFailed " + newUrl);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable drawable) {

                    }
                });
            }

            // Gestures are wired at once with the thumbnail size so the slot responds before the
            // bitmap arrives.
            setupImageGestures(pageContent, longClickListener);

        } else {
            // Clearing the URL tag makes the next photo binding always start a fresh load; the
            // placeholder bitmap comes from the presenter.
            image.setAlpha(0f);
            image.setTag(R.string.image_url, "");
            Bitmap bitmap = getPresenterInput().drawEmptyImageOnPreview(pageContent);
            if (bitmap != null) {
                emptyImage.setImageBitmap(bitmap);
            }
            emptyImage.setVisibility(View.VISIBLE);
            emptyImage.setOnClickListener(v -> openImagePicker(pageContent, v));
            // In an empty slot the icon opens the plain error alert instead of showValidityDialog.
            validityIcon.setOnClickListener(v -> onErrorIconClick(v));

            // The icon is set only when a status exists and is marked as determined.
            if (pageContent.getValidationStatus() != null && pageContent.isValidationStatusDetermined()) {
                PageElementImageViewHolder.this.onValidityChanged(pageContent.getValidationStatus());
            }
        }
    }

    @Override
    public void onReady() {

    }

    @Override
    public void onImageLoadError(Exception e) {

    }

    @Override
    public void onPreviewLoadError(Exception e) {

    }

    @Override
    public void onTileLoadError(Exception e) {

    }

    @Override
    public void onPreviewReleased() {

    }

    // Fires the long-click listener unless the pending press was cancelled in the meantime
    private class LongPressRunnable implements Runnable {

        /**
         * Supplied by setupImageGestures at each new press.
         */
        private final View.OnLongClickListener listener;

        public LongPressRunnable(View.OnLongClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            // A press already cleared by slop, release or a second finger ends here without
            // firing.
            if (!longPressPending) {
                return;
            }

            View.OnLongClickListener ll = this.listener;

            if (ll != null) {
                // The image view is passed as the long-clicked view and the listener's return
                // value is ignored; the flag is then cleared.
                ll.onLongClick(image);
            }

            longPressPending = false;
        }
    }

}
