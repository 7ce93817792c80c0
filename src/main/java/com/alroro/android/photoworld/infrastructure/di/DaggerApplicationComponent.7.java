/*
 * Dagger component that fills dependencies into objects created elsewhere and builds one domain
 * service. Each inject method sets an instance's members through its generated member injector and
 * returns that same instance, so callers may ignore the result. The mapper provider and the logic
 * module are shared across calls.
 */
package com.alroro.android.photoworld.infrastructure.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.alroro.android.photoworld.domain.di.LogicModule;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesIOrderShippingStatusInfoProvider$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.order.IOrderShippingStatusInfoProvider;
import com.alroro.android.photoworld.domain.order.OrderShippingStatusInfoProvider;
import com.alroro.android.photoworld.persistance.local.db.StickerItemRepository;
import com.alroro.android.photoworld.persistance.local.db.StickerItemRepository_MembersInjector;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;
import com.alroro.android.photoworld.presentation.ui.check.out.delivery.address.OrderDetailsPriceView;
import com.alroro.android.photoworld.presentation.ui.check.out.delivery.address.OrderDetailsPriceView_MembersInjector;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Asked for a mapper on every repository injection.
   */
  private Provider<IMapper> mapper;
  private final LogicModule logicModule;

  @CanIgnoreReturnValue
  private OrderDetailsPriceView injectOrderDetailsPriceView2(OrderDetailsPriceView instance) {
    // The price formatter is created anew through createPriceFormatter on each injection call.
    OrderDetailsPriceView_MembersInjector.injectPriceFormatter(instance, createPriceFormatter());
    return instance;
  }

  @CanIgnoreReturnValue
  private StickerItemRepository injectStickerItemRepository2(
      StickerItemRepository instance) {
    StickerItemRepository_MembersInjector.injectMapper(instance, mapper.get());
    return instance;
  }

  private IOrderShippingStatusInfoProvider provideOrderShippingStatusInfoProvider() {
    // A new OrderShippingStatusInfoProvider is built on every call and passed with the module to
    // the generated proxy, which lets the module decide what is returned.
    return LogicModule_ProvidesIOrderShippingStatusInfoProvider$Pixum_6_7_1_564_productionReleaseFactory.proxyProvidesIOrderShippingStatusInfoProvider(logicModule, new OrderShippingStatusInfoProvider());
  }
}
