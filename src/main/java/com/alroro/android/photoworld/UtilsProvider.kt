package com.alroro.android.photoworld

/**UtilsProvider Interface.
 * Provides an Interface for views that can be hooked up to toggle a util
 */
interface UtilsProvider {
    /**Sets the state of the given util.
     * @param enabled - The new state of the util.
     */
    fun setEnabled(enabled: Boolean)

    /**GetTitle Method.
     * Returns the title of the pressedChange util.
     * @return  Title of the Util.
     */
    val title: String

    /**GetSubTitle Method.
     * Returns the subtitle of the pressedChange util.
     * @return  SubTitle of the Util.
     */
    val subtitle: String

    /**
     * Forgets the tracked identity.
     */
    fun resetTracking()
}
