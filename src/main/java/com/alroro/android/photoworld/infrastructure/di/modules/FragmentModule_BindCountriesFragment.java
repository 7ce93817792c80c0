/*
 * Declares the Dagger Android subcomponent type that injects dependencies into a
 * CountriesFragment; the outer class only holds that type.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.settings.countries.CountriesFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_BindCountriesFragment {
  /**
   * Private, and the class is abstract, so nothing can instantiate or extend this holder.
   */
  private FragmentModule_BindCountriesFragment() {}

  /**
   * Its Factory creates an injector for each CountriesFragment instance.
   */
  public interface CountriesFragmentSubcomponent extends AndroidInjector<CountriesFragment> {
    /**
     * Inherits create(instance), which takes the fragment and returns the AndroidInjector whose
     * inject() fills its fields.
     */
    interface Factory extends AndroidInjector.Factory<CountriesFragment> {}
  }
}
