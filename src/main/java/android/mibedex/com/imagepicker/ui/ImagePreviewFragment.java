/*
 * Full-screen, horizontally scrolling preview of picker images in which the user selects and
 * deselects images and changes their quantities. onCreate requires the hosting activity to
 * implement both ImagePickerPreviewEventListener and ImageLibrary, restores its arguments and
 * calling tag through BridgeManager and builds the controller. onCreateView then sizes the
 * previews and binds an adapter over either the selected items or all picker items of the shared
 * PickerItemHolder. Selection lives in that shared holder and in each PickerItemImage, so changes
 * made here reach every other user of the holder instance. onImageLongClicked selects and
 * onImageClicked deselects under count and quantity limits, and reaching the maximum count without
 * quantities sends the selection to the parent fragment's NavigateEventsListener after a short
 * delay.
 */
package android.mibedex.com.imagepicker.ui;

import android.printastic.com.imagepicker.ui.WaitDialog;
import android.printastic.com.imagepicker.ui.SecureLinearLayoutManager;
import android.printastic.com.imagepicker.ui.ImagePreviewItemRecyclerListener;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.mibedex.com.imagepicker.PickerItemHolder;
import android.mibedex.com.imagepicker.R;
import android.mibedex.com.imagepicker.adapters.ImagePreviewAdapter;
import android.mibedex.com.imagepicker.controlers.ImagePreviewController;
import android.mibedex.com.imagepicker.listeners.ImagePickerPreviewEventListener;
import android.mibedex.com.imagepicker.listeners.ImagePreviewEventListener;
import android.mibedex.com.imagepicker.listeners.NavigateEventsListener;
import android.mibedex.com.imagepicker.listeners.NavigateEventsSubscriber;
import android.mibedex.com.imagepicker.models.DoneButtonAction;
import android.mibedex.com.imagepicker.models.DuplicateButtonAction;
import android.mibedex.com.imagepicker.models.DuplicateParams;
import android.mibedex.com.imagepicker.models.ImagePreviewFragmentArgs;
import android.mibedex.com.imagepicker.models.PickedImage;
import android.mibedex.com.imagepicker.models.PickerItemImage;
import android.mibedex.com.imagepicker.models.PickerScreen;
import android.mibedex.com.imagepicker.models.PreviewedImage;
import android.mibedex.com.imagepicker.models.PreviouslySelectedImage;
import android.mibedex.com.imagepicker.models.thumbnail.IThumbnail;
import android.mibedex.com.imagepicker.widget.SnappyRecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.BridgeManager;

import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.popupdialogs.DialogButtonParams;
import com.alroro.android.photoworld.popupdialogs.listeners.MultiButtonsDialogActionListener;
import com.alroro.android.photoworld.utils.DeviceUtils;
import com.alroro.android.photoworld.utils.models.SizeT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;

import mibedex.snaps23.com.imagelibrary.ImageLibrary;

public class ImagePreviewFragment extends Fragment implements ImagePreviewEventListener, MultiButtonsDialogActionListener, NavigateEventsSubscriber {

    public static final String TAG = ImagePreviewFragment.class.getSimpleName();
    private String mCallingFragmentTag;
    private ImagePreviewFragmentArgs mFragmentArgs;
    private ImagePreviewController mImagePreviewController;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private SnappyRecyclerView mImagesRecyclerView;
    private ImagePreviewAdapter mImagePreviewAdapter;
    private PickerItemHolder mPickerItemHolder;
    /**
     * Keyed by original image URL; a later entry with the same URL replaces an earlier one.
     */
    private HashMap<String, PreviouslySelectedImage> mPreviouslySelectedImages;
    ImagePickerPreviewEventListener mImagePickerPreviewEventListener;
    private ImageLibrary mImageLibraryListener;
    private SizeT previewSize;
    /**
     * Limits the quantity-limit toast to one per 2000 ms window; a delayed post in
     * onSelectionChanged clears it.
     */
    private AtomicBoolean mLimitReachedToastShown = new AtomicBoolean(false);

    /**
     * Resets each image's selected flag and quantity before emptying the shared list, so no item
     * keeps showing as selected; the caller has to refresh the adapter.
     */
    private void clearSelection() {
        for (PickerItemImage image : mPickerItemHolder.getSelectedItems()) {
            image.setSelected(false);
            image.setQuantity(0);
        }
        mPickerItemHolder.getSelectedItems().clear();
    }

