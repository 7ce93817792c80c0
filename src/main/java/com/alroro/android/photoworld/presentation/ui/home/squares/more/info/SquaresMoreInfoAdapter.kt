/*
 * Backs a RecyclerView for the squares more-info screen from a fixed list of view models. Each
 * model's view type gives an int kind, which RecyclerView passes back to onCreateViewHolder. That
 * method maps it through fromKind to one of three layouts and holders. onBindViewHolder hands the
 * model and its position to the holder's own bind, and only the page-control holder receives the
 * presenter.
 */
package com.alroro.android.photoworld.presentation.ui.home.squares.more.info

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.presentation.ui.home.squares.more.info.viewholders.SquaresMainSpecViewHolder
import com.alroro.android.photoworld.presentation.ui.home.squares.more.info.viewholders.SquaresPageControlViewHolder
import com.alroro.android.photoworld.presentation.ui.home.squares.more.info.viewholders.SquaresTextViewHolder
import mibedex.snaps23.com.imagelibrary.ImageLoader

class SquaresMoreInfoAdapter(private val squaresMoreInfoViewModel: List<SquaresMoreInfoViewModel>,
                             private val libraryProvider: ImageLoader,
                             private val squaresMoreInfoPresenter: ISquaresMoreInfoPresenter?): RecyclerView.Adapter<SquaresMoreInfoAdapter.SquaresMoreInfoViewHolder>() {

    override fun getItemCount() = squaresMoreInfoViewModel.size

    /**
     * The kind returned here must map back through fromKind, or creating the holder for this row
     * throws.
     */
    override fun getItemViewType(position: Int) = squaresMoreInfoViewModel[position].squaresMoreInfoViewType.kind

    override fun onBindViewHolder(holder: SquaresMoreInfoViewHolder, position: Int) = holder.bind(squaresMoreInfoViewModel[position], position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SquaresMoreInfoViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // An int with no matching type stops with an IllegalArgumentException rather than showing
        // a blank row.
        val itemViewType = SquaresMoreInfoViewType.fromKind(viewType)
            ?: throw IllegalArgumentException("Unknown view type: $viewType")
        return when (itemViewType) {
            SquaresMoreInfoViewType.PAGE_CONTROL -> {
                val view = layoutInflater.inflate(R.layout.squares_more_info_page_control_layout, parent, false)
                // The presenter is passed on as it is and may be null.
                SquaresPageControlViewHolder(view, squaresMoreInfoPresenter)
            }
            SquaresMoreInfoViewType.MAIN_SPEC -> {
                val view = layoutInflater.inflate(R.layout.squares_more_info_main_spec_layout, parent, false)
                SquaresMainSpecViewHolder(view)
            }
            SquaresMoreInfoViewType.TEXT -> {
                val view = layoutInflater.inflate(R.layout.squares_more_info_text_layout, parent, false)
                SquaresTextViewHolder(view)
            }
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    /**
     * Common holder type for the adapter. The default bind does nothing, so a row only shows data
     * if its holder overrides bind. A null itemView throws at construction.
     */
    open class SquaresMoreInfoViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
        open fun bind(squaresMoreInfo: SquaresMoreInfoViewModel,position: Int) {

        }
    }
}
