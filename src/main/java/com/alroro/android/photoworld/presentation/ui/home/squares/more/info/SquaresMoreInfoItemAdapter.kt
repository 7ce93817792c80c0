/*
 * Adapts the item list of one SquaresMoreInfoMainSpec into RecyclerView rows. Each row shows an
 * image, a title and a description. onCreateViewHolder inflates the row layout, and the inner
 * holder looks up its three views once. onBindViewHolder then fills those views from the item at
 * the given position.
 */
package com.alroro.android.photoworld.presentation.ui.home.squares.more.info

import android.mibedex.com.imagepicker.adapters.BaseViewHolder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.utils.FontUtils

class SquaresMoreInfoItemAdapter(private val mainSpec: SquaresMoreInfoMainSpec) :
    RecyclerView.Adapter<SquaresMoreInfoItemAdapter.SquaresMoreInfoItemViewHolder>() {

    override fun getItemCount(): Int {
        // The count is read from the spec on each call, so it matches the size of its item list at
        // that moment.
        return mainSpec.mainSpecItem.size
    }

    override fun onBindViewHolder(holder: SquaresMoreInfoItemViewHolder, position: Int) {
        val item = mainSpec.mainSpecItem[position]
        holder.imageView.setImageResource(item.resourceId)
        // The title and the description both go through FontUtils with the same regular font file
        // and the application-wide context, not the holder's view context.
        holder.titleTextView.text = FontUtils.buildSpannableFromFont(
            ApplicationContext.getInstance(),
            item.title,
            "fonts/Roboto-Regular.ttf"
        )
        holder.descriptionTextView.text = FontUtils.buildSpannableFromFont(
            ApplicationContext.getInstance(),
            item.description,
            "fonts/Roboto-Regular.ttf"
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SquaresMoreInfoItemViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.squares_more_info_main_spec_item_layout, parent, false)
        return SquaresMoreInfoItemViewHolder(view)
    }

    /**
     * Every row reports view type 0, so all rows share one pool of recycled holders.
     */
    override fun getItemViewType(position: Int): Int = 0

    inner class SquaresMoreInfoItemViewHolder(view: View) : BaseViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.imageView)
        val titleTextView: TextView = view.findViewById(R.id.titleTextView)
        val descriptionTextView: TextView = view.findViewById(R.id.descriptionTextView)
    }

}
