/*
 * Builds the content validity warning presenter for dependency injection. get() pulls a handler, a
 * main-thread poster and a scheduler provider from their providers to construct the presenter,
 * then injects the event bus through the base presenter's members injector. Nothing is cached
 * here, so each call to get() returns a new presenter. create wraps the four providers in a
 * factory, while newInstance builds a presenter without any bus injection.
 */
package com.alroro.android.photoworld.presentation.ui.page.editor.validity;

import com.alroro.android.photoworld.infrastructure.IMainThreadPoster;
import com.alroro.android.photoworld.presentation.mvp.BasePresenter_MembersInjector;
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler;
import com.alroro.android.photoworld.provider.ISchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ContentValidityWarningPresenter_Factory implements Factory<ContentValidityWarningPresenter> {
  private final Provider<IDisposableHandler> handlerProvider;

  private final Provider<IMainThreadPoster> posterProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<EventBus> busProvider;

  public ContentValidityWarningPresenter_Factory(Provider<IDisposableHandler> handlerProvider,
      Provider<IMainThreadPoster> posterProvider, Provider<ISchedulerProvider> schedulerProvider,
      Provider<EventBus> busProvider) {
    this.handlerProvider = handlerProvider;
    this.posterProvider = posterProvider;
    this.schedulerProvider = schedulerProvider;
    this.busProvider = busProvider;
  }

  @Override
  public ContentValidityWarningPresenter get() {
    ContentValidityWarningPresenter instance = newInstance(handlerProvider.get(), posterProvider.get(),
        schedulerProvider.get());
    // The bus is set only after construction, so the presenter's constructor cannot rely on that
    // field.
    BasePresenter_MembersInjector.injectPresenterField(instance, busProvider.get());
    return instance;
  }

  public static ContentValidityWarningPresenter_Factory create(
      Provider<IDisposableHandler> handlerProvider, Provider<IMainThreadPoster> posterProvider,
      Provider<ISchedulerProvider> schedulerProvider, Provider<EventBus> busProvider) {
    return new ContentValidityWarningPresenter_Factory(handlerProvider, posterProvider, schedulerProvider, busProvider);
  }

  public static ContentValidityWarningPresenter newInstance(IDisposableHandler handler,
      IMainThreadPoster poster, ISchedulerProvider schedulerProvider) {
    return new ContentValidityWarningPresenter(handler, poster, schedulerProvider);
  }
}
