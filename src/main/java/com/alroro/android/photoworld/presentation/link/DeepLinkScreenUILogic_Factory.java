/*
 * Builds DeepLinkScreenUILogic from three handler providers: past orders, sale item groups and
 * single sale items. They are referenced by interface type rather than by the concrete handlers
 * built by the other factories in this package. get resolves the three providers and hands the
 * results to newInstance, which calls the constructor directly.
 */
package com.alroro.android.photoworld.presentation.link;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkScreenUILogic_Factory
    implements Factory<DeepLinkScreenUILogic> {
  private final Provider<IDeepLinkPastOrdersHandler> pastOrdersHandler;

  private final Provider<IDeepLinkSaleItemGroupHandler> saleItemGroupHandler;

  private final Provider<IDeepLinkSaleItemHandler> saleItemHandler;

  public DeepLinkScreenUILogic_Factory(
      Provider<IDeepLinkPastOrdersHandler> pastOrdersHandler,
      Provider<IDeepLinkSaleItemGroupHandler> saleItemGroupHandler,
      Provider<IDeepLinkSaleItemHandler> saleItemHandler) {
    this.pastOrdersHandler = pastOrdersHandler;
    this.saleItemGroupHandler = saleItemGroupHandler;
    this.saleItemHandler = saleItemHandler;
  }

  @Override
  public DeepLinkScreenUILogic get() {
    // Each call asks every provider again, so the bindings behind these providers decide which
    // handler objects the logic receives and whether they are shared.
    return newInstance(pastOrdersHandler.get(), saleItemGroupHandler.get(),
        saleItemHandler.get());
  }

  public static DeepLinkScreenUILogic_Factory create(
      Provider<IDeepLinkPastOrdersHandler> pastOrdersHandler,
      Provider<IDeepLinkSaleItemGroupHandler> saleItemGroupHandler,
      Provider<IDeepLinkSaleItemHandler> saleItemHandler) {
    return new DeepLinkScreenUILogic_Factory(pastOrdersHandler,
        saleItemGroupHandler, saleItemHandler);
  }

  public static DeepLinkScreenUILogic newInstance(
      IDeepLinkPastOrdersHandler pastOrdersHandler,
      IDeepLinkSaleItemGroupHandler saleItemGroupHandler,
      IDeepLinkSaleItemHandler saleItemHandler) {
    return new DeepLinkScreenUILogic(pastOrdersHandler, saleItemGroupHandler,
        saleItemHandler);
  }
}
