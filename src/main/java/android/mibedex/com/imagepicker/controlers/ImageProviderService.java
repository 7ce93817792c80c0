/*
 * Keeps the list of picker items for one image source, plus a stack of the folders the user has
 * walked into, and drives loading through the provider that is built for the display kind. A load
 * clears the shared items list, has the provider fill it on the IO scheduler, and reports to the
 * listener on the main thread. Load subscriptions are gathered so that openFolder and
 * cancelPendingLoads can drop them. The constructor runs initProvider, which seeds the stack with
 * one root entry. openFolder pushes onto the stack and popFolder pops it, and the stack yields the
 * back label and the current title. The remaining methods read or edit the items list under its
 * lock, or map the provider kind to texts, icons and thumbnail sizes.
 */
package android.mibedex.com.imagepicker.controlers;

import android.content.Context;
import android.content.res.Resources;
import android.mibedex.com.imagepicker.PickerItemHolder;
import android.mibedex.com.imagepicker.R;
import android.mibedex.com.imagepicker.listeners.PickerItemEventListener;
import android.mibedex.com.imagepicker.models.ImageProviderDisplayInfo;
import android.mibedex.com.imagepicker.models.ImageProviderKind;
import android.mibedex.com.imagepicker.models.PickerFragmentArgs;
import android.mibedex.com.imagepicker.models.PickerImageBase;
import android.mibedex.com.imagepicker.models.PickerItem;
import android.mibedex.com.imagepicker.models.PickerItemFolder;
import android.mibedex.com.imagepicker.models.PickerItemImage;
import android.mibedex.com.imagepicker.models.PickerItemNoContent;
import android.mibedex.com.imagepicker.models.PickerItemType;
import android.mibedex.com.imagepicker.models.PreviewedImage;
import android.mibedex.com.imagepicker.models.thumbnail.IThumbnail;
import android.mibedex.com.imagepicker.providers.ImageProvider;
import android.mibedex.com.imagepicker.providers.ImageProviderFactory;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.utils.FontUtils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

public class ImageProviderService {

    private static final String logTag = "ImageProviderService";
    /**
     * Handed back to the listener through onProviderSelected, both after a successful load and
     * after a failed one.
     */
    private final int requestId;
    private final ImageProviderDisplayInfo displayInfo;
    private final Context context;
    private final PickerFragmentArgs args;

    /**
     * The caller's own list is stored and returned by getItems, and the provider fills it. Code
     * here guards it by synchronizing on the list itself.
     */
    private final ArrayList<PickerItem> items;
    private ImageProvider imageProvider;
    private boolean selectionMode = false;
    /**
     * Index 0 is the root entry and the last index is the open folder. A size above 1 means a
     * subfolder is open.
     */
    private ArrayList<PickerItemFolder> folderStack = new ArrayList<>();
    /**
     * Holds the subscriptions of running loads. cancelPendingLoads clears it, which disposes them
     * but leaves the container usable for later loads.
     */
    private CompositeDisposable disposables = new CompositeDisposable();


    public ImageProviderService(int requestId, ImageProviderDisplayInfo displayInfo, Context context, PickerFragmentArgs args, ArrayList<PickerItem> items) {
        this.requestId = requestId;
        this.displayInfo = displayInfo;
        this.context = context;
        this.args = args;
        this.items = items;
        initProvider();
    }

    /**
     * Reports only a true result. handleLoadResult turns the result to false when it starts a
     * nested folder load, so only that nested load reports completion.
     */
    private void onLoadSuccess(PickerItemEventListener pickerRecyclerViewFragment, Boolean result) throws Throwable {
        if (result && pickerRecyclerViewFragment != null) {
            pickerRecyclerViewFragment.onProviderSelected(this.requestId);
        }
    }

