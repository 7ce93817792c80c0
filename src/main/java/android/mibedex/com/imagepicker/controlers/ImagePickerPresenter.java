/*
 * Coordinates an image picker screen: it builds one ImageProviderService per provider display
 * entry, tracks which one is current, and forwards browsing, paging and selection calls to it
 * while keeping the selection in the PickerItemHolder. Previously selected images from the
 * fragment arguments are indexed by original URL and by source-prefixed provider id, so grid items
 * can be reported as duplicates. selectProvider or selectInitialProvider has to run before the
 * methods that use the current service without a null check. Limits, quantities and the title are
 * derived from the holder's counts against the argument limits, and navigateDone hands the picked
 * images to a listener. Each provider's folder stack is carried across saveState and restoreState
 * under a per-index key.
 */
package android.mibedex.com.imagepicker.controlers;

import android.content.Context;
import android.os.Bundle;
import android.mibedex.com.imagepicker.PickerItemHolder;
import android.mibedex.com.imagepicker.R;
import android.mibedex.com.imagepicker.listeners.NavigateEventsListener;
import android.mibedex.com.imagepicker.listeners.PickerItemEventListener;
import android.mibedex.com.imagepicker.models.DoneButtonAction;
import android.mibedex.com.imagepicker.models.ImageProviderDisplayInfo;
import android.mibedex.com.imagepicker.models.ImageProviderKind;
import android.mibedex.com.imagepicker.models.PickedImage;
import android.mibedex.com.imagepicker.models.PickerFragmentArgs;
import android.mibedex.com.imagepicker.models.PickerImageBase;
import android.mibedex.com.imagepicker.models.PickerItem;
import android.mibedex.com.imagepicker.models.PickerItemFolder;
import android.mibedex.com.imagepicker.models.PickerItemImage;
import android.mibedex.com.imagepicker.models.PickerItemType;
import android.mibedex.com.imagepicker.models.PreviouslySelectedImage;
import android.mibedex.com.imagepicker.models.SelectedImage;
import android.mibedex.com.imagepicker.models.thumbnail.IThumbnail;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class ImagePickerPresenter implements IImagePickerPresenter {


    private final PickerFragmentArgs args;
    private final PickerItemHolder itemHolder;
    private final Context context;
    /**
     * Keyed by original image URL; when two previous images share a URL, the later one replaces
     * the earlier.
     */
    private HashMap<String, PreviouslySelectedImage> previousByOriginalUrl;
    /**
     * Keyed by source-prefixed provider id; images with an empty provider id are left out, so only
     * the URL map can match them.
     */
    private HashMap<String, PreviouslySelectedImage> previousByProviderId;
    /**
     * Position in this list is the provider index used for display order, itemHolder.getItemsAt,
     * browsePathKey and selectedIndex.
     */
    private List<ImageProviderService> providerServices = new ArrayList<>();
    /**
     * Null until selectProvider finds a matching kind. Only resetToImage, cancelPendingLoads and removeLoadingItems
     * check for null; the other methods that use it throw NullPointerException before then.
     */
    private ImageProviderService currentService;
    private ImageProviderKind selectedProviderKind;
    /**
     * Index of currentService in providerServices; it stays at 0 until selectProvider matches a
     * kind.
     */
    private int selectedIndex;

    public ImagePickerPresenter(Context context, PickerFragmentArgs args) {

        this.context = context;
        this.args = args;
        // Obtained from getInstance, so the selection and item lists live outside this presenter
        // and are shared with other code using that instance; resetHolder and deselectAll change
        // them for all of it.
        itemHolder = PickerItemHolder.getInstance();

        // Initial capacity is the count scaled by 1.2 and truncated, e.g. 10 previous images give
        // 12.
        previousByOriginalUrl = new HashMap<>((int) (args.getPreviouslySelectedImages().size() * 1.2f));
        for (SelectedImage i : args.getPreviouslySelectedImages()) {
            // Each entry is cast to PreviouslySelectedImage, so any other SelectedImage subtype in
            // the list throws ClassCastException here.
            previousByOriginalUrl.put(i.getOriginalImageUrl(), (PreviouslySelectedImage) i);
        }

        previousByProviderId = new HashMap<>((int) (args.getPreviouslySelectedImages().size() * 1.2f));
        for (SelectedImage i : args.getPreviouslySelectedImages()) {
            if (!TextUtils.isEmpty(i.getProviderId())) {
                previousByProviderId.put(i.getSourcePrefixedProviderId(), (PreviouslySelectedImage) i);
            }
        }


        // The Selected entry is requested only when at least one previous image exists, and it
        // shifts every later provider's index by one: with it, CameraRoll sits at index 1 instead
        // of 0.
        List<ImageProviderDisplayInfo> displayInfos = ImageProviderDisplayInfoService.buildDisplayInfos(ImageProviderKind.CameraRoll, args.getMaxPhotos(), previousByOriginalUrl.size() > 0);
        providerServices.clear();

        int k = 0;
        for (ImageProviderDisplayInfo displayInfo : displayInfos) {
            // Service k receives holder item list k, so the holder's per-index lists line up with
            // the display-info order.
            providerServices.add(k, new ImageProviderService(k, displayInfo, context, this.args, itemHolder.getItemsAt(k)));
            k++;
        }
    }

    private String browsePathKey(int providerIndex) {
        // For index 2 this gives ImagePickerPresenter.mBrowsePaths2; saveState and restoreState
        // must use the same index for the same provider.
        return String.format("ImagePickerPresenter.mBrowsePaths%d", providerIndex);
    }

    private boolean isReturnImmediately() {
        return this.args.getAllowVideos();
    }

    private List<PickedImage> pickedImages() {
        List<PickedImage> images = new ArrayList<>();
        // Order follows the holder's selection list, so calling sortSelectedByDate beforehand
        // changes the order the listener receives.
        for (PickerItemImage mItem : itemHolder.getSelectedItems()) {
            images.add(new PickedImage(mItem));
        }
        return images;
    }

    @Override
    public List<ImageProviderService> getProviderServices() {
        return providerServices;
    }

    @Override
    public void openFolder(PickerItemFolder folder, PickerItemEventListener adapter) {
        this.currentService.openFolder(folder, adapter, itemHolder.getSelectedItems(), true);
    }

    @Override
    public void clearPickerItems() {
        itemHolder.getPickerItems().clear();
    }

    @Override
    public boolean isIndexOutOfRange(int position) {
        return currentService.isIndexOutOfRange(position);
    }

    @Override
    public boolean getFlagAllowAll() {
        return getFragmentArgs().getFlagAllowAll();
    }

    @Override
    public boolean canSelectMore() {
        return !isLimitReached();
    }

    @Override
    public void resetToImage(PickerItemImage mItem) {
        if (currentService == null) return;
        currentService.resetToImage(mItem);
    }

    @Override
    public int collectImages(int position) {
        return currentService.collectImages(position, itemHolder.getPickerItems());
    }

    @Override
    public boolean hasParentFolder() {
        return currentService.hasParentFolder();
    }

    @Override
    public void refreshSelectedForDisplay() {
        // Fills the display list with the selection entries as they are now; later selection
        // changes show up there only after this runs again.
        itemHolder.getSelectedItemsForDisplay().clear();
        itemHolder.getSelectedItemsForDisplay().addAll(itemHolder.getSelectedItems());
    }

    @Override
    public void resetImageProviders() {
        for (ImageProviderService p : providerServices) {
            p.getImageProvider().onReset();
        }
    }

    @Override
    public void setQuantity(int position, int quantity) {
        // Both lists are locked, items first, so the grid item and its entry in the selection
        // change together.
        ImageProviderService service = getCurrentProvider();
        synchronized (service.getItems()) {
            synchronized (itemHolder.getSelectedItems()) {
                // The item at position must be an image; a folder or other PickerItem there throws
                // ClassCastException.
                PickerItemImage item = (PickerItemImage) service.getItems().get(position);
                item.setQuantity(quantity);
                // indexOf matches by equals, so the selection entry can be a different object from
                // the grid item and gets the quantity too; if the image is not selected, only the
                // grid item changes.
                int index = itemHolder.getSelectedItems().indexOf(item);
                if (index >= 0 && index < itemHolder.getSelectedItems().size()) {
                    itemHolder.getSelectedItems().get(index).setQuantity(quantity);
                }
            }
        }
    }

    @Override
    public boolean isDoneEnabled() {
        // Based on total quantity rather than selected count, so selected images whose quantities
        // are all zero leave Done disabled.
        return itemHolder.getTotalQuantity() > 0;
    }

    @Override
    public IThumbnail getThumbnailAt(int position) {
        return currentService.getThumbnail(position);
    }

    @Override
    public ImageProviderKind getProviderKind() {
        return selectedProviderKind;
    }

    @Override
    public int getRequiredCount() {
        return args.getSelectionLimit();
    }

    @Override
    public int removeSelectedAt(int position) {
        // Throws IndexOutOfBoundsException for a position outside the selection;
        // isSelectedIndexOutOfRange can check this first.
        return removeFromSelection(itemHolder.getSelectedItems().get(position));
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        for (int i = 0; i < providerServices.size(); i++) {
            ImageProviderService service = providerServices.get(i);
            // getSerializable returns null for a missing key, and saveState stores null for
            // providers without selectable folders; null fails the instanceof test, so those
            // providers are skipped.
            Serializable browsePathsObject = savedInstanceState.getSerializable(browsePathKey(i));

            if (browsePathsObject instanceof ArrayList<?>) {
                @SuppressWarnings("unchecked")
                ArrayList<PickerItemFolder> browsePaths = (ArrayList<PickerItemFolder>) browsePathsObject;
                if (browsePaths != null) {
                    service.mergeFolders(browsePaths);
                }
            }
        }
    }

    @Override
    public int getSelectedCount() {
        return itemHolder.getSelectedCount();
    }

    @Override
    public void sortSelectedByDate() {
        // Sorts the holder's list in place, oldest first, with undated images ahead of all dated
        // ones; e.g. [March, null, January] becomes [null, January, March].
        Collections.sort(itemHolder.getSelectedItems(), new Comparator<PickerItemImage>() {
            public int compare(PickerItemImage lhs, PickerItemImage rhs) {
                if (lhs.getImageDate() == null && rhs.getImageDate() == null) {
                    return 0;
                }
                if (lhs.getImageDate() == null && rhs.getImageDate() != null) {
                    return -1;
                }
                if (rhs.getImageDate() == null) {
                    return 1;
                }
                return lhs.getImageDate().compareTo(rhs.getImageDate());
            }
        });
    }

    @Override
    public HashMap<String, PreviouslySelectedImage> getPreviouslySelectedById() {
        return previousByProviderId;
    }

    @Override
    public void deselectAll() {

        // Only IMAGE items get their selected flag cleared, and their quantities are left as they
        // are, unlike removeFromSelection; the holder's selection is emptied after every provider
        // has been walked.
        for (ImageProviderService service : providerServices) {
            synchronized (service.getItems()) {

                for (int ix = 0; ix < service.getItems().size(); ix++) {
                    PickerItem item = service.getItems().get(ix);

                    if (item.getType() == PickerItemType.IMAGE) {
                        PickerItemImage mImage = (PickerItemImage) item;
                        mImage.setSelected(false);
                    }
                }
            }
        }
        itemHolder.getSelectedItems().clear();
    }


    @Override
    public PickerFragmentArgs getFragmentArgs() {
        return args;
    }


    @Override
    public boolean isDuplicate(int position) {
        // Duplicates are reported only in multi-select mode; single-select always gets false.
        if (!getFragmentArgs().getMultiSelect()) return false;

        synchronized (currentService.getItems()) {
            PickerItemImage mItem = (PickerItemImage) currentService.getItems().get(position);
            // An image counts as previously selected when its original URL matches, or when it has
            // a non-empty id whose source-prefixed form is in the id map.
            return getPreviouslySelectedByUrl().containsKey(mItem.getOriginalImageUrl()) ||
                    (!TextUtils.isEmpty(mItem.getId()) && getPreviouslySelectedById().containsKey(mItem.getSourcePrefixedId()));
        }

    }

    @Override
    public boolean isSelectedIndexOutOfRange(int position) {
        return position < 0 || position >= itemHolder.getSelectedItems().size();
    }

    @Override
    public int getImageCount() {
        int result = 0;
        // Counts only IMAGE items, while getItemCount counts every entry, folders included.
        synchronized (currentService.getItems()) {
            for (int ix = 0; ix < currentService.getItems().size(); ix++) {
                PickerItem item = currentService.getItems().get(ix);
                if (item.getType() == PickerItemType.IMAGE) {
                    result++;
                }
            }
        }
        return result;
    }

    @Override
    public void cancelPendingLoads() {
        if (currentService == null) {
            return;
        }
        currentService.cancelPendingLoads();
    }

    @Override
    public boolean getShowFolders() {
        return this.args.getShowFolders();
    }

    @Override
    public void clearCurrentItems() {
        synchronized (currentService.getItems()) {
            currentService.getItems().clear();
        }
    }

    @Override
    public boolean isInSubfolder() {
        // A stack of one entry counts as the top level; any deeper entry means a folder has been
        // opened.
        return currentService.getFolderStack().size() > 1;
    }

    @Override
    public ArrayList<PickerItemImage> getSelectedImages() {
        return itemHolder.getSelectedItems();
    }

    /**
     * Also clears the item's selected flag and zeroes its quantity. Returns the index it had in
     * the selection, -1 if absent.
     */
    @Override
    public int removeFromSelection(PickerItemImage mItem) {
        int itemIndex = itemHolder.getSelectedItems().indexOf(mItem);
        mItem.setSelected(false);
        mItem.setQuantity(0);
        itemHolder.getSelectedItems().remove(mItem);
        return itemIndex;
    }

    @Override
    public boolean canAddQuantity() {
        // Possible only in book-image mode, and only while total quantity is below the
        // display-mode value used as the cap; e.g. cap 20 and total 19 allows one more.
        return args.getShowBookImages() && itemHolder.getTotalQuantity() < args.getDisplayMode();
    }

    @Override
    public ImageProviderService getCurrentProvider() {
        return currentService;
    }


    @Override
    public boolean hasContent() {
        return currentService.hasContent();
    }

    @Override
    public void clearAllItems() {


        for (ImageProviderService p : providerServices) {
            synchronized (p.getItems()) {
                p.getItems().clear();
            }
        }
        itemHolder.getItemGroups().clear();
    }

    @Override
    public void popFolder() {
        currentService.popFolder();
    }

    @Override
    public int getTotalQuantity() {
        return itemHolder.getTotalQuantity();
    }

    @Override
    public boolean isLimitReached() {

        // isLimitReached uses >= and isLimitExceeded uses > against the same limits. With 4 grid
        // columns and 4 selected, isLimitReached is true and isLimitExceeded is false until 5.
        boolean limitReached = itemHolder.getSelectedCount() >= args.getGridColumns();
        // In book-image mode the quantity cap applies as well, so either the selected count or the
        // total quantity can reach the limit.
        if (args.getShowBookImages()) {
            limitReached = limitReached || itemHolder.getTotalQuantity() >= args.getDisplayMode();

        }
        return limitReached;
    }

    @Override
    public boolean isLimitExceeded() {
        boolean result = itemHolder.getSelectedCount() > args.getGridColumns();
        if (args.getShowBookImages()) {
            result = result || itemHolder.getTotalQuantity() > args.getDisplayMode();
        }
        return result;
    }

    @Override
    public int getSelectedProviderIndex() {
        return selectedIndex;
    }

    @Override
    public void resetHolder() {
        // Clears the holder's selection, picker items and display copy; unlike deselectAll, it
        // leaves the selected flags on provider items as they are.
        this.itemHolder.getSelectedItems().clear();
        this.itemHolder.getPickerItems().clear();
        this.itemHolder.getSelectedItemsForDisplay().clear();
        itemHolder.setLastPreviewedImage(null);
    }


    @Override
    public void selectProvider(ImageProviderKind kind) {
        // The kind is stored even when no provider matches; then every display entry is marked
        // unselected, while currentService and selectedIndex keep their previous values.
        this.selectedProviderKind = kind;

        for (int ix = 0; ix < providerServices.size(); ix++) {
            ImageProviderService provider = providerServices.get(ix);
            ImageProviderDisplayInfo di = provider.getDisplayInfo();
            // Every entry's flag is rewritten, so only entries of this kind show as selected.
            di.setSelected(di.getKind() == this.selectedProviderKind);

            // If several entries share the kind, the last of them becomes current.
            if (di.getKind() == this.selectedProviderKind) {
                this.selectedIndex = ix;
                this.currentService = provider;
            }
        }
    }


    @Override
    public void selectInitialProvider() {
        // CameraRoll is the default only when no kind has been chosen yet, so a kind chosen
        // earlier is kept.
        if (this.selectedProviderKind == null) {
            selectProvider(ImageProviderKind.CameraRoll);
        }

        if (currentService != null) {
            int mImageCount = this.args.getPreviouslySelectedImages().size();
            // Without allowDeselect, or with no previous images, the current image is cleared;
            // otherwise it is the last previous image, e.g. index 2 of 3.
            if (!this.args.getAllowDeselect() || mImageCount <= 0) {
                currentService.getImageProvider().setCurrentImage(null);
            } else {
                PreviouslySelectedImage mLastImage = this.args.getPreviouslySelectedImages().get(mImageCount - 1);
                currentService.getImageProvider().setCurrentImage(new PickerImageBase(mLastImage));
            }

            // The current image was set on the provider chosen above; this switch may then move to
            // the source of the last selected image, and sources not listed leave the provider
            // unchanged.
            if (itemHolder.getLastSelectedImage() != null) {

                switch (itemHolder.getLastSelectedImage().getSource()) {
                    case DROP_BOX:
                        selectProvider(ImageProviderKind.Dropbox);
                        break;
                    case FACEBOOK:
                        selectProvider(ImageProviderKind.Facebook);
                        break;
                    case INSTAGRAM:
                        selectProvider(ImageProviderKind.Instagram);
                        break;
                    case SNAPS:
                        selectProvider(ImageProviderKind.Snaps);
                        break;
                    case MIBEDEX:
                        selectProvider(ImageProviderKind.Mibedex);
                        break;
                }
            }
        }
    }

    @Override
    public String getTitle() {
        // Without folders or a positive limit, the title is the selected string plus the total
        // quantity; otherwise select_min_photos is formatted with the total, then the limit, e.g.
        // 2 and 5.
        if (!args.getShowFolders() || args.getSelectionLimit() <= 0) {
            return context.getString(R.string.selected) + " " + itemHolder.getTotalQuantity();
        }

        return String.format(context.getString(R.string.select_min_photos), itemHolder.getTotalQuantity(), args.getSelectionLimit());
    }


    @Override
    public boolean isBelowMinimum() {
        int mImageQuantity = itemHolder.getTotalQuantity();
        // Same condition as the formatted title: a minimum applies only with folders shown and a
        // positive limit, e.g. limit 5 and total 3 is below it.
        return args.getShowFolders() && args.getSelectionLimit() > 0 && mImageQuantity < args.getSelectionLimit();
    }

    @Override
    public void reload(PickerItemEventListener listener, boolean openLastSelectedFolder) {
        currentService.reload(listener, itemHolder.getSelectedItems(), openLastSelectedFolder);
    }

    @Override
    public boolean isLoggedOut() {
        return currentService.isLoggedOut();
    }

    @Override
    public void saveState(Bundle outState) {
        for (int i = 0; i < providerServices.size(); i++) {
            ImageProviderService service = providerServices.get(i);
            // Folder stacks are stored only for providers with selectable folders; the others
            // store null under their key, which restoreState skips.
            if (service.getImageProvider().isFolderSelectable()) {
                outState.putSerializable(browsePathKey(i), service.getFolderStack());
            } else {
                outState.putStringArrayList(browsePathKey(i), null);
            }
        }
    }

    @Override
    public void loadNextPage(PickerItemEventListener mItemEventListener) {
        currentService.loadNextPage(mItemEventListener);
    }

    @Override
    public int getCurrentItemIndex() {
        return currentService.getCurrentItemIndex();
    }

    @Override
    public void removeLoadingItems(boolean keepLast) {
        if (currentService == null) return;
        currentService.removeLoadingItems(keepLast);
    }

    @Override
    public int selectItem(int position) {
        return currentService.selectItem(position, itemHolder.getSelectedItems());
    }

    @Override
    public int getItemCount() {
        synchronized (currentService.getItems()) {
            return currentService.getItems().size();
        }
    }

    @Override
    public HashMap<String, PreviouslySelectedImage> getPreviouslySelectedByUrl() {
        return previousByOriginalUrl;
    }

    @Override
    public void updateNoContentItem() {

        currentService.updateNoContentItem();

    }

    @Override
    public boolean isSingleSelectionComplete() {
        // True only in single-selection mode, once isLimitReached holds.
        return getFragmentArgs().getSingleSelection() && isLimitReached();
    }

    @Override
    public void navigateDone(NavigateEventsListener listener, PickerItemImage lastVisibleImage, DoneButtonAction action) {
        // With no listener, nothing happens: loads are not cancelled and the view is not reset.
        if (listener == null) return;
        // Holds the itemHolder lock for the whole sequence. Pending loads are cancelled before
        // picked images are built and passed to the listener. resetToImage runs only after the
        // callback returns.
        synchronized (itemHolder) {
            cancelPendingLoads();
            listener.onDoneClicked(pickedImages(), isReturnImmediately(), action);
            resetToImage(lastVisibleImage);
        }
    }
}
