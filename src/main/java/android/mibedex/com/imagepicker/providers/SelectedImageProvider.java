/*
 * Shows the images selected in an earlier session, held by the base class, as a flat picker list,
 * marking those also in the current selection and carrying their quantity. fetchItems clears the
 * caller's list and returns a Single that fills it on subscription, gated on the storage read
 * permission that isLoggedIn checks. No paging, pager, thumbnail cache or network is involved;
 * thumbnails come from stored file paths.
 */
package android.mibedex.com.imagepicker.providers;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.mibedex.com.imagepicker.R;
import android.mibedex.com.imagepicker.cache.ThumbnailCache;
import android.mibedex.com.imagepicker.models.AssetItemSourceKind;
import android.mibedex.com.imagepicker.models.PickerItem;
import android.mibedex.com.imagepicker.models.PickerItemCurrentFolder;
import android.mibedex.com.imagepicker.models.PickerItemFolder;
import android.mibedex.com.imagepicker.models.PickerItemImage;
import android.mibedex.com.imagepicker.models.PickerItemUpOneFolder;
import android.mibedex.com.imagepicker.models.PreviouslySelectedImage;
import android.mibedex.com.imagepicker.paging.ProviderPager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alroro.android.photoworld.utils.ImageUtils;
import com.alroro.android.photoworld.utils.models.SizeT;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;

import java.io.BufferedInputStream;
import java.util.ArrayList;

public class SelectedImageProvider extends ImageProvider {

    public SelectedImageProvider(Context context, String filePath, ArrayList<PreviouslySelectedImage> previouslySelectedImages, String previousSelectionStartDate, String previousSelectionEndDate) {
        super(context, filePath, previouslySelectedImages, previousSelectionStartDate, previousSelectionEndDate);
    }

    /**
     * supportsThumbnails() always returns true here, so this reduces to isLoggedIn(). When that is
     * false, nothing is added and the emitter receives an error, as the camera roll's does.
     */
    private void addSelectedImages(String upOneFolderPath, ArrayList<PickerItem> items, String folderName, ArrayList<PickerItemImage> selectedImageList, SingleEmitter<Boolean> emitter) throws Throwable {

        if (!supportsThumbnails() || isLoggedIn()) {

            if (!TextUtils.isEmpty(upOneFolderPath)) {

                items.add(new PickerItemUpOneFolder(upOneFolderPath));
            }

            if (!TextUtils.isEmpty(folderName)) {

                // The header caption is photos and both flags are false, so it is not selectable.
                items.add(new PickerItemCurrentFolder(context.getString(R.string.photos), false, false));
            }

            // For each earlier image, the current selection is searched for an entry whose file
            // path equals its original URL; the first hit supplies the selected flag and quantity,
            // otherwise the image shows unselected with quantity 0.
            for (PreviouslySelectedImage selImage : previouslySelectedImages) {

                boolean selectedImage = false;
                int selectedItemQuantity = 0;
                for (PickerItemImage pickedImage : selectedImageList) {

                    if (pickedImage.getFilePath().equals(selImage.getOriginalImageUrl())) {

                        selectedImage = true;
                        selectedItemQuantity = pickedImage.getQuantity();
                        break;
                    }
                }

                // The original URL fills the path argument, the argument after it and the original
                // URL argument. Preview and thumbnail URLs stay null because local thumbnail files
                // are set below, the same file for both sizes, and the folder name is null.
                PickerItemImage dispImage = new PickerItemImage(selImage.getProviderId(),
                        selImage.getSourceKind(),
                        selImage.getOriginalImageUrl(),
                        selImage.getOriginalImageUrl(),
                        new SizeT(selImage.getImageWidth(), selImage.getImageHeight()),
                        null, null,
                        selImage.getOriginalImageUrl(),
                        selImage.getImageDate(),
                        null,
                        selectedImage,
                        selectedItemQuantity);
                dispImage.setBigThumbFilePath(selImage.getThumbnailPath());
                dispImage.setSmallThumbFilePath(selImage.getThumbnailPath());
                dispImage.setOriginalImagePath(selImage.getOriginalImagePath());

                items.add(dispImage);
            }

            if (!emitter.isDisposed()) {
                emitter.onSuccess(Boolean.TRUE);
            }
        } else if (!emitter.isDisposed()) {
            emitter.onError(new Throwable("Storage permission is missing"));
        }
    }

    @Override
    public Single<Boolean> fetchItems(ArrayList<PickerItem> items, ArrayList<PickerItemImage> selectedImageList, String cachePath, String folderName, String lastModificationDate, String upOneFolderPath, ArrayList<PickerItemFolder> fullFolderList) {
        synchronized (items) {

            items.clear();

            // The items are built when the Single is subscribed, not when fetchItems returns.
            return Single.create(emitter -> {

                addSelectedImages(upOneFolderPath, items, folderName, selectedImageList, emitter);
            });
        }
    }

    @Override
    public AssetItemSourceKind getSourceKind() {

        return AssetItemSourceKind.CAMERA_ROLL;
    }

    @Override
    public SizeT getImageSize(String imageUrl, String type) {

        return new SizeT();
    }

    @Override
    public String getImageUrl(String url, String type) {
        return "";
    }

    @Override
    public String getCachePath() {
        return null;
    }

    @Override
    public BufferedInputStream openStream(String imageId) {
        return null;
    }

    @Override
    public String resolvePath(String filePath) {

        // Any exception from resolving or fixing orientation is swallowed, so the result is null
        // on failure.
        String resolvedPath = null;

        try {

            resolvedPath = ImageUtils.resolveAndFixOrientation(filePath, context, null);
        } catch (Exception ex) {
        }

        return resolvedPath;
    }

    @Override
    public boolean hasLocalFiles() {

        return false;
    }

    @Override
    public boolean requiresNetwork() {

        return false;
    }

    @Override
    public boolean supportsPaging() {

        return false;
    }

    @Override
    public boolean supportsThumbnails() {

        return true;
    }

    @Override
    public ProviderPager getPager() {
        return null;
    }

    @Override
    public ThumbnailCache getThumbnailCache() {
        return null;
    }

    @Override
    public boolean isLoggedIn() {

        // Here logged in means the app holds the external-storage read permission;
        // addSelectedImages lists nothing without it.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

            return true;
        }

        return false;
    }

    @Override
    public void resetCurrentImage() {

        this.setCurrentImage(null);
    }
}
