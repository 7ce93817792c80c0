package android.mibedex.com.imagepicker.adapters

import android.mibedex.com.imagepicker.PickerItemHolder
import android.mibedex.com.imagepicker.R
import android.mibedex.com.imagepicker.listeners.SelectedImageEventListener
import android.mibedex.com.imagepicker.models.PickerItemImage
import android.mibedex.com.imagepicker.models.PreviewedImage
import android.mibedex.com.imagepicker.providers.ImageProvider
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.utils.ViewUtils
import java.lang.ref.WeakReference
import mibedex.snaps23.com.imagelibrary.ImageLoader

/**
 * [RecyclerView.Adapter] that shows a row of the selected images of the user.
 */
class PickerSelectedImagesAdapter(private val mLibraryProvider: ImageLoader,
                                  recyclerView: RecyclerView?,
                                  private val mSelectedImages: List<PickerItemImage>,
                                  private val mSelectedImageListener: SelectedImageEventListener?,
                                  private val mCurrentProvider: ImageProvider,
                                  gridHeightPixels: Float) : RecyclerView.Adapter<PickerSelectedImagesAdapter.PickerSelectedHolder>() {

    /**
     * Maintain a weak [RecyclerView] references to iterate the recycler and remove the shared element transitions.
     */
    private val recyclerViewRef: WeakReference<RecyclerView> = WeakReference(recyclerView)
    /**
     * Side length in pixels, used both for each item's width and height and for the loader's
     * resize.
     */
    private val thumbnailSize: Int

    init {
        val phi = 0.9f
        // 90% of the grid height, truncated; for example 200 px gives 180.0, which becomes 180.
        thumbnailSize = (gridHeightPixels * phi).toInt()
    }

    /**
     * Remove the shared element transition.
     */
    private fun clearSharedElement(sharedElement: View) {
        // A null name removes the view from any shared element transition.
        ViewUtils.setTransitionName(sharedElement, null)
    }

    /**
     * Set the shared element transition
     */
    private fun setSharedElement(sharedElement: View?) {
        if (sharedElement != null) {
            // Every tagged thumbnail gets the same name from this resource, so onBindViewHolder
            // clears it on all items except the matching one.
            val transitionName = sharedElement.context.getString(R.string.source_shared_element_transition)
            ViewUtils.setTransitionName(sharedElement, transitionName)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickerSelectedHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.picker_image_element, parent, false)
        // 5 dp converted to pixels; at density 2.0 this is 10 px on each side.
        val padding = (5 * parent.context.resources.displayMetrics.density).toInt()
        itemView.setPadding(padding, padding, padding, padding)
        return PickerSelectedHolder(itemView)
    }

    override fun getItemCount(): Int {
        return this.mSelectedImages.size
    }

    /**
     * Clear all the shared elements from the recycler view
     */
    fun clearAllSharedElements() {
        try {
            val rv: RecyclerView? = recyclerViewRef.get()
            // If the reference has been cleared or was null, the size is 0 and the loop does not
            // run, so the !! below is only reached with a live view.
            val size = rv?.childCount ?: 0
            for (i in 0 until size) {
                val child = rv!!.getChildAt(i)
                // Only currently attached children are visited; rows bound later get their name
                // set or cleared again in onBindViewHolder.
                val holder = rv.getChildViewHolder(child) as PickerSelectedHolder?
                holder?.let { clearSharedElement(it.imageView) }
            }
        } catch (ex: Exception) {
            // Any failure while walking the children is logged and not rethrown.
            Logger.logError(TAG, ex.message, ex)
        }
    }

    /**
     * Initialize the elements within the view holder depending on its position
     */
    override fun onBindViewHolder(viewHolder: PickerSelectedHolder, index: Int) {
        // The match needs isFromSelected, so a previewed image whose isFromSelected is false never
        // marks an item here, even at the same index.
        val instance = PickerItemHolder.getInstance()
        val lastPreviewedImage = instance?.lastPreviewedImage
        if (lastPreviewedImage != null && lastPreviewedImage.isFromSelected &&
            lastPreviewedImage.index == index) {
            setSharedElement(viewHolder.imageView)
        } else {
            clearSharedElement(viewHolder.imageView)
        }
        // Hide elements that are not to be shown for this picker
        viewHolder.previewView.visibility = View.GONE
        viewHolder.checkBox.visibility = View.GONE
        viewHolder.quantityContainer.visibility = View.GONE
        val item: PickerItemImage = mSelectedImages[index]
        // These overwrite the inflated layout params, which keeps every item square regardless of
        // the layout's own size.
        viewHolder.itemView.layoutParams.width = thumbnailSize
        viewHolder.itemView.layoutParams.height = thumbnailSize
        // Fallback order: small then big thumbnail file, then small then big thumbnail URL, then
        // original URL. For example, an empty small file path with a set big file path uses the
        // big file path.
        var imagePath: String? = item.smallThumbFilePath
        if (TextUtils.isEmpty(imagePath)) {
            imagePath = item.bigThumbFilePath
        }
        if (TextUtils.isEmpty(imagePath)) {
            imagePath = item.smallThumbUrl
        }
        if (TextUtils.isEmpty(imagePath)) {
            imagePath = item.bigThumbUrl
        }
        if (TextUtils.isEmpty(imagePath)) {
            imagePath = item.originalImageUrl
        }
        if (mCurrentProvider.isLocalPath(imagePath)) {
            imagePath = "file://${imagePath!!}"
        }
        // The bitmap is cleared only when the index or path stored in the tag differs, so a rebind
        // with the same values keeps the image already shown.
        if (!viewHolder.matchesTag(viewHolder.imageView, index, imagePath)) {
            viewHolder.imageView.setImageBitmap(null)
            viewHolder.setTagValue(viewHolder.imageView, index, imagePath)
        }
        // A load request is issued on every bind, even when the tag matched.
        val request = mLibraryProvider.load(imagePath)
        request.noFade()
        request.resize(thumbnailSize, thumbnailSize)
        request.centerCrop()
        request.error(R.drawable.failed)
        request.into(viewHolder.imageView)
        viewHolder.imageView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // With no listener, clicks have no effect and no preview state is recorded.
                if (mSelectedImageListener != null) {
                    // Store the last previewed image
                    PickerItemHolder.getInstance().lastPreviewedImage = PreviewedImage(index, true, item.getSource())
                    // Let the listener know
                    mSelectedImageListener.onPreviewStarted()
                    // Invoke with the shared element transition
                    setSharedElement(v)
                    // The index is the one captured at bind time. The transition name is set
                    // before this call, so the view the listener receives already carries it.
                    mSelectedImageListener.onSelectedImageClicked(index, v)
                }
            }

        })
    }

    class PickerSelectedHolder(itemView: View) : BaseViewHolder(itemView) {
        /**
         * Each !! requires the layout to contain these ids; otherwise holder creation throws.
         */
        val imageView: ImageView = itemView.findViewById(R.id.pickerImageElement)!!
        val checkBox: CheckBox = itemView.findViewById(R.id.pickerImageCheckbox)!!
        val quantityContainer: RelativeLayout = itemView.findViewById(R.id.pickerQuantityContainer)!!
        val previewView: ImageView = itemView.findViewById(R.id.pickerImagePreview)!!
    }

    companion object {
        private val TAG = PickerSelectedImagesAdapter::class.java.simpleName

        /**
         * Exposes the private TAG to other classes.
         */
        val adapterTag: String
            get() = TAG
    }
}
