/*
 * Provides IDataHolder by calling the no-argument ApplicationModule.provideDataHolder on each get
 * and returning its non-null result.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.IDataHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IDataHolder> {
    /**
     * Sole state; get forwards to it every time, with no caching in between.
     */
    private final ApplicationModule module;

    public ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory(ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory(module);
    }

    public static IDataHolder provideDataHolder(ApplicationModule instance) {
        // Whether repeated calls share one data holder rests on the module method; a null return
        // throws NullPointerException with the message shown.
        return (IDataHolder) Preconditions.checkNotNull(instance.provideDataHolder(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public IDataHolder get() {
        return provideDataHolder(this.module);
    }
}
