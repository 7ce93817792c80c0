/*
 * Gets the default time zone's offset, daylight saving included, at the given unix time, and
 * passes the milliseconds to TimeSpan.Companion.c.
 */
package com.soywiz.klock.i;

import com.soywiz.klock.DateTime;
import com.soywiz.klock.TimeSpan;

import java.util.TimeZone;

public final class c {
    public static final c a = new c();

    private c() {
    }

    public final double a(double unix) {
        TimeZone tz = TimeZone.getDefault();
        int offsetMillis = tz.getOffset(DateTime.getUnixMillisLong_impl(unix));
        return TimeSpan.Companion.c(offsetMillis);
    }
}
