/*
 * Result of the compatibility check: the packages still offered, and which photo finish the cart
 * already contains.
 */
package com.alroro.android.photoworld.presentation.ui.packages

import com.alroro.android.photoworld.domain.estimate.PsoPackage

data class IncompatiblePackagesData(
    val packages: List<PsoPackage>,
    val glossyPhotosAlreadyInCart: Boolean,
    val mattPhotosAlreadyInCart: Boolean
)
