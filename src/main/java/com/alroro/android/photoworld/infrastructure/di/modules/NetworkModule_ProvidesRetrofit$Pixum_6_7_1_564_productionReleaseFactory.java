/*
 * Builds the Retrofit client through NetworkModule.provideAlroroRetrofit, feeding it a PsoGson and
 * a Context drawn from providers on each get(). It follows the same pattern as the
 * validation-service factory in this package: the same two inputs, looked up in the same order,
 * and the same non-null rule, but it yields the Retrofit instance itself.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import android.content.Context;

import com.alroro.android.photoworld.persistance.remote.pixumapi.PsoGson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesRetrofit$Pixum_6_7_1_564_productionReleaseFactory implements Factory<Retrofit> {
    private final NetworkModule module;

    /**
     * Source of the PsoGson handed to the module; it is read afresh on every get().
     */
    private final Provider<PsoGson> gsonProvider;

    /**
     * Supplies the Android Context that provideAlroroRetrofit also receives.
     */
    private final Provider<Context> contextProvider;

    public NetworkModule_ProvidesRetrofit$Pixum_6_7_1_564_productionReleaseFactory(NetworkModule module, Provider<PsoGson> gsonProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.contextProvider = contextProvider;
    }

    public static NetworkModule_ProvidesRetrofit$Pixum_6_7_1_564_productionReleaseFactory create(NetworkModule module, Provider<PsoGson> gsonProvider, Provider<Context> contextProvider) {
        return new NetworkModule_ProvidesRetrofit$Pixum_6_7_1_564_productionReleaseFactory(module, gsonProvider, contextProvider);
    }

    /**
     * Static entry for callers that already have the arguments; a null result raises
     * NullPointerException with the message below.
     */
    public static Retrofit provideRetrofit(NetworkModule instance, PsoGson gson, Context context) {
        return Preconditions.checkNotNull(instance.provideAlroroRetrofit(gson, context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Retrofit get() {
        // Nothing is cached here, so each call runs provideAlroroRetrofit again with whatever the
        // providers return at that moment.
        return provideRetrofit(this.module, this.gsonProvider.get(), this.contextProvider.get());
    }
}
