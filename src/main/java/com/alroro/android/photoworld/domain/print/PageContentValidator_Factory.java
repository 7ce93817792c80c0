/*
 * Creates PageContentValidator objects for injection from three providers: the page content
 * repository, the DPI calculator and the content-validity logic. create() builds the factory, and
 * get() resolves each provider once per call and passes the results through
 * newPageContentValidator to the constructor.
 */
package com.alroro.android.photoworld.domain.print;

import com.alroro.android.photoworld.domain.interfaces.IPageContentRepository;
import com.alroro.android.photoworld.domain.validation.IPageContentValidityLogic;
import com.alroro.android.photoworld.utils.IDpiCalculator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageContentValidator_Factory implements Factory<PageContentValidator> {
  private final Provider<IPageContentRepository> pageContentRepositoryProvider;

  private final Provider<IDpiCalculator> dpiCalculatorProvider;

  private final Provider<IPageContentValidityLogic> pageContentValidityLogicProvider;

  /**
   * Only stores the providers and calls none of them here.
   */
  public PageContentValidator_Factory(
      Provider<IPageContentRepository> pageContentRepositoryProvider,
      Provider<IDpiCalculator> dpiCalculatorProvider,
      Provider<IPageContentValidityLogic> pageContentValidityLogicProvider) {
    this.pageContentRepositoryProvider = pageContentRepositoryProvider;
    this.dpiCalculatorProvider = dpiCalculatorProvider;
    this.pageContentValidityLogicProvider = pageContentValidityLogicProvider;
  }

  @Override
  public PageContentValidator get() {
    // Returns a new validator on each call. The three values are fetched in constructor order, and
    // an exception from any provider stops construction.
    return newPageContentValidator(pageContentRepositoryProvider.get(), dpiCalculatorProvider.get(), pageContentValidityLogicProvider.get());
  }

  public static PageContentValidator_Factory create(
      Provider<IPageContentRepository> pageContentRepositoryProvider,
      Provider<IDpiCalculator> dpiCalculatorProvider,
      Provider<IPageContentValidityLogic> pageContentValidityLogicProvider) {
    return new PageContentValidator_Factory(pageContentRepositoryProvider, dpiCalculatorProvider, pageContentValidityLogicProvider);
  }

  /**
   * Usable without providers when the three dependencies are already at hand.
   */
  public static PageContentValidator newPageContentValidator(
      IPageContentRepository pageContentRepository, IDpiCalculator dpiCalculator,
      IPageContentValidityLogic pageContentValidityLogic) {
    return new PageContentValidator(pageContentRepository, dpiCalculator, pageContentValidityLogic);
  }
}
