/*
 * Supplies an IUserLoginRepo from RepoModule to the Dagger graph: each get() call asks the Context
 * and Gson providers for fresh values and hands them to the static provideUserLoginRepo. That
 * helper calls the module's own provideUserLoginRepo and refuses a null result. create and the
 * constructor only store the module and the two providers, so no repository is built until get()
 * runs.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import android.content.Context;

import com.google.gson.Gson;
import com.alroro.android.photoworld.domain.interfaces.IUserLoginRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvidesUserLoginRepo$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IUserLoginRepo> {
    private final RepoModule module;

    private final Provider<Context> contextProvider;

    private final Provider<Gson> gsonProvider;

    public RepoModule_ProvidesUserLoginRepo$Pixum_6_7_1_564_productionReleaseFactory(RepoModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public IUserLoginRepo get() {
        // Nothing is cached here, so every get() call makes the module build a new repository
        // unless a scope wraps this factory.
        return provideUserLoginRepo(module, contextProvider.get(), gsonProvider.get());
    }

    public static RepoModule_ProvidesUserLoginRepo$Pixum_6_7_1_564_productionReleaseFactory create(RepoModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
        return new RepoModule_ProvidesUserLoginRepo$Pixum_6_7_1_564_productionReleaseFactory(module, contextProvider, gsonProvider);
    }

    public static IUserLoginRepo provideUserLoginRepo(RepoModule instance, Context context, Gson gson) {
        IUserLoginRepo frag = instance.provideUserLoginRepo(context, gson);
        // If the module returns null, Dagger's checkNotNull throws a NullPointerException carrying
        // this message instead of letting null reach an injection site.
        Preconditions.checkNotNull(frag, "Cannot return null from a non-@Nullable @Provides method");
        return frag;
    }
}
