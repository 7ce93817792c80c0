/*
 * Supplies FileHelper objects through Dagger's Factory interface: one shared factory object, and a
 * new helper built on every get call.
 */
package com.alroro.android.photoworld.utils;

import dagger.internal.Factory;

public final class FileHelper_Factory implements Factory<FileHelper> {

    /**
     * The holder creates the shared factory only when getInstance first reads it, because class
     * initialization runs once.
     */
    private static final class InstanceHolder {
        private static final FileHelper_Factory INSTANCE = new FileHelper_Factory();
    }

    public static FileHelper_Factory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static FileHelper newInstance() {
        return new FileHelper();
    }

    @Override
    public FileHelper get() {
        return newInstance();
    }
}
