/*
 * Shows a main spec entry as a nested list. The inner RecyclerView is looked up once in the
 * constructor. Each bind then gives it a fresh layout manager and a new SquaresMoreInfoItemAdapter
 * over the entry's items.
 */
package com.alroro.android.photoworld.presentation.ui.home.squares.more.info.viewholders

import android.printastic.com.imagepicker.ui.SecureLinearLayoutManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.presentation.ui.home.squares.more.info.SquaresMoreInfoAdapter
import com.alroro.android.photoworld.presentation.ui.home.squares.more.info.SquaresMoreInfoItemAdapter
import com.alroro.android.photoworld.presentation.ui.home.squares.more.info.SquaresMoreInfoMainSpec
import com.alroro.android.photoworld.presentation.ui.home.squares.more.info.SquaresMoreInfoViewModel

class SquaresMainSpecViewHolder(private val rootView: View) : SquaresMoreInfoAdapter.SquaresMoreInfoViewHolder(rootView) {

    private lateinit var recyclerView: RecyclerView

    /**
     * Runs at construction, so the lateinit recyclerView is set before any bind call.
     */
    init {
        initViews(rootView)
    }

    private fun initViews(view: View) {
        recyclerView = view.findViewById(R.id.squaresMoreInfoMainSpecRecyclerView)
    }

    /**
     * Other entry types leave the inner list unchanged.
     */
    override fun bind(squaresMoreInfo: SquaresMoreInfoViewModel, position: Int) {
        if (squaresMoreInfo is SquaresMoreInfoMainSpec) {
            with(squaresMoreInfo) {
               recyclerView.layoutManager = SecureLinearLayoutManager(rootView.context, TAG)
               recyclerView.adapter = SquaresMoreInfoItemAdapter(this)
            }
        }
    }

    companion object {
        /**
         * Simple class name, passed as the tag argument of the layout manager.
         */
        private val TAG = SquaresMainSpecViewHolder::class.java.simpleName
    }



}
