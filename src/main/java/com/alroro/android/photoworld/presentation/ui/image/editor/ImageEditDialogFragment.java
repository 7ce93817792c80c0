/*
 * Shows a full-screen dialog where the user pans, zooms and rotates one photo inside its
 * page-element frame, with a status label for resolution or upload problems. onCreateDialog sizes
 * the window and restores the PhotoEditorViewModel. onCreateView then binds the views, lays out
 * the frame area and starts the thumbnail load, whose callback runs updateImageView to position
 * the image and build a PageContentManager. Touches on the image copy zoom and center into that
 * manager, and each validity result goes through updateValidationStatus, which also stores it in
 * the view model. Outcomes leave as EventBus events (replace, remove, update, reload) followed by
 * dismissal, and the fragment is registered on the bus only between onStart and onStop.
 */
package com.alroro.android.photoworld.presentation.ui.image.editor;

import androidx.appcompat.app.AppCompatActivity;
import android.aleks.com.eventtracker.EventProperty;
import android.app.Dialog;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.enums.ImageScaleKind;
import com.alroro.android.photoworld.domain.enums.ItemValidityKind;
import com.alroro.android.photoworld.domain.enums.UploadValidityKind;
import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.domain.models.PageTemplateBase;
import com.alroro.android.photoworld.enums.IValidityKind;
import com.alroro.android.photoworld.infrastructure.app.com.ConfirmationDialogClickListenerPositiveEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ReloadPageImageEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.PageElementNeedImageEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.PageElementRemovePhotoEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.PageElementUpdatedEvent;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.models.FPoint;
import com.alroro.android.photoworld.models.FSize;
import com.alroro.android.photoworld.models.PointT;
import com.alroro.android.photoworld.models.RectT;
import com.alroro.android.photoworld.popupdialogs.BaseDialogFragment;
import com.alroro.android.photoworld.popupdialogs.CreateDialog;
import com.alroro.android.photoworld.presentation.enums.AppScreen;
import com.alroro.android.photoworld.presentation.ui.page.editor.IValidationChangeListener;
import com.alroro.android.photoworld.presentation.ui.page.editor.ZoomOutAnimatorRunnable;
import com.alroro.android.photoworld.utils.FontUtils;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.managers.PageContentManager;
import com.alroro.android.photoworld.utils.models.SizeT;
import com.alroro.android.photoworld.utils.tracker.EventLogger;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import mibedex.snaps23.com.imagelibrary.ImageLoader;
import mibedex.snaps23.com.imagelibrary.ImageTarget;

/**
 * Implements IValidationChangeListener so the fragment can be handed to ZoomOutAnimatorRunnable as
 * its listener; only ItemValidityKind results are acted on.
 */
public class ImageEditDialogFragment extends BaseDialogFragment implements IValidationChangeListener {

    public static final String                 TAG                                 = ImageEditDialogFragment.class.getSimpleName();

    /**
     * One key serves both the newInstance arguments and the saved-state bundle, so onCreateDialog
     * reads the view model the same way on first creation and after recreation.
     */
    private static final String                mPhotoEditorViewModelSaveStateKey   = "ImageEditDialogFragment.class.mPhotoEditorViewModel";

    @Inject
    protected EventBus eventBus;
    @Inject
    protected IRepoFactory                     repoFactory;
    @Inject
    IPushProviderManager pushProviderManager;

    private ImageEditOverlayView               overlayView;
    private SubsamplingScaleImageView          imageView;

    private LinearLayout                       removePhotoContainer;
    private LinearLayout                       replacePhotoContainer;
    private LinearLayout                       rotatePhotoContainer;
    private LinearLayout                       saveButtonsContainer;
    private RelativeLayout                     editButtonsContainer;
    private RelativeLayout                     actionButtonsContainer;

