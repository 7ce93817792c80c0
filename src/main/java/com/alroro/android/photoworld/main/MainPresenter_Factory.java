/*
 * Builds MainPresenter objects from five providers. The constructor or create() stores the
 * providers, each get() resolves them, and newInstance hands the results to the presenter
 * constructor in the same order. newInstance can also be called directly by code that already
 * holds the five objects and needs no providers.
 */
package com.alroro.android.photoworld.main;

import com.alroro.android.photoworld.main.picker.IImagePickerResultPresenter;
import com.alroro.android.photoworld.main.picker.IInstagramLoginInteractor;
import com.alroro.android.photoworld.main.picker.IOpenImagePickerPresenter;
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<IDisposableHandler> disposableHandlerProvider;
  /**
   * Supplies the EventBus that the presenter receives as its navigation argument.
   */
  private final Provider<EventBus> navigationProvider;
  private final Provider<IOpenImagePickerPresenter> openImagePickerPresenterProvider;
  private final Provider<IImagePickerResultPresenter> imagePickerResultPresenterProvider;
  private final Provider<IInstagramLoginInteractor> instagramLoginInteractorProvider;

  /**
   * Only stores the providers, so building the factory creates none of the dependencies.
   */
  public MainPresenter_Factory(Provider<IDisposableHandler> disposableHandlerProvider, Provider<EventBus> navigationProvider, Provider<IOpenImagePickerPresenter> openImagePickerPresenterProvider,
      Provider<IImagePickerResultPresenter> imagePickerResultPresenterProvider,
      Provider<IInstagramLoginInteractor> instagramLoginInteractorProvider) {
    this.disposableHandlerProvider = disposableHandlerProvider;
    this.navigationProvider = navigationProvider;
    this.openImagePickerPresenterProvider = openImagePickerPresenterProvider;
    this.imagePickerResultPresenterProvider = imagePickerResultPresenterProvider;
    this.instagramLoginInteractorProvider = instagramLoginInteractorProvider;
  }

  /**
   * Resolves each provider once per call, left to right, and returns a new presenter every time.
   * Whether the presenters share dependencies depends only on what each provider returns. If a
   * provider throws, the providers after it are not queried.
   */
  @Override
  public MainPresenter get() {
    return newInstance(disposableHandlerProvider.get(), navigationProvider.get(), openImagePickerPresenterProvider.get(), imagePickerResultPresenterProvider.get(), instagramLoginInteractorProvider.get());
  }

  /**
   * Does the same as the constructor and returns a new factory on each call, not a cached one.
   */
  public static MainPresenter_Factory create(Provider<IDisposableHandler> disposableHandlerProvider, Provider<EventBus> navigationProvider, Provider<IOpenImagePickerPresenter> openImagePickerPresenterProvider,
      Provider<IImagePickerResultPresenter> imagePickerResultPresenterProvider,
      Provider<IInstagramLoginInteractor> instagramLoginInteractorProvider) {
    return new MainPresenter_Factory(disposableHandlerProvider, navigationProvider, openImagePickerPresenterProvider, imagePickerResultPresenterProvider, instagramLoginInteractorProvider);
  }

  /**
   * The parameters follow the constructor's order, and the EventBus goes through unchanged as the
   * navigation dependency.
   */
  public static MainPresenter newInstance(IDisposableHandler disposableHandler, EventBus navigation, IOpenImagePickerPresenter openImagePickerPresenter,
      IImagePickerResultPresenter imagePickerResultPresenter,
      IInstagramLoginInteractor instagramLoginInteractor) {
    return new MainPresenter(disposableHandler, navigation, openImagePickerPresenter, imagePickerResultPresenter, instagramLoginInteractor);
  }
}
