/*
 * Shows a page control entry as a snapping image strip and acts as that strip's snap listener.
 * bind sizes the strip from the screen, registers this holder as its listener and hands it the
 * entry's URL data. A snap then shows the image at that position. A change of snap tag asks the
 * presenter, if there is one, to play the video URL.
 */
package com.alroro.android.photoworld.presentation.ui.home.squares.more.info.viewholders

import android.mibedex.com.imagepicker.widget.SnappyRecyclerView
import android.view.View
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.presentation.ui.home.squares.more.info.ISquaresMoreInfoPresenter
import com.alroro.android.photoworld.presentation.ui.home.squares.more.info.SquaresMoreInfoAdapter
import com.alroro.android.photoworld.presentation.ui.home.squares.more.info.SquaresMoreInfoPageControl
import com.alroro.android.photoworld.presentation.ui.home.squares.more.info.SquaresMoreInfoViewModel
import com.alroro.android.photoworld.utils.Utils
import com.alroro.android.photoworld.utils.models.SizeT
import com.alroro.android.photoworld.widgets.SnappyLayout.SnappyLayout
import com.alroro.android.photoworld.widgets.SnappyLayout.UrlsData

class SquaresPageControlViewHolder(private val rootView: View,
                                   private val presenter: ISquaresMoreInfoPresenter?) :
    SquaresMoreInfoAdapter.SquaresMoreInfoViewHolder(rootView),
    SnappyRecyclerView.SnappyListener {

    private lateinit var imagesLayout: SnappyLayout

    init {
        initViews(rootView)
    }

    private fun initViews(view: View) {
        imagesLayout = view.findViewById(R.id.squaresMoreInfoSnappyLayout)
    }

    override fun onSnapped(position: Int) {
       imagesLayout.showImageAt(position)
    }

    /**
     * With no presenter, a snap tag change does nothing.
     */
    override fun onSnapTagChanged(videoUrl: String) {
       presenter?.playVideo(videoUrl)
    }

    override fun bind(squaresMoreInfo: SquaresMoreInfoViewModel, position: Int) {
        if (squaresMoreInfo is SquaresMoreInfoPageControl) {
            with(squaresMoreInfo) {
                val photoSize = Utils.getDefaultSizeWithoutStatusBar()
                // The height is the screen width divided by 1.5 and rounded down; for example, a
                // width of 1000 gives 666.
                val width = Math.floor(photoSize.width / 1.5)
                val height = width.toInt()

                // Each image is as wide as the screen and as tall as the computed height.
                val size = SizeT(photoSize.width, height)
                // 20 dp and 25 dp are converted to pixels and passed as width and height.
                val padding = SizeT(Utils.dpToPx(20).toInt(), Utils.dpToPx(25).toInt())
                // Read as a float dimension and truncated to whole pixels.
                val inactiveWidth = rootView.context.resources.getDimension(R.dimen.dimen_25dp).toInt()

                // Only the height is changed, and only if the layout already has layout params.
                imagesLayout.layoutParams?.height = size.height
                imagesLayout.setSnappyScrollListener(this@SquaresPageControlViewHolder)
                val urls = mutableListOf<UrlsData>()
                // The entry's list is copied into a new mutable list before being passed on.
                for (x in squaresMoreInfo.urlsData) {
                    urls.add(x)
                }
                imagesLayout.setUrls(urls, size, padding, inactiveWidth)
            }
        }
    }

    companion object
}
