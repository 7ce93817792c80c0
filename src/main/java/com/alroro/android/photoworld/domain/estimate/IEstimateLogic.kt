package com.alroro.android.photoworld.domain.estimate

/**
 * Return types are non-null, so a failed estimate must throw rather than return null.
 */
interface IEstimateLogic {
    /**
     * Get a package estimate
     */
    fun getPackageEstimate(reqObj: PsoPackageEstimateRequest): PsoPackageEstimateResponse

    /**
     * Get a cart estimate
     */
    fun getCartEstimate(reqObj: PsoCartEstimateRequest): PsoCartEstimateResponse
}
