/*
 * Supplies the main activity's fragments with their dependencies through Dagger. The outer
 * component holds Provider fields and two module instances that all nested classes read, since the
 * nested classes are inner, not static. Each fragment type has a factory and a subcomponent. The
 * factory's create rejects a null fragment and builds the subcomponent, and the subcomponent's
 * inject then hands values from those shared providers and module methods to the fragment's
 * members injectors. The base-class field is set before the subclass fields. Every provider field
 * an inject method reads must be assigned before that method runs, or get() on a null field throws
 * a NullPointerException.
 */
package com.alroro.android.photoworld.infrastructure.di;

import android.aleks.com.eventtracker.EventTracker;
import android.content.Context;
import android.mibedex.com.imagepicker.ui.di.ImagePickerFragmentModule_BindsImagePickerFragment;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.datamanager.IUploadManager;
import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.domain.auth.IAuthCredentialRepo;
import com.alroro.android.photoworld.domain.creation.CreationLogic;
import com.alroro.android.photoworld.domain.creationvalidation.ICreationValidator;
import com.alroro.android.photoworld.domain.interfaces.IMultiProjectManger;
import com.alroro.android.photoworld.domain.interfaces.IOrderLogic;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintCreationsRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;
import com.alroro.android.photoworld.domain.interfaces.IUserLoginRepo;
import com.alroro.android.photoworld.domain.logic.ITextSettingsLogic;
import com.alroro.android.photoworld.domain.order.ICreateOrderLogic;
import com.alroro.android.photoworld.domain.order.IPurchaseRepo;
import com.alroro.android.photoworld.domain.payment.IPaymentSettingsRepo;
import com.alroro.android.photoworld.domain.pixumapi.IAlroroApiCallRouter;
import com.alroro.android.photoworld.domain.print.ICopyPrintRouter;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.BuilderModule_BindMainActivity;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindNewsFeedDetailFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesAutoLayoutConfirmationDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesCalendarPreviewFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesCurrentProjectsFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesHomeFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesImageEditDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesOrderDetailsFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesOrderProcessingFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesPageEditorFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesPastOrderViewFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesPendingUploadsFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesProductFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesProductStyleChooserFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesSplashScreenFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesVideoViewFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.main.BaseFragment_MembersInjector;
import com.alroro.android.photoworld.main.IMainPresenter;
import com.alroro.android.photoworld.main.MainPresenter;
import com.alroro.android.photoworld.main.picker.IImagePickerResultPresenter;
import com.alroro.android.photoworld.main.picker.IInstagramLoginInteractor;
import com.alroro.android.photoworld.main.picker.IOpenImagePickerPresenter;
import com.alroro.android.photoworld.main.picker.ImagePickerResultPresenter;
import com.alroro.android.photoworld.main.picker.InstagramLoginInteractor;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.messaging.push.PushProviderManager;
import com.alroro.android.photoworld.persistance.local.db.OrderRepository;
import com.alroro.android.photoworld.persistance.local.preferences.ICreationsRepository;
import com.alroro.android.photoworld.persistance.local.preferences.PaymentSettingsRepo;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.ui.check.out.OrderProcessingFragment;
import com.alroro.android.photoworld.presentation.ui.check.out.OrderProcessingFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.current.projects.CurrentProjectsFragment;
import com.alroro.android.photoworld.presentation.ui.current.projects.CurrentProjectsFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.customize.product.CustomizeProductDataLoader;
import com.alroro.android.photoworld.presentation.ui.customize.product.ICustomizeProductDataLoader;
import com.alroro.android.photoworld.presentation.ui.home.pastorder.PastOrderViewFragment;
import com.alroro.android.photoworld.presentation.ui.preview.CalendarPreviewFragment;
import com.alroro.android.photoworld.presentation.ui.preview.CalendarPreviewFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.project.builder.di.BuilderViewModule_ProvidesCanvasBuilderFragment;
import com.alroro.android.photoworld.provider.IFontsSizeProvider;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.provider.SchedulerProvider;
import com.alroro.android.photoworld.tracking.EventTrackerInteractor;
import com.alroro.android.photoworld.tracking.IEventTrackerDispatcher;
import com.alroro.android.photoworld.utils.tracker.EventLogger;
import com.alroro.android.photoworld.utils.tracker.IEventLogger;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Implements ApplicationComponent and owns the application-wide bindings. Its providers are
 * non-final, so they are set after construction. Each inject call below reads them at that moment,
 * so fragments injected later see the same Provider objects as earlier ones.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Read only by the order-processing injection, which passes its get() result to
   * injectPurchaseRepo.
   */
  private Provider<IPurchaseRepo> purchaseRepoProvider;

  private Provider<IAuthCredentialRepo> authCredentialRepoProvider;

  private Provider<IAlroroApiCallRouter> alroroApiCallRouterProvider;

  private Provider<IDeviceRepo> deviceRepoProvider;

  /**
   * Read only by the order-processing injection, for its creations repository field.
   */
  private Provider<ICreationsRepository> creationsRepositoryProvider;

  private Provider<IMainScreenRouter> mainScreenRouterProvider;

  private Provider<ICreateOrderLogic> createOrderLogicProvider;

  private Provider<IEventLogger> eventLoggerProvider;

  private Provider<IMultiProjectManger> multiProjectMangerProvider;

  private Provider<IOrderLogic> orderLogicProvider;

  /**
   * Interface-typed scheduler provider read by the current-projects and order-processing
   * injections; schedulerProviderImplProvider below is the concrete-typed counterpart and is not
   * read in the code shown.
   */
  private Provider<ISchedulerProvider> schedulerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ICopyPrintRouter> copyPrintRouterProvider;

  /**
   * Typed by EventBus; every fragment injection here except the past-order view reads it for the
   * fragment's event bus field.
   */
  private Provider<EventBus> eventBusProvider;

  private Provider<ApplicationContext> applicationContextProvider;

  private Provider<Context> contextProvider;

  private Provider<IMapper> mapperProvider;

  /**
   * Concrete-typed counterpart of paymentSettingsRepoProvider; injections read the interface-typed
   * field, not this one.
   */
  private Provider<PaymentSettingsRepo> paymentSettingsRepoImplProvider;

  /**
   * Not read by the injections shown; they obtain the preferences repository by calling the
   * RepoModule method directly instead.
   */
  private Provider<IPreferencesRepository> preferencesRepositoryProvider;

  private Provider<IPaymentSettingsRepo> paymentSettingsRepoProvider;

  /**
   * Concrete-typed counterpart of orderRepositoryProvider; the injections shown get their order
   * repository from createOrderRepository() rather than from either provider field.
   */
  private Provider<OrderRepository> orderRepositoryImplProvider;

  private Provider<IOrderRepository> orderRepositoryProvider;

  private Provider<IPrintCreationsRepository> printCreationsRepositoryProvider;

  private Provider<IPrintRepository> printRepositoryProvider;

  private Provider<ITextSettingsLogic> textSettingsLogicProvider;

  private Provider<IPrintParametersRepository> printParametersRepositoryProvider;

  /**
   * Concrete-typed counterpart of pushProviderManagerProvider, which is the field the
   * current-projects and order-processing injections read.
   */
  private Provider<PushProviderManager> pushProviderManagerImplProvider;

  private Provider<IPushProviderManager> pushProviderManagerProvider;

  private Provider<IUserLoginRepo> userLoginRepoProvider;

  private Provider<ICreationValidator> creationValidatorProvider;

  private Provider<IEventTrackerDispatcher> eventTrackerDispatcherProvider;

  private Provider<CreationLogic> creationLogicProvider;

  /**
   * Concrete-typed scheduler binding; injections read the interface-typed schedulerProvider field
   * instead.
   */
  private Provider<SchedulerProvider> schedulerProviderImplProvider;

  private Provider<EventTrackerInteractor> eventTrackerInteractorProvider;

  private Provider<IUploadManager> uploadManagerProvider;

  private Provider<IAppInfoRepo> appInfoRepoProvider;

  /**
   * Passed to the module's IDataHolder factory method on each current-projects injection, so that
   * method runs once per injection rather than through a stored Provider.
   */
  private final ApplicationModule applicationModule;

  /**
   * Shared by all repository factory calls below; print, print-parameters and preferences
   * repositories are produced by calling its methods with this instance each time a fragment is
   * injected.
   */
  private final RepoModule repoModule;

  /**
   * Per-activity subcomponent for MainActivity; because it is an inner class, its fragment
   * subcomponents reach both its own fields and the outer component's providers and modules.
   */
  private final class MainActivitySubcomponentImpl implements BuilderModule_BindMainActivity.MainActivitySubcomponent {
    /**
     * One factory provider per fragment type this activity can inject; each yields a Factory whose
     * create builds the matching subcomponent.
     */
    private Provider<ImagePickerFragmentModule_BindsImagePickerFragment.ImagePickerFragmentSubcomponent.Factory> imagePickerFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvidesVideoViewFragment.VideoViewFragmentSubcomponent.Factory> videoViewFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvidesAutoLayoutConfirmationDialogFragment.AutoLayoutConfirmationDialogFragmentSubcomponent.Factory> autoLayoutConfirmationDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvidesProductFragment.ProductFragmentSubcomponent.Factory> productFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvidesPastOrderViewFragment.PastOrderViewFragmentSubcomponent.Factory> pastOrderViewFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvidesOrderProcessingFragment.OrderProcessingFragmentSubcomponent.Factory> orderProcessingFragmentSubcomponentFactoryProvider;

    private Provider<BuilderViewModule_ProvidesCanvasBuilderFragment.CanvasBuilderFragmentSubcomponent.Factory> canvasBuilderFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvidesProductStyleChooserFragment.ProductStyleChooserFragmentSubcomponent.Factory> productStyleChooserFragmentSubcomponentFactoryProvider;

    /**
     * Per-activity presenters and loaders come in pairs, a concrete-typed provider and an
     * interface-typed one.
     */
    private Provider<IOpenImagePickerPresenter> openImagePickerPresenterProvider;

    /**
     * Concrete CustomizeProductDataLoader binding, paired with the interface-typed provider on the
     * next field.
     */
    private Provider<CustomizeProductDataLoader> customizeProductDataLoaderImplProvider;

    private Provider<ICustomizeProductDataLoader> customizeProductDataLoaderProvider;

    private Provider<ImagePickerResultPresenter> imagePickerResultPresenterImplProvider;

    private Provider<IImagePickerResultPresenter> imagePickerResultPresenterProvider;

    private Provider<InstagramLoginInteractor> instagramLoginInteractorImplProvider;

    private Provider<IInstagramLoginInteractor> instagramLoginInteractorProvider;

    private Provider<MainPresenter> mainPresenterImplProvider;

    private Provider<IMainPresenter> mainPresenterProvider;

    private Provider<IFontsSizeProvider> fontsSizeProvider;

    private Provider<EventLogger> eventLoggerImplProvider;

    private Provider<EventTracker> eventTrackerProvider;

    private Provider<FragmentModule_ProvidesHomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvidesSplashScreenFragment.SplashScreenFragmentSubcomponent.Factory> splashScreenFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvidesPageEditorFragment.PageEditorFragmentSubcomponent.Factory> pageEditorFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvidesOrderDetailsFragment.OrderDetailsFragmentSubcomponent.Factory> orderDetailsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvidesImageEditDialogFragment.ImageEditDialogFragmentSubcomponent.Factory> imageEditDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_BindNewsFeedDetailFragment.NewsFeedDetailFragmentSubcomponent.Factory> newsFeedDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvidesPendingUploadsFragment.PendingUploadsFragmentSubcomponent.Factory> pendingUploadsFragmentSubcomponentFactoryProvider;

    /**
     * Final, so fixed at construction of this activity subcomponent and shared by every fragment
     * subcomponent created through it.
     */
    private final ActivityModule activityModule;

    /**
     * The activity instance this subcomponent was built for; final, so one subcomponent serves
     * exactly one activity.
     */
    private final MainActivity mainActivity;

    /**
     * Injects a CurrentProjectsFragment; it carries no state of its own and reads everything from
     * the enclosing components at inject time.
     */
    private final class CurrentProjectsFragmentSubcomponentImpl implements FragmentModule_ProvidesCurrentProjectsFragment.CurrentProjectsFragmentSubcomponent {
      /**
       * Sets every injectable field of the fragment and returns the same instance, which inject()
       * then discards; order matters only in that the BaseFragment field is written first, before
       * the subclass fields.
       */
      @CanIgnoreReturnValue
      private CurrentProjectsFragment injectCurrentProjectsFragment(CurrentProjectsFragment instance) {
        // Base-class field first, so subclass injection sees a fully set parent part.
        BaseFragment_MembersInjector.injectDeviceRepo(instance, deviceRepoProvider.get());
        CurrentProjectsFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        // createProductBuilderDataProvider() is called anew on each injection and its result goes
        // straight into the fragment; it is not held in a Provider field.
        CurrentProjectsFragment_MembersInjector.injectProductBuilderDataProvider(instance, createProductBuilderDataProvider());
        CurrentProjectsFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        CurrentProjectsFragment_MembersInjector.injectPushProviderManager(instance, pushProviderManagerProvider.get());
        CurrentProjectsFragment_MembersInjector.injectOrderLogic(instance, orderLogicProvider.get());
        // Order repository comes from createOrderRepository() on every injection, not from
        // orderRepositoryProvider or orderRepositoryImplProvider.
        CurrentProjectsFragment_MembersInjector.injectOrderRepository(instance, createOrderRepository());
        // Calls the RepoModule method directly with the shared repoModule; the result depends on
        // that method alone, as no Provider caches it here.
        CurrentProjectsFragment_MembersInjector.injectPrintRepository(instance, RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory.providesPrintRepository(repoModule));
        CurrentProjectsFragment_MembersInjector.injectPrintParametersRepository(instance, RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory.providesPrintParametersRepository(repoModule));
        // Data holder comes from calling applicationModule's method on each injection.
        CurrentProjectsFragment_MembersInjector.injectDataHolder(instance, ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory.providesIDataHolder(applicationModule));
        // Writes the device repository a second time through the subclass injector, with a second
        // get() call; both fields receive whatever the provider returns on each call.
        CurrentProjectsFragment_MembersInjector.injectDeviceRepo(instance, deviceRepoProvider.get());
        CurrentProjectsFragment_MembersInjector.injectMainScreenRouter(instance, mainScreenRouterProvider.get());
        CurrentProjectsFragment_MembersInjector.injectMultiProjectManager(instance, multiProjectMangerProvider.get());
        CurrentProjectsFragment_MembersInjector.injectPreferencesRepository(instance, RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory.providesPreferencesRepository(repoModule));
        return instance;
      }

      /**
       * Entry point used by the injection framework; the returned fragment from the private helper
       * is ignored since the argument is already filled in place.
       */
      @Override
      public void inject(CurrentProjectsFragment arg0) {
        injectCurrentProjectsFragment(arg0);
      }

      /**
       * The fragment argument is not stored; the instance to fill is passed again to inject, so a
       * subcomponent could be used for a different fragment than the one given to create.
       */
      private CurrentProjectsFragmentSubcomponentImpl(CurrentProjectsFragment arg0) {
      }
    }

    /**
     * Factory looked up from the activity subcomponent; create is the only way this subcomponent
     * is built.
     */
    private final class CurrentProjectsFragmentSubcomponentFactory implements FragmentModule_ProvidesCurrentProjectsFragment.CurrentProjectsFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ProvidesCurrentProjectsFragment.CurrentProjectsFragmentSubcomponent create(CurrentProjectsFragment
          arg0) {
        // Dagger's Preconditions.checkNotNull throws a NullPointerException for a null fragment,
        // so a subcomponent is never created for null.
        Preconditions.checkNotNull(arg0);
        return new CurrentProjectsFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Injects an OrderProcessingFragment, the widest set of dependencies here: repositories, order
     * and auth logic, the upload manager, the API call router and a URL matcher.
     */
    private final class OrderProcessingFragmentSubcomponentImpl implements FragmentModule_ProvidesOrderProcessingFragment.OrderProcessingFragmentSubcomponent {
      /**
       * Fills each field of the fragment in turn and returns it; every provider read here, from
       * eventBusProvider to paymentSettingsRepoProvider, must already be assigned.
       */
      @CanIgnoreReturnValue
      private OrderProcessingFragment injectOrderProcessingFragment(OrderProcessingFragment instance) {
        // Parent-class device repository first; the same provider is read again further down for
        // the subclass's own field.
        BaseFragment_MembersInjector.injectDeviceRepo(instance, deviceRepoProvider.get());
        OrderProcessingFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        OrderProcessingFragment_MembersInjector.injectGson(instance, gsonProvider.get());
        OrderProcessingFragment_MembersInjector.injectPushProviderManager(instance, pushProviderManagerProvider.get());
        OrderProcessingFragment_MembersInjector.injectPreferencesRepository(instance, RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory.providesPreferencesRepository(repoModule));
        OrderProcessingFragment_MembersInjector.injectOrderLogic(instance, orderLogicProvider.get());
        OrderProcessingFragment_MembersInjector.injectOrderRepository(instance, createOrderRepository());
        OrderProcessingFragment_MembersInjector.injectPrintRepository(instance, RepoModule_ProvidesPrintRepository$Pixum_6_7_1_564_productionReleaseFactory.providesPrintRepository(repoModule));
        OrderProcessingFragment_MembersInjector.injectTextSettingsLogic(instance, textSettingsLogicProvider.get());
        OrderProcessingFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        OrderProcessingFragment_MembersInjector.injectCreationsRepository(instance, creationsRepositoryProvider.get());
        // createAuthenticateLogic() runs on every injection and its result is set directly; no
        // Provider field holds authentication logic.
        OrderProcessingFragment_MembersInjector.injectAuthenticateLogic(instance, createAuthenticateLogic());
        OrderProcessingFragment_MembersInjector.injectAuthCredentialRepo(instance, authCredentialRepoProvider.get());
        OrderProcessingFragment_MembersInjector.injectCreateOrderLogic(instance, createOrderLogicProvider.get());
        OrderProcessingFragment_MembersInjector.injectDeviceRepo(instance, deviceRepoProvider.get());
        OrderProcessingFragment_MembersInjector.injectPurchaseRepo(instance, purchaseRepoProvider.get());
        OrderProcessingFragment_MembersInjector.injectPrintCreationsRepository(instance, printCreationsRepositoryProvider.get());
        OrderProcessingFragment_MembersInjector.injectPrintParametersRepository(instance, RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory.providesPrintParametersRepository(repoModule));
        OrderProcessingFragment_MembersInjector.injectUploadManager(instance, uploadManagerProvider.get());
        OrderProcessingFragment_MembersInjector.injectAlroroApiCallRouter(instance, alroroApiCallRouterProvider.get());
        // createUrlMatcher() is called per injection, like the other create methods used here.
        OrderProcessingFragment_MembersInjector.injectUrlMatcher(instance, createUrlMatcher());
        OrderProcessingFragment_MembersInjector.injectPaymentSettingsRepo(instance, paymentSettingsRepoProvider.get());
        return instance;
      }

      /**
       * Delegates to the private helper and drops its return value.
       */
      @Override
      public void inject(OrderProcessingFragment arg0) {
        injectOrderProcessingFragment(arg0);
      }

      /**
       * Keeps nothing from its argument; all state lives in the enclosing components.
       */
      private OrderProcessingFragmentSubcomponentImpl(OrderProcessingFragment arg0) {
      }
    }

    /**
     * Builds order-processing subcomponents on request from the activity subcomponent.
     */
    private final class OrderProcessingFragmentSubcomponentFactory implements FragmentModule_ProvidesOrderProcessingFragment.OrderProcessingFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ProvidesOrderProcessingFragment.OrderProcessingFragmentSubcomponent create(OrderProcessingFragment
          arg0) {
        // A null fragment fails here with NullPointerException before any subcomponent exists.
        Preconditions.checkNotNull(arg0);
        return new OrderProcessingFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Injects a PastOrderViewFragment; only the base-class device repository is set, so its own
     * class declares no other injected fields handled here.
     */
    private final class PastOrderViewFragmentSubcomponentImpl implements FragmentModule_ProvidesPastOrderViewFragment.PastOrderViewFragmentSubcomponent {
      /**
       * Single step: sets the BaseFragment device repository and returns the same instance.
       */
      @CanIgnoreReturnValue
      private PastOrderViewFragment injectPastOrderViewFragment(PastOrderViewFragment instance) {
        // The only provider this subcomponent reads, so deviceRepoProvider must be set before a
        // past-order view is injected.
        BaseFragment_MembersInjector.injectDeviceRepo(instance, deviceRepoProvider.get());
        return instance;
      }

      @Override
      public void inject(PastOrderViewFragment arg0) {
        injectPastOrderViewFragment(arg0);
      }

      /**
       * Argument unused; the subcomponent is stateless.
       */
      private PastOrderViewFragmentSubcomponentImpl(PastOrderViewFragment arg0) {
      }
    }

    /**
     * Creates the past-order view subcomponent after a null check.
     */
    private final class PastOrderViewFragmentSubcomponentFactory implements FragmentModule_ProvidesPastOrderViewFragment.PastOrderViewFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ProvidesPastOrderViewFragment.PastOrderViewFragmentSubcomponent create(PastOrderViewFragment
          arg0) {
        Preconditions.checkNotNull(arg0);
        return new PastOrderViewFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Injects a CalendarPreviewFragment with the device repository, the value from
     * eventBusProvider, a presenter and the app info repository.
     */
    private final class CalendarPreviewFragmentSubcomponentImpl implements FragmentModule_ProvidesCalendarPreviewFragment.CalendarPreviewFragmentSubcomponent {
      /**
       * Writes the base-class field, then the three subclass fields, and returns the same
       * instance.
       */
      @CanIgnoreReturnValue
      private CalendarPreviewFragment injectCalendarPreviewFragment(CalendarPreviewFragment instance) {
        BaseFragment_MembersInjector.injectDeviceRepo(instance, deviceRepoProvider.get());
        CalendarPreviewFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        // previewPresenter() is called on each injection and the result is handed straight to the
        // fragment; no Provider field caches it.
        CalendarPreviewFragment_MembersInjector.injectPresenter(instance, previewPresenter());
        // appInfoRepoProvider is the outer component's field; this is the only injection shown
        // that reads it.
        CalendarPreviewFragment_MembersInjector.injectAppInfoRepo(instance, appInfoRepoProvider.get());
        return instance;
      }

      @Override
      public void inject(CalendarPreviewFragment arg0) {
        injectCalendarPreviewFragment(arg0);
      }

      private CalendarPreviewFragmentSubcomponentImpl(CalendarPreviewFragment arg0) {
      }
    }

    /**
     * Builds calendar-preview subcomponents; like the other factories it keeps no state between
     * create calls.
     */
    private final class CalendarPreviewFragmentSubcomponentFactory implements FragmentModule_ProvidesCalendarPreviewFragment.CalendarPreviewFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ProvidesCalendarPreviewFragment.CalendarPreviewFragmentSubcomponent create(CalendarPreviewFragment
          arg0) {
        // Rejects a null fragment with NullPointerException; otherwise returns a new subcomponent
        // each call.
        Preconditions.checkNotNull(arg0);
        return new CalendarPreviewFragmentSubcomponentImpl(arg0);
      }
    }
  }
}
