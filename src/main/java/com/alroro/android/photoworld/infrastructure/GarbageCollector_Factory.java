/*
 * Dagger factory that builds a new GarbageCollector on every get call; it has no dependencies and
 * no shared factory instance.
 */
package com.alroro.android.photoworld.infrastructure;

import dagger.internal.Factory;

public final class GarbageCollector_Factory implements Factory<GarbageCollector> {

    @Override
    public GarbageCollector get() {
        return newInstance();
    }

    public static GarbageCollector newInstance() {
        return new GarbageCollector();
    }
}
