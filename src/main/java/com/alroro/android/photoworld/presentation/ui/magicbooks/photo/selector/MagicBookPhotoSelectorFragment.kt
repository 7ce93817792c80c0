/*
 * Shows a three-column grid of magic book photos, each with a checkbox and a preview button, along
 * with a slider, count label and progress bar that track how many photos are chosen. User actions
 * go to the presenter: tapping a cell or its checkbox, moving the slider, select all, deselect
 * all, continue and back. The presenter then calls view methods such as showSelectionData,
 * showNewCount and setItemChecked to update the screen. The image loader is set in onViewReady,
 * and cell images are only drawn after that. previewItem remembers the photo last opened in
 * preview, so its grid image gets the shared-element source name again when rebound; it survives
 * state saves.
 */
package com.alroro.android.photoworld.presentation.ui.magicbooks.photo.selector

import android.graphics.Rect
import android.os.Bundle
import android.printastic.com.imagepicker.ui.SecureGridLayoutManager
import android.mibedex.com.imagepicker.util.ImagePickListener
import android.mibedex.com.imagepicker.util.Utils
import android.text.SpannableString
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.popupdialogs.CreateDialog
import com.alroro.android.photoworld.presentation.base.fragment.BasePresentableListFragment
import com.alroro.android.photoworld.presentation.base.recyclerview.BaseViewHolder
import com.alroro.android.photoworld.presentation.custom.ui.components.discreteseekbar.DiscreteSeekBar
import com.alroro.android.photoworld.utils.ViewUtils
import app.ui.transition.TransitionTarget
import mibedex.snaps23.com.imagelibrary.FluentImageRequest
import mibedex.snaps23.com.imagelibrary.ImageLoader

class MagicBookPhotoSelectorFragment : BasePresentableListFragment<IMagicBookPhotoSelectorView, IMagicBookPhotoSelectorPresenter, MagicBookPhotoSelectorViewModel>(), IMagicBookPhotoSelectorView {

    /**
     * Assigned in onViewReady; while it is null, the callback from dataPresentationHandler leaves
     * the cell untouched.
     */
    private var imageLoader: ImageLoader? = null

    /**
     * Matched against cells by magicBookImageId during binding, and saved and restored under
     * previewItemKey.
     */
    private var previewItem: MagicBookPhotoSelectorViewModel? = null

    @Override
    override fun showNewCount(newCount: Int) {
        // This is also called from the slider's own progress listener, so the slider is only
        // written when its value differs from newCount.
        val view: TextView = requireView().findViewById(R.id.magicPhotoSelectorSelectedCount)
        view.text = context?.getString(R.string.current_projects_photos, newCount)
        val slider: DiscreteSeekBar = requireView().findViewById(R.id.magicPhotoSelectorSlider)
        if (slider.progress != newCount) {
            slider.progress = newCount
        }
    }
    @Override
    override fun showContent() {
        // Shows a warning dialog with the photo-limit message and a single OK button.
        CreateDialog.showAlertWithButton(
            this.activity as AppCompatActivity?,
            SpannableString(getResources().getString(R.string.warning)),
            getString(R.string.photo_limit_reached),
            getString(R.string.ok),
            true
        )
    }

