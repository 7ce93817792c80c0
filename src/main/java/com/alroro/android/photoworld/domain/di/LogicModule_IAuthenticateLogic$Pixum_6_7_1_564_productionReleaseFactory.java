/*
 * Supplies an IAuthenticateLogic through LogicModule. get() takes an AuthenticateLogic from the
 * provider, passes it to provideAuthenticateLogic, checks it is non-null and returns that same
 * object as the interface.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.auth.AuthenticateLogic;
import com.alroro.android.photoworld.domain.auth.IAuthenticateLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_IAuthenticateLogic$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IAuthenticateLogic> {
  private final LogicModule module;

  private final Provider<AuthenticateLogic> provider;

  public LogicModule_IAuthenticateLogic$Pixum_6_7_1_564_productionReleaseFactory(LogicModule module, Provider<AuthenticateLogic> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public IAuthenticateLogic get() {
    // The static helper called here is public, so the same module step can run without a factory
    // instance.
    return iAuthenticateLogic$Pixum_6_7_1_564_productionRelease(module, provider.get());
  }

  public static LogicModule_IAuthenticateLogic$Pixum_6_7_1_564_productionReleaseFactory create(LogicModule module, Provider<AuthenticateLogic> provider) {
    return new LogicModule_IAuthenticateLogic$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
  }

  public static IAuthenticateLogic iAuthenticateLogic$Pixum_6_7_1_564_productionRelease(LogicModule instance, AuthenticateLogic authenticateLogic) {
    // The return value is ignored. A null AuthenticateLogic arrives here before the check below
    // throws a NullPointerException with its message.
    instance.provideAuthenticateLogic(authenticateLogic);
    Preconditions.checkNotNull(authenticateLogic, "Cannot return null from a non-@Nullable @Provides method");
    return (IAuthenticateLogic) authenticateLogic;
  }
}
