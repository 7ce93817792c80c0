/*
 * Wraps StickersProviderModule.createPresenter in a Dagger Factory for IStickersPresenter. get()
 * takes an interactor, a scheduler provider and a disposable handler from their providers. It
 * passes them, with the module, to the static providesStickersPresenter, which rejects a null
 * result. The same static method builds a presenter directly when the three values are already at
 * hand.
 */
package com.alroro.android.photoworld.presentation.ui.sticker.editor.di;

import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler;
import com.alroro.android.photoworld.presentation.ui.sticker.editor.iteractor.IStickersIteractor;
import com.alroro.android.photoworld.presentation.ui.sticker.editor.presenter.IStickersPresenter;
import com.alroro.android.photoworld.provider.ISchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StickersProviderModule_ProvidesStickersPresenterFactory implements Factory<IStickersPresenter> {
  /**
   * The module that actually builds the presenter; the factory keeps the same instance for every
   * get() call.
   */
  private StickersProviderModule module;
  private Provider<IStickersIteractor> stickersInteractorProvider;
  private Provider<ISchedulerProvider> schedulerProvider;
  private Provider<IDisposableHandler> disposableHandlerProvider;

  public StickersProviderModule_ProvidesStickersPresenterFactory(StickersProviderModule module, Provider<IStickersIteractor> stickersInteractorProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<IDisposableHandler> disposableHandlerProvider) {
    this.module = module;
    this.stickersInteractorProvider = stickersInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableHandlerProvider = disposableHandlerProvider;
  }

  public static StickersProviderModule_ProvidesStickersPresenterFactory create(StickersProviderModule module, Provider<IStickersIteractor> stickersInteractorProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<IDisposableHandler> disposableHandlerProvider) {
    return new StickersProviderModule_ProvidesStickersPresenterFactory(module, stickersInteractorProvider, schedulerProvider, disposableHandlerProvider);
  }

  public static IStickersPresenter providesStickersPresenter(
      StickersProviderModule instance,
      IStickersIteractor iStickersIteractor,
      ISchedulerProvider iSchedulerProvider,
      IDisposableHandler iDisposableHandler) {
    // A null return from createPresenter stops here with an exception instead of reaching the
    // fragment.
    return Preconditions.checkNotNull(
        instance.createPresenter(iStickersIteractor, iSchedulerProvider, iDisposableHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IStickersPresenter get() {
    // The interactor is resolved through its own provider, so any chain of factories behind it
    // runs first.
    return providesStickersPresenter(module, stickersInteractorProvider.get(), schedulerProvider.get(), disposableHandlerProvider.get());
  }
}
