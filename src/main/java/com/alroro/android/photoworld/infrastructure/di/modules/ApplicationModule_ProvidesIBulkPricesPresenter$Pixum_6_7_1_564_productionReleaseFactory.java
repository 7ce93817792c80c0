/*
 * Supplies IBulkPricesPresenter: get fetches a BulkPricesPresenter from its provider,
 * provideBulkPricesPresenter passes it to ApplicationModule.bindBulkPricesPresenter, and that same
 * presenter comes back after a null check.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.home.product.bulk.BulkPricesPresenter;
import com.alroro.android.photoworld.presentation.ui.home.product.bulk.IBulkPricesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIBulkPricesPresenter$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IBulkPricesPresenter> {
    /**
     * Set once by the constructor; nothing shown reassigns either field.
     */
    private ApplicationModule module;
    private Provider<BulkPricesPresenter> bulkPricesPresenterProvider;

    public ApplicationModule_ProvidesIBulkPricesPresenter$Pixum_6_7_1_564_productionReleaseFactory(ApplicationModule module, Provider<BulkPricesPresenter> bulkPricesPresenterProvider) {
        this.module = module;
        this.bulkPricesPresenterProvider = bulkPricesPresenterProvider;
    }

    public static ApplicationModule_ProvidesIBulkPricesPresenter$Pixum_6_7_1_564_productionReleaseFactory create(ApplicationModule module, Provider<BulkPricesPresenter> bulkPricesPresenterProvider) {
        return new ApplicationModule_ProvidesIBulkPricesPresenter$Pixum_6_7_1_564_productionReleaseFactory(module, bulkPricesPresenterProvider);
    }

    /**
     * Public and static, so a caller already holding a presenter can apply the same binding step
     * without a factory; the module gets the argument before the null check.
     */
    public static IBulkPricesPresenter provideBulkPricesPresenter(ApplicationModule instance, BulkPricesPresenter bulkPricesPresenter) {
        instance.bindBulkPricesPresenter(bulkPricesPresenter);
        // Returns the argument, not the bind call's result; null throws NullPointerException.
        return (IBulkPricesPresenter) Preconditions.checkNotNull(bulkPricesPresenter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public IBulkPricesPresenter get() {
        // The presenter is requested from the provider on every call.
        return provideBulkPricesPresenter(this.module, this.bulkPricesPresenterProvider.get());
    }
}
