/*
 * Wraps one chosen product-chooser package item as a read-only value.
 */
package com.alroro.android.photoworld.infrastructure.app.com

import com.alroro.android.photoworld.presentation.ui.home.product.style.view.models.ProductChooserPackageItem

class PackageSelectedEvent(val packageItem: ProductChooserPackageItem)
