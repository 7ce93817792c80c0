/*
 * Binds the list header. It shows an OrderPackageView preview of the given print in the
 * single-softcover icon style for the product category, and the package title in bold Roboto.
 */
package com.alroro.android.photoworld.presentation.ui.packages

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.enums.ProductCategory
import com.alroro.android.photoworld.enums.IconStyleKind
import com.alroro.android.photoworld.utils.FontUtils
import com.alroro.android.photoworld.widgets.OrderPackageView

class HeaderViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    private var packageImage: OrderPackageView = v.findViewById(R.id.headerPackagesImageView)
    private var titleView: TextView = v.findViewById(R.id.headerPackagesTextView)

    fun bind(packageTitle: String, printId: Long, productCategory: ProductCategory) {
        packageImage.updatePreviewForPrint(printId, IconStyleKind.SINGLE_SOFTCOVER, false, productCategory)
        // The font uses the item view's own context, while the row holders use the application
        // instance.
        titleView.text = FontUtils.buildSpannableFromFont(itemView.context, packageTitle, "fonts/Roboto-Bold.ttf")
    }
}
