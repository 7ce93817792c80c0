/*
 * Bundles a mutable list of BookBuilderItem entries with a read-only list of ListItemChangeAction
 * values.
 */
package com.alroro.android.photoworld.models

import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderItem

import java.util.ArrayList

class ListBuilderItemsData(val listItems: ArrayList<BookBuilderItem>, val pageActions: List<ListItemChangeAction>)
