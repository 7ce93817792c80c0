/*
 * Assembles a UserLoginManager from four injected collaborators: a Context, an
 * IPushProviderManager, an IUserLoginRepo and an IEventTrackerInteractor. get() resolves each one
 * through its own provider and hands them to the module's provideUserLoginManager, then returns
 * the result once it is known to be non-null. The five references are fixed at construction, and
 * each get() repeats all four lookups and the module call, as this class caches nothing.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import android.content.Context;

import com.alroro.android.photoworld.domain.interfaces.IUserLoginRepo;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.tracking.IEventTrackerInteractor;
import com.alroro.android.photoworld.utils.managers.UserLoginManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesUserLoginInfoManager$Pixum_6_7_1_564_productionReleaseFactory implements Factory<UserLoginManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IPushProviderManager> pushProviderManagerProvider;

  private final Provider<IUserLoginRepo> userLoginRepoProvider;

  private final Provider<IEventTrackerInteractor> eventTrackerInteractorProvider;

  public ApplicationModule_ProvidesUserLoginInfoManager$Pixum_6_7_1_564_productionReleaseFactory(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<IPushProviderManager> pushProviderManagerProvider,
      Provider<IUserLoginRepo> userLoginRepoProvider,
      Provider<IEventTrackerInteractor> eventTrackerInteractorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.pushProviderManagerProvider = pushProviderManagerProvider;
    this.userLoginRepoProvider = userLoginRepoProvider;
    this.eventTrackerInteractorProvider = eventTrackerInteractorProvider;
  }

  @Override
  public UserLoginManager get() {
    // Arguments are evaluated left to right, context first and event tracker last. If one provider
    // throws, the later providers are not called and no manager is built.
    return provideUserLoginInfoManager(module, contextProvider.get(), pushProviderManagerProvider.get(), userLoginRepoProvider.get(), eventTrackerInteractorProvider.get());
  }

  public static ApplicationModule_ProvidesUserLoginInfoManager$Pixum_6_7_1_564_productionReleaseFactory create(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<IPushProviderManager> pushProviderManagerProvider,
      Provider<IUserLoginRepo> userLoginRepoProvider,
      Provider<IEventTrackerInteractor> eventTrackerInteractorProvider) {
    return new ApplicationModule_ProvidesUserLoginInfoManager$Pixum_6_7_1_564_productionReleaseFactory(module, contextProvider, pushProviderManagerProvider, userLoginRepoProvider, eventTrackerInteractorProvider);
  }

  /**
   * Callers that already hold all four dependencies can use this static form directly and skip the
   * providers; the argument order matches the provideUserLoginManager call below.
   */
  public static UserLoginManager provideUserLoginInfoManager(ApplicationModule module,
      Context context, IPushProviderManager pushProviderManager, IUserLoginRepo userLoginRepo,
      IEventTrackerInteractor eventTrackerInteractor) {
    return Preconditions.checkNotNull(module.provideUserLoginManager(context, pushProviderManager, userLoginRepo, eventTrackerInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