    private Button                             closeButton;
    private Button                             doneButton;
    private TextView                           statusText;
    private PageContentManager                 contentManager;
    private ImageLoader                        imageLoader;
    private Handler                            handler;
    /**
     * Only the latest runnable is kept: startZoomOutAnimation cancels it before posting a new one,
     * and cancelZoomOut removes it from the handler.
     */
    private ZoomOutAnimatorRunnable            zoomOutRunnable;
    private PhotoEditorViewModel                      viewModel;
    /**
     * Factor from page-element units to on-screen pixels, set by layoutImageArea and reused for
     * the page center, the template page size and the PageContentManager.
     */
    float                                      fitScale;
    /**
     * The element frame after fitScale; its size gives the image view's width and height.
     */
    private RectT                              scaledFrame;
    /**
     * Built by computeSafeAreaRect; when the template has a safe area its origin is an offset
     * added to the image translation, not a position in the container.
     */
    private RectT                              safeAreaRect;
    /**
     * Page center in the same scaled pixels as scaledFrame, used to choose the sign of the
     * safe-area offsets.
     */
    private PointT                             pageCenter;
    /**
     * Applied to the image view's scaleX and scaleY; each computeSafeAreaRect call resets it to 1,
     * then replaces it with the template's safe-area scale if there is one.
     */
    private float                              viewScale                           = 1.0f;

    /**
     * Window size without the status bar, set in applyDialogSize; layoutImageArea reads it, so
     * onCreateDialog must have run first.
     */
    private SizeT                              containerSize;

    /**
     * Scaled frame centered between the status label and the bottom buttons, in container pixels.
     */
    private RectT                              layoutRect;
    /**
     * Because inflate is given a parent, this holds the container itself rather than the layout's
     * root; taps on it close the dialog.
     */
    private View rootView;

    /**
     * The view model travels as a Serializable argument under the shared key and is read back in
     * onCreateDialog.
     */
    public static ImageEditDialogFragment newInstance(PhotoEditorViewModel viewModel) {
        ImageEditDialogFragment fragment = new ImageEditDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(mPhotoEditorViewModelSaveStateKey, viewModel);
        fragment.setArguments(bundle);
        // The handler is not kept in saved state, so a fragment the system recreates starts with
        // none and creates it on first use. A no-argument Handler binds to the calling thread's
        // Looper, so call this on the main thread.
        fragment.handler = new Handler();
        return fragment;
    }

    /**
     * Dimensions are floored to whole pixels once per instance; they pad the image area in
     * layoutImageArea and shift the image in updateImageView.
     */
    private final int largeMargin = (int) Math.floor(ApplicationContext.getInstance().getResources().getDimension(R.dimen.dimen_10dp));
    private final int smallMargin = (int) Math.floor(ApplicationContext.getInstance().getResources().getDimension(R.dimen.dimen_5dp));


    //flag to define if dialogfragment is registered in eventbus
    private boolean registered = false;

