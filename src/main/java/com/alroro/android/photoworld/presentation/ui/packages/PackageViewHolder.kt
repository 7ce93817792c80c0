/*
 * Binds one selectable package row: the radio button state, the title and description in Roboto
 * fonts, and a price shown either plainly or as a promo. An active promo code whose discounted
 * cost differs from the item cost shows the discounted price and strikes through the original in
 * grey. Otherwise the row gets the plain price. Because rows are recycled, the plain path undoes
 * every change the promo path makes.
 */
package com.alroro.android.photoworld.presentation.ui.packages

import android.app.Application
import android.graphics.Paint
import android.os.Build
import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.estimate.PsoPackage
import com.alroro.android.photoworld.domain.localization.IPriceFormatter
import com.alroro.android.photoworld.utils.FontUtils

class PackageViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    private var radioButton: RadioButton = v.findViewById(R.id.packageItemRadio)
    private var titleView: TextView = v.findViewById(R.id.packagesScrenTitle)
    private var descriptionView: TextView = v.findViewById(R.id.packagesScrenDescription)
    private var priceView: TextView = v.findViewById(R.id.packagesScrenPrice)
    private var discountedPriceView: TextView = v.findViewById(R.id.packagesScrenDiscountedPrice)
    /**
     * Captured at construction, before any bind changes the colour, so the plain-price path can
     * restore the layout's original colours after a grey struck-through price.
     */
    private val defaultPriceColors = priceView.textColors

    fun bind(
        packageT: PsoPackage?,
        selected: Boolean,
        priceFormatter: IPriceFormatter
    ) {
        if (packageT == null) {
            return
        }
        val app: Application = ApplicationContext.getInstance()
        radioButton.isChecked = selected
        if (packageT.title.isNotEmpty()) {
            titleView.visibility = View.VISIBLE
            titleView.text = FontUtils.buildSpannableFromFont(app, packageT.title, "fonts/Roboto-Bold.ttf")
        } else {
            titleView.visibility = View.GONE
        }
        if (packageT.description.isNotEmpty()) {
            descriptionView.visibility = View.VISIBLE
            descriptionView.text = FontUtils.buildSpannableFromFont(app, packageT.description, "fonts/Roboto-Regular.ttf")
        } else {
            descriptionView.visibility = View.GONE
        }
        val promoCode = packageT.estimate.promoCode
        // Example: with an active promo, itemCost 10.0 and itemCostDiscounted 8.0 show 8.0 next to
        // a struck-through 10.0. A discounted value equal to 10.0 falls through to the plain
        // price.
        if (promoCode != null && promoCode.isActive && packageT.estimate.itemCostDiscounted != null) {
            val itemCost: Float = packageT.estimate.itemCost.value
            val discountedCost: Float? = packageT.estimate.itemCostDiscounted?.value
            if (discountedCost != itemCost) {
                discountedPriceView.visibility = View.VISIBLE
                discountedPriceView.text = FontUtils.buildSpannableFromFont(app, priceFormatter.formatPso(packageT.estimate.itemCostDiscounted), "fonts/Roboto-Bold.ttf")
                priceView.text = FontUtils.buildSpannableFromFont(app, priceFormatter.formatPso(packageT.estimate.itemCost), "fonts/Roboto-Bold.ttf")
                priceView.paintFlags = priceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                priceView.setTextColor(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        app.getResources().getColor(R.color.simple_grey, null)
                    } else {
                        app.getResources().getColor(R.color.simple_grey)
                    }
                )
                // Returning here skips the reset below, which would otherwise hide the discount
                // and clear the strike-through.
                return
            }
        }
        discountedPriceView.visibility = View.GONE
        priceView.paintFlags = priceView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        priceView.setTextColor(defaultPriceColors)
        priceView.text = FontUtils.buildSpannableFromFont(app, priceFormatter.formatPso(packageT.estimate.itemCost), "fonts/Roboto-Bold.ttf")
    }
}
