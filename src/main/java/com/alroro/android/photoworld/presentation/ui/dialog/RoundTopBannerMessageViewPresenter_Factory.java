/*
 * Creates RoundTopBannerMessageViewPresenter objects in two steps. The disposable handler,
 * scheduler provider and main-thread poster go through the constructor. The EventBus is then
 * written into the finished presenter through BasePresenter_MembersInjector. Each get() call
 * builds a new presenter and queries each of the four providers once.
 */
package com.alroro.android.photoworld.presentation.ui.dialog;

import com.alroro.android.photoworld.infrastructure.IMainThreadPoster;
import com.alroro.android.photoworld.presentation.mvp.BasePresenter_MembersInjector;
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler;
import com.alroro.android.photoworld.provider.ISchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RoundTopBannerMessageViewPresenter_Factory implements Factory<RoundTopBannerMessageViewPresenter> {
    /**
     * Held apart from the constructor dependencies because the EventBus is set on the presenter
     * after it is built, not passed to its constructor.
     */
    private final Provider<EventBus> eventBusProvider;
    private final Provider<IDisposableHandler> disposableHandlerProvider;
    private final Provider<ISchedulerProvider> schedulerProvider;
    private final Provider<IMainThreadPoster> mainThreadPosterProvider;

    public RoundTopBannerMessageViewPresenter_Factory(Provider<IDisposableHandler> provider, Provider<ISchedulerProvider> provider2, Provider<IMainThreadPoster> provider3, Provider<EventBus> provider4) {
        this.disposableHandlerProvider = provider;
        this.schedulerProvider = provider2;
        this.mainThreadPosterProvider = provider3;
        this.eventBusProvider = provider4;
    }

    public static RoundTopBannerMessageViewPresenter_Factory create(Provider<IDisposableHandler> provider, Provider<ISchedulerProvider> provider2, Provider<IMainThreadPoster> provider3, Provider<EventBus> provider4) {
        return new RoundTopBannerMessageViewPresenter_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * Performs only the constructor step. A presenter built here has no EventBus until
     * BasePresenter_MembersInjector.injectPresenterField is called on it.
     */
    public static RoundTopBannerMessageViewPresenter newInstance(IDisposableHandler iDisposableHandler, ISchedulerProvider iSchedulerProvider, IMainThreadPoster iMainThreadPoster) {
        return new RoundTopBannerMessageViewPresenter(iDisposableHandler, iSchedulerProvider, iMainThreadPoster);
    }

    @Override // javax.inject.Provider
    public RoundTopBannerMessageViewPresenter get() {
        RoundTopBannerMessageViewPresenter roundTopBannerMessageViewPresenterNewInstance = newInstance(this.disposableHandlerProvider.get(), this.schedulerProvider.get(), this.mainThreadPosterProvider.get());
        // Field injection has to follow construction because it writes into the existing object,
        // so the EventBus provider is queried after the other three.
        BasePresenter_MembersInjector.injectPresenterField(roundTopBannerMessageViewPresenterNewInstance, this.eventBusProvider.get());
        return roundTopBannerMessageViewPresenterNewInstance;
    }
}
