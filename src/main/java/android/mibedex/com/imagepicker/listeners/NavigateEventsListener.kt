package android.mibedex.com.imagepicker.listeners

import android.mibedex.com.imagepicker.models.DoneButtonAction
import android.mibedex.com.imagepicker.models.PickedImage
import android.transition.TransitionSet
import androidx.fragment.app.Fragment
import app.ui.transition.TransitionTarget

/**
 * Hands picker results and navigation to the host. The picker only reports the picked images and
 * the chosen DoneButtonAction. The host performs fragment transactions, and shared-element
 * transitions may be null when none are wanted.
 */
interface NavigateEventsListener {

    /**
     * Called when done is clicked
     * @param pickedImages the selected images
     * @param isSelectingBookImages boolean if user was picking book images
     * @param orderSelected the action of the done button
     */
    fun onDoneClicked(
        pickedImages: List<PickedImage>,
        isSelectingBookImages: Boolean,
        orderSelected: DoneButtonAction
    )

    /**
     * Navigate to specific fragment
     * @param fragment the fragment that we navigated to
     * @param fragmentTag the tag of the fragment
     * @param sharedElements the shared elements to transition
     * @param sharedElementEnterAnimation the shared element enter transition
     * @param sharedElementReturnAnimation the shared element return transition
     */
    fun navigateToFragment(
        fragment: Fragment,
        fragmentTag: String,
        sharedElements: List<TransitionTarget>?,
        sharedElementEnterAnimation: TransitionSet?,
        sharedElementReturnAnimation: TransitionSet?
    )
}
