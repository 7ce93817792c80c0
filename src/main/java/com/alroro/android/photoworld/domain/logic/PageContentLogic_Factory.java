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

/**
 * Every get() creates a new PageContentLogic and fills the DomainBaseLogic fields before its own.
 * Instances built with new PageContentLogic(), as OrderLogic does, do not pass through this
 * method.
 */
public final class PageContentLogic_Factory implements Factory<PageContentLogic> {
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

  @Override
  public PageContentLogic get() {
    PageContentLogic instance = newInstance();
    DomainBaseLogic_MembersInjector.injectRepoFactory(instance, repoFactoryProvider.get());
    DomainBaseLogic_MembersInjector.injectMapper(instance, mapperProvider.get());
    PageContentLogic_MembersInjector.setPageLogic(instance, pageLogicProvider.get());
    PageContentLogic_MembersInjector.setPageContentRepository(instance, pageContentRepositoryProvider.get());
    PageContentLogic_MembersInjector.setPhotoContentRepository(instance, photoContentRepositoryProvider.get());
    PageContentLogic_MembersInjector.setContentPlaceholderRepository(instance, contentPlaceholderRepositoryProvider.get());
    PageContentLogic_MembersInjector.setTextContentRepository(instance, textContentRepositoryProvider.get());
    PageContentLogic_MembersInjector.setPageRepository(instance, pageRepositoryProvider.get());
    PageContentLogic_MembersInjector.setTransformInteractor(instance, transformInteractorProvider.get());
    PageContentLogic_MembersInjector.setExternalImagesLogic(instance, externalImagesLogicProvider.get());
    PageContentLogic_MembersInjector.setTextContentLogic(instance, textContentLogicProvider.get());
    PageContentLogic_MembersInjector.setCalendarOverlayHelper(instance, calendarOverlayHelperProvider.get());
    PageContentLogic_MembersInjector.setOrderRepository(instance, orderRepositoryProvider.get());
    PageContentLogic_MembersInjector.setPrintThemeLogic(instance, printThemeLogicProvider.get());
    return instance;
  }

  public static PageContentLogic newInstance() {
    return new PageContentLogic();
  }
}
