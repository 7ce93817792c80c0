/*
 * Supplies CacheImageConverter instances to Dagger. The converter needs no dependencies, so one
 * shared factory can serve every request, and each call to get builds a new converter.
 */
package com.alroro.android.photoworld.domain.logic.magicbook;

import dagger.internal.Factory;

public final class CacheImageConverter_Factory implements Factory<CacheImageConverter> {
    /**
     * The holder class delays creating the shared factory until getInstance first reads INSTANCE,
     * and JVM class initialization makes that creation happen exactly once.
     */
    private static final class SingletonHolder {
        private static final CacheImageConverter_Factory INSTANCE = new CacheImageConverter_Factory();
    }

    @Override
    public CacheImageConverter get() {
        return newInstance();
    }

    public static CacheImageConverter_Factory getInstance() {
        return CacheImageConverter_Factory.SingletonHolder.INSTANCE;
    }

    public static CacheImageConverter newInstance() {
        return new CacheImageConverter();
    }
}
