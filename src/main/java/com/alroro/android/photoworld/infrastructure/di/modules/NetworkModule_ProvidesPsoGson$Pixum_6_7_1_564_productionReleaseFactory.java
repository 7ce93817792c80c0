/*
 * Hands Dagger the PsoGson built by NetworkModule.providePsoGson, which takes no arguments, so the
 * module is this factory's only dependency.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.persistance.remote.pixumapi.PsoGson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesPsoGson$Pixum_6_7_1_564_productionReleaseFactory implements Factory<PsoGson> {
    private final NetworkModule module;

    public NetworkModule_ProvidesPsoGson$Pixum_6_7_1_564_productionReleaseFactory(NetworkModule module) {
        this.module = module;
    }

    public static NetworkModule_ProvidesPsoGson$Pixum_6_7_1_564_productionReleaseFactory create(NetworkModule module) {
        return new NetworkModule_ProvidesPsoGson$Pixum_6_7_1_564_productionReleaseFactory(module);
    }

    /**
     * Throws NullPointerException if the module returns null, so get() never yields null.
     */
    public static PsoGson providePsoGson(NetworkModule instance) {
        return Preconditions.checkNotNull(instance.providePsoGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PsoGson get() {
        // Each call runs the module method again, and this factory keeps no PsoGson of its own.
        return providePsoGson(this.module);
    }
}
