/*
 * Constructs StickersIteractor for Dagger by passing page logic, sticker category logic and the
 * repository factory to its constructor; no fields are injected afterwards. create() wraps the
 * three providers, get() resolves them on each call, and newInstance builds directly from ready
 * values.
 */
package com.alroro.android.photoworld.presentation.ui.sticker.editor.iteractor;

import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.domain.logic.PageLogic;
import com.alroro.android.photoworld.domain.logic.StickerCategoryLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StickersIteractor_Factory implements Factory<StickersIteractor> {
  private Provider<PageLogic> pageLogicProvider;

  private Provider<StickerCategoryLogic> stickerCategoryLogicProvider;

  private Provider<IRepoFactory> repoFactoryProvider;

  public StickersIteractor_Factory(Provider<PageLogic> pageLogicProvider, Provider<StickerCategoryLogic> stickerCategoryLogicProvider, Provider<IRepoFactory> repoFactoryProvider) {
    this.pageLogicProvider = pageLogicProvider;
    this.stickerCategoryLogicProvider = stickerCategoryLogicProvider;
    this.repoFactoryProvider = repoFactoryProvider;
  }

  public static StickersIteractor_Factory create(Provider<PageLogic> pageLogicProvider, Provider<StickerCategoryLogic> stickerCategoryLogicProvider, Provider<IRepoFactory> repoFactoryProvider) {
    return new StickersIteractor_Factory(pageLogicProvider, stickerCategoryLogicProvider, repoFactoryProvider);
  }

  @Override
  public StickersIteractor get() {
    // Each get() returns a new StickersIteractor; any sharing must come from the providers passed
    // in.
    return newInstance(
        pageLogicProvider.get(), stickerCategoryLogicProvider.get(), repoFactoryProvider.get());
  }

  public static StickersIteractor newInstance(
      PageLogic pageLogic,
      StickerCategoryLogic stickerCategoryLogic,
      IRepoFactory repoFactory) {
    return new StickersIteractor(pageLogic, stickerCategoryLogic, repoFactory);
  }
}
