/*
 * Builds PhotoPreviewPresenter objects under Dagger's Factory contract from five providers kept in
 * final fields. Each get() call reads every provider and passes four of the values to the
 * presenter's constructor through newInstance. It then gives the EventBus from the fifth provider
 * to BasePresenter_MembersInjector.injectPresenterField on the finished object. The static create
 * method wires providers into a factory, while newInstance builds a presenter on its own and
 * leaves the EventBus field unset.
 */
package com.alroro.android.photoworld.presentation.ui.magicbooks.photo.preview;

import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.mvp.BasePresenter_MembersInjector;
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.utils.tracker.IEventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PhotoPreviewPresenter_Factory implements Factory<PhotoPreviewPresenter> {
    private final Provider<IDisposableHandler> disposableHandlerProvider;

    private final Provider<ISchedulerProvider> schedulerProvider;

    private final Provider<IMainScreenRouter> mainScreenRouterProvider;

    private final Provider<IEventLogger> eventLoggerProvider;

    /**
     * Supplies the EventBus that is set as a field after construction. It is the only provider not
     * passed to newInstance.
     */
    private final Provider<EventBus> baseMembersInjectorProvider;

    public PhotoPreviewPresenter_Factory(Provider<IDisposableHandler> disposableHandlerProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<IMainScreenRouter> mainScreenRouterProvider, Provider<IEventLogger> eventLoggerProvider, Provider<EventBus> baseMembersInjectorProvider) {
        this.disposableHandlerProvider = disposableHandlerProvider;
        this.schedulerProvider = schedulerProvider;
        this.mainScreenRouterProvider = mainScreenRouterProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.baseMembersInjectorProvider = baseMembersInjectorProvider;
    }

    @Override
    public PhotoPreviewPresenter get() {
        // Providers are read in argument order on every call, so each get() returns a distinct
        // presenter built from whatever the providers return at that moment.
        PhotoPreviewPresenter instance = newInstance(disposableHandlerProvider.get(), schedulerProvider.get(), mainScreenRouterProvider.get(), eventLoggerProvider.get());
        // Runs second because it needs an existing object to write into. As a result, the EventBus
        // cannot be seen from inside the presenter's constructor.
        BasePresenter_MembersInjector.injectPresenterField(instance, baseMembersInjectorProvider.get());
        return instance;
    }

    public static PhotoPreviewPresenter_Factory create(Provider<IDisposableHandler> disposableHandlerProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<IMainScreenRouter> mainScreenRouterProvider, Provider<IEventLogger> eventLoggerProvider, Provider<EventBus> baseMembersInjectorProvider) {
        return new PhotoPreviewPresenter_Factory(disposableHandlerProvider, schedulerProvider, mainScreenRouterProvider, eventLoggerProvider, baseMembersInjectorProvider);
    }

    /**
     * A plain constructor call with no field injection; get() relies on it and adds the EventBus
     * step afterwards.
     */
    public static PhotoPreviewPresenter newInstance(IDisposableHandler disposableHandler, ISchedulerProvider schedulerProvider, IMainScreenRouter mainScreenRouter, IEventLogger eventLogger) {
        return new PhotoPreviewPresenter(disposableHandler, schedulerProvider, mainScreenRouter, eventLogger);
    }
}
