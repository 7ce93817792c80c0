/*
 * Shows one font choice in the popup, with its name drawn in its own typeface, and posts it when
 * picked. bindItem hides the separator on the first row, shows the check image only when selected,
 * and for a non-null TextEditorFont sets the name, builds the typeface through ITextContentLogic
 * from the font file name, and stores the font in the text view's tag. onItemSelected reads that
 * tag back and posts a SelectedFontNameEvent.
 */
package com.alroro.android.photoworld.presentation.ui.text.editor.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.logic.ITextContentLogic
import com.alroro.android.photoworld.infrastructure.app.com.editor.SelectedFontNameEvent
import com.alroro.android.photoworld.presentation.ui.text.editor.TextEditorFont
import com.alroro.android.photoworld.presentation.ui.text.editor.TextEditorPopupAdapter
import com.alroro.android.photoworld.presentation.ui.text.editor.TextEditorPopupItem
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class TextEditorFontNameViewHolder(itemView: View) : TextEditorPopupAdapter.TextEditorPopupItemViewHolder(itemView) {
    private val fontNameSeparator = itemView.findViewById<ImageView>(R.id.fontNameSeparator)
    private val selectedFontNameImageView = itemView.findViewById<ImageView>(R.id.selectedFontNameImageView)
    private val fontNameTextView = itemView.findViewById<TextView>(R.id.fontNameTextView)

    @Inject lateinit var textContentLogic : ITextContentLogic
    @Inject lateinit var eventBus: EventBus

    init {
        ApplicationContext.instance.applicationComponent.inject(this)
    }

    override fun bindItem(textEditorPopupItem: TextEditorPopupItem) {
        // Position 0 is the first row, which hides its separator; every other row shows it.
        fontNameSeparator.visibility = if(adapterPosition == 0) View.GONE else View.VISIBLE
        // INVISIBLE rather than GONE keeps the image's layout space on unselected rows.
        selectedFontNameImageView.visibility = if(textEditorPopupItem.isSelected)View.VISIBLE else View.INVISIBLE
        val item = textEditorPopupItem.value as TextEditorFont?

        if(item!=null) {
            fontNameTextView.text = item.name
            fontNameTextView.typeface = textContentLogic.createTypeface(item.fontFileName)

            fontNameTextView.tag = item
        }
    }

    override fun onItemSelected(textEditorPopupItem: TextEditorPopupItem) {
        super.onItemSelected(textEditorPopupItem)
        // Posts the font stored during bind; a null tag posts nothing.
        val selectedFont = fontNameTextView.tag as TextEditorFont?
        if(selectedFont!=null){
            eventBus.post(SelectedFontNameEvent(selectedFont))
        }
    }

}
