/*
 * Binds one package add-on into a recycled list row. It sets a check box from the selection flag,
 * shows the title and description in bundled Roboto fonts, and formats the price through the
 * supplied IPriceFormatter. An empty title or description hides that view instead of leaving blank
 * space.
 */
package com.alroro.android.photoworld.presentation.ui.packages

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.estimate.PsoPackageAddon
import com.alroro.android.photoworld.domain.localization.IPriceFormatter
import com.alroro.android.photoworld.utils.FontUtils

class AddOnViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    private var checkBox: CheckBox = v.findViewById(R.id.packageAddonItemCheck)
    private var titleView: TextView = v.findViewById(R.id.packagesScrenAddonTitle)
    private var descriptionView: TextView = v.findViewById(R.id.packagesScrenAddOnDescription)
    private var priceView: TextView = v.findViewById(R.id.packagesScrenAddonPrice)
    private var discountedPriceView: TextView = v.findViewById(R.id.packagesScrenAddonDiscountedPrice)

    fun bind(
        addOnT: PsoPackageAddon?,
        selected: Boolean,
        isLast: Boolean,
        priceFormatter: IPriceFormatter
    ) {
        // A null add-on binds nothing and leaves the views as they are.
        if (addOnT == null) {
            return
        }
        val app: ApplicationContext = ApplicationContext.getInstance()
        checkBox.isChecked = selected
        // Visibility is set in both branches because a recycled row may still hold the state of an
        // earlier add-on.
        if (addOnT.title.isNotEmpty()) {
            titleView.visibility = View.VISIBLE
            titleView.text = FontUtils.buildSpannableFromFont(app, addOnT.title, "fonts/Roboto-Bold.ttf")
        } else {
            titleView.visibility = View.GONE
        }
        if (addOnT.description.isNotEmpty()) {
            descriptionView.visibility = View.VISIBLE
            descriptionView.text = FontUtils.buildSpannableFromFont(app, addOnT.description, "fonts/Roboto-Regular.ttf")
        } else {
            descriptionView.visibility = View.GONE
        }
        // Add-ons never show a discounted price, so this view is hidden on every bind.
        discountedPriceView.visibility = View.GONE
        priceView.text = FontUtils.buildSpannableFromFont(app, priceFormatter.formatPso(addOnT.price), "fonts/Roboto-Bold.ttf")
    }
}
