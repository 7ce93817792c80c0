/*
 * Supplies DialogDismisser instances for dependency injection: each get call pulls a fresh
 * IDialogReferenceHolder from the stored provider and hands it to newInstance, so every call
 * builds a new DialogDismisser.
 */
package com.alroro.android.photoworld.presentation;

import com.alroro.android.photoworld.popupdialogs.IDialogReferenceHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogDismisser_Factory implements Factory<DialogDismisser> {
    private final Provider<IDialogReferenceHolder> holderProvider;

    public DialogDismisser_Factory(Provider<IDialogReferenceHolder> provider) {
        this.holderProvider = provider;
    }

    public static DialogDismisser_Factory create(Provider<IDialogReferenceHolder> provider) {
        return new DialogDismisser_Factory(provider);
    }

    /**
     * Builds a DialogDismisser from a holder the caller has already resolved, without going
     * through the provider.
     */
    public static DialogDismisser newInstance(IDialogReferenceHolder iDialogReferenceHolder) {
        return new DialogDismisser(iDialogReferenceHolder);
    }

    @Override // javax.inject.Provider
    public DialogDismisser get() {
        return newInstance(this.holderProvider.get());
    }
}
