/*
 * Shows one product-chooser row as plain text drawn in the bundled Roboto Regular font.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.style.view.holders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.presentation.ui.home.product.style.view.models.ProductChooserTextItem
import com.alroro.android.photoworld.utils.FontUtils

class ProductChooserTextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val textView: TextView

    init {
        textView = view.findViewById<View>(R.id.productChooserText) as TextView
    }

    fun bindText(textItem: ProductChooserTextItem) {
        // The span is built with the application context rather than the view's context. The font
        // is loaded from the given assets path on every bind.
        val spannableString = FontUtils.buildSpannableFromFont(ApplicationContext.getInstance(), textItem.text, "fonts/Roboto-Regular.ttf")
        textView.text = spannableString
    }
}
