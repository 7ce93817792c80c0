/*
 * Supplies IProductsInfoRepo by calling RepoModule.getProductsInfoRepo() on every get(), with no
 * result kept here. create() and the constructor only store the module reference.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.product.IProductsInfoRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepoModule_ProvidesIProductsInfoRepo$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IProductsInfoRepo> {
    private RepoModule module;

    public RepoModule_ProvidesIProductsInfoRepo$Pixum_6_7_1_564_productionReleaseFactory(RepoModule module) {
        this.module = module;
    }

    public static RepoModule_ProvidesIProductsInfoRepo$Pixum_6_7_1_564_productionReleaseFactory create(RepoModule module) {
        return new RepoModule_ProvidesIProductsInfoRepo$Pixum_6_7_1_564_productionReleaseFactory(module);
    }

    @Override
    public IProductsInfoRepo get() {
        return provideIProductsInfoRepo(this.module);
    }

    public static IProductsInfoRepo provideIProductsInfoRepo(RepoModule instance) {
        // If the getter returns null, checkNotNull throws a NullPointerException with this
        // message, so a consumer never receives null.
        return (IProductsInfoRepo) Preconditions.checkNotNull(instance.getProductsInfoRepo(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
