/*
 * Yields an ICreationLogic by asking the provider for a CreationLogic and giving it to
 * LogicModule.provideCreationLogic. After a null check, the same instance is returned cast to the
 * interface.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.creation.CreationLogic;
import com.alroro.android.photoworld.domain.creation.ICreationLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvidesCreationLogic$Pixum_6_7_1_564_productionReleaseFactory implements Factory<ICreationLogic> {
  private final LogicModule module;

  private final Provider<CreationLogic> provider;

  public LogicModule_ProvidesCreationLogic$Pixum_6_7_1_564_productionReleaseFactory(LogicModule module, Provider<CreationLogic> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ICreationLogic get() {
    // Each call fetches again from the provider, and no instance is kept here.
    return proxyProvidesCreationLogic(module, provider.get());
  }

  public static LogicModule_ProvidesCreationLogic$Pixum_6_7_1_564_productionReleaseFactory create(LogicModule module, Provider<CreationLogic> provider) {
    return new LogicModule_ProvidesCreationLogic$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
  }

  public static ICreationLogic proxyProvidesCreationLogic(LogicModule instance, CreationLogic creationLogic) {
    // Whatever this returns is not used, and only the argument is returned.
    instance.provideCreationLogic(creationLogic);
    // A null input fails here with a NullPointerException, after the module call has run.
    Preconditions.checkNotNull(creationLogic, "Cannot return null from a non-@Nullable @Provides method");
    return (ICreationLogic) creationLogic;
  }
}
