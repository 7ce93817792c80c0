/*
 * Wraps ApplicationModule.provideMagicBookManager() as a Factory for IMagicBookManager with no
 * further dependencies. get() hands the held module to the static method.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.utils.managers.IMagicBookManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesIMagicBookManager$Pixum_6_7_1_564_productionReleaseFactory
        implements Factory<IMagicBookManager> {
    private final ApplicationModule module;

    public ApplicationModule_ProvidesIMagicBookManager$Pixum_6_7_1_564_productionReleaseFactory(
            ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModule_ProvidesIMagicBookManager$Pixum_6_7_1_564_productionReleaseFactory create(
            ApplicationModule module) {
        return new ApplicationModule_ProvidesIMagicBookManager$Pixum_6_7_1_564_productionReleaseFactory(module);
    }

    public static IMagicBookManager provideIMagicBookManager(ApplicationModule instance) {
        // The module is called on every invocation, so whether callers share one manager depends
        // on what ApplicationModule returns. A null result raises NullPointerException with the
        // given message.
        return Preconditions.checkNotNull(instance.provideMagicBookManager(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IMagicBookManager get() {
        return provideIMagicBookManager(this.module);
    }
}
