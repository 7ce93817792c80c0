/*
 * Fills placeholder tokens in a calendar overlay image URL. formatImageUrl finds the first weekday
 * for the app's language and country, names it from the en-GB weekday list, and hands it with the
 * month, locale and theme to replacePlaceholders. The year passed is a constant, not the current
 * year.
 */
package com.alroro.android.photoworld.domain.helpers

import android.text.TextUtils
import com.alroro.android.photoworld.domain.IAppInfoRepo
import com.alroro.android.photoworld.utils.DateUtils
import com.alroro.android.photoworld.utils.extensions.containsAnyKeyword
import java.util.Locale
import javax.inject.Inject

class CalendarOverlayHelper @Inject constructor(
    private val appInfoRepo: IAppInfoRepo,
) : ICalendarOverlayHelper {

    private fun replacePlaceholders(
        imageUrl: String,
        year: Int,
        month: Int,
        lang: String,
        theme: String,
        firstWeekday: String
    ): String {
        // lang, theme and weekday are lowercased with the default locale; month is zero-padded
        // with no range check, so 3 gives "03" and 0 gives "00". Tokens not in the URL leave it
        // unchanged.
        return imageUrl
            .replace("{lang}", lang.lowercase(Locale.getDefault()))
            .replace("{year}", "%s".format(year))
            .replace("{month}", "%02d".format(month))
            .replace("{theme}", theme.lowercase(Locale.getDefault()))
            .replace("{firstweekday}", firstWeekday.lowercase(Locale.getDefault()))
    }

    /**
     * False for an empty URL; otherwise true when containsAnyKeyword finds any of the five tokens.
     */
    override fun hasPlaceholders(imageUrl: String): Boolean {
        return !TextUtils.isEmpty(imageUrl) &&
                imageUrl.containsAnyKeyword(listOf("{lang}", "{year}", "{month}", "{theme}", "{firstweekday}"))
    }

    override fun formatImageUrl(imageUrl: String, month: Int, locale: String, theme: String): String {
        // firstDay from the app's locale is used as an index into the en-GB weekDays list, so both
        // lookups must order days the same way.
        val firstDayOfWeek = DateUtils.getLocaleWeekDays(appInfoRepo.appLanguage, appInfoRepo.appCountry)
        val weekDays = DateUtils.getLocaleWeekDays("en", "GB")

        // the first weekday of the app's locale, named in English
        return replacePlaceholders(
            imageUrl,
            2021,
            month,
            locale,
            theme,
            weekDays.weekDays[firstDayOfWeek.firstDay].lowercase(Locale.getDefault())
        )
    }
}
