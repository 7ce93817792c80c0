/*
 * Provides IBookManager straight from ApplicationModule.provideBookManager, which takes no
 * arguments, so this factory holds only the module.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.utils.managers.IBookManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesIBookManagerFactory implements Factory<IBookManager> {
    /**
     * The only state; the constructor stores it unchecked, and every get reads it.
     */
    private final ApplicationModule module;

    public ApplicationModule_ProvidesIBookManagerFactory(ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModule_ProvidesIBookManagerFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvidesIBookManagerFactory(module);
    }

    public static IBookManager provideBookManager(ApplicationModule instance) {
        // Each get calls the module method again; a null result raises NullPointerException with
        // the message given.
        return (IBookManager) Preconditions.checkNotNull(instance.provideBookManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public IBookManager get() {
        return provideBookManager(this.module);
    }
}
