/*
 * Lets callers dismiss a popup and ask whether one may show.
 */
package android.mibedex.com.imagepicker.interfaces

interface IPickerInAppPopupManager {
    fun dismissPopup()
    fun canShowPopup(pickedImages: Int?): Boolean
}
