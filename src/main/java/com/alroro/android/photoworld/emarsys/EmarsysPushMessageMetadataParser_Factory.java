/*
 * Dagger factory for EmarsysPushMessageMetadataParser, which needs no dependencies. create always
 * returns the one shared factory from the nested holder class, while each get call builds a new
 * parser through newInstance.
 */
package com.alroro.android.photoworld.emarsys;

import dagger.internal.Factory;

public final class EmarsysPushMessageMetadataParser_Factory implements Factory<EmarsysPushMessageMetadataParser> {
    public static EmarsysPushMessageMetadataParser_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static EmarsysPushMessageMetadataParser newInstance() {
        return new EmarsysPushMessageMetadataParser();
    }

    @Override
    public EmarsysPushMessageMetadataParser get() {
        return newInstance();
    }

    // Lazily created shared factory instance
    private static final class InstanceHolder {
        private static final EmarsysPushMessageMetadataParser_Factory INSTANCE = new EmarsysPushMessageMetadataParser_Factory();
    }
}