    /**
     * Unregistering stops bus events such as confirmation clicks from arriving while stopped, and
     * any pending zoom-out is cancelled so it does not run after the dialog leaves the screen.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (registered){
            eventBus.unregister(this);
        }
        registered = false;

        this.cancelZoomOut();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The flag prevents a second register call, which greenrobot EventBus rejects with an
        // exception.
        if (!registered) {
            eventBus.register(this);
        }
        registered = true;
        pushProviderManager.scheduleScreenReminder(AppScreen.ImageEditorScreen);
    }

    private void startZoomOutAnimation(){
        // Cancelling first means repeated calls within the delay leave a single pending animation.
        this.cancelZoomOut();
        if (handler == null) {
            handler = new Handler();
        }
        zoomOutRunnable = new ZoomOutAnimatorRunnable(contentManager, imageView, handler, this);
        // The animation starts 100 ms later on the handler's Looper thread.
        handler.postDelayed(zoomOutRunnable, 100);
    }

    private void cancelZoomOut(){
        if (this.handler !=null && zoomOutRunnable !=null){
            handler.removeCallbacks(zoomOutRunnable);
        }
    }

    private RectT computeSafeAreaRect(RectT scaledFrame, PageTemplateBase pageTemplate) {
        RectT safeAreaRect = new RectT(scaledFrame);
        // Reset so that a template without a safe area leaves the image view unscaled.
        viewScale = 1.0f;
        if (pageTemplate != null && pageTemplate.getSafeArea() != null) {
            FSize frameSize = new FSize(safeAreaRect.size);
            PointT frameOrigin = new PointT(safeAreaRect.origin);
            float safeAreaScale = Utils.getSafeAreaScale(pageTemplate);
            viewScale = safeAreaScale;
            FSize safeFrameSize = frameSize.scale(safeAreaScale);
            // Centering offsets: a 400x300 frame whose safe size comes out 360x270 gives (20, 15).
            FPoint safeFrameOrigin = new FPoint((frameSize.width - safeFrameSize.width) / 2.0f, (frameSize.height - safeFrameSize.height) / 2.0f);
            // The x offset turns negative (here -20) when the page center is left of the frame
            // origin or within 2 px of it; y turns negative when the frame origin is at or below
            // half the page center's y.
            if (pageCenter.x < frameOrigin.x || Math.abs(pageCenter.x - frameOrigin.x) < 2) {
                safeFrameOrigin.x = safeFrameOrigin.x * -1;
            }
            if (frameOrigin.y >= pageCenter.y / 2.0f) {
                safeFrameOrigin.y = safeFrameOrigin.y * -1;
            }
            // Fractions are floored; the rect holds offsets and a size, not a position. Without a
            // safe area the method returns a copy of scaledFrame.
            safeAreaRect = new RectT((int) Math.floor(safeFrameOrigin.x), (int) Math.floor(safeFrameOrigin.y), (int) Math.floor(safeFrameSize.width), (int) Math.floor(safeFrameSize.height));
        }
        return safeAreaRect;
    }

    /**
     * Acts on the stored status: low quality asks for a new image, zoom problems animate a
     * zoom-out, and upload problems open a confirmation whose positive answer returns through
     * onCofirmationDialogRetry.
     */
    private void showValidationDialog() {
        if (viewModel.getPageContentLocalStatus() instanceof ItemValidityKind) {
            if (viewModel.getPageContentLocalStatus() == ItemValidityKind.LOW_QUALITY_ERROR){
                requestImageReplacement();
            } else if (viewModel.getPageContentLocalStatus() == ItemValidityKind.ZOOM_SCALE_ERROR || viewModel.getPageContentLocalStatus() == ItemValidityKind.ZOOM_SCALE_WARNING){
                startZoomOutAnimation();
            }
        } else if (viewModel.getPageContentLocalStatus() instanceof UploadValidityKind) {
            UploadValidityKind kind = (UploadValidityKind)viewModel.getPageContentLocalStatus();
            // TOO_LARGE offers replace or cancel; any other upload status offers retry or continue
            // anyway.
            boolean showPositive = kind == UploadValidityKind.TOO_LARGE;
            Resources res = ApplicationContext.getInstance().getResources();
            String title = res.getString( showPositive ? R.string.image_too_large : R.string.warning);
            String msg = UploadValidityKind.getErrorMessage(viewModel.getPageContent().getPhotoContentBase().getValidationStatus());
            String noBtnTitle = res.getString(showPositive ? R.string.cancel : R.string.continue_anyway);
            String yesBtnTitle = res.getString(showPositive ? R.string.replace_short : R.string.retry);
            // The view model is passed as the dialog's data object so the positive-click event can
            // carry it back here.
            CreateDialog.showConfirmationWithTitle(viewModel, (AppCompatActivity) getActivity(),title , msg , yesBtnTitle ,noBtnTitle, false);
        }
    }

