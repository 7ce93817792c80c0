/*
 * Serves package and cart estimates by handing a repository method reference and the request to
 * executeAuthenticatedWithParam and returning the non-null result.
 */
package com.alroro.android.photoworld.domain.estimate

import com.alroro.android.photoworld.domain.auth.IAuthenticateLogic
import com.alroro.android.photoworld.domain.order.IAlroroOrderRepo
import javax.inject.Inject

class EstimateLogic @Inject constructor(
    private val authLogic: IAuthenticateLogic,
    private val orderRepo: IAlroroOrderRepo) : IEstimateLogic {

    /**
     * Get a package estimate and validate the response
     */
    override fun getPackageEstimate(reqObj: PsoPackageEstimateRequest): PsoPackageEstimateResponse {
        // The !! turns a null result into a NullPointerException, and validate then runs, so a
        // malformed response fails here instead of later.
        val estimateResponse = authLogic.executeAuthenticatedWithParam(orderRepo::estimatePackage, reqObj)!!
        estimateResponse.validate()
        return estimateResponse
    }

    /**
     * Get a cart estimate
     */
    override fun getCartEstimate(reqObj: PsoCartEstimateRequest): PsoCartEstimateResponse {
        // Unlike the package estimate, this response is returned without validation.
        return authLogic.executeAuthenticatedWithParam(orderRepo::estimateCart, reqObj)!!
    }
}
