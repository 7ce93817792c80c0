/*
 * Supplies CountriesPresenter instances. Eleven providers are held in final fields. Each get()
 * draws ten of them for the constructor, then hands the EventBus to
 * BasePresenter_MembersInjector.injectPresenterField. schedulerProvider and uiSchedulerProvider
 * share the ISchedulerProvider type and are told apart only by their position in each argument
 * list. The static create method mirrors this factory's constructor, and newInstance mirrors the
 * presenter's constructor.
 */
package com.alroro.android.photoworld.presentation.ui.settings.countries;

import com.alroro.android.photoworld.datamanager.ILoadAppDataManager;
import com.alroro.android.photoworld.domain.interfaces.ICountriesInteractor;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.interfaces.IStoreCountryConfigLogic;
import com.alroro.android.photoworld.domain.interfaces.IStorefrontLogic;
import com.alroro.android.photoworld.domain.interfaces.ITellMeMoreLogic;
import com.alroro.android.photoworld.domain.localization.IStoreCountryProvider;
import com.alroro.android.photoworld.presentation.mvp.BasePresenter_MembersInjector;
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler;
import com.alroro.android.photoworld.provider.ISchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CountriesPresenter_Factory implements Factory<CountriesPresenter> {
  /**
   * The fields are final, so the providers are fixed once the factory exists. Each get() still
   * calls through them, so a new lookup happens for every presenter.
   */
  private final Provider<ICountriesInteractor> countriesInteractor;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<IDisposableHandler> disposableHandler;

  /**
   * Same type as schedulerProvider. Swapping the two in any argument list would still compile and
   * would hand the presenter the other scheduler source.
   */
  private final Provider<ISchedulerProvider> uiSchedulerProvider;

  private final Provider<IPreferencesRepository> preferencesRepository;

  private final Provider<IStorefrontLogic> storefrontLogic;

  private final Provider<ITellMeMoreLogic> tellMeMoreLogic;

  private final Provider<ILoadAppDataManager> loadAppDataManager;

  private final Provider<IStoreCountryConfigLogic> storeCountryConfigLogic;

  private final Provider<IStoreCountryProvider> storeCountryProvider;

  private final Provider<EventBus> eventBus;

  /**
   * The parameter order is mirrored in create. eventBus comes last because the presenter's
   * constructor does not take it.
   */
  public CountriesPresenter_Factory(
      Provider<ICountriesInteractor> countriesInteractor,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IDisposableHandler> disposableHandler,
      Provider<ISchedulerProvider> uiSchedulerProvider,
      Provider<IPreferencesRepository> preferencesRepository,
      Provider<IStorefrontLogic> storefrontLogic,
      Provider<ITellMeMoreLogic> tellMeMoreLogic,
      Provider<ILoadAppDataManager> loadAppDataManager,
      Provider<IStoreCountryConfigLogic> storeCountryConfigLogic,
      Provider<IStoreCountryProvider> storeCountryProvider,
      Provider<EventBus> eventBus) {
    this.countriesInteractor = countriesInteractor;
    this.schedulerProvider = schedulerProvider;
    this.disposableHandler = disposableHandler;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.preferencesRepository = preferencesRepository;
    this.storefrontLogic = storefrontLogic;
    this.tellMeMoreLogic = tellMeMoreLogic;
    this.loadAppDataManager = loadAppDataManager;
    this.storeCountryConfigLogic = storeCountryConfigLogic;
    this.storeCountryProvider = storeCountryProvider;
    this.eventBus = eventBus;
  }

  @Override
  public CountriesPresenter get() {
    // Arguments are evaluated top to bottom, so the providers are queried in this order. If one
    // throws, the later ones are not called and nothing is returned.
    CountriesPresenter instance =
        newInstance(
            countriesInteractor.get(),
            schedulerProvider.get(),
            disposableHandler.get(),
            uiSchedulerProvider.get(),
            preferencesRepository.get(),
            storefrontLogic.get(),
            tellMeMoreLogic.get(),
            loadAppDataManager.get(),
            storeCountryConfigLogic.get(),
            storeCountryProvider.get());
    // Applied only after construction, so the presenter's constructor cannot see this EventBus
    // instance.
    BasePresenter_MembersInjector.injectPresenterField(instance, eventBus.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor with the same eleven providers in the same order.
   */
  public static CountriesPresenter_Factory create(
      Provider<ICountriesInteractor> countriesInteractor,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IDisposableHandler> disposableHandler,
      Provider<ISchedulerProvider> uiSchedulerProvider,
      Provider<IPreferencesRepository> preferencesRepository,
      Provider<IStorefrontLogic> storefrontLogic,
      Provider<ITellMeMoreLogic> tellMeMoreLogic,
      Provider<ILoadAppDataManager> loadAppDataManager,
      Provider<IStoreCountryConfigLogic> storeCountryConfigLogic,
      Provider<IStoreCountryProvider> storeCountryProvider,
      Provider<EventBus> eventBus) {
    return new CountriesPresenter_Factory(
        countriesInteractor,
        schedulerProvider,
        disposableHandler,
        uiSchedulerProvider,
        preferencesRepository,
        storefrontLogic,
        tellMeMoreLogic,
        loadAppDataManager,
        storeCountryConfigLogic,
        storeCountryProvider,
        eventBus);
  }

  /**
   * Takes ready values and skips the EventBus step, so a presenter created directly here has had
   * no EventBus passed to it.
   */
  public static CountriesPresenter newInstance(
      ICountriesInteractor countriesInteractor,
      ISchedulerProvider schedulerProvider,
      IDisposableHandler disposableHandler,
      ISchedulerProvider uiSchedulerProvider,
      IPreferencesRepository preferencesRepository,
      IStorefrontLogic storefrontLogic,
      ITellMeMoreLogic tellMeMoreLogic,
      ILoadAppDataManager loadAppDataManager,
      IStoreCountryConfigLogic storeCountryConfigLogic,
      IStoreCountryProvider storeCountryProvider) {
    return new CountriesPresenter(
        countriesInteractor,
        schedulerProvider,
        disposableHandler,
        uiSchedulerProvider,
        preferencesRepository,
        storefrontLogic,
        tellMeMoreLogic,
        loadAppDataManager,
        storeCountryConfigLogic,
        storeCountryProvider);
  }
}
