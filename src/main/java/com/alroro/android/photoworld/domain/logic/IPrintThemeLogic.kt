/*
 * Declares a lookup of a print theme by id, where both the id and the result may be null.
 */
package com.alroro.android.photoworld.domain.logic

import com.alroro.android.photoworld.domain.models.PrintThemeBase

interface IPrintThemeLogic {
  fun getPrintTheme(printThemeId: String?): PrintThemeBase?
}