    /**
     * Full display width by display height minus status bar, action bar and one padding, e.g. a
     * 1080x2340 screen with a 60 px status bar, 150 px action bar and 30 px padding gives
     * 1080x2100; this needs an attached AppCompatActivity with a support action bar.
     */
    private final SizeT computePreviewSize() {
        Resources res = getActivity().getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        int mTopContainer = (int) res.getDimension(R.dimen.full_screen_preview_image_padding);
        int mBottomContainer = (int) DeviceUtils.getStatusBarHeight(res) + ((AppCompatActivity) getActivity()).getSupportActionBar().getHeight() + mTopContainer;
        return new SizeT(dm.widthPixels, dm.heightPixels - mBottomContainer);
    }

    /**
     * Returns null when there is no parent or the parent is not a NavigateEventsListener, and
     * submitSelection then reports nothing.
     */
    private final NavigateEventsListener getNavigateListener() {
        Fragment listenerFragment = getParentFragment();
        if (listenerFragment instanceof NavigateEventsListener) {
            return (NavigateEventsListener) listenerFragment;
        }
        return null;
    }

    /**
     * Runs on every global layout and replaces the display-based estimate with the list's measured
     * size minus one padding, writing into the existing previewSize object instead of creating a
     * new one.
     */
    private void updateSize() {
        if (mImagesRecyclerView != null) {
            previewSize.width = mImagesRecyclerView.getWidth();
            previewSize.height = mImagesRecyclerView.getHeight() - getContext().getResources().getDimensionPixelSize(R.dimen.full_screen_preview_image_padding);
            Logger.INSTANCE.e("TEST", "Height = " + mImagesRecyclerView.getHeight() + " Width = " + mImagesRecyclerView.getWidth());
        }
    }

    /**
     * Wraps each selected image in a PickedImage in the holder's iteration order and reports them
     * together with the request data and the ORDER_SELECTED action.
     */
    private void submitSelection() {
        List<PickedImage> selectedItemsList = new ArrayList<PickedImage>();
        for (PickerItemImage image : mPickerItemHolder.getSelectedItems()) {
            selectedItemsList.add(new PickedImage(image));
        }
        NavigateEventsListener navigateEventsListener = getNavigateListener();
        if (navigateEventsListener != null) {
            navigateEventsListener.onDoneClicked(selectedItemsList, mFragmentArgs.getRequestData(), DoneButtonAction.ORDER_SELECTED);
        }
    }

    private void resetLimitToast() {
        mLimitReachedToastShown.set(false);
    }

    public ImagePreviewFragment() {
    }

    /**
     * Arguments go through BridgeManager.restoreState into an empty arguments bundle; onCreate
     * reads them back through BridgeManager.saveState under the same two keys.
     */
    public static ImagePreviewFragment newInstance(ImagePreviewFragmentArgs imagePreviewFragmentArgs, String tag) {

        ImagePreviewFragment fragment = new ImagePreviewFragment();
        Bundle protoBundle = new Bundle();
        protoBundle.putParcelable("ImagePreviewFragment.mFragmentArgs", imagePreviewFragmentArgs);
        protoBundle.putString("ImagePreviewFragment.mCallingFragmentTag", tag);
        Bundle args = new Bundle();
        fragment.setArguments(args);
        BridgeManager.restoreState(fragment, args, protoBundle);
        return fragment;
    }

    /**
     * Shows the wait dialog only when the controller reports Done as visible, then runs
     * submitSelection 100 ms later on the main thread; the lock covers only the scheduling, not
     * the later submit.
     */
    private void submitAfterPreparing() {
        synchronized (mPickerItemHolder) {
            if (mImagePreviewController.isDoneVisible()) {
                WaitDialog.show(getActivity(), getString(R.string.preparing));
            }
            new Handler(Looper.getMainLooper()).postDelayed(() ->
                    submitSelection(), 100);
        }
    }

    /**
     * Only DUPLICATE has an effect: it selects the image at the given index without a holder, so
     * the row is refreshed through notifyItemChanged; null params or a null image are ignored.
     */
    private void handleDuplicate(DuplicateParams duplicateParams, DuplicateButtonAction action) {

        if (duplicateParams == null || duplicateParams.getImage() == null) {
            return;
        }

        switch (action) {
            case DUPLICATE:
                selectImage(duplicateParams.getImage(), duplicateParams.getIndex(), null);
                break;
            default:
                return;
        }
    }

