/*
 * Declares the Dagger Android subcomponent type through which a
 * RoundTopBannerMessageDialogFragment receives its injected dependencies; the outer class serves
 * only as its container.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.dialog.RoundTopBannerMessageDialogFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_BindRoundTopBannerMessageDialogFragment {
  /**
   * Private, and the class is abstract, so code outside this class can neither create nor subclass
   * it.
   */
  private FragmentModule_BindRoundTopBannerMessageDialogFragment() {}

  /**
   * Its Factory creates an injector for each RoundTopBannerMessageDialogFragment instance.
   */
  public interface RoundTopBannerMessageDialogFragmentSubcomponent extends AndroidInjector<RoundTopBannerMessageDialogFragment> {
    /**
     * create(instance), inherited from AndroidInjector.Factory, takes the banner dialog fragment
     * and returns the injector that fills it.
     */
    interface Factory extends AndroidInjector.Factory<RoundTopBannerMessageDialogFragment> {}
  }
}
