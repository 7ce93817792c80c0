/*
 * Declares the Dagger Android injector subcomponent for GlobalPickerFragment and its factory,
 * nested inside a holder class whose private constructor blocks instantiation.
 */
package android.mibedex.com.imagepicker.ui.di;

import android.mibedex.com.imagepicker.ui.GlobalPickerFragment;

import dagger.android.AndroidInjector;

public abstract class ImagePickerFragmentModule_BindsGlobalPickerFragment {

    private ImagePickerFragmentModule_BindsGlobalPickerFragment() {}

    public interface GlobalPickerFragmentSubcomponent extends AndroidInjector<GlobalPickerFragment> {
        interface Factory extends AndroidInjector.Factory<GlobalPickerFragment> {}
    }
}
