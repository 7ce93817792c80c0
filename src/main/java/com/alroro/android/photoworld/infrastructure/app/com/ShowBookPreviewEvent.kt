/*
 * Holds a book preview request: the category, the print id and the checkout button settings.
 */
package com.alroro.android.photoworld.infrastructure.app.com

import com.alroro.android.photoworld.domain.enums.ProductCategory

class ShowBookPreviewEvent @JvmOverloads constructor(
    val category: ProductCategory,
    val printId: Long,
    val showCheckoutButton: Boolean,
    val checkoutButtonTitle: String,
    val previewType: PreviewType = PreviewType.Regular,
    val previewGeneratedSec: Int = 0
)
