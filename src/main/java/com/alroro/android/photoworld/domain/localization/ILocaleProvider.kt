/*
 * Declares one method that supplies the Locale that PriceFormatter formats numbers with.
 */
package com.alroro.android.photoworld.domain.localization

import java.util.Locale

interface ILocaleProvider {
  fun getLocale(): Locale
}
