/*
 * Declares the Dagger Android injector subcomponent for ImagePickerFragment and its factory,
 * nested inside a holder class whose private constructor blocks instantiation.
 */
package android.mibedex.com.imagepicker.ui.di;

import android.printastic.com.imagepicker.ui.ImagePickerFragment;

import dagger.android.AndroidInjector;

public abstract class ImagePickerFragmentModule_BindsImagePickerFragment {

    private ImagePickerFragmentModule_BindsImagePickerFragment() {}

    public interface ImagePickerFragmentSubcomponent extends AndroidInjector<ImagePickerFragment> {
        interface Factory extends AndroidInjector.Factory<ImagePickerFragment> {}
    }
}
