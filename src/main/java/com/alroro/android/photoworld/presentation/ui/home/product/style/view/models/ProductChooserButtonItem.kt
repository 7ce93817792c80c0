/*
 * Button row: its label plus the product config and group that the click event carries.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.style.view.models

import com.alroro.android.photoworld.models.storefront.ProductConfigGroupT
import com.alroro.android.photoworld.models.storefront.ProductConfigT
import java.io.Serializable

class ProductChooserButtonItem(val buttonText: String, val productConfigT: ProductConfigT, val productConfigGroupT: ProductConfigGroupT) : ProductChooserBaseItem(ProductChooserItemType.BUTTON), Serializable
