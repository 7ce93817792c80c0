/*
 * Holds the title row's text view and sets its text from the adapter's screenTitle on each bind.
 */
package com.alroro.android.photoworld.presentation.ui.packages

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alroro.android.photoworld.R

class TitleViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    /**
     * The view is looked up once per holder, so binds reuse it.
     */
    private val titleView = v.findViewById(R.id.titlePackagesTextView) as TextView

    fun bindTitle( title: String ) {
        titleView.text = title
    }
}
