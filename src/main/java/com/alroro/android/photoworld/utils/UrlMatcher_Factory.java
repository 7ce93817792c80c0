/*
 * Dagger factory for UrlMatcher. create() always hands out one shared factory, but get() still
 * builds a new UrlMatcher on each call.
 */
package com.alroro.android.photoworld.utils;

import dagger.internal.Factory;

public final class UrlMatcher_Factory implements Factory<UrlMatcher> {
    @Override
    public UrlMatcher get() {
        return newInstance();
    }

    public static UrlMatcher_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static UrlMatcher newInstance() {
        return new UrlMatcher();
    }

    /**
     * The holder class defers creating the shared factory until create() first touches it.
     */
    private static final class InstanceHolder {
        private static final UrlMatcher_Factory INSTANCE = new UrlMatcher_Factory();
    }
}
