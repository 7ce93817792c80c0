/*
 * Declares the per-activity injector for MainActivity: a subcomponent extending
 * AndroidInjector<MainActivity>, with a nested Factory that creates it. The private constructor
 * blocks instantiation, so the class only holds these nested types.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.infrastructure.di.annotations.PerActivity;

import dagger.android.AndroidInjector;

public abstract class BuilderModule_BindMainActivity {
  private BuilderModule_BindMainActivity() {}

  @PerActivity
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
