/*
 * Kinds of rows a product-chooser list can hold.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.style.view.models

import java.io.Serializable

enum class ProductChooserItemType : Serializable {
    TEXT, PACKAGE, PRODUCT, BUTTON
}
