/*
 * Supplies an IPickerItemHolder by calling the module's providePickerItemHolder, which needs no
 * other dependencies. The only state is the module reference given at construction. Each get()
 * calls the module method again, so whether holders are shared depends on that method and on any
 * scoping outside this class.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import android.mibedex.com.imagepicker.IPickerItemHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesPickerDataHolder$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IPickerItemHolder> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesPickerDataHolder$Pixum_6_7_1_564_productionReleaseFactory(
      ApplicationModule module) {
    this.module = module;
  }

  @Override
  public IPickerItemHolder get() {
    return providePickerDataHolder(module);
  }

  public static ApplicationModule_ProvidesPickerDataHolder$Pixum_6_7_1_564_productionReleaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesPickerDataHolder$Pixum_6_7_1_564_productionReleaseFactory(module);
  }

  public static IPickerItemHolder providePickerDataHolder(ApplicationModule module) {
    // A null result is rejected here rather than passed on to the caller.
    return Preconditions.checkNotNull(module.providePickerItemHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