    /**
     * Starts the thumbnail download, marks the image selected with quantity 1 and appends it to
     * the shared list. With a holder the visible row is rebound directly, otherwise the adapter
     * item at imageIndex is refreshed. No limit is checked here.
     */
    private void selectImage(PickerItemImage image, final int imageIndex, ImagePreviewAdapter.ViewHolder holder) {
        IThumbnail thumnail = image.toThumbnail();
        mImagePickerPreviewEventListener.downloadThumbnail(thumnail, thumnail.getUniqueId());
        image.setSelected(true);
        image.setQuantity(1);
        mPickerItemHolder.getSelectedItems().add(image);
        if (holder != null) {
            mImagePreviewAdapter.bindSelection(holder, image, true);
        } else {
            RecyclerView.Adapter adapter = mImagePreviewAdapter;
            if (adapter != null) {
                adapter.notifyItemChanged(imageIndex);
            }
        }
    }

    /**
     * Keeps the new quantity within 0 to 99 and stops if it does not change, e.g. plus at 99. A
     * change from 0 to 1 goes through onImageLongClicked and from 1 to 0 through onImageClicked,
     * so the selected flag and the shared list stay in step. Any other change only sets the
     * quantity, after checking the total-quantity limit when increasing.
     */
    @Override
    public void onSelectionChanged(boolean isPlus, @NotNull PickerItemImage image, final int imageIndex, @NotNull ImagePreviewAdapter.ViewHolder holder, boolean isFromSelectionCounter) {
        int quantity = image.getQuantity();
        int newQuantity;
        if (isPlus) {
            newQuantity = Math.min(99, quantity + 1);
        } else {
            newQuantity = Math.max(0, quantity - 1);
        }

        if (quantity == newQuantity) {
            return;
        }

        if (image.getQuantity() == 0 && isPlus) {
            onImageLongClicked(image, imageIndex, holder);
        } else if (image.getQuantity() == 1 && !isPlus) {
            onImageClicked(image, imageIndex, holder);
        } else {

            if (isPlus) {
                // The total is checked before adding, e.g. a total of 20 blocks plus at a maximum
                // of 20 but allows it at a maximum of 21.
                if (mPickerItemHolder.getTotalQuantity() >= mFragmentArgs.getMaxTotalQuantity()) {
                    // Within 2000 ms of a shown toast, repeated blocked presses return without
                    // another toast.
                    if (!mLimitReachedToastShown.get()) {
                        mLimitReachedToastShown.set(true);
                        Toast.makeText(getActivity(), this.getResources().getString(R.string.photo_limit_reached), Toast.LENGTH_SHORT).show();
                        new Handler(Looper.getMainLooper()).postDelayed(() -> resetLimitToast(), 2000);
                    }
                    return;
                }
            }

            mImagePickerPreviewEventListener.onPickerImageQuantityChanged(PickerScreen.PickerFullScreen, isFromSelectionCounter, isPlus, newQuantity);
            image.setQuantity(newQuantity);
            mImagePreviewAdapter.bindQuantity(holder, image);
        }
    }

    /**
     * Deselects the image by cancelling its thumbnail download, removing it from the shared list
     * and zeroing it; the height argument is used as the adapter position when no holder is given.
     */
    @Override
    public void onImageClicked(PickerItemImage image, final int height, ImagePreviewAdapter.ViewHolder holder) {
        IThumbnail thumbnail = image.toThumbnail();
        mImagePickerPreviewEventListener.cancelThumbnailDownload(thumbnail.getUniqueId());
        mPickerItemHolder.getSelectedItems().remove(image);
        image.setSelected(false);
        image.setQuantity(0);
        if (holder != null) {
            mImagePreviewAdapter.bindSelection(holder, image, false);
        } else {
            RecyclerView.Adapter adapter = mImagePreviewAdapter;
            if (adapter != null) {
                adapter.notifyItemChanged(height);
            }
        }
    }

