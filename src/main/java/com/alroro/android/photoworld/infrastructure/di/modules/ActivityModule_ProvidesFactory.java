/*
 * Supplies IContactSupportProvider by taking a ContactSupportProvider from its injected provider
 * and returning it under the interface type, after the module method has been called with it.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.support.ContactSupportProvider;
import com.alroro.android.photoworld.support.IContactSupportProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesFactory implements Factory<IContactSupportProvider> {
  private ActivityModule module;

  private Provider<ContactSupportProvider> contactSupportProvider;

  public ActivityModule_ProvidesFactory(ActivityModule module, Provider<ContactSupportProvider> contactSupportProvider) {
    this.module = module;
    this.contactSupportProvider = contactSupportProvider;
  }

  public static ActivityModule_ProvidesFactory create(ActivityModule module, Provider<ContactSupportProvider> contactSupportProvider) {
    return new ActivityModule_ProvidesFactory(module, contactSupportProvider);
  }

  /**
   * Returns the incoming contactSupportProvider itself, not a new object. If it is null,
   * checkNotNull throws NullPointerException with the message below. The return compiles because
   * ContactSupportProvider implements or extends IContactSupportProvider.
   */
  public static IContactSupportProvider provideContactSupport(
          ActivityModule module,
      ContactSupportProvider contactSupportProvider) {
    module.provideContactSupportProvider(contactSupportProvider);
    return Preconditions.checkNotNull(contactSupportProvider, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IContactSupportProvider get() {
    // Nothing is stored between calls; each call fetches from contactSupportProvider again.
    return provideContactSupport(module, contactSupportProvider.get());
  }
}
