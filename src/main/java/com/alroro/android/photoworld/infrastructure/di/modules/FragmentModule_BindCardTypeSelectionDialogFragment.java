/*
 * Declares how a CardTypeSelectionDialogFragment gets its dependencies: a subcomponent extending
 * AndroidInjector for that fragment, created through its nested Factory. The enclosing class
 * cannot be instantiated and only holds these types.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.check.out.payment.method.CardTypeSelectionDialogFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_BindCardTypeSelectionDialogFragment {
  private FragmentModule_BindCardTypeSelectionDialogFragment() {}

  public interface CardTypeSelectionDialogFragmentSubcomponent extends AndroidInjector<CardTypeSelectionDialogFragment> {
    interface Factory extends AndroidInjector.Factory<CardTypeSelectionDialogFragment> {}
  }
}
