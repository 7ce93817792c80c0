package com.alroro.android.photoworld.utils;

import android.text.TextUtils;

import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.utils.models.LocaleWeekDays;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The Class DateUtils. This class used for increase speed of the app by making decisions based on datetime values
 */
public class DateUtils {
    /**
     * Keyed by "language-country" and guarded by synchronizing on the map itself. Entries are
     * never removed.
     */
    private static final HashMap<String, LocaleWeekDays> localeWeekDaysCache = new HashMap<>();
    public static final String UTC_TIME_ZONE = "UTC";
    public static final String GMT_TIME_ZONE = "GMT";
    public static final String LOG_TAG = DateUtils.class.getSimpleName();

    /**
     * Checks if 2 dates are the same minutes.
     *
     * @param first  first date
     * @param second second date
     * @return true, if is the same minute
     */
    public final static boolean isSameMinute(Date first, Date second) {
        // Both dates are read in UTC, so the device time zone does not change the result. Seconds
        // and milliseconds are ignored.
        Calendar firstCal = Calendar.getInstance(TimeZone.getTimeZone(UTC_TIME_ZONE));
        Calendar secondCal = Calendar.getInstance(TimeZone.getTimeZone(UTC_TIME_ZONE));

        firstCal.setTime(first);
        secondCal.setTime(second);

        return firstCal.get(Calendar.YEAR) == secondCal.get(Calendar.YEAR)
                && firstCal.get(Calendar.MONTH) == secondCal.get(Calendar.MONTH)
                && firstCal.get(Calendar.DAY_OF_MONTH) == secondCal.get(Calendar.DAY_OF_MONTH)
                && firstCal.get(Calendar.HOUR_OF_DAY) == secondCal.get(Calendar.HOUR_OF_DAY)
                && firstCal.get(Calendar.MINUTE) == secondCal.get(Calendar.MINUTE);
    }

    /**
     * Checks if two calendars represent the same day ignoring time.
     *
     * @param cal1 the first calendar.
     * @param cal2 the second calendar.
     * @return true if they represent the same day.
     */
    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        // Each calendar is read in its own time zone, so calendars in different zones can disagree
        // for the same instant.
        return (
                cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                        cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                        cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH)
        );
    }

    /**
     * Format date method
     *
     * @param date    the date
     * @param pattern the pattern
     * @return the string
     */
    public static String formatDate(Date date, String pattern) {
        // Returns "" for an empty pattern, a null date or an invalid pattern. The formatter uses
        // the default locale and time zone.
        String result = "";
        if (!TextUtils.isEmpty(pattern) && date != null) {
            try {
                SimpleDateFormat formatter = new SimpleDateFormat(pattern);
                result = formatter.format(date);
            } catch (Exception ex) {
                Logger.INSTANCE.logErrorMessage(LOG_TAG, String.format("Error format '%s' date string '%s' ", date.toString(), pattern));
            }
        }
        return result;
    }

    /**
     * Returns the absolute difference between two numbers
     *
     * @param value1 the first value
     * @param value2 the second value
     * @return not negative value
     */
    public final static long absoluteDifference(long value1, long value2) {
        return Math.abs(value2 - value1);
    }

    /**
     * Returns the number of milliseconds between two dates
     *
     * @param start the first date
     * @param end   the second date
     * @return the number of milliseconds between two dates
     */
    public final static long millisBetween(Date start, Date end) {
        // The argument order does not matter; the result is never negative for real dates.
        return absoluteDifference(start.getTime(), end.getTime());
    }

    /**
     * Returns the number of seconds between the two dates
     *
     * @param start the first date
     * @param end   the second date
     * @return the number of seconds between the two dates
     */
    public final static double secondsBetween(Date start, Date end) {
        // Keeps fractions, so 1500 ms gives 1.5.
        return Math.abs(end.getTime() - start.getTime()) / 1e3;
    }

    /**
     * Gets the locale week days.
     *
     * @param language the language
     * @param country  the country
     * @return the locale week days
     */
    public static LocaleWeekDays getLocaleWeekDays(String language, String country) {
        // Example key: "de-DE".
        String key = String.format("%s-%s", language, country);
        synchronized (localeWeekDaysCache) {
            if (localeWeekDaysCache.containsKey(key)) {
                return localeWeekDaysCache.get(key);
            } else {
                Locale locale = new Locale(language, country);
                DateFormatSymbols symbols = new DateFormatSymbols(locale);
                Calendar cal = Calendar.getInstance(locale);
                // Keeps the locale's first day of the week and weekday names indexed by the
                // Calendar day constants 1 to 7.
                LocaleWeekDays result = new LocaleWeekDays(cal.getFirstDayOfWeek(), symbols.getWeekdays());
                localeWeekDaysCache.put(key, result);
                return result;
            }
        }
    }

    /**
     * Parses a date string in the UTC time zone; returns null for an empty or unparsable string.
     */
    public static Date parseUtcDate(String strDate, String format) {
        return parseDate(strDate, format, TimeZone.getTimeZone(UTC_TIME_ZONE));
    }

    /**
     * Parses a date string in the given time zone; returns null for an empty or unparsable string.
     */
    public static Date parseDate(String strDate, String format, TimeZone timeZone) {
        Date result = null;
        // A null or empty string returns null without logging. Any exception, including a bad
        // format, is logged and also yields null.
        if (!TextUtils.isEmpty(strDate)) {
            try {
                SimpleDateFormat formatter = new SimpleDateFormat(format);
                formatter.setTimeZone(timeZone);
                // DateFormat.parse reads from the start of the text and may ignore trailing
                // characters.
                result = formatter.parse(strDate);
            } catch (Exception ex) {
                Logger.INSTANCE.logErrorMessage(LOG_TAG, String.format("Error parsing to format '%s' date string '%s' ", format, strDate));
            }
        }
        return result;
    }
}
