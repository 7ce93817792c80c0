/*
 * Supplies MPImageRepository instances to Dagger from an injected Context provider; create and the
 * constructor only store the provider, and the work happens in get().
 */
package com.alroro.android.photoworld.persistance.local.media.store;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MPImageRepository_Factory implements Factory<MPImageRepository> {
    private final Provider<Context> contextProvider;

    public MPImageRepository_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static MPImageRepository_Factory create(Provider<Context> contextProvider) {
        return new MPImageRepository_Factory(contextProvider);
    }

    public static MPImageRepository newInstance(Context context) {
        return new MPImageRepository(context);
    }

    @Override
    public MPImageRepository get() {
        // Queries the provider on every call, so each get() builds a separate repository.
        return newInstance(contextProvider.get());
    }
}
