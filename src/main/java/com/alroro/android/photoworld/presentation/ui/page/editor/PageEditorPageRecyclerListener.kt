/*
 * When the page RecyclerView recycles a page view, this clears that holder's element holders and
 * ignores other holder types.
 */
package com.alroro.android.photoworld.presentation.ui.page.editor

import androidx.recyclerview.widget.RecyclerView

class PageEditorPageRecyclerListener : RecyclerView.RecyclerListener {
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as? PageEditorPagesSnapRecyclerAdapter.ViewHolder
        holder?.clearElementHolders()
    }
}
