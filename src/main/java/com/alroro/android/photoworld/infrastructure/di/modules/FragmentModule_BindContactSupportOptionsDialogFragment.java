/*
 * Declares the injector for ContactSupportOptionsDialogFragment: an unscoped AndroidInjector
 * subcomponent plus the Factory that creates it. A private constructor stops the enclosing class
 * from being instantiated, so it serves only as a container for these two nested types.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.contact.support.ContactSupportOptionsDialogFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_BindContactSupportOptionsDialogFragment {
  private FragmentModule_BindContactSupportOptionsDialogFragment() {}

  public interface ContactSupportOptionsDialogFragmentSubcomponent extends AndroidInjector<ContactSupportOptionsDialogFragment> {
    interface Factory extends AndroidInjector.Factory<ContactSupportOptionsDialogFragment> {}
  }
}
