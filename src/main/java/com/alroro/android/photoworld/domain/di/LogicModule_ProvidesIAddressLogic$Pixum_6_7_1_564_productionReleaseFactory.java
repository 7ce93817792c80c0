/*
 * Supplies an IAddressLogic. get() fetches an AddressLogic from the provider, routes it through
 * LogicModule.provideAddressLogic, confirms it is non-null and returns the same reference as the
 * interface.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.addresses.AddressLogic;
import com.alroro.android.photoworld.domain.addresses.IAddressLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvidesIAddressLogic$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IAddressLogic> {
  private final LogicModule module;

  private final Provider<AddressLogic> provider;

  public LogicModule_ProvidesIAddressLogic$Pixum_6_7_1_564_productionReleaseFactory(LogicModule module, Provider<AddressLogic> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public IAddressLogic get() {
    // Whether an instance is reused across calls depends on the provider, since this factory asks
    // it every time.
    return proxyProvidesAddressLogic(module, provider.get());
  }

  /**
   * This static method is shorthand for the constructor.
   */
  public static LogicModule_ProvidesIAddressLogic$Pixum_6_7_1_564_productionReleaseFactory create(LogicModule module, Provider<AddressLogic> provider) {
    return new LogicModule_ProvidesIAddressLogic$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
  }

  public static IAddressLogic proxyProvidesAddressLogic(LogicModule instance, AddressLogic addressLogic) {
    // This call is made for its effect only. A null AddressLogic is passed in before the check
    // below throws.
    instance.provideAddressLogic(addressLogic);
    Preconditions.checkNotNull(addressLogic, "Cannot return null from a non-@Nullable @Provides method");
    return (IAddressLogic) addressLogic;
  }
}
