/*
 * Lets dependency injection build CalendarOverlayHelper. get resolves the app info repository from
 * its provider on every call and hands it to newInstance, which calls the constructor; create
 * makes the factory from a provider.
 */
package com.alroro.android.photoworld.domain.helpers;

import com.alroro.android.photoworld.domain.IAppInfoRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarOverlayHelper_Factory implements Factory<CalendarOverlayHelper> {
  private final Provider<IAppInfoRepo> appInfoRepoProvider;

  public CalendarOverlayHelper_Factory(Provider<IAppInfoRepo> appInfoRepoProvider) {
    this.appInfoRepoProvider = appInfoRepoProvider;
  }

  @Override
  public CalendarOverlayHelper get() {
    // Gives a new helper on each call, with the repository resolved at call time rather than when
    // the factory is built.
    return newInstance(appInfoRepoProvider.get());
  }

  public static CalendarOverlayHelper_Factory create(Provider<IAppInfoRepo> appInfoRepoProvider) {
    return new CalendarOverlayHelper_Factory(appInfoRepoProvider);
  }

  public static CalendarOverlayHelper newInstance(IAppInfoRepo appInfoRepo) {
    return new CalendarOverlayHelper(appInfoRepo);
  }
}
