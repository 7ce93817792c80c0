/*
 * Adapter interface that declares only the constant NO_HEADER_ID, equal to -1L.
 */
package com.alroro.android.photoworld.widgets.StickyHeader;

import androidx.recyclerview.widget.RecyclerView;

public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder>
{
	long NO_HEADER_ID = -1L;
}
