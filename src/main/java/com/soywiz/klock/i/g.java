/*
 * Formats a double without ".0" when it is whole: 3.0 becomes "3" and 2.5 stays "2.5".
 */
package com.soywiz.klock.i;

import org.jetbrains.annotations.NotNull;

public final class g {
    @NotNull
    public static final String a(double value) {
        return Math.floor(value) == value ? String.valueOf((int) value) : String.valueOf(value);
    }
}
