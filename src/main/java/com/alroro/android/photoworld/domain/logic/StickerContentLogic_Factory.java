/*
 * Dagger factory for StickerContentLogic. The logic takes its sticker content repository through
 * the constructor and receives the inherited repo factory and mapper afterwards by field
 * injection. The three providers are held in final fields and read on each get call.
 */
package com.alroro.android.photoworld.domain.logic;

import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.domain.interfaces.IStickerContentRepository;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StickerContentLogic_Factory implements Factory<StickerContentLogic> {
  private final Provider<IStickerContentRepository> stickerContentRepoProvider;

  private final Provider<IRepoFactory> repoFactoryProvider;

  private final Provider<IMapper> mapperProvider;

  public StickerContentLogic_Factory(Provider<IStickerContentRepository> stickerContentRepoProvider, Provider<IRepoFactory> repoFactoryProvider, Provider<IMapper> mapperProvider) {
    this.stickerContentRepoProvider = stickerContentRepoProvider;
    this.repoFactoryProvider = repoFactoryProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Two injection styles meet here. The constructor argument is there from the start, while the
   * repo factory and mapper stay unset until the two inject calls that follow have run.
   */
  @Override public StickerContentLogic get() {
    StickerContentLogic instance = newStickerContentLogic(stickerContentRepoProvider.get());
    DomainBaseLogic_MembersInjector.injectRepoFactory(instance, repoFactoryProvider.get());
    DomainBaseLogic_MembersInjector.injectMapper(instance, mapperProvider.get());
    return instance;
  }

  public static StickerContentLogic_Factory create(Provider<IStickerContentRepository> stickerContentRepoProvider, Provider<IRepoFactory> repoFactoryProvider, Provider<IMapper> mapperProvider) {
    return new StickerContentLogic_Factory(stickerContentRepoProvider, repoFactoryProvider, mapperProvider);
  }

  /**
   * Lets component code build the logic without a factory; an instance made this way gets no repo
   * factory or mapper.
   */
  public static StickerContentLogic newStickerContentLogic(IStickerContentRepository stickerContentRepo) {
    return new StickerContentLogic(stickerContentRepo);
  }
}
