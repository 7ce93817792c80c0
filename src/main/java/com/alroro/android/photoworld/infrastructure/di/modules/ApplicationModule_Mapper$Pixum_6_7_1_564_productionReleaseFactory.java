/*
 * Provides IMapper by calling the module's provideMapper each time get() runs.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_Mapper$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IMapper> {
    private final ApplicationModule module;

    public ApplicationModule_Mapper$Pixum_6_7_1_564_productionReleaseFactory(ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModule_Mapper$Pixum_6_7_1_564_productionReleaseFactory create(ApplicationModule module) {
        return new ApplicationModule_Mapper$Pixum_6_7_1_564_productionReleaseFactory(module);
    }

    /**
     * The result is whatever provideMapper returns; a null triggers NullPointerException with this
     * message, and nothing is cached between calls.
     */
    public static IMapper provideMapper(ApplicationModule instance) {
        return (IMapper) Preconditions.checkNotNull(instance.provideMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IMapper get() {
        // Only the module is needed, because this binding has no provider inputs.
        return provideMapper(this.module);
    }
}
