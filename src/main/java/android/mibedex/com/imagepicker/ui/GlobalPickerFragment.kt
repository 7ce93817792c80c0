/*
 * Drives an image picker screen made of three parts: a horizontal list of image providers, a pager
 * with one content page per provider, and a bottom strip of selected images. One
 * ImagePickerPresenter holds the selection and provider state behind all three. User events arrive
 * through the listener interfaces and change the presenter, and the screen then catches up through
 * updateSelectedImages, refreshSelection and updateUi. Loads are debounced on a main-thread
 * Handler by scheduleLoadData and LoadDataTask. The Done item, the back press and the auto-finish
 * all share the actionInProgress flag so that only one finish runs at a time, and finishing hands
 * control to the parent fragment's NavigateEventsListener.
 */
package android.mibedex.com.imagepicker.ui

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import app.ui.transition.TransitionTarget
import app.ui.transition.SharedElementTransition
import app.bridge.BridgeManager
import android.printastic.com.imagepicker.ui.ImagePickerFragment
import android.printastic.com.imagepicker.ui.WaitDialog
import android.printastic.com.imagepicker.ui.SelectedImageMenuFragment
import android.printastic.com.imagepicker.ui.SecureLinearLayoutManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.mibedex.com.imagepicker.PickerItemHolder
import android.mibedex.com.imagepicker.R
import android.mibedex.com.imagepicker.adapters.ImageProvidersAdapter
import android.mibedex.com.imagepicker.adapters.PickerSelectedImagesAdapter
import android.mibedex.com.imagepicker.adapters.ProvidersContentAdapter
import android.mibedex.com.imagepicker.controlers.IImagePickerPresenter
import android.mibedex.com.imagepicker.controlers.ImagePickerPresenter
import android.mibedex.com.imagepicker.listeners.ImagePickerEventListener
import android.mibedex.com.imagepicker.listeners.ImageProviderSelectedListener
import android.mibedex.com.imagepicker.listeners.NavigateEventsListener
import android.mibedex.com.imagepicker.listeners.NavigateEventsSubscriber
import android.mibedex.com.imagepicker.listeners.PickerItemEventListener
import android.mibedex.com.imagepicker.listeners.SelectedImageEventListener
import android.mibedex.com.imagepicker.models.AddPhotosSortOrderKind
import android.mibedex.com.imagepicker.models.DoneButtonAction
import android.mibedex.com.imagepicker.models.DuplicateButtonAction
import android.mibedex.com.imagepicker.models.DuplicateParams
import android.mibedex.com.imagepicker.models.GsonProvider
import android.mibedex.com.imagepicker.models.ImagePreviewFragmentArgs
import android.mibedex.com.imagepicker.models.ImageProviderKind
import android.mibedex.com.imagepicker.models.ImageProviderLogOutEvent
import android.mibedex.com.imagepicker.models.NotifyDataSetChangedType
import android.mibedex.com.imagepicker.models.PickerItem
import android.mibedex.com.imagepicker.models.PickerItemFolder
import android.mibedex.com.imagepicker.models.PickerItemImage
import android.mibedex.com.imagepicker.models.PickerScreen
import android.mibedex.com.imagepicker.ui.viewmodel.ImagePickerViewModel
import android.mibedex.com.imagepicker.util.Utils
import android.text.SpannableString
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.popupdialogs.CreateDialog
import com.alroro.android.photoworld.popupdialogs.DialogButtonParams
import com.alroro.android.photoworld.popupdialogs.listeners.InAppDialogActionListener
import com.alroro.android.photoworld.popupdialogs.listeners.MultiButtonsDialogActionListener
import com.alroro.android.photoworld.popupdialogs.listeners.PopupDialogEventListener
import com.alroro.android.photoworld.popupdialogs.models.AlertDialogGenericModel
import com.alroro.android.photoworld.popupdialogs.models.ConfirmationGenericDialogModel
import com.alroro.android.photoworld.utils.FontUtils
import com.alroro.android.photoworld.utils.StringUtils
import com.alroro.android.photoworld.utils.mvvm.ViewModelFactory

import dagger.android.support.AndroidSupportInjection

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.util.ArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import mibedex.snaps23.com.imagelibrary.ImageLibrary

/**
 * The fragment is the listener for its own adapters, dialogs and pager, so most public methods are
 * callbacks. It is also Parcelable, but it carries only positions, the column count and the start
 * flags, not the presenter or any views.
 */
