/*
 * Supplies DpiCalculator objects through Dagger's Factory interface: one shared factory object,
 * and a new calculator built on every get call.
 */
package com.alroro.android.photoworld.utils;

import dagger.internal.Factory;

public final class DpiCalculator_Factory implements Factory<DpiCalculator> {

    /**
     * The holder creates the shared factory only when getInstance first reads it, because class
     * initialization runs once.
     */
    private static final class InstanceHolder {
        private static final DpiCalculator_Factory INSTANCE = new DpiCalculator_Factory();
    }

    public static DpiCalculator_Factory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static DpiCalculator newInstance() {
        return new DpiCalculator();
    }

    @Override
    public DpiCalculator get() {
        return newInstance();
    }
}
