/*
 * Dagger Factory for ExternalImagesRemover, built from a sticker content repository and a page
 * content repository. get resolves both providers on each call and passes them to newInstance, so
 * every call yields a new remover. Unlike ExternalImagesLogic_Factory, no member injection follows
 * construction.
 */
package com.alroro.android.photoworld.domain.logic.external.images;

import com.alroro.android.photoworld.domain.interfaces.IPageContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IStickerContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalImagesRemover_Factory implements Factory<ExternalImagesRemover> {
  private final Provider<IStickerContentRepository> stickerContentRepoProvider;

  private final Provider<IPageContentRepository> pageContentRepoProvider;

  public ExternalImagesRemover_Factory(
      Provider<IStickerContentRepository> stickerContentRepoProvider,
      Provider<IPageContentRepository> pageContentRepoProvider) {
    this.stickerContentRepoProvider = stickerContentRepoProvider;
    this.pageContentRepoProvider = pageContentRepoProvider;
  }

  @Override
  public ExternalImagesRemover get() {
    // The sticker repo is resolved before the page content repo, matching the constructor's
    // parameter order.
    return newInstance(stickerContentRepoProvider.get(), pageContentRepoProvider.get());
  }

  public static ExternalImagesRemover_Factory create(
      Provider<IStickerContentRepository> stickerContentRepoProvider,
      Provider<IPageContentRepository> pageContentRepoProvider) {
    return new ExternalImagesRemover_Factory(stickerContentRepoProvider, pageContentRepoProvider);
  }

  /**
   * Lets callers build a remover directly from existing repositories without going through
   * providers.
   */
  public static ExternalImagesRemover newInstance(
      IStickerContentRepository stickerContentRepo, IPageContentRepository pageContentRepo) {
    return new ExternalImagesRemover(stickerContentRepo, pageContentRepo);
  }
}
