/*
 * Declares the Dagger Android injector subcomponent for SelectedImageMenuFragment and its nested
 * factory, both held inside a class whose private constructor prevents creating instances of it.
 */
package android.mibedex.com.imagepicker.ui.di;

import android.printastic.com.imagepicker.ui.SelectedImageMenuFragment;

import dagger.android.AndroidInjector;

public abstract class ImagePickerFragmentModule_BindsSelectedImageMenuFragment {
    private ImagePickerFragmentModule_BindsSelectedImageMenuFragment() {}

    public interface SelectedImageMenuFragmentSubcomponent extends AndroidInjector<SelectedImageMenuFragment> {
        interface Factory extends AndroidInjector.Factory<SelectedImageMenuFragment> {}
    }
}
