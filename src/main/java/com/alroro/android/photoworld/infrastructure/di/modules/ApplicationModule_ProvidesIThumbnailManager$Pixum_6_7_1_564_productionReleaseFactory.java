/*
 * Supplies an IThumbnailManager to the Dagger graph. get() asks the ThumbnailLogic provider for an
 * instance, passes it to the module's bindThumbnailManager, and returns that same instance as the
 * manager. The constructor and create() only store references, so nothing is resolved until get()
 * runs. This class caches nothing, so each get() call repeats the lookup.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import android.mibedex.com.imagepicker.models.thumbnail.IThumbnailManager;

import com.alroro.android.photoworld.domain.logic.ThumbnailLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIThumbnailManager$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IThumbnailManager> {
  private final ApplicationModule module;

  private final Provider<ThumbnailLogic> thumbnailLogicProvider;

  public ApplicationModule_ProvidesIThumbnailManager$Pixum_6_7_1_564_productionReleaseFactory(
      ApplicationModule module, Provider<ThumbnailLogic> thumbnailLogicProvider) {
    this.module = module;
    this.thumbnailLogicProvider = thumbnailLogicProvider;
  }

  @Override
  public IThumbnailManager get() {
    return provideThumbnailManager(module, thumbnailLogicProvider.get());
  }

  public static ApplicationModule_ProvidesIThumbnailManager$Pixum_6_7_1_564_productionReleaseFactory create(
      ApplicationModule module, Provider<ThumbnailLogic> thumbnailLogicProvider) {
    return new ApplicationModule_ProvidesIThumbnailManager$Pixum_6_7_1_564_productionReleaseFactory(module, thumbnailLogicProvider);
  }

  public static IThumbnailManager provideThumbnailManager(ApplicationModule module,
      ThumbnailLogic thumbnailLogic) {
    // The value from bindThumbnailManager is not used; the result is the thumbnailLogic argument
    // itself, so a null from the provider fails the check below with a NullPointerException
    // instead of being returned.
    module.bindThumbnailManager(thumbnailLogic);
    return Preconditions.checkNotNull(thumbnailLogic, "Cannot return null from a non-@Nullable @Provides method");
  }
}
