/*
 * Binds a text entry into a single text view found once at construction. The string is rendered
 * through FontUtils in the regular font with the application context.
 */
package com.alroro.android.photoworld.presentation.ui.home.squares.more.info.viewholders

import android.view.View
import android.widget.TextView
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.presentation.ui.home.squares.more.info.SquaresMoreInfoAdapter
import com.alroro.android.photoworld.presentation.ui.home.squares.more.info.SquaresMoreInfoText
import com.alroro.android.photoworld.presentation.ui.home.squares.more.info.SquaresMoreInfoViewModel
import com.alroro.android.photoworld.utils.FontUtils

class SquaresTextViewHolder(private val rootView: View) : SquaresMoreInfoAdapter.SquaresMoreInfoViewHolder(rootView) {

    /**
     * Null if the layout has no view with that id, in which case bind sets nothing.
     */
    private var textView: TextView? = null

    init {
        initViews(rootView)
    }

    private fun initViews(view: View) {
        textView = view.findViewById(R.id.textView)
    }

    override fun bind(squaresMoreInfo: SquaresMoreInfoViewModel, position: Int) {
        // Entries of other types leave the text unchanged.
        if (squaresMoreInfo is SquaresMoreInfoText) {
            with(squaresMoreInfo) {
                textView?.text = FontUtils.buildSpannableFromFont(ApplicationContext.getInstance(),
                    text,
                    "fonts/Roboto-Regular.ttf")
            }
        }
    }
}
