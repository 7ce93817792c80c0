/*
 * Provides an IInAppMessageManager backed by an InAppMessagingManager, whatever the class name
 * suggests. A get call takes the manager from managerProvider and passes it to the module's
 * bindInAppMessageManager. It then returns that same manager after a null check.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.messaging.inapp.IInAppMessageManager;
import com.alroro.android.photoworld.messaging.push.inapp.InAppMessagingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIPickerInAppPopupManager$Pixum_6_7_1_564_productionReleaseFactory
  implements Factory<IInAppMessageManager>
{
  private ApplicationModule module;
  /**
   * Holds the concrete InAppMessagingManager provider. The interface type appears only in the
   * proxy method's return.
   */
  private Provider<InAppMessagingManager> managerProvider;

  public ApplicationModule_ProvidesIPickerInAppPopupManager$Pixum_6_7_1_564_productionReleaseFactory(ApplicationModule module, Provider<InAppMessagingManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  public static ApplicationModule_ProvidesIPickerInAppPopupManager$Pixum_6_7_1_564_productionReleaseFactory create(ApplicationModule module, Provider<InAppMessagingManager> managerProvider) {
    return new ApplicationModule_ProvidesIPickerInAppPopupManager$Pixum_6_7_1_564_productionReleaseFactory(module, managerProvider);
  }

  /**
   * The cast to IInAppMessageManager succeeds at run time only if the provided manager implements
   * that interface. A null manager throws NullPointerException after the bind call has already
   * run.
   */
  public static IInAppMessageManager proxyProvidesInAppMessageManager(ApplicationModule module, InAppMessagingManager manager)
  {
    module.bindInAppMessageManager(manager);
    return (IInAppMessageManager)Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IInAppMessageManager get()
  {
    return proxyProvidesInAppMessageManager(
      this.module, 
      this.managerProvider.get());
  }
}
