/*
 * Carries the arguments for opening the product builder, and is Serializable so it can be stored
 * or passed in serialized form.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder

import com.alroro.android.photoworld.domain.enums.ProductCategory
import com.alroro.android.photoworld.models.CreateOrderModel

import java.io.Serializable

data class ProductBuilderData(

    val productCategory: ProductCategory,
    val productId: String,
    val packageId: String,

    val createOrderModel: CreateOrderModel?,
    val orderIdToDuplicate: Long,
    val checkoutTitle: String
) : Serializable {

    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var isFromMagicBook: Boolean = false
}
