/*
 * Builds LogInPresenter instances for Dagger in two stages. The constructor, or create, stores one
 * provider per constructor dependency plus a provider of the EventBus. Each get() call resolves
 * every provider, constructs the presenter through newInstance, and then hands it the EventBus
 * through BasePresenter_MembersInjector.injectPresenterField. newInstance skips that second stage,
 * so a presenter built by calling it directly never receives the bus from this class.
 */
package com.alroro.android.photoworld.presentation.ui.login;

import android.content.Context;

import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.domain.IDataHolder;
import com.alroro.android.photoworld.domain.addresses.ILastUsedAddressManager;
import com.alroro.android.photoworld.domain.auth.IAuthenticateLogic;
import com.alroro.android.photoworld.domain.interfaces.ILocationRepository;
import com.alroro.android.photoworld.domain.interfaces.IMultiProjectManger;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;
import com.alroro.android.photoworld.domain.interfaces.ITrackingConfigRepository;
import com.alroro.android.photoworld.domain.interfaces.IUserLoginRepo;
import com.alroro.android.photoworld.domain.localization.IStoreCountryProvider;
import com.alroro.android.photoworld.domain.pixumapi.IAlroroApiCallRouter;
import com.alroro.android.photoworld.main.IMainPresenter;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.mvp.BasePresenter_MembersInjector;
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler;
import com.alroro.android.photoworld.presentation.ui.logout.ILogoutPresenter;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.emarsys.IEmarsysApiRouter;
import com.alroro.android.photoworld.utils.managers.UserLoginManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Each get() call creates a new presenter; whether its dependencies are shared between presenters
 * depends only on the providers supplied.
 */
public final class LogInPresenter_Factory implements Factory<LogInPresenter> {
    /**
     * The first twenty-three providers follow the order of LogInPresenter's constructor
     * parameters. Keeping that order lets get() pass their results straight through newInstance.
     */
    private Provider<ISchedulerProvider> schedulerProvider;
    private Provider<IDisposableHandler> disposableHandler;
    private Provider<Context> context;
    private Provider<UserLoginManager> userLoginManager;
    private Provider<IMainPresenter> mainPresenter;
    private Provider<IPushProviderManager> pushProviderManager;
    private Provider<IAuthenticateLogic> authenticateLogic;
    private Provider<IAppInfoRepo> appInfoRepo;
    private Provider<IMultiProjectManger> multiProjectManager;
    private Provider<ILastUsedAddressManager> lastUsedAddressManager;
    private Provider<IOrderRepository> orderRepository;
    private Provider<ILocationRepository> locationRepository;
    private Provider<IPrintRepository> printRepository;
    private Provider<IPrintParametersRepository> printParametersRepository;
    private Provider<ITrackingConfigRepository> trackingConfigRepository;
    private Provider<IMainScreenRouter> mainScreenRouter;
    private Provider<IAlroroApiCallRouter> alroroApiCallRouter;
    private Provider<IDataHolder> dataHolder;
    private Provider<ILogoutPresenter> logoutPresenter;
    private Provider<IPreferencesRepository> preferencesRepository;
    private Provider<IStoreCountryProvider> storeCountryProvider;
    private Provider<IEmarsysApiRouter> emarsysApiRouter;
    private Provider<IUserLoginRepo> userLoginRepo;
    /**
     * Despite its name, this field supplies the EventBus. That bus is never passed to the
     * constructor and is used only after construction.
     */
    private Provider<EventBus> membersInjector;

    /**
     * Fields are assigned once here and never reassigned. Nothing is resolved until get() is
     * called.
     */
    public LogInPresenter_Factory(Provider<ISchedulerProvider> schedulerProvider, Provider<IDisposableHandler> disposableHandler, Provider<Context> context, Provider<UserLoginManager> userLoginManager, Provider<IMainPresenter> mainPresenter, Provider<IPushProviderManager> pushProviderManager, Provider<IAuthenticateLogic> authenticateLogic, Provider<IAppInfoRepo> appInfoRepo, Provider<IMultiProjectManger> multiProjectManager, Provider<ILastUsedAddressManager> lastUsedAddressManager, Provider<IOrderRepository> orderRepository, Provider<ILocationRepository> locationRepository, Provider<IPrintRepository> printRepository, Provider<IPrintParametersRepository> printParametersRepository, Provider<ITrackingConfigRepository> trackingConfigRepository, Provider<IMainScreenRouter> mainScreenRouter, Provider<IAlroroApiCallRouter> alroroApiCallRouter, Provider<IDataHolder> dataHolder, Provider<ILogoutPresenter> logoutPresenter, Provider<IPreferencesRepository> preferencesRepository, Provider<IStoreCountryProvider> storeCountryProvider, Provider<IEmarsysApiRouter> emarsysApiRouter, Provider<IUserLoginRepo> userLoginRepo, Provider<EventBus> membersInjector) {
        this.schedulerProvider = schedulerProvider;
        this.disposableHandler = disposableHandler;
        this.context = context;
        this.userLoginManager = userLoginManager;
        this.mainPresenter = mainPresenter;
        this.pushProviderManager = pushProviderManager;
        this.authenticateLogic = authenticateLogic;
        this.appInfoRepo = appInfoRepo;
        this.multiProjectManager = multiProjectManager;
        this.lastUsedAddressManager = lastUsedAddressManager;
        this.orderRepository = orderRepository;
        this.locationRepository = locationRepository;
        this.printRepository = printRepository;
        this.printParametersRepository = printParametersRepository;
        this.trackingConfigRepository = trackingConfigRepository;
        this.mainScreenRouter = mainScreenRouter;
        this.alroroApiCallRouter = alroroApiCallRouter;
        this.dataHolder = dataHolder;
        this.logoutPresenter = logoutPresenter;
        this.preferencesRepository = preferencesRepository;
        this.storeCountryProvider = storeCountryProvider;
        this.emarsysApiRouter = emarsysApiRouter;
        this.userLoginRepo = userLoginRepo;
        this.membersInjector = membersInjector;
    }

