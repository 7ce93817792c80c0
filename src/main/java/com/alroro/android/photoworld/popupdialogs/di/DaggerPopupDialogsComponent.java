/*
 * Builds the popup dialogs component. The builder holds an optional module and creates a default
 * PopupDialogsModule at build time when none was set. Each dialogReferenceHolder() call goes to
 * the module's provider method through the factory's static helper.
 */
package com.alroro.android.photoworld.popupdialogs.di;

import com.alroro.android.photoworld.popupdialogs.IDialogReferenceHolder;

public final class DaggerPopupDialogsComponent implements PopupDialogsComponent {

  private final PopupDialogsModule module;

  private DaggerPopupDialogsComponent(PopupDialogsModule popupDialogsModuleParam) {
    this.module = popupDialogsModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public IDialogReferenceHolder dialogReferenceHolder() {
    // The component keeps no holder of its own, so each call returns whatever the module's
    // provider method returns.
    return PopupDialogsModule_ProvidesIDialogReferenceHolder$PopupDialogs_releaseFactory
      .provideDialogReferenceHolder(module);
  }

  public static final class Builder {
    private PopupDialogsModule popupDialogsModule;

    public PopupDialogsComponent build() {
      if (popupDialogsModule == null) {
        this.popupDialogsModule = new PopupDialogsModule();
      }
      return new DaggerPopupDialogsComponent(popupDialogsModule);
    }

    private Builder() { }
  }
}
