/*
 * Binds IMainScreenRouter to MainScreenRouter. get() takes a MainScreenRouter from the held
 * provider, passes it to ApplicationModule.bindMainScreenRouter and returns the same router after
 * checking that it is non-null.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.main.MainScreenRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIMainScreenRouterFactory implements Factory<IMainScreenRouter> {
    private final ApplicationModule module;
    private final Provider<MainScreenRouter> provider;

    public ApplicationModule_ProvidesIMainScreenRouterFactory(ApplicationModule module,
            Provider<MainScreenRouter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ApplicationModule_ProvidesIMainScreenRouterFactory create(ApplicationModule module,
            Provider<MainScreenRouter> provider) {
        return new ApplicationModule_ProvidesIMainScreenRouterFactory(module, provider);
    }

    /**
     * Can be called without a factory instance, with the module and router supplied directly. The
     * router passed in is what is returned. The module's bind call receives it before the null
     * check, so a null router reaches the module first and then triggers a NullPointerException.
     */
    public static IMainScreenRouter provideIMainScreenRouter(ApplicationModule instance,
            MainScreenRouter screenRouter) {
        instance.bindMainScreenRouter(screenRouter);
        return Preconditions.checkNotNull(screenRouter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IMainScreenRouter get() {
        return provideIMainScreenRouter(this.module, provider.get());
    }
}
