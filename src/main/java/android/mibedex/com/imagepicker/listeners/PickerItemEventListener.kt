package android.mibedex.com.imagepicker.listeners

import android.mibedex.com.imagepicker.models.ImageProviderKind
import android.mibedex.com.imagepicker.models.PickerItemFolder
import android.mibedex.com.imagepicker.models.PickerItemImage
import android.view.View

/**
 * Receives user actions from picker items: provider and folder choice, selection changes,
 * navigation, retries and credential invalidation.
 */
interface PickerItemEventListener {

    /**
     * Triggers when user cancels importing further content
     */
    fun onCancelClicked()

    /**
     * Triggers when user taps the "select all" action of the folder row
     */
    fun onSelectAllClicked()

    /**
     * Triggers when an image provider is selected
     *
     * @param providerIndex index of the provider
     */
    fun onProviderSelected(providerIndex: Int)

    /**
     * Triggers when user goes up one folder
     */
    fun onUpOneFolder()

    /**
     * Triggers when user selects "select all" button to import all loaded content from local folder
     */
    fun onSelectAll()

    /**
     * Triggers when folder content from image source is selected
     *
     * @param pickerItem folder content
     */
    fun onFolderSelected(pickerItem: PickerItemFolder)

    /**
     * Triggers when gallery option has been opened
     */
    fun onGalleryOpened()

    /**
     * Triggers when back has been pressed
     */
    fun onBackClicked()

    /**
     * Triggers when the kind of image provider in use changes.
     */
    fun onProviderKindChanged(imageProviderKind: ImageProviderKind)

    /**
     * Triggers when user selects an image to import
     *
     * @param data data of selected image
     * @param position position of selected image
     */
    fun onPickerItemClicked(data: PickerItemImage, position: Int)

    /**
     * Triggers a shared-element transition for the item at position, using sharedView as the view
     * that moves.
     */
    fun onItemSharedTransition(position: Int, sharedView: View)

    /**
     * Triggers when instagram credentials will be invalidated
     */
    fun invalidateInstagramCredentials()

    /**
     * Triggers when the user asks to repeat an operation.
     */
    fun onRetry()

    /**
     * Triggers when image has been selected or deselected
     */
    fun onSelectionToggled(
        position: Int,
        increase: Boolean,
        isLongClick: Boolean,
        quantity: Int
    ): Boolean

    /**
     * Triggers when user taps an image that is not selected
     */
    fun onUnselectedImageClicked(position: Int)

    /**
     * Triggers when a provider starts loading its items
     */
    fun onLoadStarted()

    /**
     * Triggers when a paged provider has loaded its last page
     */
    fun onNoMorePages()
}
