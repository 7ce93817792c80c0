/*
 * Binds a main spec entry into one image view and two text views. The title is set in a regular
 * font and the description in a bold one. The holder passes null as its root view, and its three
 * views start as null, so each write goes through a null-safe call.
 */
package com.alroro.android.photoworld.presentation.ui.home.squares.more.info.viewholders

import android.widget.ImageView
import android.widget.TextView
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.presentation.ui.home.squares.more.info.SquaresMoreInfoAdapter
import com.alroro.android.photoworld.presentation.ui.home.squares.more.info.SquaresMoreInfoMainSpec
import com.alroro.android.photoworld.presentation.ui.home.squares.more.info.SquaresMoreInfoViewModel
import com.alroro.android.photoworld.utils.FontUtils

class SquaresMainSpecItemViewHolder protected constructor() : SquaresMoreInfoAdapter.SquaresMoreInfoViewHolder(null) {

    private var imageView: ImageView? = null

    private var titleTextView: TextView? = null

    private var descriptionTextView: TextView? = null

    override fun bind(squaresMoreInfo: SquaresMoreInfoViewModel, position: Int) {
        // Entries of any other type are ignored.
        if (squaresMoreInfo is SquaresMoreInfoMainSpec) {
            with(squaresMoreInfo) {
                // Every pass writes to the same three views, so when the loop ends they show the
                // last item. An empty list leaves them as they were.
                for (item in squaresMoreInfo.mainSpecItem) {
                    imageView?.setImageResource(item.resourceId)
                    titleTextView?.text = FontUtils.buildSpannableFromFont(ApplicationContext.getInstance(), item.title, "fonts/Roboto-Regular.ttf")
                    descriptionTextView?.text = FontUtils.buildSpannableFromFont(ApplicationContext.getInstance(), item.description, "fonts/Roboto-Bold.ttf")
                }
            }
        }
    }
}
