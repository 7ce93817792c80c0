/*
 * Builds NotificationUILogic objects for Dagger. The factory keeps one Provider for each of the
 * six constructor dependencies. create() only wraps those providers and resolves none of them.
 * Each get() call resolves all six and passes the values through newInstance() to the constructor.
 * newInstance() can also be called directly with values the caller already holds, so both routes
 * share one constructor call.
 */
package com.alroro.android.photoworld.presentation.notification;

import com.alroro.android.photoworld.domain.IDataHolder;
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster;
import com.alroro.android.photoworld.presentation.link.IDeepLinkScreenUILogic;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.ui.promocodes.IPromoCodeManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class NotificationUILogic_Factory implements Factory<NotificationUILogic> {
    /**
     * Providers are kept unresolved until get() runs, so whether two NotificationUILogic objects
     * share a dependency depends on the binding behind each provider, not on this class.
     */
    private final Provider<IMainScreenRouter> mainScreenRouterProvider;

    private final Provider<IPromoCodeManager> promoCodeManagerProvider;

    private final Provider<IDeepLinkScreenUILogic> deepLinkScreenUILogicProvider;

    private final Provider<IDataHolder> dataHolderProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<IMainThreadPoster> mainThreadPosterProvider;

    public NotificationUILogic_Factory(Provider<IMainScreenRouter> mainScreenRouterProvider,
                                       Provider<IPromoCodeManager> promoCodeManagerProvider,
                                       Provider<IDeepLinkScreenUILogic> deepLinkScreenUILogicProvider,
                                       Provider<IDataHolder> dataHolderProvider,
                                       Provider<EventBus> eventBusProvider,
                                       Provider<IMainThreadPoster> mainThreadPosterProvider) {
        this.mainScreenRouterProvider = mainScreenRouterProvider;
        this.promoCodeManagerProvider = promoCodeManagerProvider;
        this.deepLinkScreenUILogicProvider = deepLinkScreenUILogicProvider;
        this.dataHolderProvider = dataHolderProvider;
        this.eventBusProvider = eventBusProvider;
        this.mainThreadPosterProvider = mainThreadPosterProvider;
    }

    /**
     * Static entry point equivalent to the constructor; it performs no lookups, so a dependency
     * that cannot be provided only fails later, when get() is first called.
     */
    public static NotificationUILogic_Factory create(
            Provider<IMainScreenRouter> mainScreenRouterProvider,
            Provider<IPromoCodeManager> promoCodeManagerProvider,
            Provider<IDeepLinkScreenUILogic> deepLinkScreenUILogicProvider,
            Provider<IDataHolder> dataHolderProvider,
            Provider<EventBus> eventBusProvider,
            Provider<IMainThreadPoster> mainThreadPosterProvider) {
        return new NotificationUILogic_Factory(
                mainScreenRouterProvider,
                promoCodeManagerProvider,
                deepLinkScreenUILogicProvider,
                dataHolderProvider,
                eventBusProvider,
                mainThreadPosterProvider);
    }

    /**
     * Builds an instance from already-resolved values, bypassing the providers; the argument order
     * here is the order NotificationUILogic's constructor expects, and get() relies on it.
     */
    public static NotificationUILogic newInstance(IMainScreenRouter mainScreenRouter,
                                                  IPromoCodeManager promoCodeManager,
                                                  IDeepLinkScreenUILogic deepLinkScreenUILogic,
                                                  IDataHolder dataHolder, EventBus eventBus,
                                                  IMainThreadPoster mainThreadPoster) {
        return new NotificationUILogic(
                mainScreenRouter,
                promoCodeManager,
                deepLinkScreenUILogic,
                dataHolder,
                eventBus,
                mainThreadPoster);
    }

    @Override
    public NotificationUILogic get() {
        // Every call queries all six providers in declaration order and constructs a new
        // NotificationUILogic; the factory itself keeps no instance between calls.
        return newInstance(
                mainScreenRouterProvider.get(),
                promoCodeManagerProvider.get(),
                deepLinkScreenUILogicProvider.get(),
                dataHolderProvider.get(),
                eventBusProvider.get(),
                mainThreadPosterProvider.get());
    }
}
