/*
 * Declares the Dagger Android injector subcomponent and its factory for
 * VerticalConfirmationDialog. The enclosing class exists only to hold these types and cannot be
 * instantiated.
 */
package com.alroro.android.photoworld.popupdialogs.di;

import com.alroro.android.photoworld.popupdialogs.VerticalConfirmationDialog;

import dagger.android.AndroidInjector;

public abstract class PopupDialogsFragmentModule_BindsVerticalConfirmationDialog {
   private PopupDialogsFragmentModule_BindsVerticalConfirmationDialog() {
   }

  /** Subcomponent for {@link VerticalConfirmationDialog} */
  public interface VerticalConfirmationDialogSubcomponent extends AndroidInjector<VerticalConfirmationDialog> {
    interface Factory extends AndroidInjector.Factory<VerticalConfirmationDialog> {
    }
  }
}