    /**
     * Skipped while there is no adapter, that is before onCreateView or after onDestroyView;
     * otherwise the size is computed again from the new display metrics and every item is rebound.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mImagePreviewAdapter != null) {
            previewSize = computePreviewSize();
            mImagePreviewAdapter.setSize(previewSize);
            mImagePreviewAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Throws ClassCastException unless the activity implements both interfaces. Arguments come
     * from savedInstanceState when one exists, else from the fragment arguments, and mFragmentArgs
     * must be non-null afterwards because its previously selected images are read at once.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof ImagePickerPreviewEventListener) {
            mImagePickerPreviewEventListener = (ImagePickerPreviewEventListener) getActivity();
        } else {
            throw new ClassCastException("Hosting activity must implement ImagePickerPreviewEventListener");
        }

        if (getActivity() instanceof ImageLibrary) {
            mImageLibraryListener = (ImageLibrary) getActivity();
        } else {
            throw new ClassCastException("Hosting activity must implement ImageLibrary");
        }

        Bundle protoBundle = BridgeManager.saveState(this, savedInstanceState == null ? getArguments() : savedInstanceState);

        if (protoBundle != null) {
            mCallingFragmentTag = protoBundle.getString("ImagePreviewFragment.mCallingFragmentTag", "");
            mFragmentArgs = protoBundle.getParcelable("ImagePreviewFragment.mFragmentArgs");
        }

        int imagesSize = mFragmentArgs.getPreviouslySelectedImages().size();
        // Capacity is 1.2 times the count, e.g. 10 images give 12.
        mPreviouslySelectedImages = new HashMap<>((int) (imagesSize * 1.2f));

        for (PreviouslySelectedImage previouslySelectedImage : mFragmentArgs.getPreviouslySelectedImages()) {
            String uniqueIdentifier = previouslySelectedImage.getOriginalImageUrl();
            mPreviouslySelectedImages.put(uniqueIdentifier, previouslySelectedImage);
        }

        mPickerItemHolder = PickerItemHolder.getInstance();

        mImagePreviewController = new ImagePreviewController(mFragmentArgs, mPreviouslySelectedImages, mPickerItemHolder);
    }

    @Override
    public void onCreateOptionsMenu(@NotNull Menu menu, @NotNull MenuInflater inflater) {
        // Removes every item already in the menu, so the preview shows none of the host's menu
        // options.
        if (menu != null) {
            menu.clear();
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // The action bar is shown with a title and an up arrow, and the options menu is enabled,
        // only when the activity has a support action bar.
        if (getActivity() != null &&
                ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().show();
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(true);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            setHasOptionsMenu(true);
        }

        View view = inflater.inflate(R.layout.fragment_image_preview, container, false);
        mImagesRecyclerView = (SnappyRecyclerView) view.findViewById(R.id.imagePreviewImagesRecyclerView);
        // First estimate from display metrics; the global layout listener below replaces it with
        // measured values once the list has been laid out.
        previewSize = computePreviewSize();

       // The listener is kept in a field so onDestroyView can remove it.
       mImagesRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener = () -> {
            updateSize();
        });

        SecureLinearLayoutManager linearLayoutManager = new SecureLinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false, ImagePreviewAdapter.LOG_TAG);
        mImagesRecyclerView.setLayoutManager(linearLayoutManager);
        mImagesRecyclerView.setItemAnimator(null);

        // With isShowSelectedOnly the adapter pages through the selected items shown for display,
        // otherwise through all picker items.
        mImagePreviewAdapter = new ImagePreviewAdapter(mImageLibraryListener.getImageLibraryProvider(ImagePreviewFragment.this), mFragmentArgs.isShowSelectedOnly() ? mPickerItemHolder.getSelectedItemsForDisplay() : mPickerItemHolder.getPickerItems(), this, previewSize, mFragmentArgs, mImagesRecyclerView);
        mImagesRecyclerView.setAdapter(mImagePreviewAdapter);
        mImagesRecyclerView.setItemAnimator(null);

        // A negative start position leaves the list at its first item.
        if (mFragmentArgs.getStartPosition() >= 0) {
            mImagesRecyclerView.scrollToPosition(mFragmentArgs.getStartPosition());
        }

        mImagePreviewAdapter.clearChildViews();

        mImagesRecyclerView.setRecyclerListener(new ImagePreviewItemRecyclerListener());

        return view;
    }

    /**
     * Recycles holders and removes the layout listener before super while the view still exists,
     * then clears both references so onConfigurationChanged and onBackPressedHandled see null.
     */
    @Override
    public void onDestroyView() {
        if (mImagePreviewAdapter != null && mImagesRecyclerView != null) {
            mImagePreviewAdapter.recycleHolders(mImagesRecyclerView);
        }

        if (mImagesRecyclerView != null && mImagesRecyclerView.getViewTreeObserver() != null && layoutListener != null) {
            mImagesRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }

        super.onDestroyView();

        mImagePreviewAdapter = null;
        mImagesRecyclerView = null;

        Runtime.getRuntime().gc();

    }

