/*
 * Builds PageValidator objects for injection. One of the four providers yields an
 * IPageContentValidator, so a page validator is built on top of a content validator plus the
 * template, content and page repositories. get() resolves each provider once per call and passes
 * the results to newPageValidator.
 */
package com.alroro.android.photoworld.domain.print;

import com.alroro.android.photoworld.domain.interfaces.IPageContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageTemplateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageValidator_Factory implements Factory<PageValidator> {
  private final Provider<IPageContentValidator> pageContentValidatorProvider;

  private final Provider<IPageTemplateRepository> pageTemplateRepositoryProvider;

  private final Provider<IPageContentRepository> pageContentRepositoryProvider;

  private final Provider<IPageRepository> pageRepositoryProvider;

  /**
   * Stores the four providers unresolved, so constructing the factory triggers no lookup.
   */
  public PageValidator_Factory(Provider<IPageContentValidator> pageContentValidatorProvider,
      Provider<IPageTemplateRepository> pageTemplateRepositoryProvider,
      Provider<IPageContentRepository> pageContentRepositoryProvider,
      Provider<IPageRepository> pageRepositoryProvider) {
    this.pageContentValidatorProvider = pageContentValidatorProvider;
    this.pageTemplateRepositoryProvider = pageTemplateRepositoryProvider;
    this.pageContentRepositoryProvider = pageContentRepositoryProvider;
    this.pageRepositoryProvider = pageRepositoryProvider;
  }

  @Override
  public PageValidator get() {
    // The providers are asked in the order content validator, template repo, content repo, page
    // repo. Each call yields a new PageValidator, and whether its dependencies are shared is up to
    // the providers.
    return newPageValidator(pageContentValidatorProvider.get(), pageTemplateRepositoryProvider.get(), pageContentRepositoryProvider.get(), pageRepositoryProvider.get());
  }

  public static PageValidator_Factory create(
      Provider<IPageContentValidator> pageContentValidatorProvider,
      Provider<IPageTemplateRepository> pageTemplateRepositoryProvider,
      Provider<IPageContentRepository> pageContentRepositoryProvider,
      Provider<IPageRepository> pageRepositoryProvider) {
    return new PageValidator_Factory(pageContentValidatorProvider, pageTemplateRepositoryProvider, pageContentRepositoryProvider, pageRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold the four dependencies.
   */
  public static PageValidator newPageValidator(IPageContentValidator pageContentValidator,
      IPageTemplateRepository pageTemplateRepository,
      IPageContentRepository pageContentRepository, IPageRepository pageRepository) {
    return new PageValidator(pageContentValidator, pageTemplateRepository, pageContentRepository, pageRepository);
  }
}
