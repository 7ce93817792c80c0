/*
 * Supplies BitmapTransformer objects through Dagger's Factory interface: one shared factory
 * object, and a new transformer built on every get call.
 */
package com.alroro.android.photoworld.utils;

import dagger.internal.Factory;

public final class BitmapTransformer_Factory implements Factory<BitmapTransformer> {

    /**
     * The holder class creates the shared factory only when getInstance first reads it, because
     * the JVM runs class initialization once.
     */
    private static final class InstanceHolder {
        private static final BitmapTransformer_Factory INSTANCE = new BitmapTransformer_Factory();
    }

    public static BitmapTransformer_Factory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static BitmapTransformer newInstance() {
        return new BitmapTransformer();
    }

    @Override
    public BitmapTransformer get() {
        return newInstance();
    }
}
