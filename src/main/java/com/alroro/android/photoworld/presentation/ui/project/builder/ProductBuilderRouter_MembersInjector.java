/*
 * Writes a given EventBus into a router's package-private injected field.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder;

import org.greenrobot.eventbus.EventBus;

public final class ProductBuilderRouter_MembersInjector
{
  public static void injectEventBus(ProductBuilderRouter instance, EventBus value)
  {
    instance.eventBus = value;
  }
}
