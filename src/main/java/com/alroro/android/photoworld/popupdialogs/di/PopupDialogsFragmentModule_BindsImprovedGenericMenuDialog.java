/*
 * Declares the Dagger Android injector subcomponent and its factory for ImprovedGenericMenuDialog.
 * The outer class has only a private constructor and these nested types, so it is never
 * instantiated.
 */
package com.alroro.android.photoworld.popupdialogs.di;

import com.alroro.android.photoworld.popupdialogs.ImprovedGenericMenuDialog;

import dagger.android.AndroidInjector;

public abstract class PopupDialogsFragmentModule_BindsImprovedGenericMenuDialog {
   private PopupDialogsFragmentModule_BindsImprovedGenericMenuDialog() {
   }

  /** Subcomponent for {@link com.alroro.android.photoworld.popupdialogs.ImprovedGenericMenuDialog} */
  public interface ImprovedGenericMenuDialogSubcomponent extends AndroidInjector<ImprovedGenericMenuDialog> {
    /**
     * create(instance) yields an injector bound to that one dialog.
     */
    interface Factory extends AndroidInjector.Factory<ImprovedGenericMenuDialog> {
    }
  }
}
