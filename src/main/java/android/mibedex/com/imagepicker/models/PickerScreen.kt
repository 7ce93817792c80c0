/*
 * Names the two picker screens: the grid and the full-screen view.
 */
package android.mibedex.com.imagepicker.models

enum class PickerScreen {
    PickerGrid,
    PickerFullScreen
}