    @Override
    public void onMultiButtonsDialogButtonClicked(Object data, DialogButtonParams dialogButtonParams) {
        // The button action code is used as an ordinal into DuplicateButtonAction, so a code
        // outside its range throws ArrayIndexOutOfBoundsException; data of any other type is
        // ignored.
        if (data instanceof DuplicateParams) {
            DuplicateButtonAction action = DuplicateButtonAction.values()[dialogButtonParams
                    .getButtonActionCode()];
            handleDuplicate((DuplicateParams) data, action);
        }
    }

    /**
     * Writes the same two keys as newInstance through BridgeManager, so onCreate can read them
     * back from savedInstanceState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle protoBundle = new Bundle();
        protoBundle.putString("ImagePreviewFragment.mCallingFragmentTag", mCallingFragmentTag);
        protoBundle.putParcelable("ImagePreviewFragment.mFragmentArgs", mFragmentArgs);
        BridgeManager.restoreState(this, outState, protoBundle);
    }


    @Override
    public void onStart() {
        Runtime.getRuntime().gc();
        super.onStart();

        // Tells the activity each time the fragment starts, including returns from the background.
        mImagePickerPreviewEventListener.imagePickerPreviewScreenShown();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void setCallingFragmentTag(String tag) {
        mCallingFragmentTag = tag;
    }

    @NotNull
    @Override
    public String getDialogTag() {
        return mCallingFragmentTag;
    }

    /**
     * Stores the last completely visible position as the index of the last previewed image, which
     * can be -1 when no item is fully visible, and returns false, reporting the press as not
     * handled.
     */
    @Override
    public boolean onBackPressedHandled() {
        PreviewedImage lastVisibleImage = PickerItemHolder.getInstance().getLastPreviewedImage();
        if (lastVisibleImage != null && mImagesRecyclerView != null
                && mImagesRecyclerView.getLayoutManager() != null) {
            lastVisibleImage.setIndex(((LinearLayoutManager) mImagesRecyclerView.getLayoutManager())
                    .findLastCompletelyVisibleItemPosition());
        }
        return false;
    }

    /**
     * The limit counts as reached when the selected count hits its maximum or, with quantities
     * enabled, the total quantity hits its maximum. With clear-on-limit the whole selection is
     * dropped and the limit checked again, so with a maximum of 1 a new pick replaces the old one.
     * If still at the limit, a toast is shown and false returned; otherwise the image is selected.
     */
    @Override
    public final boolean onImageLongClicked(PickerItemImage image, final int imageIndex, ImagePreviewAdapter.ViewHolder holder) {

        boolean isImageCountLimitReached = mPickerItemHolder.getSelectedCount() >= mFragmentArgs.getMaxSelectedCount();

        if (mFragmentArgs.isQuantityEnabled()) {
            isImageCountLimitReached |= mPickerItemHolder.getTotalQuantity() >= mFragmentArgs.getMaxTotalQuantity();
        }

        if (mFragmentArgs.isClearOnLimitReached()
                && isImageCountLimitReached) {
            clearSelection();
            mImagePreviewAdapter.notifyDataSetChanged();
            isImageCountLimitReached = mPickerItemHolder.getSelectedCount() >= mFragmentArgs.getMaxSelectedCount();

            if (mFragmentArgs.isQuantityEnabled()) {
                isImageCountLimitReached |= mPickerItemHolder.getTotalQuantity() >= mFragmentArgs.getMaxTotalQuantity();
            }
        }

        if (isImageCountLimitReached) {
            String toastMessage = getResources().getString(R.string.photo_limit_reached);
            Toast.makeText(getActivity(), toastMessage, Toast.LENGTH_SHORT).show();
            return false;
        }

        if(mPickerItemHolder.getSelectedCount() < mFragmentArgs.getMaxSelectedCount()){
            selectImage(image, imageIndex, holder);

            // With quantities disabled, the selection that reaches the maximum submits at once,
            // e.g. the third pick when the maximum is 3.
            if (mPickerItemHolder.getSelectedCount() == mFragmentArgs.getMaxSelectedCount() && !mFragmentArgs.isQuantityEnabled()) {
                submitAfterPreparing();
            }
        }


        return true;
    }

    /**
     * Returns true whatever the fragment's state.
     */
    @Override
    public boolean isPopupShowing() {
        return true;
    }


}
