/*
 * Shows preview photos full screen in a snapping recycler, with one SubsamplingScaleImageView per
 * row, and hands dismissal to the presenter. Row binding returns a lambda, so the transition
 * naming and image load run only when that returned function is invoked, not when
 * dataPresentationHandler is called. Images load through libraryProvider, which onViewReady
 * assigns. Invoking a binding before that would throw, because the property is lateinit.
 */
package com.alroro.android.photoworld.presentation.ui.magicbooks.photo.preview

import android.graphics.Bitmap
import android.os.Bundle
import android.mibedex.com.imagepicker.widget.SnappyRecyclerView
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.presentation.base.fragment.BasePresentableListFragment
import com.alroro.android.photoworld.presentation.base.recyclerview.BaseViewHolder
import com.alroro.android.photoworld.utils.ViewUtils
import mibedex.snaps23.com.imagelibrary.ImageLoader
import mibedex.snaps23.com.imagelibrary.ImageTarget

class PhotoPreviewFragment : BasePresentableListFragment<IPhotoPreviewView, IPhotoPreviewPresenter, PhotoPreviewViewModel>(),
    IPhotoPreviewView {

    companion object {
        private val className = PhotoPreviewFragment::class.java.name

        /**
         * Key shared by the fragment arguments and the presenter's saved state, built from the
         * class name, e.g.
         * "com.alroro.android.photoworld.presentation.ui.magicbooks.photo.preview.PhotoPreviewFragment.viewData".
         */
        val viewDataKey = "$className.viewData"

        @JvmStatic
        fun newInstance(viewData: PhotoPreviewViewData): PhotoPreviewFragment {
            val fragment = PhotoPreviewFragment()
            val args = Bundle()
            args.putSerializable(viewDataKey, viewData)
            fragment.bridgeArguments(args)
            return fragment
        }
    }

    private lateinit var libraryProvider: ImageLoader

    override fun hasActionBar() = false

    /**
     * Returns null before the view exists or after it is destroyed, since view is null then.
     */
    override fun getRecyclerView(): RecyclerView? = view?.findViewById<SnappyRecyclerView>(R.id.photoPreviewImagesRecyclerView)

    /**
     * On bind, names the image view as the shared-transition destination, then loads the file and
     * sets the bitmap once it is ready.
     */
    override fun dataPresentationHandler(holder: BaseViewHolder, item: PhotoPreviewViewModel) =
        {
            ViewUtils.setTransitionName(
                holder.itemView.findViewById<SubsamplingScaleImageView>(R.id.photoPreviewImageElement),
                getString(R.string.magic_photo_preview_shared_trans_destination)
            )

            libraryProvider.load(item.imageFilePath).into(object : ImageTarget {
                // The image view is looked up again when the bitmap arrives, and the safe call
                // skips setting the image if that lookup finds nothing.
                override fun onResourceReady(resource: Bitmap) {
                    holder.itemView.findViewById<SubsamplingScaleImageView>(R.id.photoPreviewImageElement)?.setImage(
                        ImageSource.bitmap(
                            resource
                        )
                    )
                }
            })
            Unit
        }

    override fun getLayoutIdForType(itemType: Int) = R.layout.photo_preview_item

    /**
     * The single shared element is the same image view that binding gave the transition
     * destination name.
     */
    override fun getSharedElements(viewHolder: RecyclerView.ViewHolder) =
        listOf(viewHolder.itemView.findViewById<SubsamplingScaleImageView>(R.id.photoPreviewImageElement))

    override fun initClickListeners() {
        requireView().findViewById<ImageButton>(R.id.photoPreviewDismissScreen).setOnClickListener {
            presenter.dismissView()
        }
    }

    /**
     * Uses the class name, the same base that viewDataKey is built from.
     */
    override fun getStatePrefix() = className

    override fun shouldManageStatusBar() = true

    override fun getLayoutResId() = R.layout.fragment_photo_preview

    override fun onViewReady() {
        libraryProvider = ApplicationContext.getImageLibraryProvider(this)
        releaseSharedElements()
    }

}
