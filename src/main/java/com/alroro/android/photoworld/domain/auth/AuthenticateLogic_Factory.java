/*
 * Dagger factory for AuthenticateLogic, which depends on ten collaborators: authentication and
 * credential repositories, device repository, main screen router, data holder, event logger,
 * main-thread poster, preferences repository, project manager and user login repository. The
 * factory stores one provider per collaborator, and each get() call pulls a value from every
 * provider and hands them to newInstance, which calls the AuthenticateLogic constructor. Since
 * get() asks every provider on each call, whether collaborators are shared or created anew depends
 * on how each provider is bound, not on this class.
 */
package com.alroro.android.photoworld.domain.auth;

import com.alroro.android.photoworld.domain.IDataHolder;
import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.domain.interfaces.IMultiProjectManger;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.interfaces.IUserLoginRepo;
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.utils.tracker.IEventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticateLogic_Factory implements Factory<AuthenticateLogic> {
  /**
   * Each provider field maps one to one onto a constructor parameter of AuthenticateLogic and is
   * assigned once in the constructor.
   */
  private final Provider<IAuthenticationRepo> authenticationRepoProvider;

  private final Provider<IAuthCredentialRepo> authCredentialRepoProvider;

  private final Provider<IDeviceRepo> deviceRepoProvider;

  private final Provider<IMainScreenRouter> routerProvider;

  private final Provider<IDataHolder> dataHolderProvider;

  private final Provider<IEventLogger> eventLoggerProvider;

  private final Provider<IMainThreadPoster> mainThreadPosterProvider;

  private final Provider<IPreferencesRepository> preferencesRepoProvider;

  private final Provider<IMultiProjectManger> projectManagerProvider;

  private final Provider<IUserLoginRepo> userLoginRepoProvider;

  /**
   * Parameter order is the same in this constructor, create(), newInstance() and get(); adding or
   * reordering a dependency means changing all four together.
   */
  public AuthenticateLogic_Factory(Provider<IAuthenticationRepo> authenticationRepoProvider, Provider<IAuthCredentialRepo> authCredentialRepoProvider, Provider<IDeviceRepo> deviceRepoProvider, Provider<IMainScreenRouter> routerProvider, Provider<IDataHolder> dataHolderProvider, Provider<IEventLogger> eventLoggerProvider, Provider<IMainThreadPoster> mainThreadPosterProvider, Provider<IPreferencesRepository> preferencesRepoProvider, Provider<IMultiProjectManger> projectManagerProvider, Provider<IUserLoginRepo> userLoginRepoProvider) {
    this.authenticationRepoProvider = authenticationRepoProvider;
    this.authCredentialRepoProvider = authCredentialRepoProvider;
    this.deviceRepoProvider = deviceRepoProvider;
    this.routerProvider = routerProvider;
    this.dataHolderProvider = dataHolderProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.mainThreadPosterProvider = mainThreadPosterProvider;
    this.preferencesRepoProvider = preferencesRepoProvider;
    this.projectManagerProvider = projectManagerProvider;
    this.userLoginRepoProvider = userLoginRepoProvider;
  }

  public static AuthenticateLogic_Factory create(Provider<IAuthenticationRepo> authenticationRepoProvider, Provider<IAuthCredentialRepo> authCredentialRepoProvider, Provider<IDeviceRepo> deviceRepoProvider, Provider<IMainScreenRouter> routerProvider, Provider<IDataHolder> dataHolderProvider, Provider<IEventLogger> eventLoggerProvider, Provider<IMainThreadPoster> mainThreadPosterProvider, Provider<IPreferencesRepository> preferencesRepoProvider, Provider<IMultiProjectManger> projectManagerProvider, Provider<IUserLoginRepo> userLoginRepoProvider) {
    return new AuthenticateLogic_Factory(authenticationRepoProvider, authCredentialRepoProvider, deviceRepoProvider, routerProvider, dataHolderProvider, eventLoggerProvider, mainThreadPosterProvider, preferencesRepoProvider, projectManagerProvider, userLoginRepoProvider);
  }

  /**
   * Builds the logic directly from ready instances in the fixed argument order, for use outside
   * the Dagger graph.
   */
  public static AuthenticateLogic newInstance(IAuthenticationRepo authenticationRepo, IAuthCredentialRepo authCredentialRepo, IDeviceRepo deviceRepo, IMainScreenRouter router, IDataHolder dataHolder, IEventLogger eventLogger, IMainThreadPoster mainThreadPoster, IPreferencesRepository preferencesRepo, IMultiProjectManger projectManager, IUserLoginRepo userLoginRepo) {
    return new AuthenticateLogic(authenticationRepo, authCredentialRepo, deviceRepo, router, dataHolder, eventLogger, mainThreadPoster, preferencesRepo, projectManager, userLoginRepo);
  }

  @Override
  public AuthenticateLogic get() {
    // Values are requested in parameter order, from the authentication repository through to the
    // user login repository, on every call.
    return newInstance(authenticationRepoProvider.get(), authCredentialRepoProvider.get(), deviceRepoProvider.get(), routerProvider.get(), dataHolderProvider.get(), eventLoggerProvider.get(), mainThreadPosterProvider.get(), preferencesRepoProvider.get(), projectManagerProvider.get(), userLoginRepoProvider.get());
  }
}
