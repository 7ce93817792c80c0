/*
 * Defines the member injector for SplashScreenFragment; the nested Factory builds one
 * AndroidInjector per fragment it receives, and the enclosing abstract class cannot be
 * instantiated.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.splash.SplashScreenFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ProvidesSplashScreenFragment {
    private FragmentModule_ProvidesSplashScreenFragment() {
    }

    public interface SplashScreenFragmentSubcomponent extends AndroidInjector<SplashScreenFragment> {
        interface Factory extends AndroidInjector.Factory<SplashScreenFragment> {
        }
    }
}
