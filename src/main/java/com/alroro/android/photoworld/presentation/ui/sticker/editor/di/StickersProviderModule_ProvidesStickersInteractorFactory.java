/*
 * Wraps StickersProviderModule.createIteractor in a Dagger Factory for IStickersIteractor. get()
 * resolves page logic, sticker category logic and the repository factory from their providers. It
 * hands them, with the module instance, to the static providesStickersInteractor and returns the
 * result. Callers can also invoke that static method directly with values they already have.
 */
package com.alroro.android.photoworld.presentation.ui.sticker.editor.di;

import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.domain.logic.PageLogic;
import com.alroro.android.photoworld.domain.logic.StickerCategoryLogic;
import com.alroro.android.photoworld.presentation.ui.sticker.editor.iteractor.IStickersIteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StickersProviderModule_ProvidesStickersInteractorFactory implements Factory<IStickersIteractor> {

  /**
   * The module instance whose createIteractor does the actual construction; the factory holds it
   * for its whole lifetime.
   */
  private StickersProviderModule module;
  private Provider<PageLogic> pageLogicProvider;
  private Provider<StickerCategoryLogic> stickerCategoryLogicProvider;
  private Provider<IRepoFactory> repoFactoryProvider;

  public StickersProviderModule_ProvidesStickersInteractorFactory(StickersProviderModule module, Provider<PageLogic> pageLogicProvider, Provider<StickerCategoryLogic> stickerCategoryLogicProvider, Provider<IRepoFactory> repoFactoryProvider) {
    this.module = module;
    this.pageLogicProvider = pageLogicProvider;
    this.stickerCategoryLogicProvider = stickerCategoryLogicProvider;
    this.repoFactoryProvider = repoFactoryProvider;
  }

  public static StickersProviderModule_ProvidesStickersInteractorFactory create(StickersProviderModule module, Provider<PageLogic> pageLogicProvider, Provider<StickerCategoryLogic> stickerCategoryLogicProvider, Provider<IRepoFactory> repoFactoryProvider) {
    return new StickersProviderModule_ProvidesStickersInteractorFactory(module, pageLogicProvider, stickerCategoryLogicProvider, repoFactoryProvider);
  }

  public static IStickersIteractor providesStickersInteractor(
      StickersProviderModule instance,
      PageLogic pageLogic,
      StickerCategoryLogic stickerCategoryLogic,
      IRepoFactory iRepoFactory) {
    // If createIteractor returns null, this line throws with the message given, so no null
    // interactor leaves this path.
    return Preconditions.checkNotNull(
        instance.createIteractor(pageLogic, stickerCategoryLogic, iRepoFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IStickersIteractor get() {
    // Each call takes fresh values from all three providers before calling the module.
    return providesStickersInteractor(module, pageLogicProvider.get(), stickerCategoryLogicProvider.get(), repoFactoryProvider.get());
  }
}
