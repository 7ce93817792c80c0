/*
 * Hands Dagger a new config repository built from a Context provider; create and the constructor
 * only store the provider, while newInstance lets callers that already hold a Context skip it.
 */
package com.alroro.android.photoworld.persistance.local.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmarsysConfigRepo_Factory implements Factory<EmarsysConfigRepo> {
    private final Provider<Context> contextProvider;

    public EmarsysConfigRepo_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static EmarsysConfigRepo_Factory create(Provider<Context> contextProvider) {
        return new EmarsysConfigRepo_Factory(contextProvider);
    }

    public static EmarsysConfigRepo newInstance(Context context) {
        return new EmarsysConfigRepo(context);
    }

    @Override
    public EmarsysConfigRepo get() {
        // The Context is fetched anew on each call.
        return newInstance(contextProvider.get());
    }
}
