/*
 * Shows each BulkConfigData as a RecyclerView row, filling in its image, title, percent badge and
 * price, and forwards a tap on the row to the presenter's onItemClicked.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.bulk

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alroro.android.photoworld.R
import mibedex.snaps23.com.imagelibrary.ImageLoader

/**
 * When imageLoader is null, no image is loaded for any row.
 */
internal class BulkPricesAdapter(private var items: List<BulkConfigData>, private val imageLoader: ImageLoader?,
                                 val presenter: IBulkPricesPresenter) : RecyclerView.Adapter<BulkPricesAdapter.ViewHolder>() {


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // The separator is hidden only on the first row; INVISIBLE still keeps its layout space.
        holder.itemView.findViewById<View>(R.id.bulkConfigItemSeparator)
                .visibility = if (position == 0) View.INVISIBLE else View.VISIBLE

        if (imageLoader != null) {
            // If load returns null, the image step is skipped.
            imageLoader.load(item.imageUrl)?.into(holder.itemView.findViewById<ImageView>(R.id.bulkConfigItemImage))
        }

        // The title, percent and price views are looked up as nullable and skipped if missing,
        // while the percent container is typed non-null and must exist in the layout.
        val bulkConfigItemTitle: TextView? = holder.itemView.findViewById(R.id.bulkConfigItemTitle)
        bulkConfigItemTitle?.text = item.title

        val bulkConfigItemPercentContainer: ConstraintLayout = holder
                .itemView.findViewById(R.id.bulkConfigItemPercentContainer)

        // The badge is hidden when displayPercent is null or empty, so "" hides it but " " still
        // shows it; it is also null after deserialization because the field is transient.
        bulkConfigItemPercentContainer.visibility = if (item.displayPercent == null || item.displayPercent!!.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        val bulkConfigItemPercent: TextView? = holder.itemView.findViewById(R.id.bulkConfigItemPercent)
        bulkConfigItemPercent?.text = item.displayPercent

        val bulkConfigItemPrice: TextView? = holder.itemView.findViewById(R.id.bulkConfigItemPrice)
        bulkConfigItemPrice?.text = item.displayPrice

        // The listener is set again on every bind, so a recycled row reports its current item.
        holder.itemView.setOnClickListener { presenter.onItemClicked(item) }
    }

    /**
     * Inflating with attachToRoot false lets the RecyclerView attach the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.bulk_config_item, parent, false))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
