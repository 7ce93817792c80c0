/*
 * Turns a PackagesManager from a Provider into an IPackagesManager for Dagger. A get call fetches
 * the instance, and proxyProvidesPackagesManager passes it to the module's bindPackagesManager.
 * The same manager is then returned, null-checked, as the interface type.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.packages.IPackagesManager;
import com.alroro.android.photoworld.presentation.ui.packages.PackagesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIPackagesManager$Pixum_6_7_1_564_productionReleaseFactory
  implements Factory<IPackagesManager>
{
  private ApplicationModule module;
  private Provider<PackagesManager> managerProvider;

  public ApplicationModule_ProvidesIPackagesManager$Pixum_6_7_1_564_productionReleaseFactory(ApplicationModule module, Provider<PackagesManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  public static ApplicationModule_ProvidesIPackagesManager$Pixum_6_7_1_564_productionReleaseFactory create(ApplicationModule module, Provider<PackagesManager> managerProvider) {
    return new ApplicationModule_ProvidesIPackagesManager$Pixum_6_7_1_564_productionReleaseFactory(module, managerProvider);
  }

  /**
   * A null manager is passed to bindPackagesManager first and only then rejected with
   * NullPointerException. A non-null one comes back unchanged.
   */
  public static IPackagesManager proxyProvidesPackagesManager(ApplicationModule module, PackagesManager manager)
  {
    module.bindPackagesManager(manager);
    return (IPackagesManager)Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IPackagesManager get()
  {
    // The provider is asked again on every call, so instance sharing is decided by
    // managerProvider, not by this factory.
    return proxyProvidesPackagesManager(
      this.module, 
      this.managerProvider.get());
  }
}