    /**
     * updateImageView runs only from the success callback, after layoutImageArea has set the rects
     * it reads; on failure the image stays empty and only an error is logged.
     */
    private void loadThumbnail() {
        imageLoader.load(viewModel.getPageContent()
                .getPhotoContentBase()
                .getThumbnailUrl())
                .into(new ImageTarget() {
                    @Override
                    public void onBitmapLoaded(@NotNull Bitmap bitmap) {
                        if (bitmap != null && imageView != null) {
                            imageView.setImage(com.davemorrissey.labs.subscaleview.ImageSource.bitmap(bitmap));
                            // Caps pinch zoom at a scale of 20.
                            imageView.setMaxScale(20);
                            imageView.setTag(viewModel.getPageContent());//store it to be able retrieve it in onTouch listener
                            updateImageView();
                        }
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable drawable) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable drawable) {
                        Logger.INSTANCE.logErrorMessage(TAG, "onBitmapLoadFailed");
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable drawable) {

                    }
                });
    }

    /**
     * Asks subscribers to reload this element's photo, then closes; allowing state loss keeps
     * dismissal from throwing once state has been saved.
     */
    private void reloadPageImage() {
        ReloadPageImageEvent event = new ReloadPageImageEvent(viewModel.getPageContent().getPhotoContentBase());
        eventBus.post(event);
        dismissAllowingStateLoss();
    }

    /**
     * Hands the replacement to the event's subscriber together with the page and the element, then
     * closes the editor.
     */
    private void requestImageReplacement() {
        PageElementNeedImageEvent event = new PageElementNeedImageEvent(viewModel.getPage(), viewModel.getPageContent(), true, viewModel.getGeneratePreviewOnReplace());
        eventBus.post(event);
        dismissAllowingStateLoss();
    }
    @Subscribe
    public void onCofirmationDialogRetry(ConfirmationDialogClickListenerPositiveEvent event) {
        if (event.getModel() != null && event.getModel().getDataObject() instanceof PhotoEditorViewModel) {
            PhotoEditorViewModel model = (PhotoEditorViewModel)event.getModel().getDataObject();
            if (model.getPageContentLocalStatus() instanceof UploadValidityKind && model.getPageContentLocalStatus() == UploadValidityKind.TOO_LARGE) {
                requestImageReplacement();
            } else {
                reloadPageImage();
            }
        }
    }

    @Override
    public void onValidityChanged(IValidityKind validityResult) {
        if (validityResult instanceof ItemValidityKind) {
            updateValidationStatus(validityResult);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set here because the dialog and its window exist only after onCreateDialog.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Recomputes the window size for the new orientation and rebuilds the whole editor inside
        // the existing root, so layout, listeners and the thumbnail load run again with the new
        // containerSize.
        super.onConfigurationChanged(newConfig);
        if (this.getDialog() != null) {
            applyDialogSize(this.getDialog().getWindow());
        }
        inflateEditorView(LayoutInflater.from(this.getActivity()), (ViewGroup) this.getView());
    }

    private void applyDialogSize(Window window) {
        // The size is stored even when there is no window, since layoutImageArea still needs it.
        this.containerSize = Utils.getDefaultSizeWithoutStatusBar();
        if (window != null) {
            window.setLayout(this.containerSize.width, this.containerSize.height);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog's own content is an empty RelativeLayout; the editor comes from onCreateView,
        // which DialogFragment installs in the dialog.
        RelativeLayout contentView = new RelativeLayout(this.getActivity());
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);

        Window window = dialog.getWindow();
        applyDialogSize(window);
        if (window != null) {
            // A transparent window background leaves only the editor's own views and overlay
            // visible.
            ColorDrawable backgroundColor = new ColorDrawable(Color.TRANSPARENT);
            window.setBackgroundDrawable(backgroundColor);
        }

        // First creation reads the arguments; after recreation the bundle comes from
        // BridgeManager.saveState. A missing or wrong-typed entry leaves viewModel unset.
        Bundle bundle = savedInstanceState == null ? getArguments() : app.bridge.BridgeManager.saveState(this, savedInstanceState);
        if (bundle != null) {
            Object object = bundle.getSerializable(mPhotoEditorViewModelSaveStateKey);
            if (object instanceof PhotoEditorViewModel) {
                viewModel = (PhotoEditorViewModel) object;
            }
        }

        imageLoader = ApplicationContext.getImageLibraryFromFragment(ImageEditDialogFragment.this);
        return dialog;
    }

    /**
     * DialogFragment calls onCreateDialog before this, so viewModel and containerSize are already
     * available to layoutImageArea.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflateEditorView(inflater, new FrameLayout(this.getActivity()));
        EventLogger.logEvent("Sheet: Edit Image");
        return rootView;
    }

    private void inflateEditorView(LayoutInflater inflater, ViewGroup container) {
        // Clearing first stops a re-inflation after a configuration change from stacking a second
        // editor on top of the first.
        container.removeAllViewsInLayout();
        rootView = inflater.inflate( R.layout.fragment_dialog_image_edit, container);
        imageView = rootView.findViewById(R.id.imageEditorImageView);
        closeButton = rootView.findViewById(R.id.imageEditorCloseButton);
        doneButton = rootView.findViewById(R.id.imageEditorDoneEditingButton);
        overlayView = rootView.findViewById(R.id.overlayView);
        removePhotoContainer = rootView.findViewById(R.id.imageEditorRemovePhotoContainer);
        replacePhotoContainer = rootView.findViewById(R.id.imageEditReplacePhotoContainer);
        saveButtonsContainer = rootView.findViewById(R.id.imageSaveButtonsContainer);
        actionButtonsContainer = rootView.findViewById(R.id.imageActionButtonsContainer);
        editButtonsContainer = rootView.findViewById(R.id.imageEditButtonsContainer);
        statusText = rootView.findViewById(R.id.scaleValidationLabel);
        rotatePhotoContainer = rootView.findViewById(R.id.imageEditRotatePhotoContainer);
        // bindClickListeners must precede layoutImageArea because it sets the edit-buttons height
        // read as bottomHeight; the thumbnail load comes last since its callback uses the rects
        // computed here.
        bindClickListeners();
        layoutImageArea();
        loadThumbnail();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the view model under the key that onCreateDialog reads on recreation.
        super.onSaveInstanceState(outState);
        Bundle savedBundle = new Bundle();
        savedBundle.putSerializable(mPhotoEditorViewModelSaveStateKey, viewModel);
        app.bridge.BridgeManager.restoreState(this, outState, savedBundle);
    }

    /**
     * Example: with containerSize 1080x1920, smallMargin 10, largeMargin 20, a status label taking
     * 100 in total and a 300-high button area, the frame area is 1060 wide and
     * 1920-(300+100+40)=1480 high.
     */
    private void layoutImageArea() {
        FrameLayout.LayoutParams statusLayoutParams = (FrameLayout.LayoutParams) statusText.getLayoutParams();
        // The status label's height plus both margins is the band reserved at the top.
        final int topHeight = statusLayoutParams.height + statusLayoutParams.topMargin + statusLayoutParams.bottomMargin;

        ViewGroup.LayoutParams editButtonsLayoutParams = editButtonsContainer.getLayoutParams();
        final int bottomHeight = editButtonsLayoutParams.height;
        final int topDistance =  topHeight + largeMargin;

        final int width = containerSize.width - Math.round(2 * smallMargin );
        final int height = containerSize.height - (bottomHeight + topHeight + largeMargin * 2);
        SizeT frameAreaSize = new SizeT(width, height);

        RectT unscaledFrame = new RectT(viewModel.getPageContent().getOriginalFrame());

        // One factor scales the whole element, so its aspect ratio is kept inside frameAreaSize.
        this.fitScale = unscaledFrame.size.scaleToFitInSize(frameAreaSize);
        this.pageCenter = Utils.getCenterPoint(viewModel.getPageContent().getPageBase().getPageSize()).multiplied(fitScale).toPointT();
        final RectT scaledFrame = unscaledFrame.scale(fitScale);
        this.scaledFrame = scaledFrame;
        safeAreaRect = computeSafeAreaRect(scaledFrame, viewModel.getPage().getPageTemplate());

        // Continuing the example, a scaled frame of 1060x848 gives halfHeight (1480-848)/2=316,
        // left (1080-1060)/2=10 and top 120+316=436, where 120 is topHeight plus largeMargin.
        int halfHeight = (height - scaledFrame.size.height) / 2;
        final int left = (containerSize.width - scaledFrame.size.width) / 2;
        final int top = topDistance + halfHeight;
        layoutRect = new RectT(left, top, scaledFrame.size.width, scaledFrame.size.height);
    }

    /**
     * Besides wiring clicks, this sets the edit-buttons container to the combined height of the
     * action and save rows with their margins, and shows the view model's current status before
     * any image has loaded.
     */
    private void bindClickListeners() {
        final PageContent content = viewModel.getPageContent();
        closeButton.setOnClickListener(this::onCloseClick);

        RelativeLayout.LayoutParams actionRectParams = (RelativeLayout.LayoutParams) actionButtonsContainer.getLayoutParams();
        RelativeLayout.LayoutParams saveRectParams = (RelativeLayout.LayoutParams) saveButtonsContainer.getLayoutParams();

        final int actionHeight = actionRectParams.height + actionRectParams.topMargin + actionRectParams.bottomMargin;
        final int saveHeight = saveRectParams.height + saveRectParams.topMargin + saveRectParams.bottomMargin;
        ViewGroup.LayoutParams editParams = editButtonsContainer.getLayoutParams();
        // The params object is changed in place, before the view's first layout, so the new height
        // applies when it is laid out.
        editParams.height = actionHeight + saveHeight;

        removePhotoContainer.setOnClickListener(v -> this.onRemovePhotoClick(content, v));
        replacePhotoContainer.setOnClickListener(this::onReplacePhotoClick);
        doneButton.setOnClickListener(v -> this.onDoneEditingClick(content, v));
        // rootView is the whole container, so a tap anywhere outside a clickable child closes the
        // editor.
        rootView.setOnClickListener(this::onOverlayClick);
        statusText.setOnClickListener(this::onStatusTextClick);
        updateValidationStatus(viewModel.getPageContentLocalStatus());
        rotatePhotoContainer.setOnClickListener(this::onRotateClick);
    }

    /**
     * Sizes the view through FrameLayout params, so its parent must be a FrameLayout. A zero
     * translation is skipped and leaves whatever translation the view already had; scale always
     * comes from viewScale.
     */
    public void applyImageLayout(final View view, int width, int height, float translationX, float translationY) {
        FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();

        frameLayoutParams.width = width;
        frameLayoutParams.height = height;

        view.setLayoutParams(frameLayoutParams);
        if (translationX != 0) {
            view.setTranslationX(translationX);
        }
        if (translationY != 0) {
            view.setTranslationY(translationY);
        }
        view.setScaleX(viewScale);
        view.setScaleY(viewScale);
    }

    /**
     * stampCenterX and stampCenterY hold a top-left translation: they start at layoutRect's origin
     * and move by the safe-area offsets when the template page is bigger than the frame. The
     * overlay is then given the matching rect, and a new PageContentManager supplies rotation,
     * zoom and center for the image view.
     */
    private void updateImageView() {
        int stampWidth = scaledFrame.size.width;
        int stampHeight = scaledFrame.size.height;
        float stampCenterX = layoutRect.origin.x;
        float stampCenterY = layoutRect.origin.y;

        PageTemplateBase pageTemplate = viewModel.getPage().getPageTemplate();
        SizeT pageSize = pageTemplate != null ? pageTemplate.getPageSize().scale(fitScale) : null;
        if (pageSize != null && !scaledFrame.equals(safeAreaRect)) {
            if (pageSize.width > scaledFrame.size.width) {
                stampCenterX += this.safeAreaRect.origin.x;
            }
            if (pageSize.height > scaledFrame.size.height) {
                // A frame in the upper part of the page that is taller than half the page also
                // moves down by largeMargin times fitScale.
                if (scaledFrame.origin.y < pageCenter.y / 2 && scaledFrame.size.height > pageSize.height / 2) {
                    stampCenterY += this.safeAreaRect.origin.y + largeMargin*fitScale;
                } else {
                    stampCenterY += this.safeAreaRect.origin.y;
                }
            }
        }
        applyImageLayout(this.imageView, stampWidth, stampHeight, stampCenterX, stampCenterY);
        // The overlay rect keeps layoutRect's x but takes the adjusted y, so a horizontal
        // safe-area shift moves the image without moving this rect.
        overlayView.setRects(containerSize, new RectT(
                layoutRect.origin.x,
                (int) stampCenterY,
                stampWidth,
                stampHeight));
        overlayView.invalidate();
        // A fresh manager is built on each call; it is the one later touches write into and that
        // rotation and validity are read from.
        contentManager = new PageContentManager(viewModel.getPageContent(), fitScale, viewModel.getPageContent().getPhotoContentBase().getThumbnailSize(), viewModel.getImageScaleForError(), viewModel.getImageScaleForWarning());
        final float rotation = contentManager.getRotation();
        imageView.setOrientation((int) rotation);

        // With a zoom level of zero or less the view keeps its own initial scale; only a stored
        // zoom restores scale and center.
        if (viewModel.getPageContent().getElementZoomLevel() > 0) {
            float elementZoom = contentManager.getElementZoomScale();
            PointF contentOffset = contentManager.getCenterOffset();
            imageView.setScaleAndCenter(elementZoom, contentOffset);
            // For MUST_FILL the minimum scale becomes the manager's zoom scale, so pinching out
            // cannot shrink the image below it.
            if (viewModel.getPageContent().getImageScaleKind() == ImageScaleKind.MUST_FILL) {
                imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
                imageView.setMinScale(contentManager.getZoomScale());
            }
        }
        imageView.setOnTouchListener((v, event) -> this.onImageTouch(v, event));

        // This validity comes from the scale check.
        IValidityKind validityStatus = contentManager.getScaleValidity();
        updateValidationStatus(validityStatus);
    }

// ---------------------------------
// Handle user interactions

    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
    }

    private void onRemovePhotoClick(PageContent pageContent, View view) {
        // The element removed is the content captured when the listeners were bound.
        eventBus.post(new PageElementRemovePhotoEvent(pageContent));
        dismissAllowingStateLoss();
    }

    private void onReplacePhotoClick(View view) {
        requestImageReplacement();
    }

    private void onDoneEditingClick(PageContent pageContent, View view) {
        // The status is reset to UNDETERMINED before the element is posted as updated.
        pageContent.setValidationStatus(ItemValidityKind.UNDETERMINED.getKind());
        eventBus.post(new PageElementUpdatedEvent(pageContent));
        dismissAllowingStateLoss();
    }

    private void onOverlayClick(View view) {
        dismissAllowingStateLoss();
    }

    private void onStatusTextClick(View view) {
        showValidationDialog();
    }

    private void onRotateClick(View view) {
        // contentManager exists only after the thumbnail has loaded, so rotation does nothing
        // before that.
        if (viewModel != null && viewModel.getPageContent() != null && imageView != null && contentManager != null) {
            contentManager.rotateBy(90);
            updateImageView();
            // Page number 0 is logged when the element has no page.
            int pageIndex = 0;
            if (viewModel.getPageContent().getPageBase() != null) {
                pageIndex = viewModel.getPageContent().getPageBase().getIndex();
            }
            EventLogger.trackWithProperties("Flow: Rotate image", new EventProperty("Page Number", pageIndex));
        }
    }

    /**
     * Returns false so SubsamplingScaleImageView still handles the gesture itself; this listener
     * only mirrors the view's state. Every event except lift copies scale and center into the
     * manager once the view is ready, then re-validates. On lift, a must-fill element zoomed past
     * its bounds is animated back.
     */
    private boolean onImageTouch(final View view, final MotionEvent event) {
        Logger.INSTANCE.logInfo(TAG, String.format("Motion masked: %d, action: %d,  index %d", event.getActionMasked(), event.getAction(), event.getActionIndex()));

        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            if (view instanceof SubsamplingScaleImageView && view.getTag() instanceof PageContent) {
                SubsamplingScaleImageView imageView = (SubsamplingScaleImageView) view;
                if (imageView.isReady()){
                    float scale = imageView.getScale();
                    contentManager.setZoom(scale);
                    // Any such event on a ready view marks the element as user-modified, even when
                    // the scale did not change.
                    viewModel.getPageContent().setHasUserModification(true);
                    PointF centerPoint = imageView.getCenter();
                    if (centerPoint != null) {
                        contentManager.setCenterOffset(new FPoint(centerPoint));
                    }
                }
                IValidityKind validityStatus = contentManager.getValidity();
                updateValidationStatus(validityStatus);
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && viewModel.mustFillPhotoPlaceholder() && contentManager.isElementZoomOutOfBounds()){
            this.startZoomOutAnimation();
        }
        return false;
    }

