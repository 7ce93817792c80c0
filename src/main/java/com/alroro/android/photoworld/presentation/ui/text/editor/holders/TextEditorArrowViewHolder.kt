/*
 * Shows the arrow image only while its popup item is selected; View.GONE on unselected items
 * removes the arrow from layout instead of leaving empty space.
 */
package com.alroro.android.photoworld.presentation.ui.text.editor.holders

import android.view.View
import android.widget.ImageView
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.presentation.ui.text.editor.TextEditorPopupAdapter
import com.alroro.android.photoworld.presentation.ui.text.editor.TextEditorPopupItem

class TextEditorArrowViewHolder(itemView: View) :
    TextEditorPopupAdapter.TextEditorPopupItemViewHolder(itemView) {

    private val arrowImageView = itemView.findViewById<ImageView>(R.id.arrowImageView)

    override fun bindItem(textEditorPopupItem: TextEditorPopupItem) {
        arrowImageView.visibility =
            if (textEditorPopupItem.isSelected) View.VISIBLE else View.GONE
    }
}
