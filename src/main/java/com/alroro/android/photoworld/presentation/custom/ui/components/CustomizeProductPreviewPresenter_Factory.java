/*
 * Builds CustomizeProductPreviewPresenter instances for Dagger: the factory holds four providers,
 * and each get() call asks each provider for a value and passes them to newInstance, which calls
 * the presenter's constructor.
 */
package com.alroro.android.photoworld.presentation.custom.ui.components;

import com.alroro.android.photoworld.logger.ILogger;
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler;
import com.alroro.android.photoworld.presentation.ui.customize.product.ICustomizeProductDataLoader;
import com.alroro.android.photoworld.provider.ISchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomizeProductPreviewPresenter_Factory implements Factory<CustomizeProductPreviewPresenter> {
    private final Provider<IDisposableHandler> handlerProvider;
    private final Provider<ILogger> loggerProvider;
    private final Provider<ICustomizeProductDataLoader> dataLoaderProvider;
    private final Provider<ISchedulerProvider> schedulerProvider;

    /**
     * Parameter order (handler, scheduler, data loader, logger) matches create and newInstance but
     * not the field declaration order; since the four types differ, a swapped argument fails to
     * compile.
     */
    public CustomizeProductPreviewPresenter_Factory(Provider<IDisposableHandler> handlerProvider, Provider<ISchedulerProvider> schedulerProvider,
            Provider<ICustomizeProductDataLoader> dataLoaderProvider, Provider<ILogger> loggerProvider) {
        this.handlerProvider = handlerProvider;
        this.schedulerProvider = schedulerProvider;
        this.dataLoaderProvider = dataLoaderProvider;
        this.loggerProvider = loggerProvider;
    }

    public static CustomizeProductPreviewPresenter_Factory create(Provider<IDisposableHandler> handlerProvider,
            Provider<ISchedulerProvider> schedulerProvider,
            Provider<ICustomizeProductDataLoader> dataLoaderProvider, Provider<ILogger> loggerProvider) {
        return new CustomizeProductPreviewPresenter_Factory(handlerProvider, schedulerProvider, dataLoaderProvider, loggerProvider);
    }

    @Override
    public CustomizeProductPreviewPresenter get() {
        // Providers are queried on every call and nothing is cached here, so whether dependencies
        // are shared depends on the providers passed in.
        return newInstance(handlerProvider.get(), schedulerProvider.get(), dataLoaderProvider.get(), loggerProvider.get());
    }

    /**
     * Lets code that already holds the four dependencies build the presenter without going through
     * providers.
     */
    public static CustomizeProductPreviewPresenter newInstance(IDisposableHandler handler, ISchedulerProvider schedulerProvider,
            ICustomizeProductDataLoader dataLoader, ILogger logger) {
        return new CustomizeProductPreviewPresenter(handler, schedulerProvider, dataLoader, logger);
    }
}
