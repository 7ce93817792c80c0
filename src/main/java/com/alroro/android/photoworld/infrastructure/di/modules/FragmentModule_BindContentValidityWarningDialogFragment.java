/*
 * Declares the injector for ContentValidityWarningDialogFragment: an unscoped AndroidInjector
 * subcomponent and the nested Factory that creates it. The private constructor keeps the enclosing
 * class from being instantiated, so it serves only to hold these declarations.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.page.editor.validity.ContentValidityWarningDialogFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_BindContentValidityWarningDialogFragment {
  private FragmentModule_BindContentValidityWarningDialogFragment() {}

  public interface ContentValidityWarningDialogFragmentSubcomponent extends AndroidInjector<ContentValidityWarningDialogFragment> {
    interface Factory extends AndroidInjector.Factory<ContentValidityWarningDialogFragment> {}
  }
}
