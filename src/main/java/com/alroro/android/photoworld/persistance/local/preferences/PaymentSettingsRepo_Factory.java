/*
 * Supplies PaymentSettingsRepo instances to Dagger from a Context provider; the static create and
 * newInstance mirror the constructor and get() for callers that wire the graph by hand.
 */
package com.alroro.android.photoworld.persistance.local.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentSettingsRepo_Factory implements Factory<PaymentSettingsRepo> {
    private final Provider<Context> contextProvider;

    public PaymentSettingsRepo_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PaymentSettingsRepo_Factory create(Provider<Context> contextProvider) {
        return new PaymentSettingsRepo_Factory(contextProvider);
    }

    public static PaymentSettingsRepo newInstance(Context context) {
        return new PaymentSettingsRepo(context);
    }

    @Override
    public PaymentSettingsRepo get() {
        // The provider is resolved each time, so this factory never reuses a repository.
        return newInstance(contextProvider.get());
    }
}
