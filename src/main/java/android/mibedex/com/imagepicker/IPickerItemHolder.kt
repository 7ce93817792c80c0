package android.mibedex.com.imagepicker

/**
 * Interface that all holder objects should implement
 * to be able to reset the data stored in them
 */
interface IPickerItemHolder {
    /**
     * Called to clear whatever data the implementing holder keeps.
     */
    fun onReset()
}
