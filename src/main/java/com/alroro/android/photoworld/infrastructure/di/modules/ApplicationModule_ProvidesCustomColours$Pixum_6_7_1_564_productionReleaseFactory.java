/*
 * Builds an ITextCustomColoursProvider by handing a Context from the injected provider to
 * ApplicationModule.provideTextCustomColoursProvider and returning its result once it is known to
 * be non-null.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import android.content.Context;

import com.alroro.android.photoworld.datamanager.text.ITextCustomColoursProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesCustomColours$Pixum_6_7_1_564_productionReleaseFactory implements Factory<ITextCustomColoursProvider> {
    private final ApplicationModule module;
    /**
     * Supplies the Context on every get; this factory keeps none between calls.
     */
    private final Provider<Context> contextProvider;

    public ApplicationModule_ProvidesCustomColours$Pixum_6_7_1_564_productionReleaseFactory(ApplicationModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ApplicationModule_ProvidesCustomColours$Pixum_6_7_1_564_productionReleaseFactory create(ApplicationModule module, Provider<Context> contextProvider) {
        return new ApplicationModule_ProvidesCustomColours$Pixum_6_7_1_564_productionReleaseFactory(module, contextProvider);
    }

    public static ITextCustomColoursProvider provideTextCustomColoursProvider(ApplicationModule instance, Context context) {
        // Unlike a pass-through binding, the value checked here is whatever the module method
        // builds from the context; if that method returns null, NullPointerException is thrown
        // with the message shown.
        return (ITextCustomColoursProvider) Preconditions.checkNotNull(instance.provideTextCustomColoursProvider(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public ITextCustomColoursProvider get() {
        return provideTextCustomColoursProvider(this.module, this.contextProvider.get());
    }
}