// ---------------------------------
// Update validation status view
    private void updateValidationStatus(IValidityKind validationResult) {
        // Every status passed in is stored, including ones that hide the label, so
        // showValidationDialog acts on the latest one.
        viewModel.setPageContentLocalStatus(validationResult);
        if (viewModel.hasValidationErrorOrWarning()) {
            if (validationResult instanceof ItemValidityKind) {
                int backgroundId;
                boolean hasError = viewModel.hasValidationError();
                // Warnings get the orange background and the low-resolution text, errors the red
                // background and the insufficient-resolution text.
                if (!viewModel.hasValidationError()) {
                    backgroundId = R.drawable.warning_orange_background_round_corners;
                } else {
                    backgroundId = R.drawable.error_red_background_round_corners;
                }
                Utils.setViewBackground(statusText, backgroundId);
                statusText.setVisibility(View.VISIBLE);
                String message = getString(hasError ? R.string.photo_resolution_insufficient : R.string.photo_resolution_low);
                if (validationResult == ItemValidityKind.LOW_QUALITY_ERROR) {
                    message = String.format("%s", message);
                } else if (validationResult == ItemValidityKind.ZOOM_SCALE_ERROR || validationResult == ItemValidityKind.ZOOM_SCALE_WARNING) {
                    boolean fillWithinLimit = contentManager != null && viewModel.mustFillPhotoPlaceholder() && !contentManager.isOverLimit();
                    if (!fillWithinLimit) {
                        message = String.format("%s", message);
                    }
                }
                statusText.setText(FontUtils.buildSpannableFromFont(ApplicationContext.getInstance(), message, "fonts/Roboto-Regular.ttf"));
            } else if (validationResult instanceof UploadValidityKind && validationResult != UploadValidityKind.VALID) {
                UploadValidityKind kind = (UploadValidityKind) validationResult;
                int backgroundId = R.drawable.error_red_background_round_corners;
                Utils.setViewBackground(statusText, backgroundId);
                int stringId = R.string.original_image_was_not_downloaded;
                if (kind == UploadValidityKind.TOO_LARGE) {
                    stringId = UploadValidityKind.getErrorResourceId(kind);
                }
                statusText.setText(FontUtils.buildSpannableFromResource(ApplicationContext.getInstance(), stringId, "fonts/Roboto-Regular.ttf"));
            }
        } else if (viewModel.getPageContent() != null && viewModel.getPageContent().getPhotoContentBase() != null && viewModel.getPageContent().getPhotoContentBase().getValidationStatus() == UploadValidityKind.INVALID_IMAGE_MODIFIED) {
            int backgroundId = R.drawable.error_red_background_round_corners;
            Utils.setViewBackground(statusText, backgroundId);
            int stringId = R.string.original_image_was_not_downloaded;
            statusText.setText(FontUtils.buildSpannableFromResource(ApplicationContext.getInstance(), stringId, "fonts/Roboto-Regular.ttf"));
        } else {
            // INVISIBLE rather than GONE keeps the label's space, which layoutImageArea already
            // counted in the top band.
            statusText.setVisibility(View.INVISIBLE);
        }
    }
}
