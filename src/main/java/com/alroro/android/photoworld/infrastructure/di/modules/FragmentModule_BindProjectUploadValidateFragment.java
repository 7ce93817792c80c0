/*
 * Declares the Dagger Android subcomponent type through which a ProjectUploadValidateFragment gets
 * its dependencies injected; the outer class holds only that type.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.uploadvalidate.ProjectUploadValidateFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_BindProjectUploadValidateFragment {
  /**
   * Private and abstract, so this holder can neither be instantiated nor extended.
   */
  private FragmentModule_BindProjectUploadValidateFragment() {}

  /**
   * Its Factory creates an injector for each ProjectUploadValidateFragment instance.
   */
  public interface ProjectUploadValidateFragmentSubcomponent extends AndroidInjector<ProjectUploadValidateFragment> {
    /**
     * Adds nothing of its own: the inherited create(instance) receives the fragment and returns
     * the injector that fills its fields.
     */
    interface Factory extends AndroidInjector.Factory<ProjectUploadValidateFragment> {}
  }
}
