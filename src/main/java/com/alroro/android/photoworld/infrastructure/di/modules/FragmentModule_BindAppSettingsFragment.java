/*
 * Holds the injector types for AppSettingsFragment: an AndroidInjector subcomponent and its nested
 * Factory. The private constructor means the class is never instantiated and only groups these
 * declarations.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.settings.AppSettingsFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_BindAppSettingsFragment {
  private FragmentModule_BindAppSettingsFragment() {}

  public interface AppSettingsFragmentSubcomponent extends AndroidInjector<AppSettingsFragment> {
    interface Factory extends AndroidInjector.Factory<AppSettingsFragment> {}
  }
}
