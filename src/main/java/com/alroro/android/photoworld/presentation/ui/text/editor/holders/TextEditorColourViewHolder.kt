/*
 * Renders one colour swatch in the text editor popup and posts the chosen colour. bindItem tints
 * three layers of a LayerDrawable loaded lazily once per holder: the background always takes the
 * item's colour, while the border and separator take the primary and white colours when selected,
 * or the item's colour otherwise, so an unselected swatch shows no visible ring. The tinted
 * drawable then becomes the preview view's background. onItemSelected posts a ChangeTextColorEvent
 * with the item's TextColourViewModel directly, without reading anything stored by bind.
 */
package com.alroro.android.photoworld.presentation.ui.text.editor.holders

import android.graphics.drawable.LayerDrawable
import android.view.View
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.models.PrintThemeBase
import com.alroro.android.photoworld.infrastructure.app.com.ChangeTextColorEvent
import com.alroro.android.photoworld.presentation.ui.text.editor.TextEditorPopupAdapter
import com.alroro.android.photoworld.presentation.ui.text.editor.TextEditorPopupItem
import com.alroro.android.photoworld.utils.Utils
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class TextEditorColourViewHolder(itemView: View) : TextEditorPopupAdapter.TextEditorPopupItemViewHolder(itemView) {
    @Inject lateinit var eventBus: EventBus

    private val textColorPreview = itemView.findViewById<View>(R.id.textColorPreview)
    // Layers of the oval border drawable, tinted to preview the colour
    private val ovalBorderDrawable = lazy { Utils.getDrawableCompat(R.drawable.oval_drawable_border) as LayerDrawable? }
    /**
     * Each layer lookup first resolves the layer drawable; if that is null or lacks the layer ID,
     * the getter yields null and the matching setTint call is skipped.
     */
    private val borderDrawable = lazy { getOvalBorderDrawable()?.findDrawableByLayerId(R.id.borderLayer) }
    private val borderSeparatorDrawable = lazy { getOvalBorderDrawable()?.findDrawableByLayerId(R.id.borderSeparatorLayer) }
    private val backgroundDrawable = lazy { getOvalBorderDrawable()?.findDrawableByLayerId(R.id.backgroundLayer) }

    init {
        ApplicationContext.instance.applicationComponent.inject(this)
    }

    override fun bindItem(textEditorPopupItem: TextEditorPopupItem?) {
        super.bindItem(textEditorPopupItem)

        if (textEditorPopupItem == null) return
        val item = textEditorPopupItem.value as TextColourViewModel?
        if(item!=null){
            if(textEditorPopupItem.isSelected){
                getBorderDrawable()?.setTint(Utils.getColorCompat(R.color.colorPrimary))
                getBorderSeparatorDrawable()?.setTint(Utils.getColorCompat(R.color.white))
            } else {
                getBorderDrawable()?.setTint( item.colour)
                getBorderSeparatorDrawable()?.setTint( item.colour)
            }
            getBackgroundDrawable()?.setTint( item.colour)
            // lazy keeps one drawable per holder, so every bind retints all three layers before it
            // is assigned as the background.
            getOvalBorderDrawable()?.let{
                textColorPreview.background = it
            }
        }
    }

    override fun onItemSelected(textEditorPopupItem: TextEditorPopupItem) {
        super.onItemSelected(textEditorPopupItem)

        (textEditorPopupItem.value as TextColourViewModel?)?.let {
            eventBus.post(ChangeTextColorEvent(it))
        }

    }

    private fun getBackgroundDrawable() = backgroundDrawable.value
    private fun getBorderDrawable() = borderDrawable.value
    private fun getBorderSeparatorDrawable() = borderSeparatorDrawable.value
    private fun getOvalBorderDrawable() = ovalBorderDrawable.value

    /**
     * Pairs the colour int used for tinting with an optional PrintThemeBase; as a data class,
     * models with equal fields compare equal.
     */
    data class TextColourViewModel (val colour: Int, val printThemeBase: PrintThemeBase?)
}
