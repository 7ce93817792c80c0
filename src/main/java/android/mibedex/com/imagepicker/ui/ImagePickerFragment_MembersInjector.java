/*
 * Assigns the given view-model factory directly to the mViewModelFactory field of an
 * ImagePickerFragment from the android.printastic package, with no check on the value.
 */
package android.mibedex.com.imagepicker.ui;

import android.printastic.com.imagepicker.ui.ImagePickerFragment;
import com.alroro.android.photoworld.utils.mvvm.ViewModelFactory;

public final class ImagePickerFragment_MembersInjector {
  public static void injectViewModelFactory(ImagePickerFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.mViewModelFactory = viewModelFactory;
  }
}
