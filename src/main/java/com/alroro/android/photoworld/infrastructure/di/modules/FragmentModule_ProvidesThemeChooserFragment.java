/*
 * Declares the member injector for ThemeChooserFragment; the nested Factory receives a fragment
 * and returns an AndroidInjector that fills its dependencies, while the holder stays
 * uninstantiable.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.themes.ThemeChooserFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ProvidesThemeChooserFragment {
    private FragmentModule_ProvidesThemeChooserFragment() {
    }

    public interface ThemeChooserFragmentSubcomponent extends AndroidInjector<ThemeChooserFragment> {
        interface Factory extends AndroidInjector.Factory<ThemeChooserFragment> {
        }
    }
}
