/*
 * Hosts a stack of child screens in one container, starting on the global picker and moving to
 * other screens through navigateToFragment, which also sets the activity's orientation.
 * currentFragmentTag is the shared state: navigation sets it, back handling and onStart read and
 * rewrite it, and onSaveInstanceState and onCreate carry it through BridgeManager along with the
 * picker args. The hosting activity must be both the event listener and the back handler. onStart
 * registers this fragment as the selected back handler and onStop clears it. A done click sets the
 * shared pending flag, which the next onStart consumes by popping back one screen.
 */
package android.printastic.com.imagepicker.ui

import android.mibedex.com.imagepicker.ui.ImagePreviewFragment
import android.mibedex.com.imagepicker.ui.GlobalPickerFragment
import android.printastic.com.imagepicker.R
import android.mibedex.com.imagepicker.PickerItemHolder
import android.printastic.com.imagepicker.handlers.BackHandlerInterface
import android.printastic.com.imagepicker.handlers.BackHandlerObject
import android.mibedex.com.imagepicker.listeners.ImagePickerEventListener
import android.mibedex.com.imagepicker.listeners.NavigateEventsListener
import android.mibedex.com.imagepicker.listeners.NavigateEventsSubscriber
import android.mibedex.com.imagepicker.models.DoneButtonAction
import android.mibedex.com.imagepicker.models.PickedImage
import android.mibedex.com.imagepicker.models.PickerFragmentArgs
import android.mibedex.com.imagepicker.ui.viewmodel.ImagePickerViewModel
import android.text.TextUtils
import android.transition.Fade
import android.transition.TransitionSet
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import app.bridge.BridgeManager
import app.ui.transition.TransitionTarget
import com.alroro.android.photoworld.utils.mvvm.ViewModelFactory
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ImagePickerFragment : Fragment(), NavigateEventsListener, BackHandlerObject {

    /**
     * Tag of the child screen last navigated to. It is empty until the first navigation, and
     * onStart takes an empty tag as the cue to show the global picker.
     */
    private var currentFragmentTag: String = ""

    /**
     * Created on first use, which happens in onCreate, so onAttach must already have injected
     * mViewModelFactory. The view model is scoped to this fragment, so the args it holds outlive
     * configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, mViewModelFactory).get(ImagePickerViewModel::class.java)
    }

    companion object {
        private val simpleClassName: String = ImagePickerFragment::class.java.simpleName

        /**
         * These keys are shared by newInstance, onCreate and onSaveInstanceState, so all three
         * must keep using the same values.
         */
        private var pickerArgsKey = "ImagePickerFragment.mPickerFragmentArgs"

        private var FRAGMENT_TAG = "ImagePickerFragment.mFragmentTag"

        val tag: String
            get() = simpleClassName

        /**
         * Puts the args and an empty tag in a separate bundle and passes it, with a new empty
         * arguments Bundle, to BridgeManager.restoreState. onCreate later reads the same keys
         * back. The empty tag makes the first onStart show the global picker.
         */
        fun newInstance(pickerFragmentArgs: PickerFragmentArgs): ImagePickerFragment {
            val imagePickerFragment = ImagePickerFragment()
            val bundle = Bundle()
            bundle.putParcelable(pickerArgsKey, pickerFragmentArgs)
            bundle.putString(FRAGMENT_TAG, "")
            imagePickerFragment.arguments = Bundle()
            BridgeManager.restoreState(imagePickerFragment, imagePickerFragment.arguments!!, bundle)
            return imagePickerFragment
        }
    }

    @Inject
    lateinit var mViewModelFactory: ViewModelFactory

    private var eventListener: ImagePickerEventListener? = null

    private var backHandler: BackHandlerInterface? = null


    /**
     * Only a tag equal to the global picker's, ignoring case, leads anywhere; null, empty or other
     * tags do nothing.
     */
    private fun handleBackStackTag(backStackFragmentTag: String?) {
        if (!TextUtils.isEmpty(backStackFragmentTag)) {
            if (backStackFragmentTag.equals(GlobalPickerFragment.TAG, ignoreCase = true)) {
                showGlobalPicker()
            }
        }
    }

    private fun showGlobalPicker() {
        // An existing global picker found by tag is reused, so only a newly made one gets fade
        // transitions. Either way it is pushed as a new back-stack entry without shared elements,
        // which means the fade animations are used.
        var fragment: Fragment? = childFragmentManager.findFragmentByTag(GlobalPickerFragment.TAG)
        if (fragment == null) {
            fragment = GlobalPickerFragment.newInstance()
            fragment!!.returnTransition = Fade()
            fragment!!.reenterTransition = Fade()
        }
        navigateToFragment(fragment, GlobalPickerFragment.TAG, null, null, null)
    }

    /**
     * Does nothing without a listener. The pending flag set here is read by the next onStart to
     * pop back to the global picker.
     */
    override fun onDoneClicked(pickedImages: List<PickedImage>, isSelectingBookImages: Boolean, orderSelected: DoneButtonAction) {
        if (eventListener != null) {
            clearSelectedHandler()
            PickerItemHolder.getInstance().setPending(true)
            eventListener!!.onDonePicking(pickedImages, isSelectingBookImages, orderSelected)
        }
    }

    override fun navigateToFragment(fragment: Fragment, fragmentTag: String, sharedElements: List<TransitionTarget>?, sharedElementEnterAnimation: TransitionSet?, sharedElementReturnAnimation: TransitionSet?) {
        // Only the preview screen may rotate; every other destination locks the activity to
        // portrait.
        if (ImagePreviewFragment.TAG.equals(fragmentTag, ignoreCase = true)) {
            activity!!.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            activity!!.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        val ft = childFragmentManager.beginTransaction()
        // With shared elements, the transaction uses no standard transition and the caller
        // supplies the target's enter and return transitions. Without them it fades. Entries with
        // an empty name or a null view are skipped.
        if (sharedElements != null && !sharedElements.isEmpty()) {
            ft.setTransition(FragmentTransaction.TRANSIT_NONE)
            for (sharedExtra in sharedElements) {
                val transitionName = sharedExtra.transitionName
                if (!transitionName.isNullOrEmpty()) {
                    sharedExtra.targetView?.let { ft.addSharedElement(it, sharedExtra.transitionName) }
                }
            }
            fragment.sharedElementEnterTransition = sharedElementEnterAnimation
            fragment.sharedElementReturnTransition = sharedElementReturnAnimation
        } else {
            ft.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
        }
        ft.replace(R.id.fragmentContainer, fragment, fragmentTag)
        // The name is the tag followed by the fragment's identity hash digits. Repeated visits
        // therefore get distinct names, and updateOrientationForBackStack can still find the tag
        // with contains.
        val backStackName = fragmentTag + System.identityHashCode(fragment).toString()
        ft.addToBackStack(backStackName)
        ft.commit()
        currentFragmentTag = fragmentTag
    }

    /**
     * Looks up the current child by tag; only a NavigateEventsSubscriber can affect the result,
     * which is the negation of its onBackPressedHandled. When that result is true and the
     * subscriber reports a showing popup with a dialog tag, that tag becomes current. If a
     * fragment with that tag exists and the back stack is non-empty, orientation is set for the
     * entry below and the stack is popped. Otherwise handleBackStackTag may show the global
     * picker.
     */
    override fun handleBackPressed(): Boolean {
        var backPressedHandled = false
        val fragment = childFragmentManager.findFragmentByTag(currentFragmentTag)
        if (fragment is NavigateEventsSubscriber) {
            val navigateEventsSubscriber = fragment as NavigateEventsSubscriber
            backPressedHandled = !navigateEventsSubscriber.onBackPressedHandled()
            if (backPressedHandled && navigateEventsSubscriber.isPopupShowing && !TextUtils.isEmpty(navigateEventsSubscriber.dialogTag)) {
                currentFragmentTag = navigateEventsSubscriber.dialogTag!!
                val dialogFragment = childFragmentManager.findFragmentByTag(navigateEventsSubscriber.dialogTag)
                if (dialogFragment != null) {
                    if (childFragmentManager.backStackEntryCount > 0) {
                        updateOrientationForBackStack()
                        childFragmentManager.popBackStack()
                        return backPressedHandled
                    }
                }
                handleBackStackTag(navigateEventsSubscriber.dialogTag)
            }
        }
        return backPressedHandled
    }

    // Portrait when the entry below the top one is the global picker, otherwise free rotation
    protected fun updateOrientationForBackStack() {
        // Example: with three entries it reads the one at index 1, which becomes the top entry
        // after the pop that follows.
        val backStackEntryCount = childFragmentManager.backStackEntryCount

        if (backStackEntryCount <= 1) {
            activity!!.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            val backStackEntry = childFragmentManager
                .getBackStackEntryAt(backStackEntryCount - 2)
            val backEntryName = backStackEntry.name
            if (backEntryName == null || !backEntryName.contains(GlobalPickerFragment.TAG)) {
                activity!!.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            } else {
                activity!!.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }

    /**
     * Passes null with this class's name so the activity drops this fragment as its selected
     * handler. It does nothing before onCreate has set backHandler.
     */
    fun clearSelectedHandler() {
        if (backHandler != null) {
            backHandler!!.setSelectedHandler(null, simpleClassName)
        }
    }

    /**
     * Acts only when a global picker is present in the child manager.
     */
    fun refreshGlobalPicker() {
        val fragment = childFragmentManager.findFragmentByTag(GlobalPickerFragment.TAG)
        if (fragment is GlobalPickerFragment) {
            fragment.resetProviders()
        }
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so that mViewModelFactory is set before onCreate
        // touches viewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // A view model that already holds the args keeps them, though saved state is still read
        // for the tag. Otherwise they are read, with saved state preferred over the arguments.
        if (viewModel.pickerFragmentArgs == null || savedInstanceState != null) {
            var fragmentValuesBundle: Bundle? = null
            if (savedInstanceState != null) {
                fragmentValuesBundle = BridgeManager.saveState(this, savedInstanceState)
            } else {
                fragmentValuesBundle = BridgeManager.saveState(this, arguments)
            }
            if (fragmentValuesBundle != null) {
                // Args already held by a surviving view model win over the bundle's copy.
                if (viewModel.pickerFragmentArgs == null) {
                    viewModel.pickerFragmentArgs = fragmentValuesBundle.getParcelable(pickerArgsKey)
                }
                currentFragmentTag = fragmentValuesBundle.getString(FRAGMENT_TAG, "")
            }
        }
        super.onCreate(savedInstanceState)
        // Both checks run on every create, so an activity missing either interface fails here with
        // a ClassCastException rather than later.
        if (activity !is ImagePickerEventListener) {
            throw ClassCastException("Hosting activity must implement ImagePickerEventListener")
        } else {
            eventListener = activity as ImagePickerEventListener
        }
        if (activity !is BackHandlerInterface) {
            throw ClassCastException("Hosting activity must implement BackHandlerInterface")
        } else {
            backHandler = activity as BackHandlerInterface
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_image_picker, container, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> {
                // Up goes through the same child back handling first. Only when that returns false
                // does the activity's own back run, and the call then still falls through to
                // super.
                if (handleBackPressed()) {
                    return true
                }
                if (activity != null) {
                    activity!!.onBackPressed()
                }
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // save fragment values.
        val bundle = Bundle()
        // Written the same way newInstance writes them, so onCreate can read both keys back after
        // recreation.
        bundle.putParcelable(pickerArgsKey, viewModel.pickerFragmentArgs)
        bundle.putString(FRAGMENT_TAG, currentFragmentTag)
        BridgeManager.restoreState(this, outState, bundle)
    }

    override fun onStart() {
        super.onStart()
        Runtime.getRuntime().gc()
        if (backHandler != null) {
            // Registered on every start and cleared in onStop, so this fragment is the selected
            // handler only while started.
            backHandler!!.setSelectedHandler(this, ImagePickerFragment.simpleClassName)
        }
        // After a finished pick, drop back to the global picker
        if (PickerItemHolder.getInstance().isPending()) {
            val fragmentManager = childFragmentManager
            val count = fragmentManager.backStackEntryCount
            // With a single entry nothing is popped and the tag is kept. The flag is cleared
            // either way, so each done click acts only once.
            if (count > 1) {
                fragmentManager.popBackStack()
                currentFragmentTag = GlobalPickerFragment.TAG
            }
            PickerItemHolder.getInstance().setPending(false)
        }
        // The tag is empty when newInstance's value is still in place, meaning no screen has been
        // shown yet, so the global picker becomes the first screen.
        if (TextUtils.isEmpty(currentFragmentTag)) {
            showGlobalPicker()
        }
    }

    override fun onStop() {
        super.onStop()
        clearSelectedHandler()
        Runtime.getRuntime().gc()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
