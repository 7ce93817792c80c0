/*
 * Provides the IMainThreadPoster binding, served by the concrete MainThreadPoster from
 * posterProvider. get() takes a poster, passes it through the module's bindMainThreadPoster, and
 * returns that poster after a null check.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.infrastructure.IMainThreadPoster;
import com.alroro.android.photoworld.infrastructure.MainThreadPoster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIEventPoster$Pixum_6_7_1_564_productionReleaseFactory
    implements Factory<IMainThreadPoster> {
  private final ApplicationModule module;

  /**
   * The only source of posters. Nothing is cached, so sharing one poster across injections depends
   * on how this provider is scoped.
   */
  private final Provider<MainThreadPoster> posterProvider;

  public ApplicationModule_ProvidesIEventPoster$Pixum_6_7_1_564_productionReleaseFactory(
      ApplicationModule module, Provider<MainThreadPoster> posterProvider) {
    this.module = module;
    this.posterProvider = posterProvider;
  }

  public static ApplicationModule_ProvidesIEventPoster$Pixum_6_7_1_564_productionReleaseFactory
      create(ApplicationModule module, Provider<MainThreadPoster> posterProvider) {
    return new ApplicationModule_ProvidesIEventPoster$Pixum_6_7_1_564_productionReleaseFactory(
        module, posterProvider);
  }

  public static IMainThreadPoster proxyProvidesIEventPoster(ApplicationModule instance,
      MainThreadPoster poster) {
    instance.bindMainThreadPoster(poster);
    // Returns the argument, not the result of bindMainThreadPoster. A null poster becomes a
    // NullPointerException.
    return Preconditions.checkNotNull(poster,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IMainThreadPoster get() {
    return proxyProvidesIEventPoster(module, posterProvider.get());
  }
}
