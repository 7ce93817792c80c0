/*
 * Wires the application's object graph. An outer component holds shared providers and module
 * instances, and nested per-activity and per-fragment subcomponents read them to fill the fields
 * of screens as those screens are created. Control runs from a factory's create call, which
 * rejects a null fragment, to a subcomponent whose inject method passes each dependency to a
 * members-injector helper, base-class fields first and then the fragment's own. Inner classes
 * reach the outer providers through DaggerApplicationComponent.this and the activity's providers
 * through MainActivitySubcomponentImpl.this, so every provider field they read must be assigned
 * before any inject call runs.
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
import com.alroro.android.photoworld.domain.addresses.ILastUsedAddressManager;
import com.alroro.android.photoworld.domain.addresses.validation.IAddressCityValidator;
import com.alroro.android.photoworld.domain.addresses.validation.IPostCodeValidator;
import com.alroro.android.photoworld.domain.addresses.validation.IStreetAddressValidator;
import com.alroro.android.photoworld.domain.creationvalidation.ICreationValidator;
import com.alroro.android.photoworld.domain.di.LogicModule;
import com.alroro.android.photoworld.domain.di.LogicModule_ProvidesLocationLogic$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.domain.interfaces.IMultiProjectManger;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;
import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.domain.interfaces.IStorefrontLogic;
import com.alroro.android.photoworld.domain.order.IPurchaseRepo;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIStoreCountryProvider$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.BuilderModule_BindMainActivity;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindAppSettingsFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindNewsFeedDetailFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindNewsFeedFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindWebViewFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesAutoLayoutConfirmationDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesHomeFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesImageEditDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesMoreInfoFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesOrderDetailsFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesOrderProcessingFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesPageEditorFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesPendingUploadsFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesProductFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesProductStyleChooserFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesSplashScreenFragment;
import com.alroro.android.photoworld.infrastructure.notifications.events.INotificationEventsProvider;
import com.alroro.android.photoworld.main.BaseFragment_MembersInjector;
import com.alroro.android.photoworld.main.IMainPresenter;
import com.alroro.android.photoworld.main.MainPresenter;
import com.alroro.android.photoworld.main.picker.IImagePickerResultPresenter;
import com.alroro.android.photoworld.main.picker.IInstagramLoginInteractor;
import com.alroro.android.photoworld.main.picker.IOpenImagePickerPresenter;
import com.alroro.android.photoworld.main.picker.ImagePickerResultPresenter;
import com.alroro.android.photoworld.main.picker.InstagramLoginInteractor;
import com.alroro.android.photoworld.main.picker.OpenImagePickerPresenter;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.messaging.push.PushProviderManager;
import com.alroro.android.photoworld.persistance.local.db.OrderRepository;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroApiService;
import com.alroro.android.photoworld.popupdialogs.BaseDialogFragment_MembersInjector;
import com.alroro.android.photoworld.popupdialogs.IDialogReferenceHolder;
import com.alroro.android.photoworld.popupdialogs.di.PopupDialogsComponent;
import com.alroro.android.photoworld.presentation.base.fragment.BasePresentableFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.mvp.IBasePresenter;
import com.alroro.android.photoworld.presentation.ui.CartIconProvider;
import com.alroro.android.photoworld.presentation.ui.check.out.OrderDetailsFragment;
import com.alroro.android.photoworld.presentation.ui.check.out.OrderDetailsFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.customize.product.CustomizeProductDataLoader;
import com.alroro.android.photoworld.presentation.ui.customize.product.ICustomizeProductDataLoader;
import com.alroro.android.photoworld.presentation.ui.image.editor.ImageEditDialogFragment;
import com.alroro.android.photoworld.presentation.ui.image.editor.ImageEditDialogFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.magicbooks.ShowMagicBookScreenRequestHandler;
import com.alroro.android.photoworld.presentation.ui.page.editor.PageEditorFragment;
import com.alroro.android.photoworld.presentation.ui.page.editor.PageEditorFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.settings.creation.preview.page.groups.IPageGroupInteractor;
import com.alroro.android.photoworld.presentation.ui.splash.ISplashScreenPresenter;
import com.alroro.android.photoworld.presentation.ui.splash.SplashScreenFragment;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.utils.tracker.EventLogger;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ApplicationComponent by holding one Provider per shared dependency. Each injection
 * calls get() on the relevant provider at that moment instead of keeping the result inside a
 * fragment subcomponent.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Read by the order-details injection. Like the other provider fields here it is not final, so
   * it stays null until assigned, and calling get() before then throws NullPointerException.
   */
  private Provider<ILastUsedAddressManager> lastUsedAddressManagerProvider2;

  private Provider<IPurchaseRepo> purchaseRepo;

  private Provider<IDeviceRepo> deviceRepo;

  private Provider<IMainScreenRouter> mainScreenRouter;

  private Provider<IMultiProjectManger> multiProjectManager;

  private Provider<ISchedulerProvider> schedulerProvider;

  /**
   * Typed with the class name app.limits.CompletionCallback as it stands. The page-editor injection passes whatever
   * get() returns straight into the fragment.
   */
  private Provider<app.limits.CompletionCallback> pageEditorService;

  private Provider<IPageGroupInteractor> pageGroupInteractor;

  private Provider<IStorefrontLogic> storefrontLogic;

  private Provider<Gson> gson;

  /**
   * Event bus provider of type EventBus. It is the most widely read field here, used by the
   * image-edit, order-details, page-editor and magic-book paths.
   */
  private Provider<EventBus> eventBus;

  private Provider<ApplicationContext> applicationContext2;

  private Provider<Context> context;

  private Provider<INotificationEventsProvider> notificationEventsProvider;

  private Provider<IMapper> mapper;

  private Provider<IPreferencesRepository> preferencesRepository;

  /**
   * Kept apart from the interface-typed orderRepository below. The order-details injection reads
   * neither field and calls createOrderRepository() instead.
   */
  private Provider<OrderRepository> orderRepositoryImpl;

  private Provider<IOrderRepository> orderRepository;

  private Provider<IPrintRepository> printRepository;

  private Provider<IPrintParametersRepository> printParametersRepository;

  /**
   * Concrete-typed counterpart of pushProviderManager. Every injection shown reads the
   * interface-typed field instead.
   */
  private Provider<PushProviderManager> pushProviderManagerImpl;

  private Provider<IPushProviderManager> pushProviderManager;

  private Provider<ICreationValidator> creationValidator;

  private Provider<IRepoFactory> repoFactory;

  private Provider<IStreetAddressValidator> streetAddressValidator;

  private Provider<CartIconProvider> cartIconProvider;

  private Provider<IUploadManager> uploadManager;

  private Provider<IAddressCityValidator> addressCityValidator;

  private Provider<IAppInfoRepo> appInfoRepo;

  private Provider<IPostCodeValidator> postCodeValidator;

  private Provider<AlroroApiService> alroroApiService;

  /**
   * Module instances are final and are passed to static factory methods, as with applicationModule
   * for the store-country provider. Those values are therefore obtained by calling the factory
   * method on every injection, not through a Provider field.
   */
  private final ApplicationModule applicationModule;

  private final LogicModule logicModule;

  /**
   * Source of the IDialogReferenceHolder for dialog fragments. Its accessor result is null-checked
   * each time it is used.
   */
  private final PopupDialogsComponent popupDialogsComponent;

  /**
   * Per-activity subcomponent. Its provider fields supply presenters, loaders and fragment
   * factories for this activity, and its nested fragment subcomponents read both these fields and
   * the outer component's.
   */
  private final class MainActivitySubcomponentImpl implements BuilderModule_BindMainActivity.MainActivitySubcomponent {
    /**
     * Each fragment type gets a provider of its subcomponent Factory. A factory's create call is
     * the entry point that produces the subcomponent, which then injects that fragment.
     */
    private Provider<FragmentModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory> webViewFragmentFactory;

    private Provider<ImagePickerFragmentModule_BindsImagePickerFragment.ImagePickerFragmentSubcomponent.Factory> imagePickerFragmentFactory;

    private Provider<FragmentModule_ProvidesAutoLayoutConfirmationDialogFragment.AutoLayoutConfirmationDialogFragmentSubcomponent.Factory> autoLayoutConfirmationDialogFragmentFactory;

    private Provider<FragmentModule_ProvidesProductFragment.ProductFragmentSubcomponent.Factory> productFragmentFactory;

    private Provider<FragmentModule_ProvidesOrderProcessingFragment.OrderProcessingFragmentSubcomponent.Factory> orderProcessingFragmentFactory;

    private Provider<FragmentModule_ProvidesProductStyleChooserFragment.ProductStyleChooserFragmentSubcomponent.Factory> productStyleChooserFragmentFactory;

    private Provider<FragmentModule_ProvidesMoreInfoFragment.MoreInfoFragmentSubcomponent.Factory> moreInfoFragmentFactory;

    private Provider<MainActivity> mainActivityProvider;

    private Provider<FragmentModule_BindAppSettingsFragment.AppSettingsFragmentSubcomponent.Factory> appSettingsFragmentFactory;

    /**
     * Concrete presenter provider, paired with the interface-typed
     * iOpenImagePickerPresenterProvider below. The same concrete-plus-interface pairing repeats
     * for the data loader, the result presenter, the login interactor and the main presenter.
     */
    private Provider<OpenImagePickerPresenter> openImagePickerPresenter;

    private Provider<IOpenImagePickerPresenter> iOpenImagePickerPresenterProvider;

    private Provider<CustomizeProductDataLoader> customizeProductDataLoader;

    private Provider<ICustomizeProductDataLoader> customizeProductDataLoader2;

    private Provider<ImagePickerResultPresenter> imagePickerResultPresenterImpl;

    private Provider<ISplashScreenPresenter> splashScreenPresenter;

    private Provider<IImagePickerResultPresenter> imagePickerResultPresenter;

    private Provider<InstagramLoginInteractor> instagramLoginInteractor;

    private Provider<IInstagramLoginInteractor> iInstagramLoginInteractorProvider;

    private Provider<MainPresenter> mainPresenter;

    private Provider<IMainPresenter> iMainPresenterProvider;

    /**
     * eventLoggerProvider and eventTracker are both held per activity rather than on the outer
     * component.
     */
    private Provider<EventLogger> eventLoggerProvider;

    private Provider<EventTracker> eventTracker;

    private Provider<FragmentModule_ProvidesHomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentFactory;

    private Provider<FragmentModule_BindNewsFeedFragment.NewsFeedFragmentSubcomponent.Factory> newsFeedFragmentFactory;

    private Provider<FragmentModule_BindNewsFeedDetailFragment.NewsFeedDetailFragmentSubcomponent.Factory> newsFeedDetailFragmentFactory;

    private Provider<FragmentModule_ProvidesPendingUploadsFragment.PendingUploadsFragmentSubcomponent.Factory> pendingUploadsFragmentFactory;

    private final ActivityModule activityModule;

    /**
     * Injects ImageEditDialogFragment using only outer-component dependencies. It keeps no state
     * of its own, so one instance can run inject more than once.
     */
    private final class ImageEditDialogFragmentSubcomponentImpl
        implements FragmentModule_ProvidesImageEditDialogFragment.ImageEditDialogFragmentSubcomponent {
      /**
       * Returns the same fragment it was given, so the result may be ignored, as inject() does.
       * Fields are set in order: BaseDialogFragment's first, then ImageEditDialogFragment's own.
       */
      @CanIgnoreReturnValue
      private ImageEditDialogFragment injectImageEditDialogFragment(ImageEditDialogFragment fragment) {
        // The holder comes from the separate PopupDialogsComponent rather than from a provider
        // field, so dialogReferenceHolder() is called again on every injection.
        IDialogReferenceHolder holder = DaggerApplicationComponent.this.popupDialogsComponent.dialogReferenceHolder();
        // A null holder stops injection here with a NullPointerException carrying this message,
        // before the fragment has received any field.
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable component method");
        BaseDialogFragment_MembersInjector.injectDialogReferenceHolder(fragment, holder);
        // The event bus, repo factory and push manager are each fetched with get() at this point.
        // If one of these providers throws, the fragment is left with only the dialog holder and
        // the fields set before the failing one.
        ImageEditDialogFragment_MembersInjector.injectEventBus(fragment, DaggerApplicationComponent.this.eventBus.get());
        ImageEditDialogFragment_MembersInjector.injectRepoFactory(fragment,
            DaggerApplicationComponent.this.repoFactory.get());
        ImageEditDialogFragment_MembersInjector.injectPushProviderManager(fragment,
            DaggerApplicationComponent.this.pushProviderManager.get());
        return fragment;
      }

      /**
       * Public entry point required by the subcomponent interface. It delegates to the private
       * injector and drops the returned fragment.
       */
      @Override
      public void inject(ImageEditDialogFragment fragment) {
        injectImageEditDialogFragment(fragment);
      }

      /**
       * The fragment argument matches the factory's call but is not stored, because inject()
       * receives the fragment again.
       */
      private ImageEditDialogFragmentSubcomponentImpl(ImageEditDialogFragment fragment) {}
    }

    /**
     * Builds a new ImageEditDialogFragment subcomponent on every create call.
     */
    private final class ImageEditDialogFragmentSubcomponentFactory
        implements FragmentModule_ProvidesImageEditDialogFragment.ImageEditDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ProvidesImageEditDialogFragment.ImageEditDialogFragmentSubcomponent create(ImageEditDialogFragment fragment) {
        // Rejects a null fragment up front with NullPointerException, so no subcomponent is built
        // for it.
        Preconditions.checkNotNull(fragment);
        return new ImageEditDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects OrderDetailsFragment, which takes the widest set of dependencies here: address
     * validators, repositories, routing, location logic and creation-validation helpers.
     */
    private final class OrderDetailsFragmentSubcomponentImpl implements FragmentModule_ProvidesOrderDetailsFragment.OrderDetailsFragmentSubcomponent {
      @CanIgnoreReturnValue
      private OrderDetailsFragment injectOrderDetailsFragment(OrderDetailsFragment fragment) {
        // BaseFragment's device repo is set first. The same provider is read again below for
        // OrderDetailsFragment's own injector, so each slot receives the result of a separate
        // get() call.
        BaseFragment_MembersInjector.injectDeviceRepo(fragment, DaggerApplicationComponent.this.deviceRepo.get());
        OrderDetailsFragment_MembersInjector.injectEventBus(fragment, DaggerApplicationComponent.this.eventBus.get());
        // The user login manager comes from calling createUserLoginManager() on the outer
        // component at injection time, not from a Provider field. The fragment dependency, order
        // repository and validation error handler below follow the same pattern.
        OrderDetailsFragment_MembersInjector.injectUserLoginManager(fragment, DaggerApplicationComponent.this.createUserLoginManager());
        OrderDetailsFragment_MembersInjector.injectPushProviderManager(fragment,
            DaggerApplicationComponent.this.pushProviderManager.get());
        OrderDetailsFragment_MembersInjector.injectOrderDetailsFragmentDependency(fragment, DaggerApplicationComponent.this.orderDetailsFragmentDependency());
        OrderDetailsFragment_MembersInjector.injectSchedulerProvider(fragment,
            DaggerApplicationComponent.this.schedulerProvider.get());
        OrderDetailsFragment_MembersInjector.injectStreetAddressValidator(fragment,
            DaggerApplicationComponent.this.streetAddressValidator.get());
        OrderDetailsFragment_MembersInjector.injectAddressCityValidator(fragment,
            DaggerApplicationComponent.this.addressCityValidator.get());
        OrderDetailsFragment_MembersInjector.injectPostCodeValidator(fragment,
            DaggerApplicationComponent.this.postCodeValidator.get());
        // The store-country provider is obtained by passing the outer applicationModule to the
        // factory's static method on each injection.
        OrderDetailsFragment_MembersInjector.injectStoreCountryProvider(fragment,
            ApplicationModule_ProvidesIStoreCountryProvider$Pixum_6_7_1_564_productionReleaseFactory.providesIStoreCountryProvider(DaggerApplicationComponent.this.applicationModule));
        OrderDetailsFragment_MembersInjector.injectDeviceRepo(fragment, DaggerApplicationComponent.this.deviceRepo.get());
        OrderDetailsFragment_MembersInjector.injectLastUsedAddressManager(fragment,
            DaggerApplicationComponent.this.lastUsedAddressManagerProvider2.get());
        OrderDetailsFragment_MembersInjector.injectPurchaseRepo(fragment,
            DaggerApplicationComponent.this.purchaseRepo.get());
        OrderDetailsFragment_MembersInjector.injectOrderRepository(fragment, DaggerApplicationComponent.this.createOrderRepository());
        OrderDetailsFragment_MembersInjector.injectMainScreenRouter(fragment,
            DaggerApplicationComponent.this.mainScreenRouter.get());
        // Location logic follows the same pattern, using logicModule.
        OrderDetailsFragment_MembersInjector.injectLocationLogic(fragment,
            LogicModule_ProvidesLocationLogic$Pixum_6_7_1_564_productionReleaseFactory.providesLocationLogic(DaggerApplicationComponent.this.logicModule));
        OrderDetailsFragment_MembersInjector.injectCreationValidator(fragment,
            DaggerApplicationComponent.this.creationValidator.get());
        // Last step. An exception from any earlier get() or create call leaves the fragment's
        // fields set only up to that point.
        OrderDetailsFragment_MembersInjector.injectOrderCallCreationValidationErrorHandler(fragment, DaggerApplicationComponent.this.createOrderCallCreationValidationErrorHandler());
        return fragment;
      }

      /**
       * Delegates to the private injector and discards the returned fragment.
       */
      @Override
      public void inject(OrderDetailsFragment fragment) {
        injectOrderDetailsFragment(fragment);
      }

      /**
       * As in the other subcomponents, the fragment parameter is ignored and all the work happens
       * in inject().
       */
      private OrderDetailsFragmentSubcomponentImpl(OrderDetailsFragment fragment) {}
    }

    private final class OrderDetailsFragmentSubcomponentFactory
        implements FragmentModule_ProvidesOrderDetailsFragment.OrderDetailsFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ProvidesOrderDetailsFragment.OrderDetailsFragmentSubcomponent create(OrderDetailsFragment fragment) {
        // A null fragment is rejected before any subcomponent exists.
        Preconditions.checkNotNull(fragment);
        return new OrderDetailsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects PageEditorFragment from outer-component providers only. The device repo goes into
     * the base class first, followed by the event bus, upload manager, push manager, page editor
     * service and app info.
     */
    private final class PageEditorFragmentSubcomponentImpl implements FragmentModule_ProvidesPageEditorFragment.PageEditorFragmentSubcomponent {
      @CanIgnoreReturnValue
      private PageEditorFragment injectPageEditorFragment(PageEditorFragment fragment) {
        BaseFragment_MembersInjector.injectDeviceRepo(fragment, DaggerApplicationComponent.this.deviceRepo.get());
        PageEditorFragment_MembersInjector.injectEventBus(fragment, DaggerApplicationComponent.this.eventBus.get());
        PageEditorFragment_MembersInjector.injectUploadManager(fragment,
            DaggerApplicationComponent.this.uploadManager.get());
        PageEditorFragment_MembersInjector.injectPushProviderManager(fragment,
            DaggerApplicationComponent.this.pushProviderManager.get());
        // pageEditorService has type app.limits.CompletionCallback, and its value is passed through unchanged.
        PageEditorFragment_MembersInjector.injectPageEditorService(fragment, DaggerApplicationComponent.this.pageEditorService.get());
        PageEditorFragment_MembersInjector.injectAppInfoRepo(fragment, DaggerApplicationComponent.this.appInfoRepo.get());
        return fragment;
      }

      @Override
      public void inject(PageEditorFragment fragment) {
        injectPageEditorFragment(fragment);
      }

      private PageEditorFragmentSubcomponentImpl(PageEditorFragment fragment) {}
    }

    private final class PageEditorFragmentSubcomponentFactory
        implements FragmentModule_ProvidesPageEditorFragment.PageEditorFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ProvidesPageEditorFragment.PageEditorFragmentSubcomponent create(PageEditorFragment fragment) {
        // Same null guard as the other factories, applied before construction.
        Preconditions.checkNotNull(fragment);
        return new PageEditorFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects SplashScreenFragment, the only fragment shown that takes a dependency from the
     * activity subcomponent rather than the outer one.
     */
    private final class SplashScreenFragmentSubcomponentImpl implements FragmentModule_ProvidesSplashScreenFragment.SplashScreenFragmentSubcomponent {
      @CanIgnoreReturnValue
      private SplashScreenFragment injectSplashScreenFragment(SplashScreenFragment fragment) {
        BaseFragment_MembersInjector.injectDeviceRepo(fragment, DaggerApplicationComponent.this.deviceRepo.get());
        // The presenter provider is typed ISplashScreenPresenter, but the base class expects
        // IBasePresenter, so the value is cast. An object that does not implement IBasePresenter
        // throws ClassCastException here, after the device repo has already been set.
        BasePresentableFragment_MembersInjector.injectPresenter(fragment,
            (IBasePresenter) MainActivitySubcomponentImpl.this.splashScreenPresenter.get());
        return fragment;
      }

      @Override
      public void inject(SplashScreenFragment fragment) {
        injectSplashScreenFragment(fragment);
      }

      private SplashScreenFragmentSubcomponentImpl(SplashScreenFragment fragment) {}
    }

    private final class SplashScreenFragmentSubcomponentFactory
        implements FragmentModule_ProvidesSplashScreenFragment.SplashScreenFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ProvidesSplashScreenFragment.SplashScreenFragmentSubcomponent create(SplashScreenFragment fragment) {
        // Null fragments fail here, before a subcomponent is created.
        Preconditions.checkNotNull(fragment);
        return new SplashScreenFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Home fragment subcomponent. The member shown builds a magic-book request handler from both
     * outer and activity-level sources.
     */
    private final class HomeFragmentSubcomponentImpl implements FragmentModule_ProvidesHomeFragment.HomeFragmentSubcomponent {
      /**
       * Builds a new ShowMagicBookScreenRequestHandler on every call, so separate calls share only
       * what the providers themselves return.
       */
      private ShowMagicBookScreenRequestHandler createMagicBookRequestHandler() {
        // Arguments follow the constructor order. The Context, event bus and storefront logic come
        // from outer providers, and the permission requester comes from requestPermission() on the
        // enclosing activity subcomponent. Java evaluates these left to right, so
        // requestPermission() runs between the context and event-bus get() calls.
        return new ShowMagicBookScreenRequestHandler(DaggerApplicationComponent.this.context.get(),
            MainActivitySubcomponentImpl.this.requestPermission(), DaggerApplicationComponent.this.eventBus.get(),
            DaggerApplicationComponent.this.storefrontLogic.get());
      }
    }
  }
}
