/*
 * Supplies an ICalendarYearUpdateLogic. get() takes a CalendarYearUpdateLogic from the provider,
 * hands it to LogicModule.provideCalendarYearUpdateLogic, rejects null and returns the same object
 * cast to the interface.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.print.CalendarYearUpdateLogic;
import com.alroro.android.photoworld.domain.print.ICalendarYearUpdateLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvidesICalendarYearUpdateLogic$Pixum_6_7_1_564_productionReleaseFactory implements Factory<ICalendarYearUpdateLogic> {
  /**
   * Both fields are assigned only in the constructor and read only in get().
   */
  private LogicModule module;

  private Provider<CalendarYearUpdateLogic> provider;

  public LogicModule_ProvidesICalendarYearUpdateLogic$Pixum_6_7_1_564_productionReleaseFactory(LogicModule module, Provider<CalendarYearUpdateLogic> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ICalendarYearUpdateLogic get() {
    // The helper called here is public and static, so it can also be used with a module and an
    // instance supplied directly.
    return providesICalendarYearUpdateLogic$Pixum_6_7_1_564_productionRelease(module, provider.get());
  }

  public static LogicModule_ProvidesICalendarYearUpdateLogic$Pixum_6_7_1_564_productionReleaseFactory create(LogicModule module, Provider<CalendarYearUpdateLogic> provider) {
    return new LogicModule_ProvidesICalendarYearUpdateLogic$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
  }

  public static ICalendarYearUpdateLogic providesICalendarYearUpdateLogic$Pixum_6_7_1_564_productionRelease(LogicModule instance, CalendarYearUpdateLogic calendarYearUpdateLogic) {
    // The return value of this call goes unused. A null argument gets here before the check below
    // throws a NullPointerException.
    instance.provideCalendarYearUpdateLogic(calendarYearUpdateLogic);
    Preconditions.checkNotNull(calendarYearUpdateLogic, "Cannot return null from a non-@Nullable @Provides method");
    return (ICalendarYearUpdateLogic) calendarYearUpdateLogic;
  }
}
