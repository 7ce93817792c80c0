/*
 * Dagger factory that builds a PromoCodeManager from three providers: the preferences repository,
 * the EventBus and the intent helper. The create method only stores the providers. Each call to
 * get asks every provider for a value and passes the values in that order to newInstance, which
 * calls the constructor. The factory keeps no built instance, so each get returns a new manager.
 */
package com.alroro.android.photoworld.presentation.ui.promocodes;

import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.utils.IIntentHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PromoCodeManager_Factory implements Factory<PromoCodeManager> {
  private final Provider<IPreferencesRepository> repositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<IIntentHelper> intentHelperProvider;

  public PromoCodeManager_Factory(
    Provider<IPreferencesRepository> repositoryProvider,
    Provider<EventBus> eventBusProvider,
    Provider<IIntentHelper> intentHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.intentHelperProvider = intentHelperProvider;
  }

  @Override
  public PromoCodeManager get() {
    return newInstance(repositoryProvider.get(), eventBusProvider.get(), intentHelperProvider.get());
  }

  public static PromoCodeManager_Factory create(
    Provider<IPreferencesRepository> repositoryProvider,
    Provider<EventBus> eventBusProvider,
    Provider<IIntentHelper> intentHelperProvider) {
    return new PromoCodeManager_Factory(repositoryProvider, eventBusProvider, intentHelperProvider);
  }

  /**
   * Static, so code that already holds the three values can build a manager without providers.
   */
  public static PromoCodeManager newInstance(
    IPreferencesRepository repository, EventBus eventBus, IIntentHelper intentHelper) {
    return new PromoCodeManager(repository, eventBus, intentHelper);
  }
}
