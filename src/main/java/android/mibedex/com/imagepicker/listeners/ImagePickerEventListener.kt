package android.mibedex.com.imagepicker.listeners

import android.mibedex.com.imagepicker.interfaces.IPickerInAppPopupManager
import android.mibedex.com.imagepicker.models.DoneButtonAction
import android.mibedex.com.imagepicker.models.ImageProviderKind
import android.mibedex.com.imagepicker.models.PickedImage

/**
 * Implemented by the host activity of the picker: it receives the picked images, asks for
 * permissions and handles the providers' sign-in and sign-out.
 */
interface ImagePickerEventListener : ImagePickerPreviewEventListener {

    /**
     * Called when the user is done picking.
     * @param pickedImages the picked images
     * @param isSelectingBookImages true when the images go into a book
     * @param orderSelected how the images are to be arranged
     */
    fun onDonePicking(pickedImages: List<PickedImage>, isSelectingBookImages: Boolean, orderSelected: DoneButtonAction)

    /**
     * Asks for the permission the given provider needs.
     */
    fun requestPermission(imageProviderKind: ImageProviderKind)

    /**
     * Hands over the OAuth code a provider's sign-in page returned.
     */
    fun accessCodeReceived(accessCode: String, imageProviderKind: ImageProviderKind)

    fun getInstagramAuthUrl(): String

    fun getInstagramCallbackUrl(): String

    /**
     * Signs out of the given provider.
     */
    fun pickerProviderLogOut(imageProviderKind: ImageProviderKind)

    fun invalidateInstagramCredentials()

    /**
     * Closes the picker child fragment shown under the tag.
     */
    fun closeFragment(tag: String)

    /**
     * The manager that decides on the in-app popup after many picks; null when there is none.
     */
    val inAppPopupManager: IPickerInAppPopupManager?

    /**
     * Called when Done is pressed with fewer photos than required.
     */
    fun fewPhotosSelected(required: Int, selected: Int)

    /**
     * Called each time the picker grid shows.
     */
    fun onImagePickerShown()

    /**
     * Called when the in-app cheer message closes.
     */
    fun inAppCheerMessageDismissed(dismissedByUser: Boolean)

    /**
     * Called when the user leaves the picker with back.
     */
    fun onBackPicker()
}
