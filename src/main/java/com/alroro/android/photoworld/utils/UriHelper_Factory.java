/*
 * Dagger factory whose get() builds a new UriHelper on every call through newInstance.
 */
package com.alroro.android.photoworld.utils;

import dagger.internal.Factory;

public final class UriHelper_Factory implements Factory<UriHelper> {
    @Override
    public UriHelper get() {
        return newInstance();
    }

    public static UriHelper newInstance() {
        return new UriHelper();
    }
}