class GlobalPickerFragment : Fragment, PickerItemEventListener, PopupDialogEventListener,
        MultiButtonsDialogActionListener, SelectedImageEventListener,
        ViewPager.OnPageChangeListener, ImageProviderSelectedListener, NavigateEventsSubscriber, InAppDialogActionListener,
        Parcelable {

    /**
     * Set from the hosting activity in onCreate. It is used for thumbnail downloads, permission
     * requests, the in-app popup manager and reporting picker events back to the activity.
     */
    private var imagePickerEventListener: ImagePickerEventListener? = null
    /**
     * The hosting activity cast to ImageLibrary in onCreate. It supplies the image provider handed
     * to both the content adapter and the selected-images adapter.
     */
    private var imageLibrary: ImageLibrary? = null
    /**
     * The view fields from here down to progressBar are assigned in onCreateView. setupViews and
     * its helpers dereference them with !!, so they must run after that assignment.
     */
    private var selectedImagesRecyclerView: RecyclerView? = null
    private var selectedImagesAdapter: PickerSelectedImagesAdapter? = null
    private var bottomImagesLayout: LinearLayout? = null
    private var removeAllText: TextView? = null
    private var selectedCountText: TextView? = null
    private var providersRecyclerView: RecyclerView? = null
    private var imageProvidersAdapter: ImageProvidersAdapter? = null
    private var providersContentPager: ViewPager? = null
    /**
     * Recreated on every setupProvidersPager call, so a configuration change gets a fresh adapter
     * built with the new column count.
     */
    private var providersContentAdapter: ProvidersContentAdapter? = null
    private var waitProgressLayout: LinearLayout? = null
    private var progressBar: ProgressBar? = null
    /**
     * Read from the activity resources in calculateColumnCount. Its widthPixels sizes the grid
     * cells and the selected strip.
     */
    private var displayMetrics: DisplayMetrics? = null
    /**
     * Copied from the view model's fragment args in onCreate. It decides whether Done prompts for
     * an order, sorts by date, or keeps the selection order.
     */
    private var addPhotosSortOrderKind: AddPhotosSortOrderKind? = null
    /**
     * Holds the selection, providers and items. It is created in onCreate, and the callbacks here
     * dereference it with !!.
     */
    private var pickerPresenter: IImagePickerPresenter? = null
    /**
     * The tapped thumbnail in the selected strip, kept while the menu dialog is open so the
     * preview can start its shared transition from it. It is cleared once the menu result has been
     * handled.
     */
    private var previewSharedView: View? = null
    /**
     * The pending debounced load, or null when none is queued. cancelPendingLoad reads and clears
     * it inside synchronized(this).
     */
    private var loadDataTask: LoadDataTask? = null
    private var gsonProvider: GsonProvider? = null
    /**
     * Index in the selected-images strip that was last tapped, or -1 before any tap.
     * handleActivityResult acts on it once the menu returns.
     */
    private var lastSelectedImagePosition = -1
    private var lastPreviouslySelectedPosition = -1
    /**
     * The last chosen Done action, which finishPicking passes to navigateDone. It defaults to
     * keeping the selection order.
     */
    private var doneButtonAction = DoneButtonAction.ORDER_SELECTED
    /**
     * Main-looper handler for the delayed loads, scrolls and flag resets, so each of their
     * callbacks runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Collects the select-all subscriptions so that onDestroy can dispose them all together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Content or select was already triggered.
     */
    private var actionInProgress = AtomicBoolean(false)

    /**
     * Photo limit dialog is displayed once.
     */
    private var photoLimitDialogShown = AtomicBoolean(false)
    /**
     * Scoped to the parent fragment, so the view model is shared with it. The first access throws
     * when there is no parent, and it needs mViewModelFactory already injected by onAttach.
     */
    private val imagePickerViewModel: ImagePickerViewModel by lazy {
        ViewModelProvider(parentFragment!!, mViewModelFactory).get(ImagePickerViewModel::class.java)
    }
    /**
     * Grid column count, kept by calculateColumnCount between SOURCE_GRID_MIN_COLUMN_COUNT and one
     * above it.
     */
    private var columnCount = 0
    /**
     * Set when a provider permission request is made. onStart passes it to updateUi so the
     * progress layout stays visible, then clears it.
     */
    private var permissionRequested = false

    /**
     * Keep track if fragment is first time instantiated.
     */
    private var firstStart: Boolean? = null

    /**
     * Need this so we can distinguish between config changes and missing data.
     */
    private var viewCreatedOnce: Boolean? = null

    /**
     * Injected in onAttach before super.onAttach, which has to happen before imagePickerViewModel
     * is first read in onCreate.
     */
    @Inject
    lateinit var mViewModelFactory: ViewModelFactory

    /**
     * The content adapter's last visible image, or null until both the pager and its adapter
     * exist. finishPicking and onStop hand it to the presenter.
     */
    private val currentPickerItemImage: PickerItemImage?
        get() {
            if (providersContentPager != null && providersContentAdapter != null) {
                return providersContentAdapter!!.lastVisibleImage
            }
            return null
        }

    /**
     * The parent fragment when it implements NavigateEventsListener, otherwise null; with null,
     * openPreview's navigate call does nothing.
     */
    private val navigateListener: NavigateEventsListener?
        get() {
            val fragment = parentFragment
            return if (fragment is NavigateEventsListener) {
                fragment
            } else {
                null
            }
        }

    /**
     * Removing this page listener before adding it keeps a single registration when setupViews
     * runs again after a configuration change.
     */
    private fun setupProvidersPager() {
        providersContentPager!!.removeOnPageChangeListener(this)
        providersContentPager!!.addOnPageChangeListener(this)
        // The adapter takes the current column count and screen width, so calculateColumnCount
        // must run first, as it does in setupViews.
        providersContentAdapter = ProvidersContentAdapter(
                imageLibrary!!.getImageLibraryProvider(this),
                activity, this, columnCount,
                pickerPresenter,
                displayMetrics!!.widthPixels)
        providersContentPager!!.adapter = providersContentAdapter
        // Keeps one provider page alive on each side of the current page.
        providersContentPager!!.offscreenPageLimit = 1
    }

    /**
     * Sizes the providers list to exactly the width of its items and centres it inside its
     * RelativeLayout parent.
     */
    private fun setupProvidersList() {
        val services = pickerPresenter!!.providerServices

        // One item's full width is its dimension plus a 5dp margin on each side. For example, a 60
        // px item with 5 px margins takes 70 px, so three providers make the list 210 px wide.
        val providerViewWidth = (activity!!.resources.getDimension(R.dimen.provider_item_width).toInt()
                + activity!!.resources.getDimension(R.dimen.margin_5dp).toInt() * 2)

        providersRecyclerView!!.layoutManager = SecureLinearLayoutManager(activity, RecyclerView.HORIZONTAL, false, ImageProvidersAdapter.LOG_TAG)
        imageProvidersAdapter = ImageProvidersAdapter(activity, this, pickerPresenter)
        providersRecyclerView!!.adapter = imageProvidersAdapter

        // This cast assumes the list sits directly inside a RelativeLayout.
        val providerListLayoutParams = providersRecyclerView!!.layoutParams as RelativeLayout.LayoutParams
        providerListLayoutParams.width = providerViewWidth * services.size
        providerListLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        providersRecyclerView!!.layoutParams = providerListLayoutParams
    }

    /**
     * Shows the bottom strip only while the selection is below the minimum, then notifies the
     * strip's adapter and scrolls to its last item.
     */
    private fun updateSelectedImages(itemIndex: Int = -1,
                                     notifyDataSetChangedType: NotifyDataSetChangedType = NotifyDataSetChangedType.NotifyDataSetChanged) {
        pickerPresenter?.let {
            if (it.isBelowMinimum) {
                bottomImagesLayout?.visibility = View.VISIBLE
                selectedCountText?.text = it.title
            } else {
                bottomImagesLayout?.visibility = View.GONE
            }
        }

        selectedImagesAdapter?.let {
            // A negative index means there is no single changed item, so the whole list is
            // refreshed.
            if (itemIndex < 0 || notifyDataSetChangedType == NotifyDataSetChangedType.NotifyDataSetChanged) {
                it.notifyDataSetChanged()
            } else {
                when (notifyDataSetChangedType) {
                    NotifyDataSetChangedType.NotifyDataSetChanged -> it.notifyDataSetChanged()
                    NotifyDataSetChangedType.NotifyItemAdded -> it.notifyItemInserted(itemIndex)
                    // A removal refreshes the whole strip rather than a single row.
                    NotifyDataSetChangedType.NotifyItemRemoved -> it.notifyDataSetChanged()
                    NotifyDataSetChangedType.NotifyItemUpdated -> it.notifyItemChanged(itemIndex)
                    else -> {
                    }
                }
            }
            // Scrolls to the newest entry at the end of the strip. Nothing is scrolled when the
            // strip is empty.
            if (it.itemCount > 0) {
                selectedImagesRecyclerView?.smoothScrollToPosition(it.itemCount - 1)
            }
        }
    }

    /**
     * Must run after calculateColumnCount, because it reads both columnCount and displayMetrics.
     */
    private fun setupSelectedImagesList() {
        // bottom panel layout has fixed height - here we set width and height of item in it
        var itemSize = activity!!.resources.getDimension(R.dimen.picker_selected_images_list_height)
        val layoutParams = selectedImagesRecyclerView!!.layoutParams
        // After clamping, only a four-column grid reaches this branch. On a 1440 px wide screen
        // each strip item then becomes floor(1440 / 4) = 360 px, the width of one grid column.
        if (columnCount > 3) {
            itemSize = Math.floor((displayMetrics!!.widthPixels.toFloat() / columnCount).toDouble()).toFloat()
        }

        layoutParams.height = itemSize.toInt()
        selectedImagesRecyclerView!!.layoutParams = layoutParams
        selectedImagesRecyclerView!!.layoutManager =
                SecureLinearLayoutManager(activity, RecyclerView.HORIZONTAL, false, PickerSelectedImagesAdapter.adapterTag)
        // The adapter is built over the presenter's selectedImages and the current provider's
        // imageProvider. It is rebuilt on every setupViews call, so state kept only in the old
        // adapter is dropped.
        selectedImagesAdapter = PickerSelectedImagesAdapter(imageLibrary!!.getImageLibraryProvider(this),
                selectedImagesRecyclerView,
                pickerPresenter!!.selectedImages,
                this, pickerPresenter!!.currentProvider.imageProvider, itemSize)
        selectedImagesRecyclerView!!.adapter = selectedImagesAdapter
    }

    /**
     * Derives about 1.2 columns per inch of screen width, floors it, then clamps it to 3 or 4. For
     * example, 1080 px at 420 dpi gives 3.08, so 3; 1440 px at 320 dpi gives 5.4, clamped down to
     * 4; 720 px at 320 dpi gives 2.7, raised to 3.
     */
    private fun calculateColumnCount() {
        displayMetrics = activity!!.resources.displayMetrics
        columnCount = Math.floor((displayMetrics!!.widthPixels.toFloat() / displayMetrics!!.densityDpi * 1.2f).toDouble()).toInt()
        if (columnCount > SOURCE_GRID_MIN_COLUMN_COUNT + 1)
            columnCount = SOURCE_GRID_MIN_COLUMN_COUNT + 1

        if (columnCount < SOURCE_GRID_MIN_COLUMN_COUNT)
            columnCount = SOURCE_GRID_MIN_COLUMN_COUNT
    }

    /**
     * Builds every view and adapter from scratch. It runs from onCreateView and again from
     * onConfigurationChanged, so each step has to tolerate being repeated.
     */
    private fun setupViews() {
        calculateColumnCount()

        // Before Lollipop the primary colour is multiplied onto the spinner drawable; newer
        // versions keep the drawable as styled.
        if (progressBar!!.indeterminateDrawable != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            progressBar!!.indeterminateDrawable.setColorFilter(ContextCompat.getColor(activity!!, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY)
        }

        bottomImagesLayout!!.visibility = View.GONE
        // Remove all clears the grid marks, deselects everything in the presenter, then refreshes
        // the strip and the bottom layout.
        removeAllText!!.setOnClickListener {
            providersContentAdapter!!.refreshAll()
            Utils.hideKeyboard(it)
            resetSelection()
            refreshSelection()
        }
        // The list and the pager must exist before the presenter selects the initial provider and
        // the current page is set below.
        setupProvidersList()
        setupProvidersPager()

        // The presenter picks the initial provider, then the pager is moved to that index.
        // onPageSelected ignores this move while firstStart is still true.
        pickerPresenter!!.selectInitialProvider()
        providersContentAdapter!!.showProviderKind(pickerPresenter!!.providerKind)
        val currentIndex = pickerPresenter!!.selectedProviderIndex
        providersContentPager!!.currentItem = currentIndex
        // The progress layout starts out visible; updateUi or onNoMorePages hides it later.
        waitProgressLayout!!.visibility = View.VISIBLE

        // The initial load, which includes cached folders, is queued only on the first creation
        // and not on rebuilds after a configuration change.
        if (firstStart == true)
            scheduleLoadData(true)

        setupSelectedImagesList()
    }

    //------------------------------------------------------------------------------------------------------------------
    private fun handleDoneButtonAction(doneButtonAction: DoneButtonAction) {
        // Stores the action so that finishPicking passes it on. Any action other than the two
        // handled here does nothing.
        this.doneButtonAction = doneButtonAction
        when (doneButtonAction) {
            DoneButtonAction.DATE_ORDER -> {
                // DATE_ORDER sorts the selected images by date before finishing; ORDER_SELECTED
                // finishes directly.
                pickerPresenter!!.sortSelectedByDate()

                finishPicking()
            }
            DoneButtonAction.ORDER_SELECTED -> finishPicking()
            else -> {
            }
        }
    }

    /**
     * Navigation runs 100 ms later on the main thread. The presenter receives the parent's
     * navigate listener, the last visible image and the stored Done action, and actionInProgress
     * is cleared afterwards so Done and back respond again.
     */
    private fun finishPicking() {
        // The wait dialog is shown only when the allow-all flag is set.
        if (pickerPresenter != null && pickerPresenter!!.flagAllowAll) WaitDialog.show(activity, getString(R.string.preparing))
        Handler(Looper.getMainLooper()).postDelayed({
            if (pickerPresenter != null) pickerPresenter!!.navigateDone(navigateListener, currentPickerItemImage, doneButtonAction)
            actionInProgress.set(false)
        }, 100)
    }

    /**
     * Reached from the duplicate dialog. DUPLICATE selects the same position again through
     * selectImage; any other button does nothing.
     */
    private fun handleDuplicateButton(duplicateParams: DuplicateParams, duplicateButtonAction: DuplicateButtonAction) {
        when (duplicateButtonAction) {
            DuplicateButtonAction.DUPLICATE -> selectImage(duplicateParams.index)
            else -> {
            }
        }
    }

    /**
     * Sets the title to the current folder name and decides whether the pager and the progress
     * layout are visible. Passing false for isProgressBarVisible hides the progress and cancels
     * pending loads.
     */
    private fun updateUi(isProgressBarVisible: Boolean) {
        val provider = pickerPresenter!!.currentProvider
        val folderName = provider.currentFolderName
        setActionBarTitle(folderName)

        // Once the single selection is complete the progress layout is hidden. Otherwise, hiding
        // the progress also cancels any loads the presenter still has pending.
        if (pickerPresenter!!.isSingleSelectionComplete) {
            waitProgressLayout!!.visibility = View.GONE
        } else {
            providersContentPager!!.visibility = View.VISIBLE

            if (!isProgressBarVisible) {
                pickerPresenter!!.cancelPendingLoads()
            }

            // A provider with content never shows the progress layout.
            if (pickerPresenter!!.hasContent()) {
                waitProgressLayout!!.visibility = View.GONE
            } else {
                waitProgressLayout!!.visibility = if (isProgressBarVisible) View.VISIBLE else View.GONE
            }
        }

        // Finally redraws the selection marks in the grid.
        if (providersContentAdapter != null) {
            providersContentAdapter!!.refreshSelected()
        }
    }

    /**
     * Handles the result of the selected-image menu, which onSelectedImageClicked opens with
     * request code 1.
     */
    private fun handleActivityResult(resultCode: Int) {
        // Nothing is done when the long-clicked position is outside the selection.
        if (pickerPresenter!!.isSelectedIndexOutOfRange(lastSelectedImagePosition)) {
            return
        }

        // result codes of SelectedImageMenuFragment: 0 removes the image, 1 opens its preview
        if (resultCode == 0) {
            // removeSelectedAt returns the removed index, which goes into the strip refresh; the
            // grid marks are redrawn as well.
            refreshSelection(pickerPresenter!!.removeSelectedAt(lastSelectedImagePosition), NotifyDataSetChangedType.NotifyItemRemoved)
            if (providersContentAdapter != null) {
                providersContentAdapter!!.refreshSelected()
            }
        } else if (resultCode == 1) {
            // A preview started from the strip opens at the strip position, with
            // previewSelectedImages true so openPreview does not remap the index.
            pickerPresenter!!.refreshSelectedForDisplay()
            openPreview(lastSelectedImagePosition, previewSharedView, true)
        }

        // Cleared on every path except the early return, so the tapped view is not kept after the
        // menu closes.
        previewSharedView = null
    }

    /**
     * Every selection change passes through here: the strip is refreshed first, then the
     * auto-finish rule is checked.
     */
    private fun refreshSelection(itemIndex: Int = -1,
                                 notifyDataSetChangedType: NotifyDataSetChangedType = NotifyDataSetChangedType.NotifyDataSetChanged,
                                 selectAllImages: Boolean = false) {
        updateSelectedImages(itemIndex, notifyDataSetChangedType)
        pickerPresenter?.let {
            // Selecting auto-finishes when the limit is reached, this is not a select-all pass,
            // and deselecting is not allowed. actionInProgress is set first, so Done and
            // back are ignored until finishPicking clears it.
            if (it.isLimitReached && !selectAllImages && !it.fragmentArgs.allowDeselect) {
                actionInProgress.set(true)
                // With folders shown and a popup allowed, the well-done dialog comes first, and
                // its dismissal calls handleDoneButtonAction in onDialogActionDismissed.
                if (it.showFolders && shouldShowInAppPopup()) {
                    showWellDoneDialog()
                } else {
                    finishPicking()
                }
            }
        }
    }

    /**
     * Opens a preview of either grid images or selected images. For grid images the position is
     * stored as the last previewed index, so that onStart can scroll back to it.
     */
    private fun openPreview(position: Int, sharedView: View?, previewSelectedImages: Boolean) {
        var pos = position

        if (!previewSelectedImages) {
            PickerItemHolder.getInstance().lastPreviewedImage.index = pos
        }

        if (!previewSelectedImages) {
            // For grid images the position is replaced by collectImages' result, and that result
            // is the index handed to the preview.
            pos = pickerPresenter!!.collectImages(pos)
        }

        pickerPresenter?.let {
            // Nothing opens when the presenter has no fragment args. Otherwise the preview args
            // copy each field of the picker args along with the mapped position and the provider
            // kind.
            it.fragmentArgs?.let { args ->
                val previewFragment = ImagePreviewFragment.newInstance(
                        ImagePreviewFragmentArgs(pos, pickerPresenter!!.providerKind, args.previouslySelectedImages,
                                args.displayMode, previewSelectedImages, args.showBookImages, args.title,
                                args.subtitle, args.allowVideos, args.primaryText, args.secondaryText,
                                args.allowDeselect, args.gridColumns, args.singleSelection,
                                args.flagAllowAll), TAG)

                previewFragment.setCallingFragmentTag(TAG)

                // The shared element name comes from a string resource; without a context it is
                // empty.
                val destinationView = context?.getString(R.string.destination_shared_element_transition) ?: ""
                navigateListener?.navigateToFragment(previewFragment, ImagePreviewFragment.TAG,
                        listOf(TransitionTarget(destinationView, sharedView)), SharedElementTransition(),
                        SharedElementTransition())
            }
        }
    }

    /**
     * Cancels the old provider's loads before selecting the new one. Afterwards a load is queued
     * only if the new provider has no content yet.
     */
    private fun switchProvider(providerKind: ImageProviderKind, fromProvidersListClick: Boolean) {
        providersContentAdapter!!.refreshAll()
        providersContentAdapter!!.refreshPickerContent()
        pickerPresenter!!.cancelPendingLoads()
        pickerPresenter!!.selectProvider(providerKind)

        val currentIndex = pickerPresenter!!.selectedProviderIndex
        // A pager swipe has already moved the pager to this page, so the pager is moved only for
        // clicks in the providers list.
        if (fromProvidersListClick) {
            providersContentPager!!.currentItem = currentIndex
        }

        // keep the selected provider away from the edges of the visible providers list
        var visibleProvidersIndex = currentIndex
        val itemCount = pickerPresenter!!.providerServices.size
        val firstVisibleItemPosition = (providersRecyclerView!!.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val lastVisibleItemPosition = (providersRecyclerView!!.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        // For example, with 8 providers, current index 5 and last visible position 4, the target
        // is min(7, 7) = 7. With first visible position 2 and current index 3, the target is
        // max(0, 1) = 1. When both checks match, the second one wins.
        val theGapBetweenLastVisibleIndexAndCurrentIndex = 2
        if ((visibleProvidersIndex + theGapBetweenLastVisibleIndexAndCurrentIndex) > lastVisibleItemPosition) {
            visibleProvidersIndex = Math.min(visibleProvidersIndex + theGapBetweenLastVisibleIndexAndCurrentIndex, itemCount - 1)
        }
        if (firstVisibleItemPosition > 0) {
            if ((currentIndex - theGapBetweenLastVisibleIndexAndCurrentIndex) < firstVisibleItemPosition) {
                visibleProvidersIndex = Math.max(0, currentIndex - theGapBetweenLastVisibleIndexAndCurrentIndex)
            }
        }

        providersRecyclerView!!.smoothScrollToPosition(visibleProvidersIndex)

        providersContentAdapter!!.refreshSelected()

        // A provider that already has content is shown as it is, without a reload.
        if (!pickerPresenter!!.currentProvider.hasContent()) {
            scheduleLoadData(false)
        }
    }

    /**
     * Redraws the content without loading new items, passing false where onRetry passes true.
     */
    override fun onBackClicked() {
        providersContentAdapter!!.refreshWithoutLoadingItems(false)
    }

    /**
     * Stores the tapped position and view, then opens the menu with this fragment as target and
     * request code 1, so its result comes back through onActivityResult.
     */
    override fun onSelectedImageClicked(position: Int, sharedView: View) {
        previewSharedView = sharedView
        lastSelectedImagePosition = position
        val smf = SelectedImageMenuFragment.newInstance()
        smf.setTargetFragment(this, 1)
        smf.show(fragmentManager!!, SelectedImageMenuFragment.TAG)
    }

    /**
     * Tapping a selected grid item deselects it. Its thumbnail download is cancelled, the
     * presenter removes it and returns its strip index, and the grid cell is redrawn.
     */
    override fun onPickerItemClicked(data: PickerItemImage, position: Int) {
        imagePickerEventListener!!.cancelThumbnailDownload(data.toThumbnail().uniqueId)
        refreshSelection(pickerPresenter!!.removeFromSelection(data), NotifyDataSetChangedType.NotifyItemRemoved)
        providersContentAdapter?.notifySelectedItemChanged(position)
    }

    /**
     * Shows progress and works out which indexes to select; selectImagesFromIndexes then spreads
     * the actual selecting over time.
     */
    override fun onSelectAllClicked() {
        waitProgressLayout!!.visibility = View.VISIBLE

        // Both subscribeOn and observeOn use the main thread, so the scan itself runs on the UI
        // thread.
        val disposable = Single.create<ArrayList<Int>> { emitter ->
            val indexes = ArrayList<Int>()
            // Picks up to gridColumns minus the previously selected count, capped by the image
            // count. For example, 12 columns with 4 already selected and 20 images gives 8. A
            // zero or negative target yields an empty list.
            val itemsToSelectCount = pickerPresenter!!.fragmentArgs.gridColumns - pickerPresenter!!.totalQuantity
            val count = Math.min(itemsToSelectCount, pickerPresenter!!.getImageCount())
            var i = 0
            // Scans items in order and collects only unselected images, stopping at the end of the
            // items or once enough are found.
            while (i < pickerPresenter!!.itemCount && indexes.size < count) {
                val item: PickerItem? = pickerPresenter!!.currentProvider.items[i]
                if (item is PickerItemImage && !item.isSelected) {
                    indexes.add(i)
                }
                i++
            }
            if (!emitter.isDisposed) {
                emitter.onSuccess(indexes)
            }
        }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ selectedIndexes ->
                    if (!selectedIndexes.isEmpty()) {
                        selectImagesFromIndexes(selectedIndexes)
                    } else {
                        waitProgressLayout!!.visibility = View.GONE
                    }
                },
                        { waitProgressLayout!!.visibility = View.GONE }
                )

        disposables.add(disposable)
    }

    private fun selectImagesFromIndexes(selectedIndexes: ArrayList<Int>) {
        // Selects one index every 20 ms, starting immediately, so eight indexes finish about 140
        // ms after the start. Ticks are buffered up to 10, and both completion and error hide the
        // progress layout.
        val disposable = Flowable.intervalRange(0, selectedIndexes.size.toLong(), 0, 20, TimeUnit.MILLISECONDS)
                .onBackpressureBuffer(10, true)
                .observeOn(AndroidSchedulers.mainThread(), false, 10)
                .subscribe(
                        { position ->
                            val intValue = selectedIndexes[position.toInt()]
                            // selectAllImages true stops refreshSelection from auto-finishing, and
                            // updateSelectedImagesView false skips the first-selection scroll.
                            selectImage(intValue, false, true)
                        },
                        { throwable ->
                            Logger.error(TAG, throwable.message, throwable)
                            waitProgressLayout!!.visibility = View.GONE
                        },
                        { waitProgressLayout!!.visibility = View.GONE })
        disposables.add(disposable)
    }

    /**
     * The core selection step: it starts the thumbnail download, selects the item in the
     * presenter, redraws the grid and the strip, and may scroll the grid on the first pick.
     */
    private fun selectImage(position: Int, updateSelectedImagesView: Boolean = true, selectAllImages: Boolean = false) {
        // Positions outside the items are ignored, and so are all items once the limit is reached.
        if (!pickerPresenter!!.isIndexOutOfRange(position) && pickerPresenter!!.canSelectMore()) {
            val thumbnail = pickerPresenter!!.getThumbnailAt(position)
            imagePickerEventListener!!.downloadThumbnail(thumbnail, thumbnail.uniqueId)
            // selectItem returns the new strip index, which the insert notification uses.
            val selectedIndex = pickerPresenter!!.selectItem(position)
            val fragmentArgs = pickerPresenter?.fragmentArgs
            val limitReached = pickerPresenter?.isLimitReached
            // Refreshes only the touched cell when selecting all, when there are no args, when
            // deselecting is allowed, or when the limit is not reached. Otherwise the whole
            // selection state is refreshed.
            if (selectAllImages || fragmentArgs == null || fragmentArgs.allowDeselect || limitReached == null || !limitReached) {
                providersContentAdapter?.notifySelectedItemChanged(position)
            } else {
                providersContentAdapter?.refreshSelected()
            }
            refreshSelection(selectedIndex, NotifyDataSetChangedType.NotifyItemAdded, selectAllImages)

            if (updateSelectedImagesView) {
                // Only the first selection scrolls the grid. The 100 ms delayed check repeats
                // the limit check because the state may have changed in the meantime.
                if (pickerPresenter!!.selectedCount == 1 && !pickerPresenter!!.isLimitReached) {
                    // scroll gallery items if needed
                    handler.postDelayed({
                        if (providersContentAdapter != null && !pickerPresenter!!.isLimitReached) {
                            providersContentAdapter!!.scrollToPosition(position)
                        }
                    }, 100)
                }
            }
        }
    }

    /**
     * Applies the title in the Roboto regular font asset. Nothing happens without an activity or a
     * support action bar.
     */
    private fun setActionBarTitle(title: String) {
        if (activity != null && (activity as AppCompatActivity).supportActionBar != null) {
            StringUtils.setTitleWithFont(
                    (activity as AppCompatActivity).supportActionBar,
                    activity,
                    title, "fonts/Roboto-Regular.ttf")
        }
    }

    /**
     * Returns false when there is no listener or no popup manager; otherwise the manager decides
     * from the selected count.
     */
    private fun shouldShowInAppPopup(): Boolean {
        val inAppPopupManager = imagePickerEventListener?.inAppPopupManager ?: return false
        return inAppPopupManager.canShowPopup(pickerPresenter?.selectedCount)
    }

    private fun showWellDoneDialog() {
        // The dialog is created with call code 1, which onDialogActionDismissed matches to
        // continue finishing. When the helper returns true, the popup manager's dismissPopup is
        // called.
        if (CreateDialog.showInAppPopup(activity as AppCompatActivity, this, TAG, 1,
                        getString(R.string.well_done),
                        getString(R.string.bunch_photos_tough_choice), 3)) {
            imagePickerEventListener?.inAppPopupManager?.dismissPopup()
        }
    }

    override fun onProviderSelected(providerServiceIndex: Int) {
        // Locks on the presenter. Re-selecting the current provider reveals the pager, restores
        // its saved scroll and calls updateUi(false); any other index only refreshes that page.
        synchronized(pickerPresenter!!) {
            if (providerServiceIndex == pickerPresenter!!.selectedProviderIndex) {
                providersContentPager!!.visibility = View.VISIBLE
                providersContentAdapter!!.scrollToSavedPosition()
                updateUi(false)
            } else {
                providersContentAdapter!!.refreshAt(providerServiceIndex)
            }
        }
    }

    /**
     * Asks the user to confirm logging out of the current provider. The provider kind travels as
     * the dialog's data object to confirmationDialogClickListenerPositiveEvent.
     */
    override fun onCancelClicked() {
        val res = activity!!.resources
        val colorPrimary: Int
        // The getColor overload that takes a theme exists from API 23; older versions use the
        // deprecated form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            colorPrimary = res.getColor(R.color.colorPrimary, null)
        } else {
            @Suppress("DEPRECATION")
            colorPrimary = res.getColor(R.color.colorPrimary)
        }

        CreateDialog.showConfirmationDialog(
                    ImageProviderLogOutEvent(pickerPresenter!!.providerKind),
                    TAG, activity as AppCompatActivity?, this, SpannableString(""),
                    String.format(res.getString(R.string.are_you_sure_log_out)),
                    res.getString(R.string.log_out),
                    colorPrimary,
                    activity!!.getString(R.string.cancel),
                    colorPrimary,
                    true)
    }

    override fun onImageProviderSelected(providerKind: ImageProviderKind) {
        switchProvider(providerKind, true)
    }

    override fun onProviderKindChanged(imageProviderKind: ImageProviderKind) {
        if (imagePickerEventListener != null) {
            // Records the request so that the next onStart keeps the progress showing, then asks
            // the activity to request the permission.
            permissionRequested = true
            imagePickerEventListener!!.requestPermission(imageProviderKind)

            //don't set wait layout for Facebook since we don't have a loadData call from there
            waitProgressLayout!!.visibility = if (imageProviderKind == ImageProviderKind.Facebook) View.GONE else View.VISIBLE
        }
    }


    /**
     * Reloads the current provider from scratch: it resets the go-to-top state, cancels pending
     * loads, clears the items, queues a load and shows progress. It does nothing before both the
     * adapter and the presenter exist.
     */
    fun resetProviders() {
        if (providersContentAdapter != null && pickerPresenter != null) {
            providersContentAdapter!!.resetGoToTop()
            pickerPresenter!!.cancelPendingLoads()
            // The index is read before clearCurrentItems() so that the refresh decision uses the
            // value from before the items are cleared.
            val currentItemIndexBeforeClear = pickerPresenter!!.currentItemIndex
            pickerPresenter!!.clearCurrentItems()
            if (providersContentAdapter != null && currentItemIndexBeforeClear > 0) {
                providersContentAdapter!!.refreshSelected()
            }
            scheduleLoadData(false)
            updateUi(true)
        }
    }

    /**
     * Clears the presenter's picker items, then opens a grid preview from the given position and
     * view.
     */
    override fun onItemSharedTransition(position: Int, sharedView: View) {
        pickerPresenter!!.clearPickerItems()
        openPreview(position, sharedView, false)
    }

    override fun onRetry() {
        providersContentAdapter!!.refreshWithoutLoadingItems(true)
    }

    /**
     * Returns false to refuse a quantity increase once the presenter allows no more; decreases
     * always go through. The limit alert shows at most once per second, however often this is
     * called.
     */
    override fun onSelectionToggled(position: Int, increase: Boolean, isLongClick: Boolean, quantity: Int): Boolean {
        if (increase) {
            val presenter = pickerPresenter
            if (presenter != null && !presenter.canAddQuantity()) {
                if (!photoLimitDialogShown.get()) {
                    photoLimitDialogShown.set(true)
                    CreateDialog.showAlertWithButton(activity as AppCompatActivity?,
                            SpannableString(resources.getString(R.string.warning)),
                            resources.getString(R.string.photo_limit_reached),
                            resources.getString(R.string.ok),
                            true)
                    handler.postDelayed({ photoLimitDialogShown.set(false) }, 1000)
                }
                return false
            }
        }
        pickerPresenter?.setQuantity(position, quantity)
        pickerPresenter?.let {
            // After the quantity changes, the strip title is refreshed and the listener is told
            // the screen, the gesture and the new quantity.
            selectedCountText?.text = it.title
        }
        imagePickerEventListener?.onPickerImageQuantityChanged(PickerScreen.PickerGrid, isLongClick, increase, quantity)
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 belongs to the selected-image menu; every other code gets the default
        // handling.
        if (requestCode != 1) {
            super.onActivityResult(requestCode, resultCode, data)
        } else {
            handleActivityResult(resultCode)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Views are rebuilt only while viewCreatedOnce is true, which holds during the first
        // view's lifetime.
        if (viewCreatedOnce == true) {
            setupViews()
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the factory is set before any lifecycle code
        // reads the view model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails fast unless the activity implements all three required interfaces, then builds the
        // presenter either from saved state or fresh.
        if (activity !is ImagePickerEventListener) {
            throw ClassCastException("Hosting activity must implement ImagePickerEventListener")
        } else {
            imagePickerEventListener = activity as ImagePickerEventListener
        }
        if (activity !is GsonProvider) {
            throw ClassCastException("Hosting activity must implement GsonProvider")
        } else {
            gsonProvider = activity as GsonProvider
        }
        if (activity !is ImageLibrary) {
            throw ClassCastException("Hosting activity must implement ImageLibrary")
        } else {
            imageLibrary = activity as ImageLibrary
        }
        if (savedInstanceState != null) {
            // The nested bundle written in onSaveInstanceState comes back through BridgeManager.
            // When it is null, nothing is restored and pickerPresenter stays null.
            val mSavedState = BridgeManager.saveState(this, savedInstanceState)
            if (mSavedState != null) {
                PickerItemHolder.getInstance().restoreState(mSavedState)

                pickerPresenter = ImagePickerPresenter(activity,
                        imagePickerViewModel.getPickerFragmentArgs()!!)
                // The saved provider is selected before the presenter restores its own state. A
                // missing key falls back to the camera roll kind.
                pickerPresenter!!.selectProvider(ImageProviderKind.get(mSavedState.getInt(PROVIDER_KIND_KEY, ImageProviderKind.CameraRoll.providerKind)))
                pickerPresenter!!.restoreState(mSavedState)

                lastSelectedImagePosition = mSavedState.getInt(SELECTED_IMAGE_POSITION_KEY)
                lastPreviouslySelectedPosition = mSavedState.getInt(PREVIOUSLY_SELECTED_POSITION_KEY)
                addPhotosSortOrderKind = imagePickerViewModel.getPickerFragmentArgs()?.sortOrder
            }
        } else {
            pickerPresenter = ImagePickerPresenter(activity,
                    imagePickerViewModel.getPickerFragmentArgs()!!)
            // A fresh start calls resetHolder on the presenter instead of restoring anything.
            pickerPresenter!!.resetHolder()
            addPhotosSortOrderKind = imagePickerViewModel.getPickerFragmentArgs()?.sortOrder

        }
    }

    /**
     * The no-argument constructor used by newInstance and by the fragment framework when it
     * recreates the fragment.
     */
    constructor()

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears the menu and adds a single Done item, always shown as an action.
        menu.clear()
        val doneMenuItem = menu.add(FontUtils.applyFont(
                activity!!, R.string.done, "fonts/Roboto-Regular.ttf"))
        doneMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        doneMenuItem.setOnMenuItemClickListener {
            // Only one press goes ahead while an action is in progress. Each branch below either
            // resets the flag after 100 ms or leaves it set until finishPicking clears it.
            if (actionInProgress.compareAndSet(false, true)) {
                // With nothing picked, a minimum-count warning is shown instead of finishing.
                if (!pickerPresenter!!.isDoneEnabled) {
                    val s = resources.getString(R.string.please_select_a_minimum)
                    val warning = String.format(s, pickerPresenter!!.requiredCount)

                    imagePickerEventListener!!.fewPhotosSelected(pickerPresenter!!.requiredCount, pickerPresenter!!.selectedCount)
                    CreateDialog.showAlertWithButton(
                            activity as AppCompatActivity?,
                            SpannableString(getString(R.string.warning)),
                            warning,
                            getString(R.string.ok),
                            false)
                    handler.postDelayed({ actionInProgress.set(false) }, 100)

                } else if (pickerPresenter!!.isLimitExceeded) {
                    CreateDialog.showAlertWithButton(activity as AppCompatActivity?,
                            SpannableString(resources.getString(R.string.warning)),
                            resources.getString(R.string.photo_limit_reached),
                            resources.getString(R.string.ok),
                            true)

                    handler.postDelayed({ actionInProgress.set(false) }, 100)

                } else if (pickerPresenter!!.showFolders && addPhotosSortOrderKind == AddPhotosSortOrderKind.PROMPT) {

                    // open popup
                    val res = activity!!.resources
                    val colorPrimary: Int
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        colorPrimary = res.getColor(R.color.colorPrimary, null)
                    } else {
                        @Suppress("DEPRECATION")
                        colorPrimary = res.getColor(R.color.colorPrimary)
                    }

                    val groupTitle = resources.getString(R.string.sort_by)
                    val groupMessage = resources.getString(R.string.how_would_you_like_to_arrange_the_photos_in_your_project)
                    val orderSelected = resources.getString(R.string.order_selected)
                    val dateOrder = resources.getString(R.string.date_order)

                    val buttons = ArrayList<DialogButtonParams>()
                    // Each button carries its enum ordinal, which
                    // onMultiButtonsDialogButtonClicked turns back into a DoneButtonAction. The
                    // ORDER_SELECTED data object only routes the click to that branch.
                    buttons.add(DialogButtonParams(dateOrder, colorPrimary, DoneButtonAction.DATE_ORDER.ordinal))
                    buttons.add(DialogButtonParams(orderSelected,
                            colorPrimary, DoneButtonAction.ORDER_SELECTED.ordinal, true))
                    CreateDialog.showVerticalButtons(DoneButtonAction.ORDER_SELECTED,
                            TAG, activity as AppCompatActivity?, this, groupTitle, groupMessage, buttons, false)
                } else if (pickerPresenter!!.showFolders) {
                    if (shouldShowInAppPopup()) {
                        showWellDoneDialog()
                    } else {
                        // PHOTO_DATE sorts by date without asking; any other sort order keeps the
                        // selection order.
                        handleDoneButtonAction(
                                if (addPhotosSortOrderKind == AddPhotosSortOrderKind.PHOTO_DATE)
                                    DoneButtonAction.DATE_ORDER
                                else
                                    DoneButtonAction.ORDER_SELECTED)
                    }
                } else {
                    finishPicking()
                }
            }
            true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Becomes true on the first view creation and false on every later one.
        viewCreatedOnce = if (viewCreatedOnce == null) true else false
        // firstStart stays null until the first view exists, and onStart sets it to false
        // afterwards.
        if (firstStart == null) firstStart = true

        val view = inflater.inflate(R.layout.fragment_global_picker, container, false)

        if (activity != null && (activity as AppCompatActivity).supportActionBar != null) {
            StringUtils.setTitleWithFont((activity as AppCompatActivity).supportActionBar, activity, "", "fonts/Roboto-Regular.ttf")
            (activity as AppCompatActivity).supportActionBar!!.show()
            (activity as AppCompatActivity).supportActionBar!!.setDisplayShowTitleEnabled(true)
            (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            // The options menu, and with it Done, is requested only when a support action bar
            // exists.
            setHasOptionsMenu(true)
        }

        selectedImagesRecyclerView = view.findViewById(R.id.pickerBottomImagesList)
        providersContentPager = view.findViewById(R.id.pickerProvidersContentPager)
        bottomImagesLayout = view.findViewById(R.id.pickerBottomImagesLayout)
        waitProgressLayout = view.findViewById(R.id.pickerWaitProgressLayout)
        progressBar = view.findViewById(R.id.pickerProgressBar)
        providersRecyclerView = view.findViewById(R.id.pickerProvidersRecyclerView)
        removeAllText = view.findViewById(R.id.pickerRemoveAllText)
        selectedCountText = view.findViewById(R.id.pickerSelectedCountText)

        setupViews()

        return view
    }

    override fun onDestroy() {
        // Disposes the select-all subscriptions, which may still be ticking.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        if (providersContentAdapter != null) {
            providersContentAdapter!!.stopAllScrolling()
        }
        super.onDestroyView()
    }

    override fun onDialogActionDismissed(dialogTag: String?, callCode: Int?, dismissedByUser: Boolean) {
        // Call code 1 from this TAG is the well-done dialog. Its dismissal resumes finishing with
        // the configured sort order.
        if (TAG == dialogTag && callCode != null && callCode == 1) {
            // when well done dialog is dismissed call imagePickerEventListener.inAppCheerMessageDismissed
            imagePickerEventListener?.inAppCheerMessageDismissed(dismissedByUser)
            handleDoneButtonAction(if (addPhotosSortOrderKind == AddPhotosSortOrderKind.PHOTO_DATE)
                DoneButtonAction.DATE_ORDER
            else
                DoneButtonAction.ORDER_SELECTED)
        }
    }

    override fun invalidateInstagramCredentials() {
        imagePickerEventListener?.invalidateInstagramCredentials()
    }

    override fun onMultiButtonsDialogButtonClicked(dataObject: Any, buttonParams: DialogButtonParams) {
        // The type of the data object tells which dialog sent the click, and the button's action
        // code is an ordinal of that dialog's enum.
        if (dataObject is DoneButtonAction) {
            handleDoneButtonAction(DoneButtonAction.values()[buttonParams.buttonActionCode])
        } else if (dataObject is DuplicateParams) {
            val action = DuplicateButtonAction.values()[buttonParams.buttonActionCode]
            handleDuplicateButton(dataObject, action)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Ignored until the first onStart, so the currentItem set during setupViews does not
        // trigger a provider switch.
        if (firstStart == true) return
        if (position >= 0 && position < pickerPresenter!!.providerServices.size) {
            val service = pickerPresenter!!.providerServices[position]
            if (service != null) {
                val newProviderKind = service.providerKind
                // scroll and select item
                switchProvider(newProviderKind, false)

                // After the switch, the providers list and the selected page are redrawn, and the
                // title follows the new provider's folder.
                imageProvidersAdapter!!.notifyDataSetChanged()

                providersContentAdapter?.notifyAdapterChanged(position)
                val folderName = pickerPresenter!!.currentProvider.currentFolderName
                setActionBarTitle(folderName)
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Writes a nested bundle holding the holder state, the provider kind, the presenter state and
     * both positions, and passes it to BridgeManager together with outState. onCreate reads the
     * same keys back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val mSavedState = Bundle()
        PickerItemHolder.getInstance().saveState(mSavedState)
        mSavedState.putInt(PROVIDER_KIND_KEY, pickerPresenter!!.providerKind.providerKind)
        pickerPresenter!!.saveState(mSavedState)
        mSavedState.putInt(SELECTED_IMAGE_POSITION_KEY, lastSelectedImagePosition)
        mSavedState.putInt(PREVIOUSLY_SELECTED_POSITION_KEY, lastPreviouslySelectedPosition)
        BridgeManager.restoreState(this, outState, mSavedState)
    }

    /**
     * Requests garbage collection on every start. On restarts updateUi shows progress only if a
     * permission was requested in between; the flags are then cleared, the strip is refreshed, and
     * the last previewed image is scrolled into view 10 ms later.
     */
    override fun onStart() {
        super.onStart()
        Runtime.getRuntime().gc()
        if (firstStart == false && providersContentAdapter != null) {
            updateUi(permissionRequested)
        }

        firstStart = false
        permissionRequested = false

        // if we have selected images update bottom shelf
        if (selectedImagesAdapter != null) {
            updateSelectedImages()
        }

        handler.postDelayed({ scrollToPreviewedImage() }, 10)

        imagePickerEventListener?.onImagePickerShown()
    }

    override fun onStop() {
        super.onStop()
        // Records the last visible image in the presenter and hides the go-to-top control before
        // requesting garbage collection; both calls expect onCreate and setupViews to have run.
        pickerPresenter!!.resetToImage(currentPickerItemImage)
        providersContentAdapter!!.hideGoToTopOfSelected()
        Runtime.getRuntime().gc()
    }

    /**
     * A preview from the strip scrolls the strip; a grid preview scrolls the grid only if needed.
     * A negative index means nothing has been previewed.
     */
    private fun scrollToPreviewedImage() {
        val previewedImage = PickerItemHolder.getInstance().lastPreviewedImage
        if (previewedImage != null && previewedImage.index >= 0) {
            if (previewedImage.isFromSelected && selectedImagesAdapter != null) {
                selectedImagesRecyclerView?.scrollToPosition(previewedImage.index)
            }
            if (!previewedImage.isFromSelected) {
                providersContentAdapter?.smoothScrollIfNeeded(previewedImage.index)
            }
        }
    }

    /**
     * Hides the pager while keeping its space, shows progress, and asks the presenter to open the
     * folder, passing this fragment along.
     */
    override fun onFolderSelected(pickerItemFolder: PickerItemFolder) {
        providersContentAdapter?.resetGoToTop()

        providersContentPager!!.visibility = View.INVISIBLE // keep the space
        waitProgressLayout!!.visibility = View.VISIBLE
        providersContentAdapter!!.refreshPickerContent()
        pickerPresenter!!.openFolder(pickerItemFolder, this)
    }

    override fun onPreviewStarted() {
        selectedImagesAdapter?.clearAllSharedElements()
        providersContentAdapter?.refreshPickerAdapters()
    }

    /**
     * Opening the gallery runs the same cleanup as starting a preview.
     */
    override fun onGalleryOpened() {
        onPreviewStarted()
    }

    override fun onLoadStarted() {
        waitProgressLayout?.visibility = View.VISIBLE
    }

    override fun onNoMorePages() {
        // When there are no more pages, the selection marks are redrawn after a post and the
        // progress layout is hidden.
        providersContentAdapter?.refreshSelectedPosted()
        waitProgressLayout?.visibility = View.GONE
    }

    /**
     * Returns true only when back may leave the screen. False means the press went up a folder,
     * was held for the confirmation dialog, or was ignored while another action was running.
     */
    override fun onBackPressedHandled(): Boolean {
        if (actionInProgress.compareAndSet(false, true)) {
            // Inside a subfolder, back goes up a folder instead of leaving.
            if (pickerPresenter!!.isInSubfolder) {
                onUpOneFolder()

                handler.postDelayed({ actionInProgress.set(false) }, 100)

                return false
            }

            // Below the minimum, back asks for confirmation first; the positive button is handled in
            // confirmationDialogClickListenerPositiveEvent.
            if (pickerPresenter!!.isBelowMinimum) {
                // This HandleBackPressedEvent marks the dialog, so the positive click can be told
                // apart from the log-out confirmation.
                val warning = HandleBackPressedEvent()
                CreateDialog.showStyledPopup(
                        warning, TAG, activity as AppCompatActivity?, this,
                        activity!!.getString(R.string.warning),
                        activity!!.getString(R.string.your_changes_will_be_discarded),
                        activity!!.getString(R.string.cancel_anyway), activity!!.getString(R.string.keep))

                handler.postDelayed({ actionInProgress.set(false) }, 100)

                return false
            }

            pickerPresenter!!.popFolder()

            return true

        } else {
            return false
        }
    }

    /**
     * Handles taps on unselected grid items: it checks the range and the limits, offers a dialog
     * for a repeated image, or selects the item.
     */
    override fun onUnselectedImageClicked(position: Int) {

        // Taps at positions outside the items are ignored here.
        if (pickerPresenter!!.isIndexOutOfRange(position)) {
            return
        }
        // Past the limit, the current selection is wiped before the tap is handled.
        if (pickerPresenter?.isLimitExceeded == true) {
            resetSelection()
            refreshSelection()
        }
        if (pickerPresenter!!.isLimitReached) {
            CreateDialog.showAlertWithButton(
                    activity as AppCompatActivity?,
                    SpannableString(resources.getString(R.string.warning)),
                    resources.getString(R.string.photo_limit_reached),
                    resources.getString(R.string.ok),
                    true)
        } else if (pickerPresenter!!.canSelectMore()) {
            if (pickerPresenter!!.isDuplicate(position)) {
                val res = activity!!.resources
                val colorPrimary: Int
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    colorPrimary = res.getColor(R.color.colorPrimary, null)
                } else {
                    @Suppress("DEPRECATION")
                    colorPrimary = res.getColor(R.color.colorPrimary)
                }
                val primaryText = pickerPresenter!!.fragmentArgs.primaryText
                val secondaryText = pickerPresenter!!.fragmentArgs.secondaryText
                val duplicate = res.getString(R.string.duplicate_it)
                val cancel = res.getString(R.string.cancel)

                val buttons = ArrayList<DialogButtonParams>()
                buttons.add(DialogButtonParams(duplicate, colorPrimary, DuplicateButtonAction.DUPLICATE.ordinal))
                buttons.add(DialogButtonParams(cancel, colorPrimary, DuplicateButtonAction.CANCEL.ordinal))

                // The DuplicateParams data object routes the button click to handleDuplicateButton
                // with this position.
                CreateDialog.showVerticalButtons(DuplicateParams(position, null),
                        TAG, activity as AppCompatActivity?, this, primaryText, secondaryText, buttons, false)
                return
            }
            selectImage(position)
        }
    }

    override fun onSelectAll() {
        // Select-all redraws the selection marks after a post.
        providersContentAdapter!!.refreshSelectedPosted()
    }

    override fun onUpOneFolder() {
        // Inside a folder, the folder is left: the one above it is loaded again.
        if (pickerPresenter!!.hasParentFolder()) {
            pickerPresenter!!.resetImageProviders()
            pickerPresenter!!.popFolder()
            // All content is redrawn, then resetProviders clears the items and queues a fresh load
            // for the parent folder.
            providersContentAdapter!!.refreshAll()
            resetProviders()
        }
    }

    /**
     * The Runnable queued by scheduleLoadData. When it runs, it reloads through the presenter,
     * then clears the pending reference.
     */
    private inner class LoadDataTask(private val loadDataAndCachedFolder: Boolean) : Runnable {

        override fun run() {
            pickerPresenter!!.reload(this@GlobalPickerFragment,
                    loadDataAndCachedFolder)
            cancelPendingLoad()
        }
    }

    private fun cancelPendingLoad() {
        // Removes any queued load from the handler and forgets it; does nothing when no load is
        // queued.
        synchronized(this) {
            if (loadDataTask != null) {
                handler.removeCallbacks(loadDataTask!!)
                loadDataTask = null
            }
        }
    }

    /**
     * Debounces loads: a new request cancels the queued one, so two calls 50 ms apart give one
     * load, 100 ms after the second. Does nothing before the view exists.
     */
    private fun scheduleLoadData(loadDataAndCachedFolder: Boolean) {
        if (providersRecyclerView == null) return
        cancelPendingLoad()
        waitProgressLayout!!.visibility = View.VISIBLE
        loadDataTask = LoadDataTask(loadDataAndCachedFolder)
        handler.postDelayed(loadDataTask!!, 100)
    }

    /**
     * Deselects everything in the presenter and redraws all content; callers refresh the strip
     * afterwards.
     */
    private fun resetSelection() {
        pickerPresenter!!.deselectAll()
        providersContentAdapter!!.refreshAll()
    }

    /**
     * Positive answers come from two dialogs. The discard confirmation on back clears the parent's
     * selection, goes back, clears all items and notifies the activity; the log-out confirmation
     * asks the activity to log out of that provider.
     */
    override fun confirmationDialogClickListenerPositiveEvent(model: ConfirmationGenericDialogModel?) {
        if (model == null) return
        if (model.dataObject is HandleBackPressedEvent) {
            if (activity != null) {
                if (parentFragment is ImagePickerFragment) {
                    (parentFragment as ImagePickerFragment).clearSelectedHandler()
                }

                // do a back pressed to go back to previous picker screen
                (activity as ComponentActivity?)!!.onBackPressed()

                pickerPresenter!!.clearAllItems()

                imagePickerEventListener!!.onBackPicker()
            }
        } else if (model.dataObject is ImageProviderLogOutEvent) {
            val e = model.dataObject as ImageProviderLogOutEvent
            imagePickerEventListener?.pickerProviderLogOut(e.imageProviderKind)
        }
    }

    override fun confirmationDialogClickListenerNegativeEvent(model: ConfirmationGenericDialogModel) {
        // do nothing
    }

    override fun onDialogAction(dialogTag: String?, callCode: Int?) {}

    override fun alertDialogClickListenerEvent(model: AlertDialogGenericModel) {}

    /**
     * No popup is tracked here, so this reports none, and getDialogTag returns an empty tag.
     */
    override fun isPopupShowing(): Boolean {
        return false
    }

    override fun getDialogTag(): String {
        return ""
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes six values, which the Parcel constructor must read back in exactly this order. The
     * nullable flags go through writeValue so that null survives.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(lastSelectedImagePosition)
        parcel.writeInt(lastPreviouslySelectedPosition)
        parcel.writeInt(columnCount)
        parcel.writeValue(firstStart)
        parcel.writeValue(viewCreatedOnce)
        parcel.writeValue(permissionRequested)
    }

    constructor(parcel: Parcel) : this() {
        lastSelectedImagePosition = parcel.readInt()
        lastPreviouslySelectedPosition = parcel.readInt()
        columnCount = parcel.readInt()
        firstStart = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        viewCreatedOnce = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        // Unlike the two casts before it, this one needs a non-null value in the parcel.
        permissionRequested = parcel.readValue(Boolean::class.java.classLoader) as Boolean
    }

    companion object {

        /**
         * Returns a fresh fragment with no arguments; its settings come from the parent's view
         * model.
         */
        fun newInstance() : GlobalPickerFragment {
            return GlobalPickerFragment()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<GlobalPickerFragment> = object : Parcelable.Creator<GlobalPickerFragment> {
            override fun createFromParcel(parcel: Parcel): GlobalPickerFragment? {
                return GlobalPickerFragment(parcel)
            }

            override fun newArray(size: Int): Array<GlobalPickerFragment?> {
                return arrayOfNulls(size)
            }
        }

        val TAG: String = GlobalPickerFragment::class.java.simpleName
        /**
         * Keys in the nested bundle that onSaveInstanceState writes and onCreate reads.
         */
        private const val PROVIDER_KIND_KEY = "GlobalPickerFragment." + "mCurrentProviderKind"
        private const val SELECTED_IMAGE_POSITION_KEY = "GlobalPickerFragment." + "mLastSelectedImagePosition"
        private const val PREVIOUSLY_SELECTED_POSITION_KEY = "GlobalPickerFragment." + "mLastPreviouslySelectedPosition"
        /**
         * Lower bound for the grid columns. calculateColumnCount allows at most one more, so the
         * grid has 3 or 4 columns.
         */
        const val SOURCE_GRID_MIN_COLUMN_COUNT = 3

    }
}
