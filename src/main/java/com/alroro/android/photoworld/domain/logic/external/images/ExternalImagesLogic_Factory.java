/*
 * Dagger Factory that builds ExternalImagesLogic from seven providers. get pulls five dependencies
 * for the constructor through newInstance. It then sets the repo factory and the mapper on the new
 * instance through DomainBaseLogic_MembersInjector, since those two go to the DomainBaseLogic base
 * as members rather than through the constructor. Each get call asks every provider again and
 * returns a new instance, with nothing cached here. The constructor and create only store the
 * providers, so no dependency is resolved until get runs.
 */
package com.alroro.android.photoworld.domain.logic.external.images;

import com.alroro.android.photoworld.domain.interfaces.IAppConfigRepo;
import com.alroro.android.photoworld.domain.interfaces.IExternalImagesRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.domain.interfaces.IStickerContentRepository;
import com.alroro.android.photoworld.domain.logic.DomainBaseLogic_MembersInjector;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalImagesLogic_Factory implements Factory<ExternalImagesLogic> {
  /**
   * Providers are held rather than their values, so each get uses whatever the provider supplies
   * at that moment.
   */
  private final Provider<IExternalImagesRepository> externalImagesRepoProvider;

  private final Provider<IExternalImagesRemover> externalImagesRemoverProvider;

  private final Provider<IStickerContentRepository> stickerContentRepoProvider;

  private final Provider<IPageContentRepository> pageContentRepoProvider;

  private final Provider<IAppConfigRepo> appConfigRepoProvider;

  /**
   * This provider and mapperProvider serve only member injection after construction; newInstance
   * does not take them.
   */
  private final Provider<IRepoFactory> repoFactoryProvider;

  private final Provider<IMapper> mapperProvider;

  public ExternalImagesLogic_Factory(
      Provider<IExternalImagesRepository> externalImagesRepoProvider,
      Provider<IExternalImagesRemover> externalImagesRemoverProvider,
      Provider<IStickerContentRepository> stickerContentRepoProvider,
      Provider<IPageContentRepository> pageContentRepoProvider,
      Provider<IAppConfigRepo> appConfigRepoProvider,
      Provider<IRepoFactory> repoFactoryProvider,
      Provider<IMapper> mapperProvider) {
    this.externalImagesRepoProvider = externalImagesRepoProvider;
    this.externalImagesRemoverProvider = externalImagesRemoverProvider;
    this.stickerContentRepoProvider = stickerContentRepoProvider;
    this.pageContentRepoProvider = pageContentRepoProvider;
    this.appConfigRepoProvider = appConfigRepoProvider;
    this.repoFactoryProvider = repoFactoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ExternalImagesLogic get() {
    // Constructor dependencies are resolved in parameter order: external images repo, remover,
    // sticker repo, page content repo, app config repo.
    ExternalImagesLogic instance =
        newInstance(
            externalImagesRepoProvider.get(),
            externalImagesRemoverProvider.get(),
            stickerContentRepoProvider.get(),
            pageContentRepoProvider.get(),
            appConfigRepoProvider.get());
    // Member injection has to follow construction because it needs the instance. Until these two
    // calls run, this factory has set no repo factory or mapper on it.
    DomainBaseLogic_MembersInjector.injectRepoFactory(instance, repoFactoryProvider.get());
    DomainBaseLogic_MembersInjector.injectMapper(instance, mapperProvider.get());
    return instance;
  }

  public static ExternalImagesLogic_Factory create(
      Provider<IExternalImagesRepository> externalImagesRepoProvider,
      Provider<IExternalImagesRemover> externalImagesRemoverProvider,
      Provider<IStickerContentRepository> stickerContentRepoProvider,
      Provider<IPageContentRepository> pageContentRepoProvider,
      Provider<IAppConfigRepo> appConfigRepoProvider,
      Provider<IRepoFactory> repoFactoryProvider,
      Provider<IMapper> mapperProvider) {
    return new ExternalImagesLogic_Factory(
        externalImagesRepoProvider,
        externalImagesRemoverProvider,
        stickerContentRepoProvider,
        pageContentRepoProvider,
        appConfigRepoProvider,
        repoFactoryProvider,
        mapperProvider);
  }

  /**
   * Builds the logic directly from ready dependencies without providers. An instance made this way
   * gets no repo factory or mapper from this class.
   */
  public static ExternalImagesLogic newInstance(
      IExternalImagesRepository externalImagesRepo,
      IExternalImagesRemover externalImagesRemover,
      IStickerContentRepository stickerContentRepo,
      IPageContentRepository pageContentRepo,
      IAppConfigRepo appConfigRepo) {
    return new ExternalImagesLogic(
        externalImagesRepo,
        externalImagesRemover,
        stickerContentRepo,
        pageContentRepo,
        appConfigRepo);
  }
}
