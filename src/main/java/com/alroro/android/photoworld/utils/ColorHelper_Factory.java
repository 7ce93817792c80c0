/*
 * Supplies ColorHelper objects through Dagger's Factory interface: one shared factory object, and
 * a new helper built on every get call.
 */
package com.alroro.android.photoworld.utils;

import dagger.internal.Factory;

public final class ColorHelper_Factory implements Factory<ColorHelper> {

    /**
     * The holder creates the shared factory only when getInstance first reads it, because class
     * initialization runs once.
     */
    private static final class InstanceHolder {
        private static final ColorHelper_Factory INSTANCE = new ColorHelper_Factory();
    }

    public static ColorHelper_Factory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static ColorHelper newInstance() {
        return new ColorHelper();
    }

    @Override
    public ColorHelper get() {
        return newInstance();
    }
}
