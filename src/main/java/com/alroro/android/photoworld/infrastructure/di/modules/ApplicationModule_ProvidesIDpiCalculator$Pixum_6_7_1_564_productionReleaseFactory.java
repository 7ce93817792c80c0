/*
 * Binds the concrete DpiCalculator to the IDpiCalculator interface. get() takes a calculator from
 * calculatorProvider, and the static proxy method runs the module's bindDpiCalculator with it and
 * then returns the same calculator. Because the proxy is public and static, it can be called with
 * an already obtained calculator without creating this factory.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.utils.DpiCalculator;
import com.alroro.android.photoworld.utils.IDpiCalculator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIDpiCalculator$Pixum_6_7_1_564_productionReleaseFactory
    implements Factory<IDpiCalculator> {
  private final ApplicationModule module;

  private final Provider<DpiCalculator> calculatorProvider;

  public ApplicationModule_ProvidesIDpiCalculator$Pixum_6_7_1_564_productionReleaseFactory(
      ApplicationModule module, Provider<DpiCalculator> calculatorProvider) {
    this.module = module;
    this.calculatorProvider = calculatorProvider;
  }

  public static ApplicationModule_ProvidesIDpiCalculator$Pixum_6_7_1_564_productionReleaseFactory
      create(ApplicationModule module, Provider<DpiCalculator> calculatorProvider) {
    return new ApplicationModule_ProvidesIDpiCalculator$Pixum_6_7_1_564_productionReleaseFactory(
        module, calculatorProvider);
  }

  public static IDpiCalculator proxyProvidesIDpiCalculator(ApplicationModule instance,
      DpiCalculator calculator) {
    instance.bindDpiCalculator(calculator);
    // Only the calculator argument is returned, so bindDpiCalculator cannot substitute a different
    // object. Null input ends in a NullPointerException.
    return Preconditions.checkNotNull(calculator,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IDpiCalculator get() {
    return proxyProvidesIDpiCalculator(module, calculatorProvider.get());
  }
}
