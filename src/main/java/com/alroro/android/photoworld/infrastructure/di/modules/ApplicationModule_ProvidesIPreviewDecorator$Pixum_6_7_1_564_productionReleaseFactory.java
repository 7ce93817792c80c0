/*
 * Serves IPreviewDecorator requests with a PreviewDecorator from decoratorProvider. A get call
 * feeds that decorator into proxyProvidesPreviewDecorator. That method hands it to
 * bindPreviewDecorator on the module and then returns it if it is not null.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.interfaces.IPreviewDecorator;
import com.alroro.android.photoworld.presentation.decoration.PreviewDecorator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIPreviewDecorator$Pixum_6_7_1_564_productionReleaseFactory
  implements Factory<IPreviewDecorator>
{
  private ApplicationModule module;
  /**
   * Read only inside get, so a provider that builds decorators lazily is not touched until the
   * first request.
   */
  private Provider<PreviewDecorator> decoratorProvider;

  public ApplicationModule_ProvidesIPreviewDecorator$Pixum_6_7_1_564_productionReleaseFactory(ApplicationModule module, Provider<PreviewDecorator> decoratorProvider) {
    this.module = module;
    this.decoratorProvider = decoratorProvider;
  }

  public static ApplicationModule_ProvidesIPreviewDecorator$Pixum_6_7_1_564_productionReleaseFactory create(ApplicationModule module, Provider<PreviewDecorator> decoratorProvider) {
    return new ApplicationModule_ProvidesIPreviewDecorator$Pixum_6_7_1_564_productionReleaseFactory(module, decoratorProvider);
  }

  /**
   * Static, so a caller already holding a decorator can reuse the bind-then-check steps. The
   * module's return value is dropped, and the caller gets back its own decorator.
   */
  public static IPreviewDecorator proxyProvidesPreviewDecorator(ApplicationModule module, PreviewDecorator decorator)
  {
    module.bindPreviewDecorator(decorator);
    return (IPreviewDecorator)Preconditions.checkNotNull(decorator, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IPreviewDecorator get()
  {
    return proxyProvidesPreviewDecorator(
      this.module, 
      this.decoratorProvider.get());
  }
}
