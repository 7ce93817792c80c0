/*
 * Maps IIntentHelper to IntentHelper. get() reads an IntentHelper from the held provider, passes
 * it to ApplicationModule.bindIntentHelper and returns the same instance once it is known to be
 * non-null.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.utils.IIntentHelper;
import com.alroro.android.photoworld.utils.IntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIIntentHelper$Pixum_6_7_1_564_productionReleaseFactory
        implements Factory<IIntentHelper> {
    private final ApplicationModule module;
    private final Provider<IntentHelper> provider;

    /**
     * Both arguments are stored as given. A null module or provider is not detected here, only
     * when get() dereferences it.
     */
    public ApplicationModule_ProvidesIIntentHelper$Pixum_6_7_1_564_productionReleaseFactory(
            ApplicationModule module, Provider<IntentHelper> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ApplicationModule_ProvidesIIntentHelper$Pixum_6_7_1_564_productionReleaseFactory create(
            ApplicationModule module, Provider<IntentHelper> provider) {
        return new ApplicationModule_ProvidesIIntentHelper$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
    }

    public static IIntentHelper provideIIntentHelper(ApplicationModule instance, IntentHelper intentHelper) {
        instance.bindIntentHelper(intentHelper);
        // Throws NullPointerException with this message if the provider yielded null, after
        // bindIntentHelper has already been called with that null.
        return Preconditions.checkNotNull(intentHelper, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IIntentHelper get() {
        return provideIIntentHelper(this.module, provider.get());
    }
}
