/*
 * Callback for a chosen sticker, passing a nullable id and its localUrl.
 */
package com.alroro.android.photoworld.presentation.ui.sticker.editor.listeners

interface StickerItemSelectedListener{
    fun onStickerItemSelected(stickerID: Long?,localUrl:String)
}
