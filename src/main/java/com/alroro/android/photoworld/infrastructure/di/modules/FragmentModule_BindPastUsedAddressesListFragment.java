/*
 * Holds the Dagger Android subcomponent type that injects dependencies into a
 * PastUsedAddressesListFragment; the class itself has no behaviour.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.address.past_addresses.PastUsedAddressesListFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_BindPastUsedAddressesListFragment {
  /**
   * Private constructor on an abstract class, so the holder is never instantiated.
   */
  private FragmentModule_BindPastUsedAddressesListFragment() {}

  /**
   * Its Factory creates an injector for each PastUsedAddressesListFragment instance.
   */
  public interface PastUsedAddressesListFragmentSubcomponent extends AndroidInjector<PastUsedAddressesListFragment> {
    /**
     * Empty body: the inherited create(instance) takes the address list fragment and returns the
     * injector whose inject() fills it.
     */
    interface Factory extends AndroidInjector.Factory<PastUsedAddressesListFragment> {}
  }
}
