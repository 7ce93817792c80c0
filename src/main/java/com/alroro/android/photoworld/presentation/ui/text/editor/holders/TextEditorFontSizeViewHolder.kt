/*
 * Shows one font size in the popup and posts it when picked, with the same separator, check image
 * and tag handling as the font name rows. bindItem formats the Float value as whole points and
 * stores it in the text view's tag; onItemSelected reads the tag back and posts a
 * SelectedFontSizeEvent.
 */
package com.alroro.android.photoworld.presentation.ui.text.editor.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.infrastructure.app.com.editor.SelectedFontSizeEvent
import com.alroro.android.photoworld.presentation.ui.text.editor.TextEditorPopupAdapter
import com.alroro.android.photoworld.presentation.ui.text.editor.TextEditorPopupItem
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class TextEditorFontSizeViewHolder(itemView: View) : TextEditorPopupAdapter.TextEditorPopupItemViewHolder(itemView) {
    private val fontSizeSeparator = itemView.findViewById<ImageView>(R.id.fontSizeSeparator)
    private val selectedFontSizeImageView = itemView.findViewById<ImageView>(R.id.selectedFontSizeImageView)
    private val fontSizeTextView = itemView.findViewById<TextView>(R.id.fontSizeTextView)

    @Inject lateinit var eventBus: EventBus

    init {
        ApplicationContext.instance.applicationComponent.inject(this)
    }

    override fun bindItem(textEditorPopupItem: TextEditorPopupItem) {
        fontSizeSeparator.visibility = if(adapterPosition == 0) View.GONE else View.VISIBLE
        selectedFontSizeImageView.visibility = if(textEditorPopupItem.isSelected)View.VISIBLE else View.INVISIBLE
        val item = textEditorPopupItem.value as Float?


        if(item!=null) {
            // %.0f rounds half up with no decimals, so 12.4f shows "12pt" and 12.5f shows "13pt",
            // while the tag keeps the exact 12.5f.
            fontSizeTextView.text = String.format("%.0fpt", item)
            fontSizeTextView.tag = item
        }
    }

    override fun onItemSelected(textEditorPopupItem: TextEditorPopupItem) {
        super.onItemSelected(textEditorPopupItem)
        // The posted size is the unrounded Float from the tag, not the displayed text.
        val selectedFontSize = fontSizeTextView.tag as Float?
        if(selectedFontSize!=null){
            eventBus.post(SelectedFontSizeEvent(selectedFontSize))
        }
    }
}
