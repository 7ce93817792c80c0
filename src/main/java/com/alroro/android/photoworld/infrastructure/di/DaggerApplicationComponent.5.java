/*
 * Builds the application's object graph as an ApplicationComponent. Provider fields hold the
 * sources for shared dependencies, and three final modules are handed to static factory methods
 * when a value is produced directly. The inject methods fill in an existing object by passing it
 * to its MembersInjector together with one resolved dependency after another.
 * createOrderRepository chains two creation steps through the repository module. Every Provider
 * field that an inject method uses must be set before that method runs.
 */
package com.alroro.android.photoworld.infrastructure.di;

import android.content.Context;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.domain.addresses.IAddressLogic;
import com.alroro.android.photoworld.domain.addresses.ILastUsedAddressManager;
import com.alroro.android.photoworld.domain.addresses.validation.IAddressCityValidator;
import com.alroro.android.photoworld.domain.addresses.validation.IPostCodeValidator;
import com.alroro.android.photoworld.domain.addresses.validation.IStreetAddressValidator;
import com.alroro.android.photoworld.domain.di.LogicModule;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesLocationLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIStoreCountryProvider$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesOrderRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.persistance.local.db.StickerContentRepository;
import com.alroro.android.photoworld.persistance.local.db.StickerContentRepository_MembersInjector;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.ui.check.out.delivery.address.OrderDetailsDeliveryAddressView;
import com.alroro.android.photoworld.presentation.ui.check.out.delivery.address.OrderDetailsDeliveryAddressView_MembersInjector;
import com.alroro.android.photoworld.utils.tracker.IEventLogger;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each Provider is queried with get() only at injection time, so the value received is whatever
   * the provider returns then; this class stores providers, not resolved values.
   */
  private Provider<Gson> gson;

  private Provider<ApplicationContext> applicationContext;

  private Provider<Context> context;

  private Provider<IPreferencesRepository> preferencesRepository;

  private Provider<IMapper> mapper;

  private Provider<IStreetAddressValidator> streetAddressValidator;

  private Provider<IAddressCityValidator> addressCityValidator;

  private Provider<IPostCodeValidator> postCodeValidator;

  private Provider<ILastUsedAddressManager> lastUsedAddressManagerProvider2;

  private Provider<IMainScreenRouter> mainScreenRouter;

  private Provider<IAddressLogic> addressLogicProvider;

  private Provider<IEventLogger> eventLoggerProvider;

  private Provider<EventBus> eventBus;

  /**
   * The modules are passed as arguments to static factory calls instead of being wrapped in
   * Provider fields.
   */
  private final ApplicationModule applicationModule;

  private final RepoModule repoModule;

  private final LogicModule logicModule;

  /**
   * Takes the object from createOrderRepository2 and passes it, with repoModule, through the
   * repository-module factory, returning that factory's IOrderRepository.
   */
  private IOrderRepository createOrderRepository() {
    return RepoModule_ProvidesOrderRepository$Pixum_6_7_1_564_productionReleaseFactory.c(
        repoModule, createOrderRepository2());
  }

  /**
   * Changes the given view in place and returns the same reference, so callers may chain the call
   * or drop the result. If any provider field used here is null, its get() throws before the later
   * members are set, leaving the view partly injected.
   */
  @CanIgnoreReturnValue
  private OrderDetailsDeliveryAddressView injectOrderDetailsDeliveryAddressView2(
      OrderDetailsDeliveryAddressView instance) {
    // Values are handed over in this fixed order, one MembersInjector call per dependency. The
    // user login manager comes from createUserLoginManager rather than from a provider field.
    OrderDetailsDeliveryAddressView_MembersInjector.f(instance, eventBus.get());
    OrderDetailsDeliveryAddressView_MembersInjector.i(instance, createUserLoginManager());
    OrderDetailsDeliveryAddressView_MembersInjector.h(instance, streetAddressValidator.get());
    OrderDetailsDeliveryAddressView_MembersInjector.e(instance, addressCityValidator.get());
    OrderDetailsDeliveryAddressView_MembersInjector.g(instance, postCodeValidator.get());
    // Store country and location logic are produced at this moment by calling module factories
    // with applicationModule and logicModule, not through held providers.
    OrderDetailsDeliveryAddressView_MembersInjector.k(
        instance, ApplicationModule_ProvidesIStoreCountryProvider$Pixum_6_7_1_564_productionReleaseFactory.c(applicationModule));
    OrderDetailsDeliveryAddressView_MembersInjector.d(
        instance, lastUsedAddressManagerProvider2.get());
    OrderDetailsDeliveryAddressView_MembersInjector.b(
        instance, LogicModule_ProvidesLocationLogic$Pixum_6_7_1_564_productionReleaseFactory.b(logicModule));
    OrderDetailsDeliveryAddressView_MembersInjector.j(instance, mainScreenRouter.get());
    OrderDetailsDeliveryAddressView_MembersInjector.c(instance, addressLogicProvider.get());
    OrderDetailsDeliveryAddressView_MembersInjector.a(instance, eventLoggerProvider.get());
    return instance;
  }

  /**
   * Hands the mapper provider's current value to the repository's MembersInjector and returns the
   * same instance.
   */
  @CanIgnoreReturnValue
  private StickerContentRepository injectStickerContentRepository2(StickerContentRepository instance) {
    StickerContentRepository_MembersInjector.a(instance, mapper.get());
    return instance;
  }
}
