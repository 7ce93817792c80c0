/*
 * Shows one text-alignment choice in the editor popup and announces it when chosen. bindItem casts
 * the item's value to TextAlignment, picks the active or inactive icon for LEFT, CENTER or RIGHT
 * from isSelected, and stores the alignment in the image view's tag. onItemSelected later reads
 * that tag and posts a SelectedAligmentEvent on the injected EventBus, so the tag is the only
 * state linking the two calls and bindItem must run first.
 */
package com.alroro.android.photoworld.presentation.ui.text.editor.holders

import android.view.View
import android.widget.ImageView
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.enums.TextAlignment
import com.alroro.android.photoworld.infrastructure.app.com.editor.SelectedAligmentEvent
import com.alroro.android.photoworld.presentation.ui.text.editor.TextEditorPopupAdapter
import com.alroro.android.photoworld.presentation.ui.text.editor.TextEditorPopupItem
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class TextEditorAligmentViewHolder(itemView: View) : TextEditorPopupAdapter.TextEditorPopupItemViewHolder(itemView) {

    private val alignmentImageView = itemView.findViewById<ImageView>(R.id.aligmentImageView)
    @Inject lateinit var eventBus: EventBus

    init {
        // eventBus is lateinit, so this injection must finish before onItemSelected posts, or
        // reading it throws UninitializedPropertyAccessException.
        ApplicationContext.instance.applicationComponent.inject(this)
    }

    override fun bindItem(textEditorPopupItem: TextEditorPopupItem)
    {
        // A null value skips the whole bind, leaving a recycled holder's previous icon and tag in
        // place; a value of any other type makes this cast throw ClassCastException.
        val item = textEditorPopupItem.value as TextAlignment?
        if(item!=null){
            when(item){
                TextAlignment.LEFT -> {
                    if(textEditorPopupItem.isSelected){
                        alignmentImageView.setImageResource(R.drawable.left_alignment_active)
                    }
                    else{
                        alignmentImageView.setImageResource(R.drawable.left_alignment_inactive)
                    }
                }
                TextAlignment.CENTER -> {
                    if(textEditorPopupItem.isSelected){
                        alignmentImageView.setImageResource(R.drawable.center_alignment_active)
                    }
                    else{
                        alignmentImageView.setImageResource(R.drawable.center_alignment_inactive)
                    }
                }
                TextAlignment.RIGHT -> {
                    if(textEditorPopupItem.isSelected){
                        alignmentImageView.setImageResource(R.drawable.right_alignment_active)
                    }
                    else{
                        alignmentImageView.setImageResource(R.drawable.right_alignment_inactive)
                    }
                }
            }

            // The bound alignment is kept as tag for the selection callback
            alignmentImageView.tag=item
        }
    }

    override fun onItemSelected(textEditorPopupItem: TextEditorPopupItem) {
        super.onItemSelected(textEditorPopupItem)
        // Uses the alignment stored by bindItem rather than the passed item's value; a holder
        // never bound with an alignment has a null tag and posts nothing.
        val selectedAlignment = alignmentImageView.tag as TextAlignment?
        if(selectedAlignment!=null){
            eventBus.post(SelectedAligmentEvent(selectedAlignment))
        }
    }

}
