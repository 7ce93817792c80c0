/*
 * Supplies dependency-free AppConfigRepo instances to Dagger; one factory object is shared, yet
 * each get() builds a new repository.
 */
package com.alroro.android.photoworld.persistance.local.preferences;

import dagger.internal.Factory;

public final class AppConfigRepo_Factory implements Factory<AppConfigRepo> {
    public static AppConfigRepo_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AppConfigRepo newInstance() {
        return new AppConfigRepo();
    }

    @Override
    public AppConfigRepo get() {
        return newInstance();
    }

    /**
     * Holder idiom: INSTANCE is created on the first create() call, under the JVM's thread-safe
     * class initialization.
     */
    private static final class InstanceHolder {
        private static final AppConfigRepo_Factory INSTANCE = new AppConfigRepo_Factory();
    }
}
