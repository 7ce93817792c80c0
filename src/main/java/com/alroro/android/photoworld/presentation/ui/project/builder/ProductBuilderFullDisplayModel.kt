/*
 * Pairs a product builder display model with the builder list items built from its print, so both
 * can be serialized as one value.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder

import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderItem
import com.alroro.android.photoworld.presentation.ui.project.builder.models.ProductBuilderDisplayModel

import java.io.Serializable

data class ProductBuilderFullDisplayModel(val prodBuilderDisplModel: ProductBuilderDisplayModel, val listItems: ArrayList<BookBuilderItem>) : Serializable
