/*
 * Creates OpenImagePickerPresenter objects from eight providers. They cover disposal handling,
 * main-screen routing, shared data, strings, scheduling, page storage, media-analyzer evaluation
 * and an Android Context. The providers are stored when the factory is built. Each get() resolves
 * them in declaration order and hands them to newInstance, which calls the presenter constructor
 * with the same order. newInstance can also be used directly when the objects already exist.
 */
package com.alroro.android.photoworld.main.picker;

import android.content.Context;

import com.alroro.android.photoworld.domain.IDataHolder;
import com.alroro.android.photoworld.domain.interfaces.IPageRepository;
import com.alroro.android.photoworld.domain.interfaces.IStringProvider;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.IMediaAnalyzerEvaluator;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler;
import com.alroro.android.photoworld.provider.ISchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenImagePickerPresenter_Factory implements Factory<OpenImagePickerPresenter> {
  private final Provider<IDisposableHandler> disposableHandlerProvider;
  private final Provider<IMainScreenRouter> mainScreenRouterProvider;
  private final Provider<IDataHolder> dataHolderProvider;
  private final Provider<IStringProvider> stringProviderProvider;
  private final Provider<ISchedulerProvider> schedulerProviderProvider;
  private final Provider<IPageRepository> pageRepositoryProvider;
  private final Provider<IMediaAnalyzerEvaluator> mediaAnalyzerEvaluatorProvider;
  /**
   * Supplies the Android Context that the presenter receives as its activityContext argument.
   * Which Context this is depends on how the provider is bound.
   */
  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers, so creating the factory builds no dependency and touches no
   * Context.
   */
  public OpenImagePickerPresenter_Factory(Provider<IDisposableHandler> disposableHandlerProvider,
      Provider<IMainScreenRouter> mainScreenRouterProvider, Provider<IDataHolder> dataHolderProvider,
      Provider<IStringProvider> stringProviderProvider,
      Provider<ISchedulerProvider> schedulerProviderProvider,
      Provider<IPageRepository> pageRepositoryProvider,
      Provider<IMediaAnalyzerEvaluator> mediaAnalyzerEvaluatorProvider,
      Provider<Context> contextProvider) {
    this.disposableHandlerProvider = disposableHandlerProvider;
    this.mainScreenRouterProvider = mainScreenRouterProvider;
    this.dataHolderProvider = dataHolderProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.pageRepositoryProvider = pageRepositoryProvider;
    this.mediaAnalyzerEvaluatorProvider = mediaAnalyzerEvaluatorProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves every provider once per call, left to right, and builds a new presenter. A throwing
   * provider stops construction, and the providers after it are not queried.
   */
  @Override
  public OpenImagePickerPresenter get() {
    return newInstance(disposableHandlerProvider.get(), mainScreenRouterProvider.get(), dataHolderProvider.get(), stringProviderProvider.get(), schedulerProviderProvider.get(), pageRepositoryProvider.get(), mediaAnalyzerEvaluatorProvider.get(), contextProvider.get());
  }

  /**
   * Does the same as the constructor, returning a new factory each time.
   */
  public static OpenImagePickerPresenter_Factory create(
      Provider<IDisposableHandler> disposableHandlerProvider,
      Provider<IMainScreenRouter> mainScreenRouterProvider, Provider<IDataHolder> dataHolderProvider,
      Provider<IStringProvider> stringProviderProvider,
      Provider<ISchedulerProvider> schedulerProviderProvider,
      Provider<IPageRepository> pageRepositoryProvider,
      Provider<IMediaAnalyzerEvaluator> mediaAnalyzerEvaluatorProvider,
      Provider<Context> contextProvider) {
    return new OpenImagePickerPresenter_Factory(disposableHandlerProvider, mainScreenRouterProvider, dataHolderProvider, stringProviderProvider, schedulerProviderProvider, pageRepositoryProvider, mediaAnalyzerEvaluatorProvider, contextProvider);
  }

  /**
   * The parameters keep the constructor's order. The Context from contextProvider arrives here
   * under the name activityContext, and the presenter receives it unchanged.
   */
  public static OpenImagePickerPresenter newInstance(IDisposableHandler disposableHandler,
      IMainScreenRouter mainScreenRouter, IDataHolder dataHolder, IStringProvider stringProvider,
      ISchedulerProvider schedulerProvider, IPageRepository pageRepository,
      IMediaAnalyzerEvaluator mediaAnalyzerEvaluator, Context activityContext) {
    return new OpenImagePickerPresenter(disposableHandler, mainScreenRouter, dataHolder, stringProvider, schedulerProvider, pageRepository, mediaAnalyzerEvaluator, activityContext);
  }
}