    /**
     * Has the same effect as the constructor; it exists so callers can obtain the factory through
     * a static method.
     */
    public static LogInPresenter_Factory create(Provider<ISchedulerProvider> schedulerProvider, Provider<IDisposableHandler> disposableHandler, Provider<Context> context, Provider<UserLoginManager> userLoginManager, Provider<IMainPresenter> mainPresenter, Provider<IPushProviderManager> pushProviderManager, Provider<IAuthenticateLogic> authenticateLogic, Provider<IAppInfoRepo> appInfoRepo, Provider<IMultiProjectManger> multiProjectManager, Provider<ILastUsedAddressManager> lastUsedAddressManager, Provider<IOrderRepository> orderRepository, Provider<ILocationRepository> locationRepository, Provider<IPrintRepository> printRepository, Provider<IPrintParametersRepository> printParametersRepository, Provider<ITrackingConfigRepository> trackingConfigRepository, Provider<IMainScreenRouter> mainScreenRouter, Provider<IAlroroApiCallRouter> alroroApiCallRouter, Provider<IDataHolder> dataHolder, Provider<ILogoutPresenter> logoutPresenter, Provider<IPreferencesRepository> preferencesRepository, Provider<IStoreCountryProvider> storeCountryProvider, Provider<IEmarsysApiRouter> emarsysApiRouter, Provider<IUserLoginRepo> userLoginRepo, Provider<EventBus> membersInjector) {
        return new LogInPresenter_Factory(schedulerProvider, disposableHandler, context, userLoginManager, mainPresenter, pushProviderManager, authenticateLogic, appInfoRepo, multiProjectManager, lastUsedAddressManager, orderRepository, locationRepository, printRepository, printParametersRepository, trackingConfigRepository, mainScreenRouter, alroroApiCallRouter, dataHolder, logoutPresenter, preferencesRepository, storeCountryProvider, emarsysApiRouter, userLoginRepo, membersInjector);
    }

    /**
     * Arguments go to LogInPresenter's constructor in the exact order received. Reordering
     * parameters of the same type here or in the presenter would silently swap dependencies.
     */
    public static LogInPresenter newInstance(ISchedulerProvider schedulerProvider,
            IDisposableHandler disposableHandler,
            Context context,
            UserLoginManager userLoginManager,
            IMainPresenter mainPresenter,
            IPushProviderManager pushProviderManager,
            IAuthenticateLogic authenticateLogic,
            IAppInfoRepo appInfoRepo,
            IMultiProjectManger multiProjectManager,
            ILastUsedAddressManager lastUsedAddressManager,
            IOrderRepository orderRepository,
            ILocationRepository locationRepository,
            IPrintRepository printRepository,
            IPrintParametersRepository printParametersRepository,
            ITrackingConfigRepository trackingConfigRepository,
            IMainScreenRouter mainScreenRouter,
            IAlroroApiCallRouter alroroApiCallRouter,
            IDataHolder dataHolder,
            ILogoutPresenter logoutPresenter,
            IPreferencesRepository preferencesRepository,
            IStoreCountryProvider storeCountryProvider,
            IEmarsysApiRouter emarsysApiRouter,
            IUserLoginRepo userLoginRepo) {
        return new LogInPresenter(schedulerProvider, disposableHandler, context, userLoginManager, mainPresenter, pushProviderManager, authenticateLogic, appInfoRepo, multiProjectManager, lastUsedAddressManager, orderRepository, locationRepository, printRepository, printParametersRepository, trackingConfigRepository, mainScreenRouter, alroroApiCallRouter, dataHolder, logoutPresenter, preferencesRepository, storeCountryProvider, emarsysApiRouter, userLoginRepo);
    }

    /**
     * Java evaluates the provider calls left to right, so dependencies are resolved in field
     * order. If any provider throws, no presenter is created.
     */
    @Override
    public LogInPresenter get() {
        LogInPresenter instance = newInstance(schedulerProvider.get(), disposableHandler.get(), context.get(), userLoginManager.get(), mainPresenter.get(), pushProviderManager.get(), authenticateLogic.get(), appInfoRepo.get(), multiProjectManager.get(), lastUsedAddressManager.get(), orderRepository.get(), locationRepository.get(), printRepository.get(), printParametersRepository.get(), trackingConfigRepository.get(), mainScreenRouter.get(), alroroApiCallRouter.get(), dataHolder.get(), logoutPresenter.get(), preferencesRepository.get(), storeCountryProvider.get(), emarsysApiRouter.get(), userLoginRepo.get());
        // This runs after the constructor returns, so the EventBus is not yet set while
        // LogInPresenter's constructor is running.
        BasePresenter_MembersInjector.injectPresenterField(instance, membersInjector.get());
        return instance;
    }
}
