/*
 * Supplies an IConfirmationDialogResultModel by pulling a ConfirmationDialogResultModel from an
 * injected provider, passing it to ApplicationModule.bindConfirmationDialogResultModel, and
 * handing back that same object typed as the interface after a null check.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.infrastructure.ConfirmationDialogResultModel;
import com.alroro.android.photoworld.infrastructure.IConfirmationDialogResultModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesConfirmationDialogResultModelFactory implements Factory<IConfirmationDialogResultModel> {
    private final ApplicationModule module;
    /**
     * Source of the concrete model, queried anew on every get call, so whether callers share one
     * instance is decided by this provider, not here.
     */
    private final Provider<ConfirmationDialogResultModel> confirmationDialogResultModelProvider;

    public ApplicationModule_ProvidesConfirmationDialogResultModelFactory(ApplicationModule module, Provider<ConfirmationDialogResultModel> confirmationDialogResultModelProvider) {
        this.module = module;
        this.confirmationDialogResultModelProvider = confirmationDialogResultModelProvider;
    }

    public static ApplicationModule_ProvidesConfirmationDialogResultModelFactory create(ApplicationModule module, Provider<ConfirmationDialogResultModel> confirmationDialogResultModelProvider) {
        return new ApplicationModule_ProvidesConfirmationDialogResultModelFactory(module, confirmationDialogResultModelProvider);
    }

    public static IConfirmationDialogResultModel provideConfirmationDialogResultModel(ApplicationModule instance, ConfirmationDialogResultModel confirmationDialogResultModel) {
        // The module call comes before the null check, so a null model still reaches the module
        // first; its return value is discarded.
        instance.bindConfirmationDialogResultModel(confirmationDialogResultModel);
        // Null here raises NullPointerException carrying the message text; otherwise the argument
        // itself is returned, cast to the interface.
        return (IConfirmationDialogResultModel) Preconditions.checkNotNull(confirmationDialogResultModel, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public IConfirmationDialogResultModel get() {
        return provideConfirmationDialogResultModel(this.module, this.confirmationDialogResultModelProvider.get());
    }
}
