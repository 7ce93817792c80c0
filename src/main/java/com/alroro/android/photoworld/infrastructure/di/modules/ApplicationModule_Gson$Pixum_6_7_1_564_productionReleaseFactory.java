/*
 * Supplies Gson from the module's provideGson, with no other inputs.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_Gson$Pixum_6_7_1_564_productionReleaseFactory implements Factory<Gson> {
    private final ApplicationModule module;

    public ApplicationModule_Gson$Pixum_6_7_1_564_productionReleaseFactory(ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModule_Gson$Pixum_6_7_1_564_productionReleaseFactory create(ApplicationModule module) {
        return new ApplicationModule_Gson$Pixum_6_7_1_564_productionReleaseFactory(module);
    }

    /**
     * Returns provideGson()'s value after a null check that throws NullPointerException with this
     * message; this factory stores no Gson, so each get() goes back to the module.
     */
    public static Gson provideGson(ApplicationModule instance) {
        return (Gson) Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Gson get() {
        return provideGson(this.module);
    }
}
