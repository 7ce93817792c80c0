/*
 * Binds a PageGroupInteractor to IPageGroupInteractor. The constructor or create stores the module
 * and a Provider. A get call routes the provided interactor through
 * proxyProvidesPageGroupInteractor. That method calls the module's bind method and returns the
 * interactor itself after a null check.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.settings.creation.preview.page.groups.IPageGroupInteractor;
import com.alroro.android.photoworld.presentation.ui.settings.creation.preview.page.groups.PageGroupInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIPageGroupInteractor$Pixum_6_7_1_564_productionReleaseFactory
  implements Factory<IPageGroupInteractor>
{
  /**
   * Both fields are final, so one factory stays tied to one module and one provider for its whole
   * lifetime.
   */
  private final ApplicationModule module;
  private final Provider<PageGroupInteractor> interactorProvider;

  public ApplicationModule_ProvidesIPageGroupInteractor$Pixum_6_7_1_564_productionReleaseFactory(ApplicationModule module, Provider<PageGroupInteractor> provider)
  {
    this.module = module;
    this.interactorProvider = provider;
  }

  public static ApplicationModule_ProvidesIPageGroupInteractor$Pixum_6_7_1_564_productionReleaseFactory create(ApplicationModule module, Provider<PageGroupInteractor> provider)
  {
    return new ApplicationModule_ProvidesIPageGroupInteractor$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
  }

  /**
   * Callable without a factory instance. bindPageGroupInteractor's result is ignored, and a null
   * interactor fails with NullPointerException after that call has already run.
   */
  public static IPageGroupInteractor proxyProvidesPageGroupInteractor(ApplicationModule module, PageGroupInteractor interactor)
  {
    module.bindPageGroupInteractor(interactor);
    return (IPageGroupInteractor)Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IPageGroupInteractor get()
  {
    return proxyProvidesPageGroupInteractor(this.module, this.interactorProvider.get());
  }
}
