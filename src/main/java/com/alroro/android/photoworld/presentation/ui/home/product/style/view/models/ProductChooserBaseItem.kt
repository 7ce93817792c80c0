/*
 * Base class for product-chooser list rows; itemType says which kind each row is.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.style.view.models

import java.io.Serializable

abstract class ProductChooserBaseItem(val itemType: ProductChooserItemType) : Serializable
