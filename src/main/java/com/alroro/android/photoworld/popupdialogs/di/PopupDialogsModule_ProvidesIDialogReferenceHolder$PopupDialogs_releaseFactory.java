/*
 * Supplies IDialogReferenceHolder instances from a PopupDialogsModule. get() and the static
 * provideDialogReferenceHolder both call the module's provider method; the static form lets the
 * component call it without creating a factory object.
 */
package com.alroro.android.photoworld.popupdialogs.di;

import com.alroro.android.photoworld.popupdialogs.IDialogReferenceHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PopupDialogsModule_ProvidesIDialogReferenceHolder$PopupDialogs_releaseFactory implements Factory<IDialogReferenceHolder> {
  private PopupDialogsModule module;

  public PopupDialogsModule_ProvidesIDialogReferenceHolder$PopupDialogs_releaseFactory(PopupDialogsModule module) {
    this.module = module;
  }

  public static PopupDialogsModule_ProvidesIDialogReferenceHolder$PopupDialogs_releaseFactory create(PopupDialogsModule module) {
    return new PopupDialogsModule_ProvidesIDialogReferenceHolder$PopupDialogs_releaseFactory(module);
  }

  @Override
  public IDialogReferenceHolder get() {
    return provideDialogReferenceHolder(module);
  }

  public static IDialogReferenceHolder provideDialogReferenceHolder(PopupDialogsModule instance) {
    IDialogReferenceHolder I = instance.provideDialogReferenceHolder();
    // If the module returns null, this throws a NullPointerException with this message instead of
    // handing null to an injection site.
    Preconditions.checkNotNull(I, "Cannot return null from a non-@Nullable @Provides method");
    return (IDialogReferenceHolder) I;
  }
}