    @Override
    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        // Gives each cell top, left and bottom spacing of dimen_1dp but no right spacing; the
        // spacing is 0 when the fragment has no context.
        return object : RecyclerView.ItemDecoration() {
            private val spacing: Int = context?.resources?.getDimension(R.dimen.dimen_1dp)?.toInt() ?: 0
            @Override
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.top = spacing
                outRect.left = spacing
                outRect.bottom = spacing
            }
        }
    }

    @Override
    override fun dataPresentationHandler(holder: BaseViewHolder, item: MagicBookPhotoSelectorViewModel): (() -> Unit)? {
        // Returns a deferred binding callback rather than binding now; the cell's measured width
        // and height are read only when the callback runs.
        return {
            imageLoader?.let {

                val layout: View = holder.itemView

                val imagePath = item.imageFilePath

                val request: FluentImageRequest = it.load(imagePath).apply {
                    resize(layout.measuredWidth, layout.measuredHeight)
                    noFade()
                    fitCenter()
                }

                request.into(holder.itemView.findViewById<ImageView>(R.id.pickerImageElement))

                val checkBox: CheckBox = holder.itemView.findViewById(R.id.pickerImageCheckbox)
                checkBox.let { box ->
                    box.isChecked = item.selected
                }

                // If this cell holds the previewed photo, releaseSharedElements is called before
                // the source transition name is put on its image, so a rebound cell keeps the
                // preview link.
                val selectedId = item.magicBookImageId
                val previewId = previewItem?.magicBookImageId
                if(selectedId == previewId){
                    releaseSharedElements()
                    ViewUtils.setTransitionName(holder.itemView.findViewById<ImageView>(R.id.pickerImageElement), getString(R.string.magic_photo_preview_shared_trans_source))
                }
            }
        }
    }

    /**
     * Updates the slider maximum only when it changes, shows the maximum as text, then sends the
     * selected count through showNewCount. For example, max 40 with 12 selected gives slider max
     * 40, the label "40", and slider and count at 12.
     */
    override fun showSelectionData(selectionData: MagicBookCurrentPhotoSelectionData) {
        val slider: DiscreteSeekBar = requireView().findViewById(R.id.magicPhotoSelectorSlider)
        slider.let{
            bar ->
            if(bar.max != selectionData.maxPhotosCount){
                bar.setMax(selectionData.maxPhotosCount)
            }
        }
        val view: TextView = requireView().findViewById(R.id.magicPhotoSelectorSliderMax)
        view.text = selectionData.maxPhotosCount.toString()

        showNewCount(selectionData.selectedItemsCount)
    }

    @Override
    override fun setProgress(progress: Int) {
        // Uses the nullable view, so calls made after the view is gone are ignored; a progress of
        // 45 shows "45%".
        view?.findViewById<ProgressBar>(R.id.magicPhotoSelectorProgressBar)?.let { bar: ProgressBar -> bar.progress = progress; }
        view?.findViewById<TextView>(R.id.magicPhotoSelectorProgressText)?.let { bar: TextView -> bar.text = "$progress%"; }
    }

    @Override
    override fun onViewHolderCreated(viewType: Int, viewHolder: BaseViewHolder) {

        // One listener handles both touch and click on the checkbox and on the whole cell, so a
        // tap anywhere in the cell reaches presenter.onPrimaryItemClick. The return exits onClick
        // when the adapter has no item for this holder.
        val clickListener = object : ImagePickListener(viewHolder.itemView) {
            override fun onClick(v: View) {
                Utils.clearFocus(v)
                getRecyclerAdapter()?.let {
                    val item: MagicBookPhotoSelectorViewModel = it.getItemForViewHolder(viewHolder) ?: return
                    presenter.onPrimaryItemClick(item, viewHolder)
                }
            }
        }
        viewHolder.itemView.findViewById<CheckBox>(R.id.pickerImageCheckbox).setOnTouchListener(clickListener)
        viewHolder.itemView.findViewById<CheckBox>(R.id.pickerImageCheckbox).setOnClickListener(clickListener)
        viewHolder.itemView.setOnTouchListener(clickListener)
        viewHolder.itemView.setOnClickListener(clickListener)

        // The preview button stores the item as previewItem and gives the grid image the source
        // transition name. It then hands the presenter a single TransitionTarget that pairs the
        // destination name with that image.
        viewHolder.itemView.findViewById<ImageView>(R.id.pickerImagePreview).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View) {
                    releaseSharedElements()
                    getRecyclerAdapter()?.let {
                        val item: MagicBookPhotoSelectorViewModel = it.getItemForViewHolder(viewHolder) ?: return
                        previewItem = item

                        ViewUtils.setTransitionName(viewHolder.itemView.findViewById<ImageView>(R.id.pickerImageElement), this@MagicBookPhotoSelectorFragment.getString(R.string.magic_photo_preview_shared_trans_source))
                        // Shared element that links the grid image with the preview screen
                        val sharedElements: MutableList<TransitionTarget> = ArrayList<TransitionTarget>()

                        sharedElements.add(TransitionTarget(getString(R.string.magic_photo_preview_shared_trans_destination), viewHolder.itemView.findViewById<ImageView>(R.id.pickerImageElement)))
                        presenter.onItemClickedWithTransition(item, sharedElements)
                    }
                }
            }
        )
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // Three columns, and every position spans exactly one of them.
        return SecureGridLayoutManager(context, 3, className).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                @Override
                override fun getSpanSize(position: Int): Int  = 1
            }
        }
    }

    /**
     * Same fully qualified class name that all the companion keys are built from.
     */
    @Override
    override fun getStatePrefix(): String = className

    @Override
    override fun shouldSaveRecyclerState(): Boolean = true

    @Override
    override fun getLayoutIdForType(itemType: Int): Int= R.layout.magic_photo_selector_item

    @Override
    override fun getLayoutResId(): Int =R.layout.fragment_magic_book_photo_selector

    @Override
    override fun getRecyclerView(): RecyclerView? = view?.findViewById(R.id.magicPhotoSelectorSourceItemsGridView)

    @Override
    override fun shouldKeepState(): Boolean = true

    @Override
    override fun hideLoading() {
        // Hides the wait overlay; showLoading below makes the same layout visible.
        requireView().findViewById<ConstraintLayout>(R.id.magicPhotoSelectorWaitProgressLayout).visibility = View.GONE
    }

    @Override
    override fun showLoading() {
        requireView().findViewById<ConstraintLayout>(R.id.magicPhotoSelectorWaitProgressLayout).visibility = View.VISIBLE
    }

    @Override
    override fun initClickListeners() {
        // onProgressChanged updates the label and slider on every step, including during a drag.
        // The presenter hears only the final value, once, in onStopTrackingTouch. Focus is cleared
        // when the drag starts and when it stops.
        requireView().findViewById<DiscreteSeekBar>(R.id.magicPhotoSelectorSlider).apply {
            setOnProgressChangeListener(object : DiscreteSeekBar.OnProgressChangeListener{
                @Override
                override fun onProgressChanged(seekBar: DiscreteSeekBar?, value: Int, fromUser: Boolean) { showNewCount(value) }
                @Override
                override fun onStartTrackingTouch(seekBar: DiscreteSeekBar?) { requireView().findViewById<DiscreteSeekBar>(R.id.magicPhotoSelectorSlider).let{ bar: DiscreteSeekBar -> Utils.clearFocus(bar)} }
                @Override
                override fun onStopTrackingTouch(seekBar: DiscreteSeekBar?) {
                    seekBar?.let{
                        bar ->
                        presenter.onNewCountChanged(bar.progress)
                        requireView().findViewById<DiscreteSeekBar>(R.id.magicPhotoSelectorSlider).let{ bar: DiscreteSeekBar -> Utils.clearFocus(bar)}
                    }

                }
            })
        }
        requireView().findViewById<TextView>(R.id.magicPhotoSelectorSelectAll).apply {
            // Select all and deselect all only notify the presenter; checkbox and count changes
            // come back through setItemChecked and showNewCount.
            setOnClickListener { v -> presenter.onSelectAllClicked() }
        }
        requireView().findViewById<TextView>(R.id.magicPhotoSelectorDeselectAll).apply {
            setOnClickListener { v -> presenter.onDeselectAllClicked() }
        }
        requireView().findViewById<AppCompatButton>(R.id.magicPhotoSelectorContinueButton).apply {
            setOnClickListener { view -> presenter.onContinueClicked() }
        }
    }

    @Override
    override fun getActionBarTitle(): String? {
        return context?.getString(R.string.select_photos)
    }

    @Override
    override fun getSharedElements(holder: RecyclerView.ViewHolder): List<View> {
        val views: MutableList<View> = mutableListOf()

        views.add(holder.itemView.findViewById<ImageView>(R.id.pickerImageElement))

        return views
    }

    @Override
    override fun restoreViewState(savedState: Bundle) {
        // Gives null when no preview item was saved, which leaves no cell marked as the preview
        // source.
        previewItem = savedState.getSerializable(previewItemKey) as MagicBookPhotoSelectorViewModel?
    }

    @Override
    override fun saveViewState(state: Bundle) {
        state.putSerializable(previewItemKey, previewItem)
    }

    @Override
    override fun setItemChecked(viewHolder: BaseViewHolder, checked: Boolean) {

        val checkBox: CheckBox = viewHolder.itemView.findViewById(R.id.pickerImageCheckbox)
        checkBox.isChecked = checked
    }

    @Override
    override fun showRequiredCount(requiredCount: Int){
        // The minimum-selection message is formatted with requiredCount; the last flag is false
        // here but true in the photo-limit dialog.
        CreateDialog.showAlertWithButton(
            getHostActivity() as AppCompatActivity?,
            SpannableString(getString(R.string.warning)),
            getString(R.string.please_select_a_minimum, requiredCount),
            getString(R.string.ok), false
        )
    }

    override fun handleBackPressed(): Boolean {
        // The presenter is told first, and the base class's result then decides whether the back
        // press is consumed.
        presenter.onBackPressed()

        return super.handleBackPressed()
    }

    @Override
    override fun onViewReady() {
        imageLoader = ApplicationContext.getImageLibraryFromFragment(this)
        // Throws if the fragment is not attached to an activity at this point.
        val hostActivity = activity!!
        setOverflowImageResource(hostActivity, R.drawable.help_blue)
    }

    @Override
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object{
        /**
         * Each key is the class name plus a suffix, for example
         * "com.alroro.android.photoworld.presentation.ui.magicbooks.photo.selector.MagicBookPhotoSelectorFragment.viewData".
         */
        fun getViewDataKeyName(): String {
            return viewDataKey
        }

        fun getSelectionDataKeyName(): String {
            return selectionDataKey
        }

        fun getClassNameKey(): String {
            return className
        }

        @JvmStatic
        fun newInstance(viewData: MagicBookPhotoSelectorViewData): MagicBookPhotoSelectorFragment {
            val fragment = MagicBookPhotoSelectorFragment()
            val bundle = Bundle()
            bundle.putSerializable(viewDataKey, viewData)
            fragment.bridgeArguments(bundle)

            return fragment
        }

        private val className: String = MagicBookPhotoSelectorFragment::class.java.name
        private val viewDataKey: String = "${className}.viewData"
        private val selectionDataKey: String = "${className}.currentSelectionData"
        private var previewItemKey = "${className}.previewItem"
    }
}
