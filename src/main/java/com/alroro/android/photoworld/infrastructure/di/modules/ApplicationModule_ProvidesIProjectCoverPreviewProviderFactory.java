/*
 * Offers IProjectCoverPreviewProvider by drawing a ProjectCoverPreviewProvider from its Provider
 * on each get. It passes that object to the module's bindProjectCoverPreviewProvider and returns
 * the same object after a null check.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.home.IProjectCoverPreviewProvider;
import com.alroro.android.photoworld.presentation.ui.home.ProjectCoverPreviewProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIProjectCoverPreviewProviderFactory
  implements Factory<IProjectCoverPreviewProvider>
{
  private ApplicationModule module;
  /**
   * A Provider of ProjectCoverPreviewProvider objects, read again on every get call.
   */
  private Provider<ProjectCoverPreviewProvider> providerProvider;

  public ApplicationModule_ProvidesIProjectCoverPreviewProviderFactory(ApplicationModule module, Provider<ProjectCoverPreviewProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static ApplicationModule_ProvidesIProjectCoverPreviewProviderFactory create(ApplicationModule module, Provider<ProjectCoverPreviewProvider> providerProvider) {
    return new ApplicationModule_ProvidesIProjectCoverPreviewProviderFactory(module, providerProvider);
  }

  /**
   * Callable directly with a ready instance. The module's bind result is discarded, and a null
   * provider argument reaches the module before NullPointerException is thrown.
   */
  public static IProjectCoverPreviewProvider proxyProvidesProjectCoverPreviewProvider(ApplicationModule module, ProjectCoverPreviewProvider provider)
  {
    module.bindProjectCoverPreviewProvider(provider);
    return (IProjectCoverPreviewProvider)Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IProjectCoverPreviewProvider get()
  {
    // Sharing of the returned object depends on providerProvider, since this factory stores
    // nothing between calls.
    return proxyProvidesProjectCoverPreviewProvider(
      this.module, 
      this.providerProvider.get());
  }
}
