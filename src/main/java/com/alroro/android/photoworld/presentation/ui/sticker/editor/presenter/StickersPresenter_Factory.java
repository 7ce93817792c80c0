/*
 * Creates StickersPresenter objects for Dagger. get() passes an interactor, a scheduler provider
 * and a disposable handler to the constructor through newInstance. It then sets an EventBus on the
 * new presenter through BasePresenter_MembersInjector. newInstance alone gives a presenter without
 * that EventBus, so only get() yields one that is fully set up.
 */
package com.alroro.android.photoworld.presentation.ui.sticker.editor.presenter;

import com.alroro.android.photoworld.presentation.mvp.BasePresenter_MembersInjector;
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler;
import com.alroro.android.photoworld.presentation.ui.sticker.editor.iteractor.IStickersIteractor;
import com.alroro.android.photoworld.provider.ISchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class StickersPresenter_Factory implements Factory<StickersPresenter> {
  private Provider<IStickersIteractor> iteractorProvider;

  private Provider<ISchedulerProvider> schedulerProvider;

  private Provider<IDisposableHandler> disposableHandlerProvider;

  /**
   * Supplies the EventBus that is placed in a presenter field after the constructor has run.
   */
  private Provider<EventBus> membersInjectorProvider;

  public StickersPresenter_Factory(Provider<IStickersIteractor> iteractorProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<IDisposableHandler> disposableHandlerProvider, Provider<EventBus> membersInjectorProvider) {
    this.iteractorProvider = iteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableHandlerProvider = disposableHandlerProvider;
    this.membersInjectorProvider = membersInjectorProvider;
  }

  public static StickersPresenter_Factory create(Provider<IStickersIteractor> iteractorProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<IDisposableHandler> disposableHandlerProvider, Provider<EventBus> membersInjectorProvider) {
    return new StickersPresenter_Factory(iteractorProvider, schedulerProvider, disposableHandlerProvider, membersInjectorProvider);
  }

  @Override
  public StickersPresenter get() {
    StickersPresenter instance =
        newInstance(
            iteractorProvider.get(), schedulerProvider.get(), disposableHandlerProvider.get());
    // The EventBus is set only after construction, so the StickersPresenter constructor cannot use
    // it.
    BasePresenter_MembersInjector.injectPresenterField(instance, membersInjectorProvider.get());
    return instance;
  }

  /**
   * Constructor-only path: no field injection happens here.
   */
  public static StickersPresenter newInstance(
      IStickersIteractor iteractor,
      ISchedulerProvider schedulerProvider,
      IDisposableHandler disposableHandler) {
    return new StickersPresenter(iteractor, schedulerProvider, disposableHandler);
  }
}
