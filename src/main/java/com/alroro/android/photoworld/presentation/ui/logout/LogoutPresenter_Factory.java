/*
 * Builds LogoutPresenter instances for Dagger. The constructor, or create, stores ten providers,
 * one per constructor parameter, in the presenter's parameter order. Each get() call resolves all
 * ten from left to right and passes the results to newInstance, which calls the presenter's
 * constructor. Nothing is injected after construction, so the returned presenter receives no setup
 * beyond its constructor.
 */
package com.alroro.android.photoworld.presentation.ui.logout;

import com.alroro.android.photoworld.domain.IDataHolder;
import com.alroro.android.photoworld.domain.addresses.IAddressLogic;
import com.alroro.android.photoworld.domain.addresses.ILastUsedAddressManager;
import com.alroro.android.photoworld.domain.interfaces.IAppConfigRepo;
import com.alroro.android.photoworld.domain.interfaces.IMultiProjectManger;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.interfaces.IUserLoginRepo;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.emarsys.EmarsysApiRouter;
import com.alroro.android.photoworld.utils.managers.UserLoginManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutPresenter_Factory implements Factory<LogoutPresenter> {
    /**
     * Ten providers in LogoutPresenter's constructor order. The seventh is typed to the concrete
     * router class rather than an interface, so the dependency graph must supply that class
     * itself.
     */
    private Provider<IMultiProjectManger> multiProjectManager;
    private Provider<IPreferencesRepository> preferencesRepository;
    private Provider<IDataHolder> dataHolder;
    private Provider<ILastUsedAddressManager> lastUsedAddressManager;
    private Provider<IAddressLogic> addressLogic;
    private Provider<IPushProviderManager> pushProviderManager;
    private Provider<EmarsysApiRouter> emarsysApiRouter;
    private Provider<UserLoginManager> userLoginManager;
    private Provider<IUserLoginRepo> userLoginRepo;
    private Provider<IAppConfigRepo> appConfigRepo;

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public LogoutPresenter_Factory(Provider<IMultiProjectManger> multiProjectManager, Provider<IPreferencesRepository> preferencesRepository, Provider<IDataHolder> dataHolder, Provider<ILastUsedAddressManager> lastUsedAddressManager, Provider<IAddressLogic> addressLogic, Provider<IPushProviderManager> pushProviderManager, Provider<EmarsysApiRouter> emarsysApiRouter, Provider<UserLoginManager> userLoginManager, Provider<IUserLoginRepo> userLoginRepo, Provider<IAppConfigRepo> appConfigRepo) {
        this.multiProjectManager = multiProjectManager;
        this.preferencesRepository = preferencesRepository;
        this.dataHolder = dataHolder;
        this.lastUsedAddressManager = lastUsedAddressManager;
        this.addressLogic = addressLogic;
        this.pushProviderManager = pushProviderManager;
        this.emarsysApiRouter = emarsysApiRouter;
        this.userLoginManager = userLoginManager;
        this.userLoginRepo = userLoginRepo;
        this.appConfigRepo = appConfigRepo;
    }

    /**
     * Has the same effect as the constructor, offered as a static entry point.
     */
    public static LogoutPresenter_Factory create(Provider<IMultiProjectManger> multiProjectManager, Provider<IPreferencesRepository> preferencesRepository, Provider<IDataHolder> dataHolder, Provider<ILastUsedAddressManager> lastUsedAddressManager, Provider<IAddressLogic> addressLogic, Provider<IPushProviderManager> pushProviderManager, Provider<EmarsysApiRouter> emarsysApiRouter, Provider<UserLoginManager> userLoginManager, Provider<IUserLoginRepo> userLoginRepo, Provider<IAppConfigRepo> appConfigRepo) {
        return new LogoutPresenter_Factory(multiProjectManager, preferencesRepository, dataHolder, lastUsedAddressManager, addressLogic, pushProviderManager, emarsysApiRouter, userLoginManager, userLoginRepo, appConfigRepo);
    }

    /**
     * Builds the presenter from already-resolved values without going through any provider.
     * Arguments keep the constructor's order, so swapping two of the same type would pass the
     * wrong dependency.
     */
    public static LogoutPresenter newInstance(IMultiProjectManger multiProjectManager,
            IPreferencesRepository preferencesRepository,
            IDataHolder dataHolder,
            ILastUsedAddressManager lastUsedAddressManager,
            IAddressLogic addressLogic,
            IPushProviderManager pushProviderManager,
            EmarsysApiRouter emarsysApiRouter,
            UserLoginManager userLoginManager,
            IUserLoginRepo userLoginRepo,
            IAppConfigRepo appConfigRepo) {
        return new LogoutPresenter(multiProjectManager, preferencesRepository, dataHolder, lastUsedAddressManager, addressLogic, pushProviderManager, emarsysApiRouter, userLoginManager, userLoginRepo, appConfigRepo);
    }

    /**
     * Each call resolves every provider and returns a new presenter. If a provider throws, no
     * presenter is returned.
     */
    @Override
    public LogoutPresenter get() {
        return newInstance(multiProjectManager.get(), preferencesRepository.get(), dataHolder.get(), lastUsedAddressManager.get(), addressLogic.get(), pushProviderManager.get(), emarsysApiRouter.get(), userLoginManager.get(), userLoginRepo.get(), appConfigRepo.get());
    }
}
