/*
 * View holder exposing the magic book action button, which is found by id on first access and
 * cached after that.
 */
package com.alroro.android.photoworld.presentation.ui.magicbooks

import android.view.View
import android.widget.Button
import com.alroro.android.photoworld.R

class MagicBookActionViewHolder(itemView: View) : MagicBooksAdapter.MagicBookBaseViewHolder(itemView) {
    private val actionButtonLazy = lazy { itemView.findViewById<Button>(R.id.magicBookAction) }
    val actionButton: Button by actionButtonLazy
}
