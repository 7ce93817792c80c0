/*
 * Announces a placed order with its estimate, a possibly null order number, and whether to show
 * the newsletter.
 */
package com.alroro.android.photoworld.infrastructure.app.com.out

import com.alroro.android.photoworld.domain.estimate.PsoCartEstimateResponse

class ShowOrderSuccessfulEvent(val estimate: PsoCartEstimateResponse, val orderNumber: String?, val showNewsletter: Boolean)
