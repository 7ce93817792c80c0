/*
 * Calls a function that returns a function, then calls that one and returns its result.
 */
package com.squareup.sqldelight;

import kotlin.jvm.functions.Function0;

public final class e {
    private static final <T> T b(Function0<? extends Function0<? extends T>> function) {
        return ((function.invoke()).invoke());
    }

    public static final Object a(Function0 function) {
        return b(function);
    }
}
