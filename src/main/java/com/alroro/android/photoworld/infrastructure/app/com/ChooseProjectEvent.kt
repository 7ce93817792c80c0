/*
 * Holds the chosen order and the View used as a shared element; the category argument is accepted
 * but not kept as a property.
 */
package com.alroro.android.photoworld.infrastructure.app.com

import android.view.View
import com.alroro.android.photoworld.domain.enums.ProductCategory
import com.alroro.android.photoworld.domain.models.OrderBase

class ChooseProjectEvent(val orderBase: OrderBase, val sharedElement: View, productCategory: ProductCategory)
