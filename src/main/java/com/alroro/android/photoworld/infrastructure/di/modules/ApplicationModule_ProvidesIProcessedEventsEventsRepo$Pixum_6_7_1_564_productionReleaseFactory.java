/*
 * Supplies IProcessedEventsRepo from a ProcessedEventsEventsRepo. A get call obtains the repo from
 * repoProvider. proxyProvidesProcessedEventsRepo gives it to the module's bindProcessedEventsRepo
 * and then returns it, null-checked, under the interface type.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.IProcessedEventsRepo;
import com.alroro.android.photoworld.persistance.local.ProcessedEventsEventsRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIProcessedEventsEventsRepo$Pixum_6_7_1_564_productionReleaseFactory
  implements Factory<IProcessedEventsRepo>
{
  private final ApplicationModule module;
  /**
   * Holds a provider rather than a repo, so the repo is not requested until get is called.
   */
  private final Provider<ProcessedEventsEventsRepo> repoProvider;

  public ApplicationModule_ProvidesIProcessedEventsEventsRepo$Pixum_6_7_1_564_productionReleaseFactory(ApplicationModule module, Provider<ProcessedEventsEventsRepo> provider)
  {
    this.module = module;
    this.repoProvider = provider;
  }

  public static ApplicationModule_ProvidesIProcessedEventsEventsRepo$Pixum_6_7_1_564_productionReleaseFactory create(ApplicationModule module, Provider<ProcessedEventsEventsRepo> provider)
  {
    return new ApplicationModule_ProvidesIProcessedEventsEventsRepo$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
  }

  /**
   * Binds ProcessedEventsEventsRepo to IProcessedEventsRepo even though the two names differ. The
   * bind result is ignored, and a null repo throws NullPointerException after the bind call.
   */
  public static IProcessedEventsRepo proxyProvidesProcessedEventsRepo(ApplicationModule module, ProcessedEventsEventsRepo repo)
  {
    module.bindProcessedEventsRepo(repo);
    return (IProcessedEventsRepo)Preconditions.checkNotNull(repo, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IProcessedEventsRepo get()
  {
    return proxyProvidesProcessedEventsRepo(this.module, this.repoProvider.get());
  }
}
