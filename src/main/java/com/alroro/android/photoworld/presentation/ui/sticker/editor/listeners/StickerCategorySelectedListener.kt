/*
 * Callback for a chosen sticker category; the id may be null.
 */
package com.alroro.android.photoworld.presentation.ui.sticker.editor.listeners

interface StickerCategorySelectedListener {
    fun onCategorySelected(stickerCategoryID: Long?)
}
