/*
 * Turns nullable cost objects into display strings by taking each one's value and currency symbol
 * and passing them to one private formatter. A null cost or a null value yields the placeholder.
 * The negative variants prefix "- " to the positive form, so a missing negative price reads "-
 * --.--". Number formatting follows the locale from ILocaleProvider, while symbol placement
 * follows Utils.getCountryCode().
 */
package com.alroro.android.photoworld.domain.localization

import com.alroro.android.photoworld.domain.estimate.PsoCost
import com.alroro.android.photoworld.domain.order.models.CostModel
import com.alroro.android.photoworld.models.LocalisedCost
import com.alroro.android.photoworld.utils.Utils

import javax.inject.Inject

class PriceFormatter @Inject constructor(
  private val localeProvider: ILocaleProvider
) : IPriceFormatter {

  companion object {
    /**
     * Returned both for a null cost and for a cost whose value is null.
     */
    const val NOT_LOADED_PRICE = "--.--"
  }

  override fun formatLocalised(localizedCost: LocalisedCost?): String {
    return formatPrice(
      price = localizedCost?.value,
      currencyCode = localizedCost?.currencySymbol
    )
  }

  override fun formatPso(price: PsoCost?): String {
    return formatPrice(
      price = price?.value,
      currencyCode = price?.currencySymbol
    )
  }

  override fun formatCostModel(costModel: CostModel?): String {
    return formatPrice(
      price = costModel?.value,
      currencyCode = costModel?.currencySymbol
    )
  }

  override fun formatPsoNegative(cost: PsoCost?): String {
    // Adds a prefix rather than negating the value, e.g. value 3.5 with symbol X in GB gives "-
    // X3.50".
    return "- ${formatPso(cost)}"
  }

  override fun formatLocalisedNegative(localizedCost: LocalisedCost?): String {
    return "- ${formatLocalised(localizedCost)}"
  }

  override fun formatNotLoaded(): String = NOT_LOADED_PRICE

  /**
   * %.02f always shows two decimals, e.g. 12.5 gives 12.50 under ENGLISH and 12,50 under GERMANY.
   * A null currencyCode with a non-null price is still formatted, and %s prints it as the text
   * null.
   */
  private fun formatPrice(price: Float?, currencyCode: String?): String {
    if (price == null) {
      return NOT_LOADED_PRICE
    }

    // The currency symbol's position depends on the country
    return when (Utils.getCountryCode()) {
      "NL" -> String.format(localeProvider.getLocale(), "%s %.02f", currencyCode, price)
      "GB" -> String.format(localeProvider.getLocale(), "%s%.02f", currencyCode, price)
      "CH" -> String.format(localeProvider.getLocale(), "%s %.02f", currencyCode, price)
      else -> String.format(localeProvider.getLocale(), "%.02f %s", price, currencyCode)
    }
  }
}
