/*
 * Declares the injector contract for PrintsPreviewFragment, whose nested Factory maps a given
 * fragment instance to an AndroidInjector that injects that fragment's members on demand.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.preview.prints.PrintsPreviewFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ProvidesPrintsPreviewFragment {
    private FragmentModule_ProvidesPrintsPreviewFragment() {
    }

    public interface PrintsPreviewFragmentSubcomponent extends AndroidInjector<PrintsPreviewFragment> {
        interface Factory extends AndroidInjector.Factory<PrintsPreviewFragment> {
        }
    }
}
