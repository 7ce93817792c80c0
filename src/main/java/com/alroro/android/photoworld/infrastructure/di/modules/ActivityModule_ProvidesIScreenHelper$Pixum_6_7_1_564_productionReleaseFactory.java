/*
 * Supplies IScreenHelper by taking a ScreenHelper from its provider, passing it to the module's
 * provideScreenHelper, and returning that same object after a null check.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.utils.IScreenHelper;
import com.alroro.android.photoworld.utils.ScreenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesIScreenHelper$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IScreenHelper> {
    private ActivityModule module;
    /**
     * Kept for the factory's lifetime and asked again on each get().
     */
    private Provider<ScreenHelper> provider;

    public ActivityModule_ProvidesIScreenHelper$Pixum_6_7_1_564_productionReleaseFactory(ActivityModule module, Provider<ScreenHelper> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ActivityModule_ProvidesIScreenHelper$Pixum_6_7_1_564_productionReleaseFactory create(ActivityModule module, Provider<ScreenHelper> provider) {
        return new ActivityModule_ProvidesIScreenHelper$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
    }

    /**
     * Static, so it can be reached without a factory; the returned helper is exactly screenHelper,
     * cast to IScreenHelper.
     */
    public static IScreenHelper provideScreenHelper(ActivityModule instance, ScreenHelper screenHelper) {
        instance.provideScreenHelper(screenHelper);
        // A null screenHelper ends here with NullPointerException and this message.
        return (IScreenHelper) Preconditions.checkNotNull(screenHelper, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IScreenHelper get() {
        return provideScreenHelper(this.module, this.provider.get());
    }
}
