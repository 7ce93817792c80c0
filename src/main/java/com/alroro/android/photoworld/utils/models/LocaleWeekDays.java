/*
 * Pairs a first-day number with week day names; the getter returns the stored array itself, so
 * edits made through it change this object.
 */
package com.alroro.android.photoworld.utils.models;

public class LocaleWeekDays {
    private final int firstDay;
    private final String[] weekDays;

    public LocaleWeekDays(int firstDay, String[] weekDays) {
        this.weekDays = weekDays;
        this.firstDay = firstDay;
    }

    public final int getFirstDay() {
        return firstDay;
    }

    public final String[] getWeekDays() {
        return weekDays;
    }
}
