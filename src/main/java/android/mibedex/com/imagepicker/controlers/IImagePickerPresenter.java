/*
 * Declares the operations a picker screen calls on its presenter, grouped under comments into
 * lifecycle, navigation state, toolbar, data retrieval, selection and provider methods. Most
 * methods take list positions, listeners, images or folders and return counts, flags or
 * thumbnails, so a view can drive the picker without reaching into its items, folders or
 * selection. State travels across recreation through an Android Bundle passed to saveState and
 * restoreState.
 */
package android.mibedex.com.imagepicker.controlers;

import android.os.Bundle;
import android.mibedex.com.imagepicker.listeners.NavigateEventsListener;
import android.mibedex.com.imagepicker.listeners.PickerItemEventListener;
import android.mibedex.com.imagepicker.models.DoneButtonAction;
import android.mibedex.com.imagepicker.models.ImageProviderKind;
import android.mibedex.com.imagepicker.models.PickerFragmentArgs;
import android.mibedex.com.imagepicker.models.PickerItemFolder;
import android.mibedex.com.imagepicker.models.PickerItemImage;
import android.mibedex.com.imagepicker.models.PreviouslySelectedImage;
import android.mibedex.com.imagepicker.models.thumbnail.IThumbnail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface IImagePickerPresenter {
    // Lifecycle methods

    void cancelPendingLoads();
    /**
     * The listener passed here, and to loadNextPage and openFolder, receives the picker item
     * events that a load produces.
     */
    void reload(PickerItemEventListener listener, boolean openLastSelectedFolder);
    void saveState(Bundle bundle);
    void restoreState(Bundle bundle);
    void clearAllItems();
    void updateNoContentItem();
    void clearCurrentItems();


    // Fragment navigation & State methods

    int getTotalQuantity();
    boolean isLimitExceeded();
    boolean isLoggedOut();
    boolean isBelowMinimum();
    boolean isSingleSelectionComplete();
    boolean isInSubfolder();
    boolean hasContent();
    boolean isLimitReached();
    void sortSelectedByDate();
    void loadNextPage(PickerItemEventListener listener);
    void popFolder();


    // Toolbar & ActionButton methods

    boolean isDoneEnabled();
    String getTitle();
    /**
     * Takes the listener for navigation events together with the last visible image and the chosen
     * DoneButtonAction.
     */
    void navigateDone(NavigateEventsListener navigateEventsListener, PickerItemImage lastVisibleImage, DoneButtonAction doneButtonAction);
    void selectInitialProvider();


    // Data retrieval methods

    int getRequiredCount();
    /**
     * Returns an IThumbnail, the same type the thumbnail caches store and look up by id.
     */
    IThumbnail getThumbnailAt(int position);
    int removeFromSelection(PickerItemImage image);
    int getImageCount();
    int getSelectedProviderIndex();
    int selectItem(int position);


    // Selection methods

    ArrayList<PickerItemImage> getSelectedImages();
    HashMap<String, PreviouslySelectedImage> getPreviouslySelectedByUrl();
    HashMap<String, PreviouslySelectedImage> getPreviouslySelectedById();
    boolean getShowFolders();
    void resetImageProviders();
    boolean canAddQuantity();
    boolean isDuplicate(int position);
    /**
     * These two range checks let a caller test a position against the item list or the selected
     * list before passing it to the position-based methods.
     */
    boolean isIndexOutOfRange(int position);
    boolean hasParentFolder();
    boolean isSelectedIndexOutOfRange(int position);
    boolean canSelectMore();
    /**
     * Quantity is set per position, and canAddQuantity and getTotalQuantity are declared alongside
     * as the related checks.
     */
    void setQuantity(int position, int quantity);
    void resetToImage(PickerItemImage image);
    void clearPickerItems();
    int getItemCount();
    int getSelectedCount();
    int collectImages(int position);
    int removeSelectedAt(int position);


    // ImageProvider & content retrieval methods

    List<ImageProviderService> getProviderServices();
    ImageProviderService getCurrentProvider();
    ImageProviderKind getProviderKind();
    void selectProvider(ImageProviderKind imageProviderKind);
    void openFolder(PickerItemFolder pickerItemFolder, PickerItemEventListener pickerItemEventListener);
    void removeLoadingItems(boolean keepLast);




    PickerFragmentArgs getFragmentArgs();
    int getCurrentItemIndex();
    void deselectAll();
    void refreshSelectedForDisplay();
    void resetHolder();
    boolean getFlagAllowAll();

}
