/*
 * Shows the past-used addresses as a swipeable dialog list and serves as the
 * IPastUsedAddressesView its presenter drives. Each AddressExtData is bound into a
 * PastAddressItemView row. setSelectedAddress stores the chosen address, and every later bind
 * compares rows against it to highlight that row and lock its swipe. The base list dialog gets its
 * layout, swipe views and recycler view through the overridden hooks. The per-row progress toggles
 * swap a row's spinner with its arrow icon.
 */
package com.alroro.android.photoworld.presentation.ui.address.past_addresses

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.models.address.AddressBaseData
import com.alroro.android.photoworld.models.address.AddressExtData
import com.alroro.android.photoworld.presentation.base.dialogfragment.BasePresentableListDialogFragment
import com.alroro.android.photoworld.presentation.base.recyclerview.BaseViewHolder
import com.alroro.android.photoworld.utils.Utils

class PastUsedAddressesListFragment : BasePresentableListDialogFragment<IPastUsedAddressesView, IPastUsedAddressesPresenter, AddressExtData>(),
        IPastUsedAddressesView {

    companion object {
        /**
         * Simple class name, also returned as the state prefix by getStatePrefix.
         */
        val TAG: String = PastUsedAddressesListFragment::class.java.simpleName

        fun newInstance(): PastUsedAddressesListFragment {
            return PastUsedAddressesListFragment().apply {
                // An empty Bundle is set so arguments is non-null even though no values are
                // passed.
                arguments = Bundle()
            }
        }
    }

    /**
     * Enables swiping list-wide; dataPresentationHandler still turns it off for the selected row.
     */
    override fun isSwipeEnabled() = true
    override fun getStatePrefix(): String =
        TAG
    override fun getLayoutResId(): Int =
        R.layout.fragment_past_used_addresses_list
    override fun isDismissOnTouchOutside(): Boolean =
        true

    /**
     * Null until setSelectedAddress is called, and then no row matches, so none is highlighted;
     * rows match only where the item's equals says so.
     */
    private var selectedAddress: AddressBaseData? = null

    override fun hideAddressProgress(holder: BaseViewHolder) {
        // The safe cast makes this a no-op for any row whose view is not a PastAddressItemView.
        val itemView = holder.itemView as? PastAddressItemView
        itemView?.apply {
            findViewById<ProgressBar>(R.id.addressChosenProgressBar).visibility = View.GONE
            findViewById<ImageView>(R.id.shippingAddressArrowImageView).visibility = View.VISIBLE
        }
    }

    /**
     * Spinner and arrow are shown one at a time: showing progress hides the arrow, and
     * hideAddressProgress reverses both.
     */
    override fun showAddressProgress(holder: BaseViewHolder) {
        val itemView = holder.itemView as? PastAddressItemView
        itemView?.apply {
            findViewById<ProgressBar>(R.id.addressChosenProgressBar).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.shippingAddressArrowImageView).visibility = View.GONE
        }
    }

    /**
     * Returns a deferred binder instead of binding now; the lambda reads selectedAddress when it
     * runs, not when it is created.
     */
    override fun dataPresentationHandler(holder: BaseViewHolder, item: AddressExtData): (() -> Unit)? {
        return {
            val itemView = holder.itemView

            if (itemView is PastAddressItemView) {
                itemView.findViewById<TextView>(R.id.pastAddressItemNameTextView).text =
                        item.firstName + " " + item.lastName

                val addressBuilder = StringBuilder()
                addressBuilder.append(item.street)
                // The address line is the street, with the company after a comma only when company
                // is non-empty. For example, street Main St 5 and company Studio give Main St 5,
                // Studio.
                if (!TextUtils.isEmpty(item.company)) {
                    addressBuilder.append(", ")
                    addressBuilder.append(item.company)
                }

                // Highlight the currently selected address and lock it against swiping
                if (item == selectedAddress) {
                    itemView.findViewById<SwipeLayout>(R.id.pastAddressItemSwipeLayout).background =
                            Utils.getDrawable(R.drawable.primary_border_transparent_bg_round_corners)
                    itemView.findViewById<ImageView>(R.id.shippingAddressArrowImageView).setImageResource(R.drawable.check_done_light)
                    // This keeps the remove button from being revealed on the selected row.
                    itemView.findViewById<SwipeLayout>(R.id.pastAddressItemSwipeLayout).isSwipeEnabled = false
                } else {
                    // A recycled row may have shown the selected address: back to the layout's look
                    itemView.findViewById<SwipeLayout>(R.id.pastAddressItemSwipeLayout).background = null
                    itemView.findViewById<ImageView>(R.id.shippingAddressArrowImageView).setImageDrawable(null)
                    itemView.findViewById<SwipeLayout>(R.id.pastAddressItemSwipeLayout).isSwipeEnabled = true
                }

                itemView.findViewById<TextView>(R.id.pastAddressItemAddressTextView).text =
                        addressBuilder.toString()
                // The zip comes first, so zip 10115 and city Berlin give 10115, Berlin.
                itemView.findViewById<TextView>(R.id.pastAddressItemCityTextView).text =
                        item.zip + ", " + item.city
                itemView.findViewById<TextView>(R.id.pastAddressItemCountryTextView).text =
                        item.countryName
            }
        }
    }

    /**
     * The swipe hooks resolve views inside the row: the layout itself, the remove button as the
     * left view and the content view as the right view. Each returns null for rows that are not a
     * PastAddressItemView.
     */
    override fun getSwipeLayout(holder: BaseViewHolder): SwipeLayout? {
        return (holder.itemView as? PastAddressItemView)?.findViewById(R.id.pastAddressItemSwipeLayout)
    }

    override fun getSwipeLeftView(holder: BaseViewHolder): View? {
        return (holder.itemView as? PastAddressItemView)?.findViewById(R.id.pastAddressItemRemoveButton)
    }

    override fun getSwipeRightView(holder: BaseViewHolder): View? {
        return (holder.itemView as? PastAddressItemView)?.findViewById(R.id.pastAddressContentView)
    }

    /**
     * Every item type and every position use the same row layout and swipe layout id.
     */
    override fun getLayoutIdForType(itemType: Int): Int {
        return R.layout.past_address_item
    }

    override fun getSwipeLayoutIdForPosition(position: Int): Int {
        return R.id.pastAddressItemSwipeLayout
    }

    /**
     * Uses the nullable view, so this returns null while the fragment has no view instead of
     * throwing.
     */
    override fun getRecyclerView(): RecyclerView? {
        return view?.findViewById(R.id.recyclerViewPastAddresses)
    }

    override fun hideLoading() {
        // requireView throws if the fragment has no view, unlike getRecyclerView.
        requireView().findViewById<ProgressBar>(R.id.processingYourOrderProgressBar).visibility = View.GONE
    }

    override fun initClickListeners() {
        // Cancel routes dismissal through the presenter instead of dismissing the dialog directly.
        requireView().findViewById<Button>(R.id.pastAddressesCancelButton).setOnClickListener {
            presenter.dismissView()
        }
    }

    /**
     * Only stores the address; rows already bound keep their look until they are bound again.
     */
    override fun setSelectedAddress(address: AddressBaseData?) {
        selectedAddress = address
    }
}
