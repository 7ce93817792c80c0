/*
 * Declares the Dagger Android injector subcomponent for InAppPopUpDialog, with a nested factory.
 * The outer class's private constructor keeps it from being instantiated.
 */
package com.alroro.android.photoworld.popupdialogs.di;

import com.alroro.android.photoworld.popupdialogs.InAppPopUpDialog;

import dagger.android.AndroidInjector;

public abstract class PopupDialogsFragmentModule_BindsInAppPopUpDialog {
   private PopupDialogsFragmentModule_BindsInAppPopUpDialog() {
   }

  /** Subcomponent for {@link InAppPopUpDialog} */
  public interface InAppPopUpDialogSubcomponent extends AndroidInjector<InAppPopUpDialog> {
    interface Factory extends AndroidInjector.Factory<InAppPopUpDialog> {
    }
  }
}
