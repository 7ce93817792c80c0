/*
 * Provides an ICalendarOverlayHelper by pulling a CalendarOverlayHelper from the provider and
 * passing it to LogicModule.provideCalendarOverlayHelper. Once it is known to be non-null, that
 * object is returned typed as the interface. The module and provider are final fields set by the
 * constructor.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.helpers.CalendarOverlayHelper;
import com.alroro.android.photoworld.domain.helpers.ICalendarOverlayHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvidesICalendarOverlayHelper$Pixum_6_7_1_564_productionReleaseFactory implements Factory<ICalendarOverlayHelper> {
  private final LogicModule module;

  private final Provider<CalendarOverlayHelper> provider;

  public LogicModule_ProvidesICalendarOverlayHelper$Pixum_6_7_1_564_productionReleaseFactory(LogicModule module, Provider<CalendarOverlayHelper> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ICalendarOverlayHelper get() {
    // Nothing is cached, and every call starts with provider.get().
    return proxyProvidesCalendarOverlayHelper(module, provider.get());
  }

  public static LogicModule_ProvidesICalendarOverlayHelper$Pixum_6_7_1_564_productionReleaseFactory create(LogicModule module, Provider<CalendarOverlayHelper> provider) {
    return new LogicModule_ProvidesICalendarOverlayHelper$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
  }

  public static ICalendarOverlayHelper proxyProvidesCalendarOverlayHelper(LogicModule instance, CalendarOverlayHelper calendarOverlayHelper) {
    // The result of this call is dropped. A null helper reaches it before the NullPointerException
    // below.
    instance.provideCalendarOverlayHelper(calendarOverlayHelper);
    Preconditions.checkNotNull(calendarOverlayHelper, "Cannot return null from a non-@Nullable @Provides method");
    return (ICalendarOverlayHelper) calendarOverlayHelper;
  }
}
