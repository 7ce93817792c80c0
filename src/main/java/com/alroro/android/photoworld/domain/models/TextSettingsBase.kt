/*
 * A serializable model of a print's text style: font name, family and kind, size, alignment,
 * colour and underline, linked to a print by printId. Besides plain assignment, the enum fields
 * can be set from integer codes through the two setter methods.
 */
package com.alroro.android.photoworld.domain.models

import com.alroro.android.photoworld.domain.enums.FontKind
import com.alroro.android.photoworld.domain.enums.TextAlignment
import java.io.Serializable

class TextSettingsBase : Serializable {

    var id: Long? = null
    var fontName: String? = null
    var fontFamily: String? = null
    var fontKind: FontKind? = null
    var fontSize: Float? = null
    var textAlignment: TextAlignment? = null

    var textColor: Int? = null

    var isTextUnderlined: Boolean? = null

    var printId: Long? = null

    constructor()
    constructor(
        id: Long?,
        fontName: String?,
        fontFamily: String?,
        fontKind: FontKind?,
        fontSize: Float?,
        textAlignment: TextAlignment?,
        textColour: Int?,
        isTextUnderlined: Boolean?,
        printId: Long?
    ) {
        this.id = id
        this.fontName = fontName
        this.fontFamily = fontFamily
        this.fontKind = fontKind
        this.fontSize = fontSize
        this.textAlignment = textAlignment
        // The constructor argument textColour is stored in the textColor field.
        this.textColor = textColour
        this.isTextUnderlined = isTextUnderlined
        this.printId = printId
    }

    /**
     * A null code leaves the current fontKind unchanged. A non-null code is resolved through
     * FontKind.get.
     */
    fun setFontKind(fontKind: Int?) {
        fontKind?.let {
            this.fontKind = FontKind.get(it)
        }
    }

    /**
     * This works the same way as setFontKind. A null code keeps the existing alignment.
     */
    fun setTextAlignment(textAlignment: Int?) {
        textAlignment?.let {
            this.textAlignment = TextAlignment.get(it)
        }
    }
}
