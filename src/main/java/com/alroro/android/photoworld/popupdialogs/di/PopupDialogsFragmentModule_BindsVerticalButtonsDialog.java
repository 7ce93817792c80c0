/*
 * Declares the Dagger Android injector subcomponent and factory for VerticalButtonsDialog. The
 * enclosing class only namespaces them, and its private constructor blocks instances.
 */
package com.alroro.android.photoworld.popupdialogs.di;

import com.alroro.android.photoworld.popupdialogs.VerticalButtonsDialog;

import dagger.android.AndroidInjector;

public abstract class PopupDialogsFragmentModule_BindsVerticalButtonsDialog {
   private PopupDialogsFragmentModule_BindsVerticalButtonsDialog() {
   }

  /** Subcomponent for {@link VerticalButtonsDialog} */
  public interface VerticalButtonsDialogSubcomponent extends AndroidInjector<VerticalButtonsDialog> {
    interface Factory extends AndroidInjector.Factory<VerticalButtonsDialog> {
    }
  }
}
