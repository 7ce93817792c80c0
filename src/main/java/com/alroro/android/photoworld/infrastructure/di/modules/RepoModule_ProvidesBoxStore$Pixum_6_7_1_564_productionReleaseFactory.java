/*
 * Supplies the ObjectBox BoxStore by calling RepoModule.getBoxStore on every get(). Because this
 * factory depends only on the module and keeps nothing, getBoxStore decides whether callers share
 * one store.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

public final class RepoModule_ProvidesBoxStore$Pixum_6_7_1_564_productionReleaseFactory implements Factory<BoxStore> {
    private final RepoModule module;

    public RepoModule_ProvidesBoxStore$Pixum_6_7_1_564_productionReleaseFactory(RepoModule module) {
        this.module = module;
    }

    public static RepoModule_ProvidesBoxStore$Pixum_6_7_1_564_productionReleaseFactory create(RepoModule module) {
        return new RepoModule_ProvidesBoxStore$Pixum_6_7_1_564_productionReleaseFactory(module);
    }

    /**
     * A null store from the module raises NullPointerException here instead of being injected.
     */
    public static BoxStore provideBoxStore(RepoModule instance) {
        return Preconditions.checkNotNull(instance.getBoxStore(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BoxStore get() {
        return provideBoxStore(this.module);
    }
}
