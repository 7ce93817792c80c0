/*
 * Builds PageContentLogic objects for Dagger from fourteen providers. Each get() call creates a
 * new instance with newInstance and fills the two fields it shares with DomainBaseLogic through
 * that class's injector. It then fills the twelve PageContentLogic fields through
 * PageContentLogic_MembersInjector and returns the instance. Providers are asked for a value on
 * every get(), so whether instances share dependencies depends on how each provider is bound, not
 * on this class. create and the constructor take the same arguments in the same order.
 */
package com.alroro.android.photoworld.domain.logic;

import com.alroro.android.photoworld.domain.helpers.ICalendarOverlayHelper;
import com.alroro.android.photoworld.domain.interfaces.IContentPlaceholderRepository;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageLogic;
import com.alroro.android.photoworld.domain.interfaces.IPageRepository;
import com.alroro.android.photoworld.domain.interfaces.IPhotoContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.domain.interfaces.ITextContentRepository;
import com.alroro.android.photoworld.domain.logic.external.images.IExternalImagesLogic;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;
import com.alroro.android.photoworld.utils.ITransformInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageContentLogic_Factory implements Factory<PageContentLogic> {
  /**
   * The first two providers feed the DomainBaseLogic fields; the other twelve feed
   * PageContentLogic's own fields, in the order get() injects them.
   */
  private Provider<IRepoFactory> repoFactoryProvider;

  private Provider<IMapper> mapperProvider;

  private Provider<IPageLogic> pageLogicProvider;

  private Provider<IPageContentRepository> pageContentRepositoryProvider;

  private Provider<IPhotoContentRepository> photoContentRepositoryProvider;

  private Provider<IContentPlaceholderRepository> contentPlaceholderRepositoryProvider;

  private Provider<ITextContentRepository> textContentRepositoryProvider;

  private Provider<IPageRepository> pageRepositoryProvider;

  private Provider<ITransformInteractor> transformInteractorProvider;

  private Provider<IExternalImagesLogic> externalImagesLogicProvider;

  private Provider<ITextContentLogic> textContentLogicProvider;

  private Provider<ICalendarOverlayHelper> calendarOverlayHelperProvider;

  private Provider<IOrderRepository> orderRepositoryProvider;

  private Provider<IPrintThemeLogic> printThemeLogicProvider;

  /**
   * Only stores the providers and resolves none of them, so building the factory creates no
   * dependency.
   */
  public PageContentLogic_Factory(Provider<IRepoFactory> repoFactoryProvider, Provider<IMapper> mapperProvider, Provider<IPageLogic> pageLogicProvider, Provider<IPageContentRepository> pageContentRepositoryProvider, Provider<IPhotoContentRepository> photoContentRepositoryProvider, Provider<IContentPlaceholderRepository> contentPlaceholderRepositoryProvider, Provider<ITextContentRepository> textContentRepositoryProvider, Provider<IPageRepository> pageRepositoryProvider, Provider<ITransformInteractor> transformInteractorProvider, Provider<IExternalImagesLogic> externalImagesLogicProvider, Provider<ITextContentLogic> textContentLogicProvider, Provider<ICalendarOverlayHelper> calendarOverlayHelperProvider, Provider<IOrderRepository> orderRepositoryProvider, Provider<IPrintThemeLogic> printThemeLogicProvider) {
    this.repoFactoryProvider = repoFactoryProvider;
    this.mapperProvider = mapperProvider;
    this.pageLogicProvider = pageLogicProvider;
    this.pageContentRepositoryProvider = pageContentRepositoryProvider;
    this.photoContentRepositoryProvider = photoContentRepositoryProvider;
    this.contentPlaceholderRepositoryProvider = contentPlaceholderRepositoryProvider;
    this.textContentRepositoryProvider = textContentRepositoryProvider;
    this.pageRepositoryProvider = pageRepositoryProvider;
    this.transformInteractorProvider = transformInteractorProvider;
    this.externalImagesLogicProvider = externalImagesLogicProvider;
    this.textContentLogicProvider = textContentLogicProvider;
    this.calendarOverlayHelperProvider = calendarOverlayHelperProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.printThemeLogicProvider = printThemeLogicProvider;
  }

  /**
   * Passes its fourteen arguments to the constructor unchanged; since every parameter has a
   * distinct type, a swapped pair fails to compile.
   */
  public static PageContentLogic_Factory create(Provider<IRepoFactory> repoFactoryProvider, Provider<IMapper> mapperProvider, Provider<IPageLogic> pageLogicProvider, Provider<IPageContentRepository> pageContentRepositoryProvider, Provider<IPhotoContentRepository> photoContentRepositoryProvider, Provider<IContentPlaceholderRepository> contentPlaceholderRepositoryProvider, Provider<ITextContentRepository> textContentRepositoryProvider, Provider<IPageRepository> pageRepositoryProvider, Provider<ITransformInteractor> transformInteractorProvider, Provider<IExternalImagesLogic> externalImagesLogicProvider, Provider<ITextContentLogic> textContentLogicProvider, Provider<ICalendarOverlayHelper> calendarOverlayHelperProvider, Provider<IOrderRepository> orderRepositoryProvider, Provider<IPrintThemeLogic> printThemeLogicProvider) {
    return new PageContentLogic_Factory(repoFactoryProvider, mapperProvider, pageLogicProvider, pageContentRepositoryProvider, photoContentRepositoryProvider, contentPlaceholderRepositoryProvider, textContentRepositoryProvider, pageRepositoryProvider, transformInteractorProvider, externalImagesLogicProvider, textContentLogicProvider, calendarOverlayHelperProvider, orderRepositoryProvider, printThemeLogicProvider);
  }

  @Override
  public PageContentLogic get() {
    // The instance exists before any field is set, so the PageContentLogic constructor runs before
    // these values arrive.
    PageContentLogic instance = newInstance();
    // Base-class fields are set first, then subclass fields. Each provider's get() runs at this
    // moment, so a provider that builds new objects gives every PageContentLogic its own.
    DomainBaseLogic_MembersInjector.injectRepoFactory(instance, repoFactoryProvider.get());
    DomainBaseLogic_MembersInjector.injectMapper(instance, mapperProvider.get());
    // None of these injector methods reads another field, so their order here only fixes the order
    // in which providers are consulted.
    PageContentLogic_MembersInjector.injectPageLogic(instance, pageLogicProvider.get());
    PageContentLogic_MembersInjector.injectPageContentRepository(instance, pageContentRepositoryProvider.get());
    PageContentLogic_MembersInjector.injectPhotoContentRepository(instance, photoContentRepositoryProvider.get());
    PageContentLogic_MembersInjector.injectContentPlaceholderRepository(instance, contentPlaceholderRepositoryProvider.get());
    PageContentLogic_MembersInjector.injectTextContentRepository(instance, textContentRepositoryProvider.get());
    PageContentLogic_MembersInjector.injectPageRepository(instance, pageRepositoryProvider.get());
    PageContentLogic_MembersInjector.injectTransformInteractor(instance, transformInteractorProvider.get());
    PageContentLogic_MembersInjector.injectExternalImagesLogic(instance, externalImagesLogicProvider.get());
    PageContentLogic_MembersInjector.injectTextContentLogic(instance, textContentLogicProvider.get());
    PageContentLogic_MembersInjector.injectCalendarOverlayHelper(instance, calendarOverlayHelperProvider.get());
    PageContentLogic_MembersInjector.injectOrderRepository(instance, orderRepositoryProvider.get());
    PageContentLogic_MembersInjector.injectPrintThemeLogic(instance, printThemeLogicProvider.get());
    return instance;
  }

  /**
   * Plain constructor call with no injection; an instance taken from here directly has none of the
   * fourteen fields set by this factory.
   */
  public static PageContentLogic newInstance() {
    return new PageContentLogic();
  }
}
