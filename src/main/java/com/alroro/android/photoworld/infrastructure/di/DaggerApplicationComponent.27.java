/*
 * Builds and fills in the app's screen objects. The outer component keeps Provider fields for
 * application-wide services. Its inner MainActivitySubcomponentImpl adds activity-level providers
 * and one subcomponent with a factory for each fragment type. A caller must first call a factory's
 * create, which rejects a null fragment and returns a subcomponent, and then call that
 * subcomponent's inject on the same fragment. inject sets the fragment's fields through the static
 * MembersInjector helpers, taking base-class fields first, then subclass fields. Values come from
 * the outer providers via get(), from activity providers, or from presenters built anew on each
 * call.
 */
package com.alroro.android.photoworld.infrastructure.di;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.alroro.android.photoworld.WaitTaskDialogFragment;
import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.domain.creation.generation.ElementStickerGenerator;
import com.alroro.android.photoworld.domain.creation.generation.IElementStickerGenerator;
import com.alroro.android.photoworld.domain.interfaces.IDimenProvider;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.domain.localization.IStoreCountryProvider;
import com.alroro.android.photoworld.domain.logic.DomainBaseLogic_MembersInjector;
import com.alroro.android.photoworld.domain.logic.IImageFaceTransformer;
import com.alroro.android.photoworld.domain.logic.PageContentLogic;
import com.alroro.android.photoworld.domain.logic.PageLogic;
import com.alroro.android.photoworld.domain.logic.StickerCategoryLogic;
import com.alroro.android.photoworld.domain.logic.StickerCategoryLogic_Factory;
import com.alroro.android.photoworld.domain.logic.settings.SettingsInteractor;
import com.alroro.android.photoworld.domain.order.PastOrderLogic;
import com.alroro.android.photoworld.domain.print.IPageContentValidator;
import com.alroro.android.photoworld.domain.render.IRenderLogic;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule;
import com.alroro.android.photoworld.infrastructure.di.modules.BuilderModule_BindMainActivity;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindAppSettingsFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindCountriesFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindHomePastOrderInfoFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindLogInFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindNewsFeedFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindTotalCostDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesAutoLayoutConfirmationDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesCalendarPreviewFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesHomeFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesMoreInfoFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesProductFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesProductStyleChooserFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesStickersFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesWaitTaskDialogFragment;
import com.alroro.android.photoworld.main.BaseFragment_MembersInjector;
import com.alroro.android.photoworld.main.picker.IImagePickerResultPresenter;
import com.alroro.android.photoworld.main.picker.IOpenImagePickerPresenter;
import com.alroro.android.photoworld.main.picker.InstagramLoginInteractor;
import com.alroro.android.photoworld.main.picker.OpenImagePickerPresenter;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;
import com.alroro.android.photoworld.popupdialogs.BaseDialogFragment_MembersInjector;
import com.alroro.android.photoworld.popupdialogs.IDialogReferenceHolder;
import com.alroro.android.photoworld.popupdialogs.di.PopupDialogsComponent;
import com.alroro.android.photoworld.presentation.base.fragment.BasePresentableFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.link.DeepLinkScreenUILogic;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.mvp.BasePresenter_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.ICartIconProvider;
import com.alroro.android.photoworld.presentation.ui.TotalCostDialogFragment;
import com.alroro.android.photoworld.presentation.ui.TotalCostDialogFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.customize.product.CustomizeProductDataLoader;
import com.alroro.android.photoworld.presentation.ui.home.pastorder.info.HomePastOrderInfoFragment;
import com.alroro.android.photoworld.presentation.ui.home.pastorder.info.HomePastOrderInfoFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.login.LogInFragment;
import com.alroro.android.photoworld.presentation.ui.login.LogInFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.magicbooks.photo.selector.MagicBookPhotoSelectorPresenter;
import com.alroro.android.photoworld.presentation.ui.settings.AppSettingsFragment;
import com.alroro.android.photoworld.presentation.ui.settings.AppSettingsFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.settings.AppSettingsPresenter;
import com.alroro.android.photoworld.presentation.ui.settings.AppSettingsPresenter_Factory;
import com.alroro.android.photoworld.presentation.ui.settings.countries.CountriesFragment;
import com.alroro.android.photoworld.presentation.ui.settings.countries.CountriesFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.settings.countries.ICountriesPresenter;
import com.alroro.android.photoworld.presentation.ui.sticker.editor.StickersFragment;
import com.alroro.android.photoworld.presentation.ui.sticker.editor.StickersFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.sticker.editor.di.StickersProviderModule;
import com.alroro.android.photoworld.presentation.ui.sticker.editor.di.StickersProviderModule_ProvidesStickersInteractorFactory;
import com.alroro.android.photoworld.presentation.ui.sticker.editor.di.StickersProviderModule_ProvidesStickersPresenterFactory;
import com.alroro.android.photoworld.presentation.ui.sticker.editor.iteractor.IStickersIteractor;
import com.alroro.android.photoworld.presentation.ui.sticker.editor.presenter.IStickersPresenter;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.utils.IColorHelper;
import com.alroro.android.photoworld.utils.tracker.EventLogger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ApplicationComponent by holding one Provider per binding. The inner classes are
 * non-static, so every subcomponent reads these fields through DaggerApplicationComponent.this at
 * injection time rather than holding its own copies. Whether get() returns one shared instance or
 * a new one depends on how each provider is built, which this file does not decide.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Read on every injection of CountriesFragment, StickersFragment and HomePastOrderInfoFragment;
   * the last two receive it through BaseFragment_MembersInjector.
   */
  private Provider<IDeviceRepo> deviceRepo;

  private Provider<IColorHelper> colorHelper;

  private Provider<IMainScreenRouter> mainScreenRouter;

  private Provider<IStoreCountryProvider> storeCountryProviderProvider;

  /**
   * Supplies the render logic set on HomePastOrderInfoFragment.
   */
  private Provider<IRenderLogic> renderLogicProvider2;

  /**
   * Used in three places: the stickers presenter, the AppSettingsPresenter constructor, and
   * LogInFragment's own field.
   */
  private Provider<ISchedulerProvider> schedulerProvider;

  private Provider<app.limits.CompletionCallback> analyticsProvider;

  /**
   * Passed as the first dependency of every stickers interactor built by
   * StickersFragmentSubcomponentImpl.
   */
  private Provider<PageLogic> pageLogicProvider;

  private Provider<ElementStickerGenerator> elementStickerGeneratorProvider;

  private Provider<IElementStickerGenerator> elementStickerGenerator;

  private Provider<Gson> gson;

  private Provider<IDimenProvider> iDimenProviderProvider;

  /**
   * Read for StickersFragment, for LogInFragment and for the base-presenter field of
   * AppSettingsPresenter, each time one of them is injected.
   */
  private Provider<EventBus> eventBus;

  private Provider<IImageFaceTransformer> iImageFaceTransformerProvider;

  /**
   * Set on every StickerCategoryLogic through its DomainBaseLogic members, next to repoFactory.
   */
  private Provider<IMapper> mapper;

  private Provider<IPreferencesRepository> preferencesRepository;

  private Provider<IPrintParametersRepository> printParametersRepository;

  private Provider<PageContentLogic> pageContentLogic;

  /**
   * Set on CountriesFragment, StickersFragment and AppSettingsFragment during injection.
   */
  private Provider<IPushProviderManager> pushProviderManager;

  private Provider<IPageContentValidator> pageContentValidator;

  /**
   * Read twice for each stickers presenter that is built: once for the interactor and once for the
   * StickerCategoryLogic inside it.
   */
  private Provider<IRepoFactory> repoFactory;

  private Provider<ICartIconProvider> cartIconProvider2;

  private Provider<PastOrderLogic> pastOrderLogic;

  private final ApplicationModule applicationModule;

  /**
   * Source of the IDialogReferenceHolder that every dialog-based fragment gets.
   * dialogReferenceHolder() is called again for each injection and the result is never kept in a
   * field.
   */
  private final PopupDialogsComponent popupDialogsComponent;

  /**
   * Activity-level scope whose inner fragment subcomponents can reach both its own providers,
   * through MainActivitySubcomponentImpl.this, and the application-level providers, through
   * DaggerApplicationComponent.this.
   */
  private final class MainActivitySubcomponentImpl implements BuilderModule_BindMainActivity.MainActivitySubcomponent {
    private Provider<FragmentModule_ProvidesAutoLayoutConfirmationDialogFragment.AutoLayoutConfirmationDialogFragmentSubcomponent.Factory> autoLayoutConfirmationDialogFragmentSubcomponentFactoryProvider;

    private Provider<MagicBookPhotoSelectorPresenter> magicBookPhotoSelectorPresenterProvider;

    private Provider<FragmentModule_ProvidesProductFragment.ProductFragmentSubcomponent.Factory> productFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvidesCalendarPreviewFragment.CalendarPreviewFragmentSubcomponent.Factory> calendarPreviewFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvidesProductStyleChooserFragment.ProductStyleChooserFragmentSubcomponent.Factory> productStyleChooserFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvidesMoreInfoFragment.MoreInfoFragmentSubcomponent.Factory> moreInfoFragmentSubcomponentFactoryProvider;

    private Provider<DeepLinkScreenUILogic> deepLinkScreenUILogicProvider;

    private Provider<OpenImagePickerPresenter> openImagePickerPresenterProvider;

    private Provider<IOpenImagePickerPresenter> iOpenImagePickerPresenterProvider;

    private Provider<CustomizeProductDataLoader> customizeProductDataLoaderProvider;

    private Provider<IImagePickerResultPresenter> imagePickerResultPresenterProvider;

    private Provider<InstagramLoginInteractor> instagramLoginInteractorProvider;

    /**
     * Gives LogInFragment its event logger; this is one of the few dependencies taken from the
     * activity level rather than the application level.
     */
    private Provider<EventLogger> eventLoggerProvider;

    /**
     * Supplies the first constructor argument of each AppSettingsPresenter.
     */
    private Provider<SettingsInteractor> settingsInteractorProvider;

    private Provider<FragmentModule_ProvidesHomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    /**
     * Gives CountriesFragment its presenter; every other CountriesFragment dependency comes from
     * the outer component.
     */
    private Provider<ICountriesPresenter> countriesPresenterProvider2;

    private Provider<FragmentModule_BindNewsFeedFragment.NewsFeedFragmentSubcomponent.Factory> newsFeedFragmentSubcomponentFactoryProvider;

    private final ActivityModule activityModule;

    /**
     * Injects CountriesFragment, a dialog-based fragment: dialog holder first, then presenter,
     * push manager and device repo.
     */
    private final class CountriesFragmentSubcomponentImpl implements FragmentModule_BindCountriesFragment.CountriesFragmentSubcomponent {
      @CanIgnoreReturnValue
      private CountriesFragment injectCountriesFragment(CountriesFragment fragment) {
        // The holder is fetched and checked before any field is set. So if the popup component
        // returns null, injection throws with the given message and leaves the fragment with no
        // fields filled.
        IDialogReferenceHolder holder = DaggerApplicationComponent.this.popupDialogsComponent.dialogReferenceHolder();
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable component method");
        // The BaseDialogFragment field is set before the CountriesFragment fields, which follows
        // the class hierarchy from base to subclass.
        BaseDialogFragment_MembersInjector.injectDialogReferenceHolder(fragment, holder);
        CountriesFragment_MembersInjector.injectCountriesPresenter(fragment, MainActivitySubcomponentImpl.this.countriesPresenterProvider2.get());
        CountriesFragment_MembersInjector.injectPushProviderManager(fragment, DaggerApplicationComponent.this.pushProviderManager.get());
        CountriesFragment_MembersInjector.injectDeviceRepo(fragment, DaggerApplicationComponent.this.deviceRepo.get());
        return fragment;
      }

      @Override
      public void inject(CountriesFragment fragment) {
        injectCountriesFragment(fragment);
      }

      private CountriesFragmentSubcomponentImpl(CountriesFragment fragment) {
      }
    }

    /**
     * Each create call makes a new subcomponent. A null fragment is rejected by checkNotNull
     * before anything is built.
     */
    private final class CountriesFragmentSubcomponentFactory implements FragmentModule_BindCountriesFragment.CountriesFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindCountriesFragment.CountriesFragmentSubcomponent create(CountriesFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CountriesFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects StickersFragment and builds its whole presenter chain. Each inject creates a new
     * StickerCategoryLogic, a new interactor wrapping it, and a new presenter wrapping that
     * interactor, so no two fragments share a presenter.
     */
    private final class StickersFragmentSubcomponentImpl implements FragmentModule_ProvidesStickersFragment.StickersFragmentSubcomponent {
      /**
       * Receiver for the module's provides-methods; it is given in the constructor, and the
       * factory supplies a new one for every create.
       */
      private final StickersProviderModule stickersProviderModule;

      /**
       * Assembles the interactor from page logic, a freshly built and injected
       * StickerCategoryLogic, and the repo factory. These arguments are evaluated left to right,
       * so the category logic is complete before the module method runs.
       */
      private IStickersIteractor createStickersInteractor() {
        return StickersProviderModule_ProvidesStickersInteractorFactory.providesStickersInteractor(stickersProviderModule,
            DaggerApplicationComponent.this.pageLogicProvider.get(), createStickerCategoryLogic(),
            DaggerApplicationComponent.this.repoFactory.get());
      }

      /**
       * The interactor is built first because it is an argument. The scheduler comes from the
       * outer provider and the disposable handler from the outer disposableHandler() method.
       */
      private IStickersPresenter createStickersPresenter() {
        return StickersProviderModule_ProvidesStickersPresenterFactory.providesStickersPresenter(stickersProviderModule, createStickersInteractor(),
            DaggerApplicationComponent.this.schedulerProvider.get(),
            DaggerApplicationComponent.this.disposableHandler());
      }

      /**
       * The factory creates the logic without its DomainBaseLogic fields. Injection therefore has
       * to run before the object is returned; otherwise the interactor would receive a logic whose
       * repo factory and mapper were never set.
       */
      private StickerCategoryLogic createStickerCategoryLogic() {
        StickerCategoryLogic logic = StickerCategoryLogic_Factory.create();
        injectStickerCategoryLogic(logic);
        return logic;
      }

      /**
       * Sets only the two fields declared on DomainBaseLogic, repoFactory and mapper, each taken
       * from the outer component's providers.
       */
      @CanIgnoreReturnValue
      private StickerCategoryLogic injectStickerCategoryLogic(StickerCategoryLogic logic) {
        DomainBaseLogic_MembersInjector.injectRepoFactory(logic, DaggerApplicationComponent.this.repoFactory.get());
        DomainBaseLogic_MembersInjector.injectMapper(logic, DaggerApplicationComponent.this.mapper.get());
        return logic;
      }

      /**
       * The BaseFragment device repo comes first, then the StickersFragment fields. The presenter
       * is created within this call, so every injection of a fragment triggers the full build from
       * StickerCategoryLogic through to presenter.
       */
      @CanIgnoreReturnValue
      private StickersFragment injectStickersFragment(StickersFragment fragment) {
        BaseFragment_MembersInjector.injectDeviceRepo(fragment, DaggerApplicationComponent.this.deviceRepo.get());
        StickersFragment_MembersInjector.injectEventBus(fragment, DaggerApplicationComponent.this.eventBus.get());
        StickersFragment_MembersInjector.injectPushProviderManager(fragment, DaggerApplicationComponent.this.pushProviderManager.get());
        StickersFragment_MembersInjector.injectStickersPresenter(fragment, createStickersPresenter());
        StickersFragment_MembersInjector.injectAnalytics(fragment, DaggerApplicationComponent.this.analyticsProvider.get());
        return fragment;
      }

      @Override
      public void inject(StickersFragment fragment) {
        injectStickersFragment(fragment);
      }

      /**
       * Stores the module for the create methods above; the fragment argument is not kept.
       */
      private StickersFragmentSubcomponentImpl(StickersProviderModule module, StickersFragment fragment) {
        this.stickersProviderModule = module;
      }
    }

    /**
     * A new StickersProviderModule is made for each create, so two StickersFragment instances
     * never share module state.
     */
    private final class StickersFragmentSubcomponentFactory implements FragmentModule_ProvidesStickersFragment.StickersFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ProvidesStickersFragment.StickersFragmentSubcomponent create(StickersFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new StickersFragmentSubcomponentImpl(new StickersProviderModule(), fragment);
      }
    }

    /**
     * Injects AppSettingsFragment as a dialog-based fragment and builds a new AppSettingsPresenter
     * for it on every injection.
     */
    private final class AppSettingsFragmentSubcomponentImpl implements FragmentModule_BindAppSettingsFragment.AppSettingsFragmentSubcomponent {
      /**
       * Two-stage build. newInstance receives the four constructor dependencies: the
       * activity-level settings interactor, router, scheduler and disposable handler. Field
       * injection then adds the event bus.
       */
      private AppSettingsPresenter createAppSettingsPresenter() {
        AppSettingsPresenter presenter = AppSettingsPresenter_Factory.newInstance(MainActivitySubcomponentImpl.this.settingsInteractorProvider.get(),
            DaggerApplicationComponent.this.mainScreenRouter.get(),
            DaggerApplicationComponent.this.schedulerProvider.get(),
            DaggerApplicationComponent.this.disposableHandler());
        // eventBus is a BasePresenter field rather than a constructor argument, so it can only be
        // set after the object exists. Skipping this line would hand the fragment a presenter
        // without an event bus.
        injectAppSettingsPresenter(presenter);
        return presenter;
      }

      @CanIgnoreReturnValue
      private AppSettingsFragment injectAppSettingsFragment(AppSettingsFragment fragment) {
        // Same guard as the other dialog fragments: a null holder throws before the presenter is
        // built or any field is set.
        IDialogReferenceHolder holder = DaggerApplicationComponent.this.popupDialogsComponent.dialogReferenceHolder();
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable component method");
        BaseDialogFragment_MembersInjector.injectDialogReferenceHolder(fragment, holder);
        // Each call builds a new presenter, so a second injection of the same fragment would
        // replace the first presenter instead of reusing it.
        AppSettingsFragment_MembersInjector.injectAppSettingsPresenter(fragment, createAppSettingsPresenter());
        AppSettingsFragment_MembersInjector.injectPushProviderManager(fragment, DaggerApplicationComponent.this.pushProviderManager.get());
        return fragment;
      }

      /**
       * Sets only the BasePresenter event bus field; the constructor already set the other
       * presenter dependencies.
       */
      @CanIgnoreReturnValue
      private AppSettingsPresenter injectAppSettingsPresenter(AppSettingsPresenter presenter) {
        BasePresenter_MembersInjector.injectEventBus(presenter, DaggerApplicationComponent.this.eventBus.get());
        return presenter;
      }

      @Override
      public void inject(AppSettingsFragment fragment) {
        injectAppSettingsFragment(fragment);
      }

      private AppSettingsFragmentSubcomponentImpl(AppSettingsFragment fragment) {
      }
    }

    /**
     * Builds a new settings subcomponent per call after checking that the fragment is not null.
     */
    private final class AppSettingsFragmentSubcomponentFactory implements FragmentModule_BindAppSettingsFragment.AppSettingsFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindAppSettingsFragment.AppSettingsFragmentSubcomponent create(AppSettingsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AppSettingsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects HomePastOrderInfoFragment. It is not a dialog, so no dialog holder is fetched;
     * injection begins with the BaseFragment and BasePresentableFragment fields.
     */
    private final class HomePastOrderInfoFragmentSubcomponentImpl
        implements FragmentModule_BindHomePastOrderInfoFragment.HomePastOrderInfoFragmentSubcomponent {
      @CanIgnoreReturnValue
      private HomePastOrderInfoFragment injectHomePastOrderInfoFragment(HomePastOrderInfoFragment fragment) {
        BaseFragment_MembersInjector.injectDeviceRepo(fragment, DaggerApplicationComponent.this.deviceRepo.get());
        // The presenter comes from the activity subcomponent's pastOrderCartItemsPresenter method.
        // The price formatter, drawable, string and shipping-status helpers below come from
        // methods on the outer component rather than from provider fields.
        BasePresentableFragment_MembersInjector.injectPresenter(fragment, MainActivitySubcomponentImpl.this.pastOrderCartItemsPresenter());
        HomePastOrderInfoFragment_MembersInjector.injectPriceFormatter(fragment, DaggerApplicationComponent.this.createPriceFormatter());
        // Render logic and color helper are the only fields here taken through provider get()
        // calls on the outer component.
        HomePastOrderInfoFragment_MembersInjector.injectRenderLogic(fragment, DaggerApplicationComponent.this.renderLogicProvider2.get());
        HomePastOrderInfoFragment_MembersInjector.injectDrawableProvider(fragment, DaggerApplicationComponent.this.drawableProvider());
        HomePastOrderInfoFragment_MembersInjector.injectColorHelper(fragment, DaggerApplicationComponent.this.colorHelper.get());
        HomePastOrderInfoFragment_MembersInjector.injectStringProvider(fragment, DaggerApplicationComponent.this.createStringProvider());
        HomePastOrderInfoFragment_MembersInjector.injectOrderShippingStatusInfoProvider(fragment, DaggerApplicationComponent.this.provideOrderShippingStatusInfoProvider());
        return fragment;
      }

      /**
       * Delegates to the private injector; the returned fragment is not used.
       */
      @Override
      public void inject(HomePastOrderInfoFragment fragment) {
        injectHomePastOrderInfoFragment(fragment);
      }

      private HomePastOrderInfoFragmentSubcomponentImpl(HomePastOrderInfoFragment fragment) {
      }
    }

    /**
     * Rejects a null fragment, then returns a new subcomponent for each call.
     */
    private final class HomePastOrderInfoFragmentSubcomponentFactory
        implements FragmentModule_BindHomePastOrderInfoFragment.HomePastOrderInfoFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindHomePastOrderInfoFragment.HomePastOrderInfoFragmentSubcomponent create(HomePastOrderInfoFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HomePastOrderInfoFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects LogInFragment: dialog holder first, then event bus, login presenter, event logger,
     * scheduler, store-country presenter and color helper.
     */
    private final class LogInFragmentSubcomponentImpl implements FragmentModule_BindLogInFragment.LogInFragmentSubcomponent {
      @CanIgnoreReturnValue
      private LogInFragment injectLogInFragment(LogInFragment fragment) {
        // As in the other dialog fragments, the null check runs before the first field is set.
        IDialogReferenceHolder holder = DaggerApplicationComponent.this.popupDialogsComponent.dialogReferenceHolder();
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable component method");
        BaseDialogFragment_MembersInjector.injectDialogReferenceHolder(fragment, holder);
        LogInFragment_MembersInjector.injectEventBus(fragment, DaggerApplicationComponent.this.eventBus.get());
        // The login presenter comes from the activity subcomponent's providedLogInPresenter
        // method. The store-country config presenter further down comes from the outer
        // createStoreCountryConfigPresenter method.
        LogInFragment_MembersInjector.injectLogInPresenter(fragment, MainActivitySubcomponentImpl.this.providedLogInPresenter());
        LogInFragment_MembersInjector.injectEventLogger(fragment, MainActivitySubcomponentImpl.this.eventLoggerProvider.get());
        LogInFragment_MembersInjector.injectSchedulerProvider(fragment, DaggerApplicationComponent.this.schedulerProvider.get());
        LogInFragment_MembersInjector.injectStoreCountryConfigPresenter(fragment, DaggerApplicationComponent.this.createStoreCountryConfigPresenter());
        LogInFragment_MembersInjector.injectColorHelper(fragment, DaggerApplicationComponent.this.colorHelper.get());
        return fragment;
      }

      @Override
      public void inject(LogInFragment fragment) {
        injectLogInFragment(fragment);
      }

      private LogInFragmentSubcomponentImpl(LogInFragment fragment) {
      }
    }

    /**
     * Makes a new login subcomponent for each non-null fragment.
     */
    private final class LogInFragmentSubcomponentFactory implements FragmentModule_BindLogInFragment.LogInFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindLogInFragment.LogInFragmentSubcomponent create(LogInFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LogInFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects TotalCostDialogFragment, which needs only the dialog holder and a price formatter.
     */
    private final class TotalCostDialogFragmentSubcomponentImpl implements FragmentModule_BindTotalCostDialogFragment.TotalCostDialogFragmentSubcomponent {
      @CanIgnoreReturnValue
      private TotalCostDialogFragment injectTotalCostDialogFragment(TotalCostDialogFragment fragment) {
        IDialogReferenceHolder holder = DaggerApplicationComponent.this.popupDialogsComponent.dialogReferenceHolder();
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable component method");
        BaseDialogFragment_MembersInjector.injectDialogReferenceHolder(fragment, holder);
        // A formatter is requested from the outer createPriceFormatter on every injection, the
        // same method that HomePastOrderInfoFragment uses.
        TotalCostDialogFragment_MembersInjector.injectPriceFormatter(fragment, DaggerApplicationComponent.this.createPriceFormatter());
        return fragment;
      }

      @Override
      public void inject(TotalCostDialogFragment fragment) {
        injectTotalCostDialogFragment(fragment);
      }

      private TotalCostDialogFragmentSubcomponentImpl(TotalCostDialogFragment fragment) {
      }
    }

    /**
     * Checks the fragment for null before building the subcomponent.
     */
    private final class TotalCostDialogFragmentSubcomponentFactory
        implements FragmentModule_BindTotalCostDialogFragment.TotalCostDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindTotalCostDialogFragment.TotalCostDialogFragmentSubcomponent create(TotalCostDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TotalCostDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects WaitTaskDialogFragment. Its only dependency is the BaseDialogFragment dialog holder,
     * so no WaitTaskDialogFragment-specific injector is called.
     */
    private final class WaitTaskDialogFragmentSubcomponentImpl
        implements FragmentModule_ProvidesWaitTaskDialogFragment.WaitTaskDialogFragmentSubcomponent {
      @CanIgnoreReturnValue
      private WaitTaskDialogFragment injectWaitTaskDialogFragment(WaitTaskDialogFragment fragment) {
        // If the popup component returns null, this throws; in that case the fragment keeps no
        // injected state at all.
        IDialogReferenceHolder holder = DaggerApplicationComponent.this.popupDialogsComponent.dialogReferenceHolder();
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable component method");
        BaseDialogFragment_MembersInjector.injectDialogReferenceHolder(fragment, holder);
        return fragment;
      }

      @Override
      public void inject(WaitTaskDialogFragment fragment) {
        injectWaitTaskDialogFragment(fragment);
      }

      private WaitTaskDialogFragmentSubcomponentImpl(WaitTaskDialogFragment fragment) {
      }
    }

    /**
     * Returns a new wait-dialog subcomponent per call; a null fragment throws before construction.
     */
    private final class WaitTaskDialogFragmentSubcomponentFactory
        implements FragmentModule_ProvidesWaitTaskDialogFragment.WaitTaskDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ProvidesWaitTaskDialogFragment.WaitTaskDialogFragmentSubcomponent create(WaitTaskDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new WaitTaskDialogFragmentSubcomponentImpl(fragment);
      }
    }
  }
}