    /**
     * Failures are logged and still reported as a finished selection, so the listener leaves its
     * loading state either way.
     */
    private void onLoadError(PickerItemEventListener pickerRecyclerViewFragment, Throwable throwable) throws Throwable {
        Logger.INSTANCE.error(logTag, throwable.getMessage(), throwable);
        if (pickerRecyclerViewFragment != null) {
            pickerRecyclerViewFragment.onProviderSelected(requestId);
        }
    }

    /**
     * The listener must not be null, since onLoadStarted is called on it directly. The lock covers
     * only clearing the list and starting the fetch; the provider fills items later on the IO
     * thread. If setup throws, the error is logged and no subscription is kept.
     */
    private void loadItems(String currentFolderPath, String currentFolderId, PickerItemEventListener pickerRecyclerViewFragment, ArrayList<PickerItemImage> selectedImages, String currentFolderTitle, boolean openLastSelectedFolder) {
        Disposable disposable = null;
        synchronized (items) {
            items.clear();
            pickerRecyclerViewFragment.onLoadStarted();
            try {
                getImageProvider().setEventListener(pickerRecyclerViewFragment);
                // The back label and the stack are read now, before the fetch starts. The map step
                // sits upstream of observeOn, so handleLoadResult runs on the thread that emits
                // the fetch result, not on the main thread.
                disposable = getImageProvider().fetchItems(items, selectedImages, currentFolderPath, currentFolderTitle, currentFolderId, getBackLabel(), getFolderStack())
                        .map(loadResult -> handleLoadResult(openLastSelectedFolder, pickerRecyclerViewFragment, selectedImages, loadResult))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(success -> onLoadSuccess(pickerRecyclerViewFragment, success), e -> onLoadError(pickerRecyclerViewFragment, e));
            } catch (Exception e) {
                Logger.INSTANCE.error(logTag, e.getMessage(), e);
            }
        }
        // The subscription is registered outside the items lock, and only when setup succeeded.
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    /**
     * Returns "" at the root. With two entries the target is the provider's title. With more
     * entries it is the last path segment of the second entry from the top; for example, a stack
     * of root, "Photos/Trips" and "Photos/Trips/Day1" gives the back_to text plus " Trips".
     */
    private String getBackLabel() {
        String backTo = "";
        synchronized (folderStack) {
            if (folderStack.size() > 1) {
                backTo = context.getResources().getString(R.string.back_to) + " ";
                String backToFolderName = "";
                if (folderStack.size() == 2) {
                    backToFolderName = context.getResources().getString(getDisplayInfo().getTitleRes());
                } else {
                    String folderName = folderStack.get(folderStack.size() - 2).getFolderName();
                    if (!TextUtils.isEmpty(folderName)) {
                        backToFolderName = folderName.substring(folderName.lastIndexOf("/") + 1);
                    }
                }
                backTo += backToFolderName;
            }
        }
        return backTo;
    }

    /**
     * Returns null on an empty stack and the provider's title at the root. Otherwise it drops one
     * trailing slash from the top folder name and keeps the last segment. For example, with
     * "DCIM/Camera/" the last slash is at index 11, which is length minus 1, so the name becomes
     * "DCIM/Camera" and then "Camera". A null folder name gives null.
     */
    private String getCurrentFolderTitle() {
        synchronized (folderStack) {
            if (folderStack.size() > 0) {
                String folderTitle = null;
                if (folderStack.size() == 1) {
                    folderTitle = context.getResources().getString(getDisplayInfo().getTitleRes());
                } else {
                    folderTitle = folderStack.get(folderStack.size() - 1).getFolderName();
                    if (folderTitle != null) {
                        int lastSlash = folderTitle.lastIndexOf("/");
                        if (lastSlash + 1 == folderTitle.length()) {
                            folderTitle = folderTitle.substring(0, lastSlash);
                        }
                        folderTitle = folderTitle.substring(folderTitle.lastIndexOf("/") + 1);
                    }
                }
                return folderTitle;
            }
            return null;
        }
    }

    /**
     * Runs on each load result, after the items are filled in. With openLastSelectedFolder, if a
     * loaded folder matches the folder of the last selected image (ignoring case), it is pushed
     * and opened. This load's result then becomes false, so only the nested load reports finish.
     */
    private Boolean handleLoadResult(boolean openLastSelectedFolder, PickerItemEventListener pickerRecyclerViewFragment, ArrayList<PickerItemImage> selectedImages, Boolean loadResult) throws Throwable {
        getImageProvider().resetCurrentImage();
        if (openLastSelectedFolder) {
            PickerItemFolder lastFolder = findFolder(PickerItemHolder.getInstance().getLastSelectedImage());
            if (lastFolder != null) {
                loadResult = Boolean.FALSE;
                openFolder(lastFolder, pickerRecyclerViewFragment, selectedImages, true);
            }
        }
        return loadResult;
    }

    /**
     * Builds a new provider for the display kind and resets the stack to a single root entry that
     * carries the provider's source kind and id. Any folders already opened are discarded.
     */
    public void initProvider() {
        imageProvider = ImageProviderFactory.create(displayInfo.getKind(), context, null,
                args.getPreviouslySelectedImages(),
                args.getTitle(),
                args.getSubtitle());

        synchronized (folderStack) {
            folderStack.clear();
            folderStack.add(new PickerItemFolder("", imageProvider.getSourceKind(), "", "", imageProvider.getSourceId(), "", ""));
        }
    }

    /**
     * Loads the folder's path and id with openLastSelectedFolder off, so nested opens do not
     * chain. Network providers take the folder's own name as the title. Other providers take it
     * from the stack top, so with addToStack false the title comes from whatever entry is already
     * on top.
     */
    public void openFolder(PickerItemFolder folder, PickerItemEventListener pickerRecyclerViewFragment, ArrayList<PickerItemImage> selectedImages, boolean addToStack) {
        if (addToStack) {
            synchronized (folderStack) {
                folderStack.add(folder);
            }
        }
        // Stops earlier loads before the list is cleared, so their results cannot reach the new
        // listing.
        cancelPendingLoads();
        String folderTitle = null;
        if (imageProvider.requiresNetwork()) {
            folderTitle = folder.getFolderName();
        } else {
            folderTitle = getCurrentFolderTitle();
        }
        loadItems(folder.getPath(), folder.getId(), pickerRecyclerViewFragment, selectedImages, folderTitle, false);
    }

    /**
     * Does nothing when the provider has no paging or no pager. The listener is attached again
     * before each page request.
     */
    public void loadNextPage(PickerItemEventListener pickerRecyclerViewFragment) {
        if (imageProvider.supportsPaging()) {
            if (imageProvider.getPager() != null) {
                imageProvider.getPager().setListener(pickerRecyclerViewFragment);
                imageProvider.getPager().loadNextPage();
            }
        }
    }

    /**
     * Removes the top entry without checking the size. Popping the root leaves the stack empty,
     * after which getCurrentFolderTitle returns null.
     */
    public void popFolder() {
        synchronized (folderStack) {
            folderStack.remove(folderStack.size() - 1);
        }
    }

    /**
     * Returns true with no provider. Otherwise it gives the same result as isLoggedOut.
     */
    public boolean isLoggedOutOrNoProvider() {
        if (imageProvider == null) {
            return true;
        }
        return !imageProvider.isLoggedIn();
    }

    /**
     * Walks from the end so that a removal cannot shift entries not yet visited. With keepIfLast,
     * only the original last entry is skipped. For example, [IMAGE, LOADING, LOADING] becomes
     * [IMAGE, LOADING].
     */
    public void removeLoadingItems(boolean keepIfLast) {
        for (int k = items.size() - 1; k >= 0; k--) {
            if (keepIfLast && k == items.size() - 1) {
                continue;
            }
            PickerItem item = items.get(k);
            if (item != null && item.getType() == PickerItemType.LOADING) {
                items.remove(k);
            }
        }
    }

    public void resetToImage(PickerItemImage selectedImage) {
        if (imageProvider == null) {
            return;
        }

        // The provider is reset and its current image cleared in every case. A new current image
        // is set and cached only inside a subfolder and only for a non-null image.
        imageProvider.onReset();
        imageProvider.setCurrentImage(null);

        synchronized (folderStack) {
            if (folderStack == null || folderStack.size() <= 1) {
                return;
            }

            if (selectedImage != null) {
                imageProvider.setCurrentImage(new PickerImageBase(selectedImage));
                if (selectedImage != null) {
                    imageProvider.saveCache();
                }
            }
        }
    }

    /**
     * The item at position must be an image, otherwise the cast throws. It is marked selected with
     * quantity 1 and appended, and it is recorded as last previewed when previews are enabled. The
     * return value is the position indexOf finds for it in the selection list.
     */
    public int selectItem(int position, ArrayList<PickerItemImage> mSelectedImages) {
        synchronized (items) {

            PickerItemImage item = (PickerItemImage) items.get(position);
            item.setSelected(true);
            item.setQuantity(1);
            mSelectedImages.add(item);

            if (args.getPreviewCount() > 0) {
                PickerItemHolder.getInstance().setLastPreviewedImage(new PreviewedImage(position, false, item.getSource()));
            }

            return mSelectedImages.indexOf(item);
        }
    }

    /**
     * When the stack's bottom entry and the incoming first entry both have empty names, both are
     * roots, so the stack is cleared and the incoming root replaces it. Otherwise the folders are
     * appended. An empty list changes nothing.
     */
    public void mergeFolders(ArrayList<PickerItemFolder> folderList) {
        synchronized (folderStack) {
            if (folderStack.size() > 0 && folderList.size() > 0
                    && TextUtils.isEmpty(folderStack.get(0).getFolderName())
                    && TextUtils.isEmpty(folderList.get(0).getFolderName())) {
                folderStack.clear();
            }
            folderStack.addAll(folderList);
        }
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }

    /**
     * Exceptions from disposing or from the pager are logged and not rethrown.
     */
    public void cancelPendingLoads() {
        try {
            disposables.clear();
            if (imageProvider.supportsPaging()) {
                if (imageProvider.getPager() != null) {
                    imageProvider.getPager().cancel();
                }
            }
        } catch (Exception e) {
            Logger.INSTANCE.error(logTag, e.getMessage(), e);
        }
    }

    /**
     * Finds the first NO_CONTENT entry. It removes that entry when any folder or image exists, and
     * appends one at the end when there is none. hasContent takes the same lock again, which works
     * because Java monitors are reentrant.
     */
    public void updateNoContentItem() {
        int noContentIndex = -1;
        synchronized (items) {
            for (int i = 0; i < items.size(); i++) {
                PickerItem item = items.get(i);
                if (item != null && item.getType() == PickerItemType.NO_CONTENT) {
                    noContentIndex = i;
                    break;
                }
            }
            if (hasContent()) {
                if (noContentIndex >= 0) {
                    items.remove(noContentIndex);
                }
            } else {
                if (noContentIndex < 0) { // no content item not found.. add it to the end
                    items.add(items.size(), new PickerItemNoContent());
                }
            }
        }
    }

    public boolean hasParentFolder() {
        synchronized (folderStack) {
            return folderStack.size() > 1;
        }
    }

    /**
     * Unlike isLoggedOutOrNoProvider, this throws when there is no provider.
     */
    public boolean isLoggedOut() {
        return !imageProvider.isLoggedIn();
    }

    /**
     * Fetches with an empty path and id and leaves the folder stack as it is. The title comes from
     * the current stack top.
     */
    public void reload(PickerItemEventListener pickerRecyclerViewFragment, ArrayList<PickerItemImage> mSelectedImages, boolean openLastSelectedFolder) {
        loadItems("", "", pickerRecyclerViewFragment, mSelectedImages, getCurrentFolderTitle(), openLastSelectedFolder);
    }

    /**
     * Unlike getCurrentFolderTitle, this returns the full stored name of the top folder, and "" at
     * the root.
     */
    public String getCurrentFolderName() {
        synchronized (folderStack) {
            if (folderStack.size() > 1) {
                String folderName = folderStack.get(folderStack.size() - 1).getFolderName();
                return folderName;
            }
        }
        return "";
    }

    /**
     * Returns null when there is no provider, no image, an empty list or an image with no folder
     * name. Otherwise it returns the first loaded folder whose name equals the image's folder
     * name, ignoring case.
     */
    public PickerItemFolder findFolder(PickerImageBase selectedImage) {
        synchronized (items) {
            if (imageProvider != null && selectedImage != null && !items.isEmpty() && !TextUtils.isEmpty(selectedImage.getFolderName())) {
                for (int i = 0; i < items.size(); i++) {
                    PickerItem item = items.get(i);
                    if (item.getType() == PickerItemType.FOLDER) {
                        PickerItemFolder folder = (PickerItemFolder) item;
                        if (!TextUtils.isEmpty(folder.getFolderName()) && folder.getFolderName().equalsIgnoreCase(selectedImage.getFolderName())) {
                            return folder;
                        }
                    }
                }
            }
            return null;
        }
    }

    /**
     * Returns the live list, so changes made by the caller alter this service's stack.
     */
    public ArrayList<PickerItemFolder> getFolderStack() {
        synchronized (folderStack) {
            return folderStack;
        }
    }

    public final ImageProvider getImageProvider() {
        return imageProvider;
    }

    public ImageProviderKind getProviderKind() {
        return displayInfo.getKind();
    }

    public boolean isSelectionMode() {
        return selectionMode;
    }

    public final ArrayList<PickerItem> getItems() {
        return items;
    }

    /**
     * Adds every image to multiSelectedItems and counts entries that are neither images nor
     * LOADING, such as folders. It returns selectedIndex minus that count. For example, [FOLDER,
     * FOLDER, IMAGE, IMAGE] with selectedIndex 3 adds two images and returns 1. LOADING entries
     * are neither added nor counted.
     */
    public int collectImages(int selectedIndex, ArrayList<PickerItemImage> multiSelectedItems) {
        synchronized (items) {
            int itemsToRemove = 0;
            for (PickerItem item : items) {
                if (item.getType() == PickerItemType.IMAGE || item.getType() == PickerItemType.LOADING) {
                    if (item.getType() != PickerItemType.LOADING) {
                        multiSelectedItems.add((PickerItemImage) item);
                    }
                } else {
                    itemsToRemove++;
                }
            }
            return selectedIndex - itemsToRemove;
        }
    }

    /**
     * Five kinds share the grant_access text and Photos has its own. Any other kind is logged and
     * gets an empty builder.
     */
    public SpannableStringBuilder getGrantAccessText() {
        SpannableStringBuilder requestPermissionTxt = new SpannableStringBuilder();
        switch (getProviderKind()) {
            case Facebook:
            case Dropbox:
            case Instagram:
            case CameraRoll:
            case Selected: {
                return FontUtils.applyFont(context, R.string.grant_access, "fonts/Roboto-Bold.ttf");
            }
            case Photos: {
                return FontUtils.applyFont(context, R.string.connect_to_google_photos, "fonts/Roboto-Bold.ttf");
            }
            default: {
                Logger.INSTANCE.warn(logTag, "showRequestPermissionView unsupported grant image");
                break;
            }
        }
        return requestPermissionTxt;
    }

    /**
     * Returns 0 for a kind with no icon mapping.
     */
    public final int getSourceIcon() {
        switch (getProviderKind()) {
            case Facebook: {
                return R.drawable.facebook_source;
            }
            case Photos: {
                return R.drawable.googlephotos_source;
            }
            case Dropbox: {
                return R.drawable.dropbox_source;
            }
            case Instagram: {
                return R.drawable.instagram_source;
            }
            case CameraRoll:
            case Selected: {
                return R.drawable.gallery_source;
            }
            default: {
                Logger.INSTANCE.warn(logTag, "showRequestPermissionView unsupported grant image");
                break;
            }
        }

        return 0;
    }

    /**
     * The dimension resource applies only to unmapped kinds. The five gallery-like kinds get a
     * third of the width (1080 gives 360), and Photos gets the full width.
     */
    public int getThumbnailSize(Resources resources, int screenWidth){
        int size = resources.getDimensionPixelSize(R.dimen.dimen_150dp);
        switch (getProviderKind()) {
            case Facebook:
            case Dropbox:
            case Instagram:
            case CameraRoll:
            case Selected: {
                size = screenWidth / 3;
                break;
            }
            case Photos: {
                size = screenWidth;
                break;
            }
            default: {
                Logger.INSTANCE.warn(logTag, "showRequestPermissionView unsupported grant image");
                break;
            }
        }

        return size;
    }

    /**
     * Each kind gets its own access text, except CameraRoll and Selected, which share the photo
     * library text. Unmapped kinds get an empty builder.
     */
    public SpannableStringBuilder getAllowAccessText() {
        SpannableStringBuilder allowAccessTxt = new SpannableStringBuilder();
        switch (getProviderKind()) {
            case Facebook: {
                allowAccessTxt = FontUtils.applyFont(context, R.string.allow_mibedex_access_to_facebook,
                        "fonts/Roboto-Bold.ttf");
                break;
            }
            case Photos: {
                allowAccessTxt = FontUtils.applyFont(context, R.string.allow_mibedex_access_to_photos,
                        "fonts/Roboto-Bold.ttf");
                break;
            }
            case Dropbox: {
                allowAccessTxt = FontUtils.applyFont(context, R.string.allow_mibedex_access_to_dropbox,
                        "fonts/Roboto-Bold.ttf");
                break;
            }
            case Instagram: {
                allowAccessTxt = FontUtils.applyFont(context, R.string.allow_mibedex_access_to_instagram,
                        "fonts/Roboto-Bold.ttf");
                break;
            }
            case CameraRoll:
            case Selected: {
                allowAccessTxt =
                        FontUtils.applyFont(context, R.string.add_photos_need_permission_photo_library,
                                "fonts/Roboto-Bold.ttf");
                break;
            }
            default: {
                Logger.INSTANCE.warn(logTag, "showRequestPermissionView unsupported grant image");
                break;
            }
        }

        return allowAccessTxt;
    }

    public ImageProviderDisplayInfo getDisplayInfo() {
        return displayInfo;
    }

    /**
     * Falls back to 0 when the provider has no selected item or that item is not in the list.
     */
    public int getCurrentItemIndex() {
        int index = 0;
        if (imageProvider.getSelectedItem() != null) {
            synchronized (items) {
                int idx = items.indexOf(imageProvider.getSelectedItem());
                if (idx >= 0) {
                    index = idx;
                }
            }
        }
        return index;
    }

    /**
     * Images take one column and every other item type takes a full row. An out-of-range index
     * gets 1.
     */
    public int getSpanSize(int index, int spanCount) {
        synchronized (items) {
            if (index < 0 || index >= items.size()) {
                return 1;
            }
            return items.get(index).getType() == PickerItemType.IMAGE ? 1 : spanCount;
        }
    }

    /**
     * The position must hold an image, otherwise the cast throws.
     */
    public IThumbnail getThumbnail(int selectedItemPosition) {
        synchronized (items) {
            return ((PickerItemImage) items.get(selectedItemPosition)).toThumbnail();
        }
    }

    public boolean hasContent() {
        synchronized (items) {
            for (PickerItem item : items) {
                if (item.getType() == PickerItemType.FOLDER || item.getType() == PickerItemType.IMAGE) {
                    return true;
                }
            }
            return false;
        }
    }

    public boolean isIndexOutOfRange(int index) {
        synchronized (items) {
            return index < 0 || index >= items.size();
        }
    }
}
