/*
 * Creates MainScreenRouter objects from an Android Context provider and a dialog dismisser
 * provider. It resolves both on each get call and forwards them to newInstance, which calls the
 * router constructor directly.
 */
package com.alroro.android.photoworld.presentation.main;

import android.content.Context;

import com.alroro.android.photoworld.presentation.IDialogDismisser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainScreenRouter_Factory implements Factory<MainScreenRouter> {
  private final Provider<Context> context;

  private final Provider<IDialogDismisser> dialogDismisser;

  public MainScreenRouter_Factory(Provider<Context> context, Provider<IDialogDismisser> dialogDismisser) {
    this.context = context;
    this.dialogDismisser = dialogDismisser;
  }

  @Override
  public MainScreenRouter get() {
    // Each router is built with whatever Context the bound provider returns at the moment get
    // runs.
    return newInstance(context.get(), dialogDismisser.get());
  }

  public static MainScreenRouter_Factory create(Provider<Context> context, Provider<IDialogDismisser> dialogDismisser) {
    return new MainScreenRouter_Factory(context, dialogDismisser);
  }

  public static MainScreenRouter newInstance(Context context, IDialogDismisser dialogDismisser) {
    return new MainScreenRouter(context, dialogDismisser);
  }
}
