/*
 * Dagger factory that builds a ViewModelFactory from a provider of the map from view model class
 * to view model provider. create wraps that map provider. Each get call resolves the provider
 * again and passes the map to newInstance, which constructs a new ViewModelFactory every time.
 */
package com.alroro.android.photoworld.utils.mvvm;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providers;

  public ViewModelFactory_Factory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providers) {
    this.providers = providers;
  }

  public static ViewModelFactory_Factory create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providers) {
    return new ViewModelFactory_Factory(providers);
  }

  @Override
  public ViewModelFactory get() {  return newInstance(providers.get());  }

  public static ViewModelFactory newInstance(Map<Class<? extends ViewModel>,Provider<ViewModel>>viewModelProviders) {
        return new ViewModelFactory(viewModelProviders);
      }
      
  
}
