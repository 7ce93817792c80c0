/*
 * Supplies the product builder screen's data in three forms: a plain display model, that model
 * with list items, or a deferred Single of the latter.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder

import com.alroro.android.photoworld.presentation.ui.project.builder.models.ProductBuilderDisplayModel

import io.reactivex.rxjava3.core.Single

interface IProductBuilderDataProvider {
    val fullDisplayModelSingle: Single<ProductBuilderFullDisplayModel>
    val fullDisplayModel: ProductBuilderFullDisplayModel
    val displayModel: ProductBuilderDisplayModel
}
