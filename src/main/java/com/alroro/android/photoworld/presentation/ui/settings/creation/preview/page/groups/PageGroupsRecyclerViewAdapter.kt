/*
 * Adapter behind the page group list. setItems replaces the whole list, and each row shows the
 * item's index plus either its local image or a loading drawable while that image is missing. A
 * row without a local image asks the listener to render the item, and the listener later calls
 * updateItem to rebind that row.
 */
package com.alroro.android.photoworld.presentation.ui.settings.creation.preview.page.groups

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alroro.android.photoworld.R
import mibedex.snaps23.com.imagelibrary.ImageLoader

/**
 * [RecyclerView.Adapter] that can display a [PageGroupItem] and makes a call to the
 * specified [PageGroupItemListener].
 *
 */
class PageGroupsRecyclerViewAdapter(
    private val imageLibraryProvider: ImageLoader?,
    private val listener: PageGroupItemListener?
) : RecyclerView.Adapter<PageGroupsRecyclerViewAdapter.ViewHolder>() {

  private val mValues: MutableList<PageGroupItem> = mutableListOf()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val view = LayoutInflater.from(parent.context)
        .inflate(R.layout.fragment_pagegrouppreview, parent, false)
    return ViewHolder(view)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val item = mValues[position]
    holder.itemIndex.text = item.index.toString()
    // Each bind of an item with an empty localUrl sends another render request, until the stored
    // item has a localUrl.
    if (item.localUrl.isEmpty()) {
      holder.itemImage.setImageResource(R.drawable.loading)
      listener?.onPageGroupItemSelected(item)
    } else {
      imageLibraryProvider?.load(item.localUrl)?.into(holder.itemImage)
    }
  }

  override fun getItemCount(): Int = mValues.size

  /**
   * Only notifies: the item's index is used as the adapter position, so indexes must match list
   * positions, and the rebind reads the item already stored in mValues.
   */
  fun updateItem(pageGroupItem: PageGroupItem) {
    this.notifyItemChanged(pageGroupItem.index)
  }

  /**
   * The list is swapped wholesale, so the whole data set is reported changed.
   */
  fun setItems(items: List<PageGroupItem>) {
    mValues.clear()
    mValues.addAll(items)
    this.notifyDataSetChanged()
  }

  inner class ViewHolder(private val mView: View) : RecyclerView.ViewHolder(mView) {

    val itemImage: ImageView = mView.findViewById(R.id.itemImage)
    val itemIndex: TextView = mView.findViewById(R.id.itemIndex)

  }
}
