/*
 * Declares the Dagger Android subcomponent for MagicBooksFragment; the nested factory turns each
 * fragment instance into an injector for that instance alone.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.magicbooks.MagicBooksFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ProvidesMagicBooksFragment {
  private FragmentModule_ProvidesMagicBooksFragment() {}

  /**
   * Its Factory creates an injector for each MagicBooksFragment instance.
   */
  public interface MagicBooksFragmentSubcomponent extends AndroidInjector<MagicBooksFragment> {
    interface Factory extends AndroidInjector.Factory<MagicBooksFragment> {}
  }
}
