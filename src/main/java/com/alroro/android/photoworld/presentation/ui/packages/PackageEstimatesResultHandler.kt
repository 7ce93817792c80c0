/*
 * Callback for package estimate requests. Success delivers the response with an optional shared
 * element and calling fragment; failure delivers the throwable.
 */
package com.alroro.android.photoworld.presentation.ui.packages

import android.view.View

import androidx.fragment.app.Fragment

import com.alroro.android.photoworld.domain.estimate.PsoPackageEstimateResponse

interface PackageEstimatesResultHandler {
    fun onPackageEstimatesSuccess(packageEstimateT: PsoPackageEstimateResponse?, sharedElement: View?, callingFragment: Fragment?)
    fun onPackageEstimatesFailure(errorBaseT: Throwable?)
}
