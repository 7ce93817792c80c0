/*
 * Takes a package estimate response and decides which packages can go alongside what the cart
 * already holds.
 */
package com.alroro.android.photoworld.presentation.ui.packages

import com.alroro.android.photoworld.domain.estimate.PsoPackageEstimateResponse

interface IPackagesManager {
    fun findIncompatiblePackages(packageEstimateResponse: PsoPackageEstimateResponse): IncompatiblePackagesData
}
