/*
 * Creates CartPresenter objects for Dagger from fifteen providers, among them a cart interactor, a
 * cart router, an Android Context and a greenrobot EventBus. Building the factory only stores the
 * providers. Each get() resolves all fifteen and hands them to newInstance, which passes them
 * straight to the CartPresenter constructor. Every get() therefore returns a newly constructed
 * presenter, and the factory keeps no presenter or resolved dependency between calls.
 */
package com.alroro.android.photoworld.presentation.ui.shopping.cart;

import android.content.Context;

import com.alroro.android.photoworld.domain.IDataHolder;
import com.alroro.android.photoworld.domain.interfaces.IMultiProjectManger;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.interfaces.IStringProvider;
import com.alroro.android.photoworld.domain.localization.IPriceFormatter;
import com.alroro.android.photoworld.domain.order.IPurchaseRepo;
import com.alroro.android.photoworld.logger.ILogger;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.utils.IColorHelper;
import com.alroro.android.photoworld.utils.tracker.IEventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CartPresenter_Factory implements Factory<CartPresenter> {

    /**
     * The fields follow the constructor's parameter order, which is also the order in which get()
     * reads them and newInstance expects them. They are not final, but only the constructor writes
     * them.
     */
    private Provider<ICartInteractor> cartInteractorProvider;
    private Provider<ICartRouter> cartRouterProvider;
    private Provider<ILogger> loggerProvider;
    private Provider<ISchedulerProvider> schedulerProviderProvider;
    private Provider<IStringProvider> stringProviderProvider;
    private Provider<IColorHelper> colorHelperProvider;
    /**
     * The Context is fetched from its provider on each get(), and this factory never keeps the
     * returned Context between calls.
     */
    private Provider<Context> contextProvider;
    private Provider<IPreferencesRepository> preferencesRepositoryProvider;
    private Provider<IPurchaseRepo> purchaseRepoProvider;
    private Provider<IEventLogger> eventLoggerProvider;
    /**
     * Here the EventBus reaches the presenter as an ordinary constructor argument, unlike
     * CustomizeProductPresenter_Factory, which passes its EventBus in only after construction.
     */
    private Provider<EventBus> eventBusProvider;
    private Provider<IPriceFormatter> priceFormatterProvider;
    private Provider<IDataHolder> dataHolderProvider;
    private Provider<IPushProviderManager> pushProviderManagerProvider;
    private Provider<IMultiProjectManger> multiProjectManagerProvider;

    /**
     * Only assigns fields and queries no provider, so creating the factory succeeds even if some
     * dependency would fail to resolve later.
     */
    public CartPresenter_Factory(Provider<ICartInteractor> cartInteractorProvider, Provider<ICartRouter> cartRouterProvider, Provider<ILogger> loggerProvider, Provider<ISchedulerProvider> schedulerProviderProvider, Provider<IStringProvider> stringProviderProvider, Provider<IColorHelper> colorHelperProvider, Provider<Context> contextProvider, Provider<IPreferencesRepository> preferencesRepositoryProvider, Provider<IPurchaseRepo> purchaseRepoProvider, Provider<IEventLogger> eventLoggerProvider, Provider<EventBus> eventBusProvider, Provider<IPriceFormatter> priceFormatterProvider, Provider<IDataHolder> dataHolderProvider, Provider<IPushProviderManager> pushProviderManagerProvider, Provider<IMultiProjectManger> multiProjectManagerProvider) {
        this.cartInteractorProvider = cartInteractorProvider;
        this.cartRouterProvider = cartRouterProvider;
        this.loggerProvider = loggerProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.stringProviderProvider = stringProviderProvider;
        this.colorHelperProvider = colorHelperProvider;
        this.contextProvider = contextProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
        this.purchaseRepoProvider = purchaseRepoProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.eventBusProvider = eventBusProvider;
        this.priceFormatterProvider = priceFormatterProvider;
        this.dataHolderProvider = dataHolderProvider;
        this.pushProviderManagerProvider = pushProviderManagerProvider;
        this.multiProjectManagerProvider = multiProjectManagerProvider;
    }

    /**
     * Equivalent to calling the constructor with the same fifteen arguments in the same order.
     */
    public static CartPresenter_Factory create(Provider<ICartInteractor> cartInteractorProvider, Provider<ICartRouter> cartRouterProvider, Provider<ILogger> loggerProvider, Provider<ISchedulerProvider> schedulerProviderProvider, Provider<IStringProvider> stringProviderProvider, Provider<IColorHelper> colorHelperProvider, Provider<Context> contextProvider, Provider<IPreferencesRepository> preferencesRepositoryProvider, Provider<IPurchaseRepo> purchaseRepoProvider, Provider<IEventLogger> eventLoggerProvider, Provider<EventBus> eventBusProvider, Provider<IPriceFormatter> priceFormatterProvider, Provider<IDataHolder> dataHolderProvider, Provider<IPushProviderManager> pushProviderManagerProvider, Provider<IMultiProjectManger> multiProjectManagerProvider) {
        return new CartPresenter_Factory(cartInteractorProvider, cartRouterProvider, loggerProvider, schedulerProviderProvider, stringProviderProvider, colorHelperProvider, contextProvider, preferencesRepositoryProvider, purchaseRepoProvider, eventLoggerProvider, eventBusProvider, priceFormatterProvider, dataHolderProvider, pushProviderManagerProvider, multiProjectManagerProvider);
    }

    /**
     * Builds a presenter from values that are already resolved, without going through any
     * provider. The router parameter lines up with cartRouterProvider and multiProjectManger with
     * multiProjectManagerProvider.
     */
    public static CartPresenter newInstance(ICartInteractor cartInteractor,
                                            ICartRouter router,
                                            ILogger logger,
                                            ISchedulerProvider schedulerProvider,
                                            IStringProvider stringProvider,
                                            IColorHelper colorHelper,
                                            Context context,
                                            IPreferencesRepository preferencesRepository,
                                            IPurchaseRepo purchaseRepo,
                                            IEventLogger eventLogger,
                                            EventBus eventBus,
                                            IPriceFormatter priceFormatter,
                                            IDataHolder dataHolder,
                                            IPushProviderManager pushProviderManager,
                                            IMultiProjectManger multiProjectManger) {
        // This is a positional call, so the argument list must stay in step with the CartPresenter
        // constructor's parameter order, and the parameter list above must stay in step with
        // get().
        return new CartPresenter(cartInteractor,
                router,
                logger,
                schedulerProvider,
                stringProvider,
                colorHelper,
                context,
                preferencesRepository,
                purchaseRepo,
                eventLogger,
                eventBus,
                priceFormatter,
                dataHolder,
                pushProviderManager,
                multiProjectManger);
    }

    @Override
    public CartPresenter get() {
        // Each of the fifteen providers is queried once, left to right as Java evaluates
        // arguments, so the cart interactor is resolved first and the multi-project manager last.
        // An exception from any provider stops construction and skips all later providers.
        return newInstance(cartInteractorProvider.get(),
                cartRouterProvider.get(),
                loggerProvider.get(),
                schedulerProviderProvider.get(),
                stringProviderProvider.get(),
                colorHelperProvider.get(),
                contextProvider.get(),
                preferencesRepositoryProvider.get(),
                purchaseRepoProvider.get(),
                eventLoggerProvider.get(),
                eventBusProvider.get(),
                priceFormatterProvider.get(),
                dataHolderProvider.get(),
                pushProviderManagerProvider.get(),
                multiProjectManagerProvider.get());
    }
}
