/*
 * Holds only nested types, a subcomponent interface for injecting UploadService and its factory;
 * the private constructor prevents instances.
 */
package com.alroro.android.photoworld.services.di;

import com.alroro.android.photoworld.services.uploads.UploadService;

import dagger.android.AndroidInjector;

public abstract class ServicesModule_ContributesUploadService {

  private ServicesModule_ContributesUploadService() {}

  public interface UploadServiceSubcomponent extends AndroidInjector<UploadService> {
    interface Factory extends AndroidInjector.Factory<UploadService> {
    }
  }

}
