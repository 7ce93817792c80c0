/*
 * Creates NewsFeedPresenter objects for Dagger from twelve providers stored in final fields. On
 * each get(), eleven providers are resolved and passed in a fixed order to the presenter's
 * constructor through newInstance. The twelfth supplies an EventBus, which
 * BasePresenter_MembersInjector.injectPresenterField then writes into the built presenter. The
 * constructor and create only store providers, and newInstance builds a presenter without that
 * field step.
 */
package com.alroro.android.photoworld.presentation.ui.newsfeed;

import com.alroro.android.photoworld.domain.interfaces.IStringProvider;
import com.alroro.android.photoworld.domain.print.ICopyPrintRouter;
import com.alroro.android.photoworld.emarsys.IEmarsysApiRouter;
import com.alroro.android.photoworld.logger.ILogger;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.presentation.link.IDeepLinkScreenUILogic;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.mvp.BasePresenter_MembersInjector;
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler;
import com.alroro.android.photoworld.presentation.ui.promocodes.IPromoCodeManager;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.utils.tracker.IEventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class NewsFeedPresenter_Factory implements Factory<NewsFeedPresenter> {
    private final Provider<IDisposableHandler> disposableHandlerProvider;

    private final Provider<ISchedulerProvider> schedulerProvider;

    private final Provider<IEventLogger> eventLoggerProvider;

    private final Provider<IPushProviderManager> pushProviderManagerProvider;

    private final Provider<ILogger> loggerProvider;

    private final Provider<IEmarsysApiRouter> emarsysApiRouterProvider;

    private final Provider<IMainScreenRouter> mainScreenRouterProvider;

    private final Provider<IDeepLinkScreenUILogic> deepLinkScreenUILogicProvider;

    private final Provider<ICopyPrintRouter> copyPrintRouterProvider;

    private final Provider<IPromoCodeManager> promoCodeManagerProvider;

    private final Provider<IStringProvider> stringProviderProvider;

    /**
     * Supplies the EventBus for the post-construction field. It is the only one of the twelve
     * providers not forwarded to newInstance.
     */
    private final Provider<EventBus> baseMembersInjectorProvider;

    /**
     * Stores each provider as given and calls none of them, so dependency resolution is deferred
     * until get().
     */
    public NewsFeedPresenter_Factory(Provider<IDisposableHandler> disposableHandlerProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<IEventLogger> eventLoggerProvider, Provider<IPushProviderManager> pushProviderManagerProvider, Provider<ILogger> loggerProvider, Provider<IEmarsysApiRouter> emarsysApiRouterProvider, Provider<IMainScreenRouter> mainScreenRouterProvider, Provider<IDeepLinkScreenUILogic> deepLinkScreenUILogicProvider, Provider<ICopyPrintRouter> copyPrintRouterProvider, Provider<IPromoCodeManager> promoCodeManagerProvider, Provider<IStringProvider> stringProviderProvider, Provider<EventBus> baseMembersInjectorProvider) {
        this.disposableHandlerProvider = disposableHandlerProvider;
        this.schedulerProvider = schedulerProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.pushProviderManagerProvider = pushProviderManagerProvider;
        this.loggerProvider = loggerProvider;
        this.emarsysApiRouterProvider = emarsysApiRouterProvider;
        this.mainScreenRouterProvider = mainScreenRouterProvider;
        this.deepLinkScreenUILogicProvider = deepLinkScreenUILogicProvider;
        this.copyPrintRouterProvider = copyPrintRouterProvider;
        this.promoCodeManagerProvider = promoCodeManagerProvider;
        this.stringProviderProvider = stringProviderProvider;
        this.baseMembersInjectorProvider = baseMembersInjectorProvider;
    }

    @Override
    public NewsFeedPresenter get() {
        // All eleven constructor dependencies are resolved on every call in newInstance's
        // parameter order, so each call yields a new presenter. Their types are pairwise distinct,
        // which turns any reordering into a compile error.
        NewsFeedPresenter instance = newInstance(disposableHandlerProvider.get(), schedulerProvider.get(), eventLoggerProvider.get(), pushProviderManagerProvider.get(), loggerProvider.get(), emarsysApiRouterProvider.get(), mainScreenRouterProvider.get(), deepLinkScreenUILogicProvider.get(), copyPrintRouterProvider.get(), promoCodeManagerProvider.get(), stringProviderProvider.get());
        // Must run after construction because it writes into the existing object. Omitting it
        // leaves the presenter's base EventBus field unset.
        BasePresenter_MembersInjector.injectPresenterField(instance, baseMembersInjectorProvider.get());
        // Returns the presenter only after both construction and field injection have finished.
        return instance;
    }

    /**
     * Static counterpart of the constructor; the twelve providers are passed through unchanged and
     * in the same order.
     */
    public static NewsFeedPresenter_Factory create(Provider<IDisposableHandler> disposableHandlerProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<IEventLogger> eventLoggerProvider, Provider<IPushProviderManager> pushProviderManagerProvider, Provider<ILogger> loggerProvider, Provider<IEmarsysApiRouter> emarsysApiRouterProvider, Provider<IMainScreenRouter> mainScreenRouterProvider, Provider<IDeepLinkScreenUILogic> deepLinkScreenUILogicProvider, Provider<ICopyPrintRouter> copyPrintRouterProvider, Provider<IPromoCodeManager> promoCodeManagerProvider, Provider<IStringProvider> stringProviderProvider, Provider<EventBus> baseMembersInjectorProvider) {
        return new NewsFeedPresenter_Factory(disposableHandlerProvider, schedulerProvider, eventLoggerProvider, pushProviderManagerProvider, loggerProvider, emarsysApiRouterProvider, mainScreenRouterProvider, deepLinkScreenUILogicProvider, copyPrintRouterProvider, promoCodeManagerProvider, stringProviderProvider, baseMembersInjectorProvider);
    }

    /**
     * Calls the eleven-argument constructor directly; a presenter obtained here lacks the EventBus
     * field until it is set separately.
     */
    public static NewsFeedPresenter newInstance(IDisposableHandler disposableHandler, ISchedulerProvider schedulerProvider, IEventLogger eventLogger, IPushProviderManager pushProviderManager, ILogger logger, IEmarsysApiRouter emarsysApiRouter, IMainScreenRouter mainScreenRouter, IDeepLinkScreenUILogic deepLinkScreenUILogic, ICopyPrintRouter copyPrintRouter, IPromoCodeManager promoCodeManager, IStringProvider stringProvider) {
        return new NewsFeedPresenter(disposableHandler, schedulerProvider, eventLogger, pushProviderManager, logger, emarsysApiRouter, mainScreenRouter, deepLinkScreenUILogic, copyPrintRouter, promoCodeManager, stringProvider);
    }
}
