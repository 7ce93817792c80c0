/*
 * Declares price formatting for three nullable cost types, negative variants of two of them, and a
 * placeholder for prices that have not loaded. Implementations return a String for each of these,
 * including null input.
 */
package com.alroro.android.photoworld.domain.localization

import com.alroro.android.photoworld.domain.estimate.PsoCost
import com.alroro.android.photoworld.domain.order.models.CostModel
import com.alroro.android.photoworld.models.LocalisedCost

interface IPriceFormatter {
  fun formatLocalised(localizedCost: LocalisedCost?): String
  fun formatPso(price: PsoCost?): String
  fun formatNotLoaded(): String
  fun formatPsoNegative(cost: PsoCost?): String
  fun formatLocalisedNegative(localizedCost: LocalisedCost?): String
  fun formatCostModel(costModel: CostModel?): String

  /**
   * Default body delegates to formatPso, so implementers get formatPrice without overriding it.
   */
  fun formatPrice(price: PsoCost?): String = formatPso(price)
}
