/*
 * Declares the Dagger Android subcomponent type through which a
 * CustomPushNotificationDialogFragment receives its injected dependencies; the outer class serves
 * only as a container for it.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.infrastructure.notifications.CustomPushNotificationDialogFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_BindCustomPushNotificationDialogFragment {
  /**
   * Private and abstract together: the holder can be neither created nor subclassed from outside.
   */
  private FragmentModule_BindCustomPushNotificationDialogFragment() {}

  /**
   * Its Factory creates an injector for each CustomPushNotificationDialogFragment instance.
   */
  public interface CustomPushNotificationDialogFragmentSubcomponent extends AndroidInjector<CustomPushNotificationDialogFragment> {
    /**
     * The inherited create(instance) binds the dialog fragment and returns the AndroidInjector
     * whose inject() then fills its fields.
     */
    interface Factory extends AndroidInjector.Factory<CustomPushNotificationDialogFragment> {}
  }
}
