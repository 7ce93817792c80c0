/*
 * Assigns the given view-model factory directly to a GlobalPickerFragment's mViewModelFactory
 * field, with no check, so a null factory is stored as given.
 */
package android.mibedex.com.imagepicker.ui;

import com.alroro.android.photoworld.utils.mvvm.ViewModelFactory;

public final class GlobalPickerFragment_MembersInjector {
  public static void injectViewModelFactory(GlobalPickerFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.mViewModelFactory = viewModelFactory;
  }
}
