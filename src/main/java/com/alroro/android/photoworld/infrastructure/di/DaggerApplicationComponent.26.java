/*
 * Wires dependencies into the main activity's screens and dialogs using the Dagger
 * dependency-injection library. The outer component keeps application-wide Provider fields and
 * module instances. The nested MainActivitySubcomponentImpl adds activity-level providers. Each
 * fragment type has a Factory that rejects a null fragment and builds a small subcomponent, whose
 * inject method writes each dependency into the fragment through the matching MembersInjector
 * helper. All of these inner classes read the outer fields through
 * DaggerApplicationComponent.this, so every Provider field must hold a provider before any inject
 * runs; otherwise the first get() call throws a NullPointerException.
 */
package com.alroro.android.photoworld.infrastructure.di;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.domain.addresses.validation.IPostCodeValidator;
import com.alroro.android.photoworld.domain.addresses.validation.PostCodeValidator;
import com.alroro.android.photoworld.domain.creation.ICreationLogic;
import com.alroro.android.photoworld.domain.interfaces.IMultiProjectManger;
import com.alroro.android.photoworld.domain.interfaces.IOrderLogic;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.localization.ILocaleProvider;
import com.alroro.android.photoworld.domain.localization.IPriceFormatter;
import com.alroro.android.photoworld.domain.localization.PriceFormatter;
import com.alroro.android.photoworld.domain.logic.IPrintLogic;
import com.alroro.android.photoworld.infrastructure.IConfirmationDialogResultModel;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.BuilderModule_BindMainActivity;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindCardTypeSelectionDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindCartFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindContactSupportOptionsDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindCreationsListFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindCustomPushNotificationDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindPageGroupPreviewFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindProjectUploadValidateFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindSquaresMoreInfoFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesAutoLayoutConfirmationDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesHomeFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesOrderProcessingFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesProductFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesProductStyleChooserFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.notifications.CustomPushNotificationDialogFragment;
import com.alroro.android.photoworld.infrastructure.notifications.CustomPushNotificationDialogFragment_MembersInjector;
import com.alroro.android.photoworld.main.BaseFragment_MembersInjector;
import com.alroro.android.photoworld.main.picker.IOpenImagePickerPresenter;
import com.alroro.android.photoworld.main.picker.InstagramLoginInteractor;
import com.alroro.android.photoworld.main.picker.OpenImagePickerPresenter;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.messaging.push.PushProviderManager;
import com.alroro.android.photoworld.persistance.instagram.api.InstagramLoginService;
import com.alroro.android.photoworld.persistance.local.db.AddressRepository;
import com.alroro.android.photoworld.persistance.local.preferences.ICreationsRepository;
import com.alroro.android.photoworld.popupdialogs.BaseDialogFragment_MembersInjector;
import com.alroro.android.photoworld.popupdialogs.IDialogReferenceHolder;
import com.alroro.android.photoworld.popupdialogs.di.PopupDialogsComponent;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.ui.check.out.payment.method.CardTypeSelectionDialogFragment;
import com.alroro.android.photoworld.presentation.ui.contact.support.ContactSupportOptionsDialogFragment;
import com.alroro.android.photoworld.presentation.ui.contact.support.ContactSupportOptionsDialogFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.customize.product.CustomizeProductDataLoader;
import com.alroro.android.photoworld.presentation.ui.customize.product.ICustomizeProductDataLoader;
import com.alroro.android.photoworld.presentation.ui.home.squares.more.info.SquaresMoreInfoFragment;
import com.alroro.android.photoworld.presentation.ui.home.squares.more.info.SquaresMoreInfoFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.magicbooks.photo.selector.MagicBookPhotoSelectorPresenter;
import com.alroro.android.photoworld.presentation.ui.project.builder.di.BuilderViewModule_ProvidesAdventCalendarBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.di.BuilderViewModule_ProvidesCanvasBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.settings.creation.preview.CreationsListFragment;
import com.alroro.android.photoworld.presentation.ui.settings.creation.preview.CreationsListFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.settings.creation.preview.page.groups.IPageGroupInteractor;
import com.alroro.android.photoworld.presentation.ui.settings.creation.preview.page.groups.PageGroupPreviewFragment;
import com.alroro.android.photoworld.presentation.ui.settings.creation.preview.page.groups.PageGroupPreviewFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.shopping.cart.CartFragment;
import com.alroro.android.photoworld.presentation.ui.shopping.cart.CartFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.uploadvalidate.ProjectUploadValidateFragment;
import com.alroro.android.photoworld.presentation.ui.uploadvalidate.ProjectUploadValidateFragment_MembersInjector;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.utils.IColorHelper;
import com.alroro.android.photoworld.utils.IIntentHelper;
import com.alroro.android.photoworld.utils.IUrlMatcher;
import android.aleks.com.eventtracker.EventTracker;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The Provider fields are not final, so they can be assigned after construction. The three module
 * and component fields are final and are used directly by some injections instead of through a
 * provider.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Read by every fragment that goes through BaseFragment_MembersInjector: ProjectUploadValidate,
   * SquaresMoreInfo, Cart, PageGroupPreview and CreationsList. The three dialog fragments never
   * read it.
   */
  private Provider<IDeviceRepo> deviceRepo;

  private Provider<IColorHelper> colorHelper;

  /**
   * Read only by the CreationsList injection among the fragments here.
   */
  private Provider<ICreationsRepository> creationsRepository;

  private Provider<IMainScreenRouter> mainScreenRouter;

  private Provider<IMultiProjectManger> multiProjectManager;

  private Provider<IOrderLogic> orderLogic;

  private Provider<IPrintLogic> printLogic;

  private Provider<ISchedulerProvider> schedulerProvider;

  private Provider<ILocaleProvider> localeProvider;

  /**
   * Read only by the PageGroupPreview injection, together with schedulerProvider.
   */
  private Provider<IPageGroupInteractor> pageGroupInteractor;

  /**
   * Paired with priceFormatterProvider below, one typed by the concrete class and one by the
   * interface. The Cart injection uses neither field and calls priceFormatter() instead.
   */
  private Provider<PriceFormatter> priceFormatterImplProvider;

  private Provider<IPriceFormatter> priceFormatterProvider;

  private Provider<Gson> gson;

  /**
   * Typed EventBus and named as it stands. The same provider feeds the ProjectUploadValidate,
   * SquaresMoreInfo and ContactSupportOptions injections, so whether they share one instance
   * depends only on what this provider returns from get().
   */
  private Provider<EventBus> eventBus;

  private Provider<ApplicationContext> applicationContext2;

  private Provider<InstagramLoginService> instagramLoginService;

  private Provider<IConfirmationDialogResultModel> confirmationDialogResultModel;

  /**
   * Neither injection here that needs a preferences repository reads this field. SquaresMoreInfo
   * and CustomPushNotification both call the RepoModule factory method on repoModule directly each
   * time they are injected.
   */
  private Provider<IPreferencesRepository> preferencesRepository;

  private Provider<IUrlMatcher> urlMatcher;

  private Provider<IIntentHelper> intentHelper;

  /**
   * Concrete-typed partner of pushProviderManager below. Fragments receive only the
   * interface-typed provider, which the ProjectUploadValidate, SquaresMoreInfo and
   * CustomPushNotification injections read.
   */
  private Provider<PushProviderManager> pushProviderManagerImpl;

  private Provider<IPushProviderManager> pushProviderManager;

  /**
   * Supplies the ICreationLogic value given to ProjectUploadValidateFragment. The trailing 2 is
   * part of the name and carries no shown meaning.
   */
  private Provider<ICreationLogic> creationLogic2;

  /**
   * Concrete and interface providers for post-code validation, held in the same pairing style as
   * the price formatter and push manager.
   */
  private Provider<PostCodeValidator> postCodeValidatorImpl;

  private Provider<IPostCodeValidator> postCodeValidator;

  private Provider<AddressRepository> addressRepository;

  /**
   * Passed straight to providesIDataHolder during SquaresMoreInfo injection, so the data holder
   * comes from one module call per injection rather than from a Provider field.
   */
  private final ApplicationModule applicationModule;

  /**
   * Source of the preferences repository for SquaresMoreInfo and CustomPushNotification, called
   * through the RepoModule factory method on each injection.
   */
  private final RepoModule repoModule;

  /**
   * Separate component that supplies the IDialogReferenceHolder to all three dialog fragments. Its
   * dialogReferenceHolder() result is null-checked before use.
   */
  private final PopupDialogsComponent popupDialogsComponent;

  /**
   * Non-static inner class, so it can reach the application providers through
   * DaggerApplicationComponent.this. It adds providers scoped to one MainActivity. Each nested
   * fragment subcomponent is an inner class of it in turn, which is why SquaresMoreInfo can read
   * eventTracker from here.
   */
  private final class MainActivitySubcomponentImpl implements BuilderModule_BindMainActivity.MainActivitySubcomponent {
    /**
     * Factory providers for further child subcomponents, one per fragment type. None of the
     * injections below read them.
     */
    private Provider<FragmentModule_ProvidesAutoLayoutConfirmationDialogFragment.AutoLayoutConfirmationDialogFragmentSubcomponent.Factory> autoLayoutConfirmationDialogFragmentFactoryProvider;

    private Provider<MagicBookPhotoSelectorPresenter> magicBookPhotoSelectorPresenterProvider;

    private Provider<FragmentModule_ProvidesProductFragment.ProductFragmentSubcomponent.Factory> productFragmentFactoryProvider;

    private Provider<FragmentModule_ProvidesOrderProcessingFragment.OrderProcessingFragmentSubcomponent.Factory> orderProcessingFragmentFactoryProvider;

    private Provider<BuilderViewModule_ProvidesCanvasBuilderFragment.CanvasBuilderFragmentSubcomponent.Factory> canvasBuilderFragmentFactoryProvider;

    private Provider<BuilderViewModule_ProvidesAdventCalendarBuilderFragment.AdventCalendarBuilderFragmentSubcomponent.Factory> adventCalendarBuilderFragmentFactoryProvider;

    private Provider<FragmentModule_ProvidesProductStyleChooserFragment.ProductStyleChooserFragmentSubcomponent.Factory> productStyleChooserFragmentFactoryProvider;

    private Provider<OpenImagePickerPresenter> openImagePickerPresenterProvider;

    /**
     * Interface-typed partner of openImagePickerPresenterProvider, following the same
     * concrete-plus-interface pairing used in the outer component.
     */
    private Provider<IOpenImagePickerPresenter> iOpenImagePickerPresenterProvider;

    private Provider<CustomizeProductDataLoader> customizeProductDataLoaderImplProvider;

    private Provider<ICustomizeProductDataLoader> customizeProductDataLoaderProvider;

    private Provider<InstagramLoginInteractor> instagramLoginInteractorProvider;

    /**
     * The only activity-level provider that a fragment below reads: SquaresMoreInfo takes its
     * EventTracker from here, not from the application component.
     */
    private Provider<EventTracker> eventTracker;

    private Provider<FragmentModule_ProvidesHomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentFactoryProvider;

    /**
     * Module and activity instance kept for the activity-level bindings. The fragment injections
     * below do not read them.
     */
    private final ActivityModule activityModule;

    private final MainActivity mainActivity;

    /**
     * Holds no state of its own. Every value it injects is fetched fresh from the outer providers
     * or helper methods when inject runs.
     */
    private final class ProjectUploadValidateFragmentSubcomponentImpl
        implements FragmentModule_BindProjectUploadValidateFragment.ProjectUploadValidateFragmentSubcomponent {
      @CanIgnoreReturnValue
      private ProjectUploadValidateFragment injectProjectUploadValidateFragment(ProjectUploadValidateFragment fragment) {
        BaseFragment_MembersInjector.injectDeviceRepo(fragment, (IDeviceRepo) DaggerApplicationComponent.this.deviceRepo.get());
        ProjectUploadValidateFragment_MembersInjector.injectPushProviderManager(fragment,
            (IPushProviderManager) DaggerApplicationComponent.this.pushProviderManager.get());
        ProjectUploadValidateFragment_MembersInjector.injectSchedulerProvider(fragment,
            (ISchedulerProvider) DaggerApplicationComponent.this.schedulerProvider.get());
        ProjectUploadValidateFragment_MembersInjector.injectPrintLogic(fragment,
            (IPrintLogic) DaggerApplicationComponent.this.printLogic.get());
        ProjectUploadValidateFragment_MembersInjector.injectCreationLogic(fragment,
            (ICreationLogic) DaggerApplicationComponent.this.creationLogic2.get());
        ProjectUploadValidateFragment_MembersInjector.injectEventBus(fragment,
            (EventBus) DaggerApplicationComponent.this.eventBus.get());
        ProjectUploadValidateFragment_MembersInjector.injectOrderLogic(fragment,
            (IOrderLogic) DaggerApplicationComponent.this.orderLogic.get());
        ProjectUploadValidateFragment_MembersInjector.injectMainScreenRouter(fragment,
            (IMainScreenRouter) DaggerApplicationComponent.this.mainScreenRouter.get());
        // Built by an outer helper method on every call, not cached in a field here.
        ProjectUploadValidateFragment_MembersInjector.injectUploadValidateDependency(fragment,
            DaggerApplicationComponent.this.uploadValidateDependency());
        return fragment;
      }

      @Override
      public void inject(ProjectUploadValidateFragment fragment) {
        injectProjectUploadValidateFragment(fragment);
      }

      /**
       * Ignores its argument. The fragment is only needed again when inject is called.
       */
      private ProjectUploadValidateFragmentSubcomponentImpl(ProjectUploadValidateFragment fragment) {}
    }

    private final class ProjectUploadValidateFragmentSubcomponentFactory
        implements FragmentModule_BindProjectUploadValidateFragment.ProjectUploadValidateFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindProjectUploadValidateFragment.ProjectUploadValidateFragmentSubcomponent create(ProjectUploadValidateFragment fragment) {
        // A null fragment throws a NullPointerException here, before any subcomponent exists, so
        // inject never sees null from this path.
        Preconditions.checkNotNull(fragment);
        return new ProjectUploadValidateFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SquaresMoreInfoFragmentSubcomponentImpl
        implements FragmentModule_BindSquaresMoreInfoFragment.SquaresMoreInfoFragmentSubcomponent {
      /**
       * Mixes four sources: outer Provider fields, direct module calls for the data holder and the
       * preferences repository, the outer productManager() helper, and the enclosing activity
       * subcomponent's eventTracker. If any of these sources changes, this method must change with
       * it.
       */
      @CanIgnoreReturnValue
      private SquaresMoreInfoFragment injectSquaresMoreInfoFragment(SquaresMoreInfoFragment fragment) {
        BaseFragment_MembersInjector.injectDeviceRepo(fragment, (IDeviceRepo) DaggerApplicationComponent.this.deviceRepo.get());
        SquaresMoreInfoFragment_MembersInjector.injectEventBus(fragment, (EventBus) DaggerApplicationComponent.this.eventBus.get());
        // Calls the module's provider method directly, so each injection gets whatever that method
        // returns on that call.
        SquaresMoreInfoFragment_MembersInjector.injectDataHolder(fragment,
            ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory.providesIDataHolder(DaggerApplicationComponent.this.applicationModule));
        // Built by an outer helper method on each injection.
        SquaresMoreInfoFragment_MembersInjector.injectProductManager(fragment, DaggerApplicationComponent.this.productManager());
        SquaresMoreInfoFragment_MembersInjector.injectPreferencesRepository(fragment,
            RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory.providesPreferencesRepository(DaggerApplicationComponent.this.repoModule));
        // MainActivitySubcomponentImpl.this ties this subcomponent to the activity subcomponent
        // that created it, so the tracker belongs to that activity's scope.
        SquaresMoreInfoFragment_MembersInjector.injectEventTracker(fragment,
            (EventTracker) MainActivitySubcomponentImpl.this.eventTracker.get());
        SquaresMoreInfoFragment_MembersInjector.injectMultiProjectManager(fragment,
            (IMultiProjectManger) DaggerApplicationComponent.this.multiProjectManager.get());
        SquaresMoreInfoFragment_MembersInjector.injectPushProviderManager(fragment,
            (IPushProviderManager) DaggerApplicationComponent.this.pushProviderManager.get());
        return fragment;
      }

      @Override
      public void inject(SquaresMoreInfoFragment fragment) {
        // Delegates to the private injector and ignores its return value.
        injectSquaresMoreInfoFragment(fragment);
      }

      /**
       * The fragment argument is unused; the factory has already null-checked it.
       */
      private SquaresMoreInfoFragmentSubcomponentImpl(SquaresMoreInfoFragment fragment) {}
    }

    private final class SquaresMoreInfoFragmentSubcomponentFactory
        implements FragmentModule_BindSquaresMoreInfoFragment.SquaresMoreInfoFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindSquaresMoreInfoFragment.SquaresMoreInfoFragmentSubcomponent create(SquaresMoreInfoFragment fragment) {
        // Rejects a null fragment with a NullPointerException before building the subcomponent.
        Preconditions.checkNotNull(fragment);
        return new SquaresMoreInfoFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CartFragmentSubcomponentImpl implements FragmentModule_BindCartFragment.CartFragmentSubcomponent {
      @CanIgnoreReturnValue
      private CartFragment injectCartFragment(CartFragment fragment) {
        BaseFragment_MembersInjector.injectDeviceRepo(fragment, (IDeviceRepo) DaggerApplicationComponent.this.deviceRepo.get());
        CartFragment_MembersInjector.injectCartDependency(fragment, DaggerApplicationComponent.this.cartDependency());
        CartFragment_MembersInjector.injectPriceFormatter(fragment, DaggerApplicationComponent.this.priceFormatter());
        CartFragment_MembersInjector.injectColorHelper(fragment, (IColorHelper) DaggerApplicationComponent.this.colorHelper.get());
        CartFragment_MembersInjector.injectCartAdditionalDependency(fragment, DaggerApplicationComponent.this.cartAdditionalDependency());
        return fragment;
      }

      @Override
      public void inject(CartFragment fragment) {
        // Runs the private injector; the fragment's fields are filled in place.
        injectCartFragment(fragment);
      }

      /**
       * The argument is unused; it exists only to match the factory call.
       */
      private CartFragmentSubcomponentImpl(CartFragment fragment) {}
    }

    private final class CartFragmentSubcomponentFactory implements FragmentModule_BindCartFragment.CartFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindCartFragment.CartFragmentSubcomponent create(CartFragment fragment) {
        // A null fragment fails here, so CartFragmentSubcomponentImpl is never built for null.
        Preconditions.checkNotNull(fragment);
        return new CartFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CardTypeSelectionDialogFragmentSubcomponentImpl
        implements FragmentModule_BindCardTypeSelectionDialogFragment.CardTypeSelectionDialogFragmentSubcomponent {
      @CanIgnoreReturnValue
      private CardTypeSelectionDialogFragment injectCardTypeSelectionDialogFragment(CardTypeSelectionDialogFragment fragment) {
        IDialogReferenceHolder holder = DaggerApplicationComponent.this.popupDialogsComponent.dialogReferenceHolder();
        // Fails fast with this message if the popup-dialogs component returns null, because its
        // method is declared non-nullable. Without this check a null would be stored silently and
        // fail later inside the dialog.
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable component method");
        BaseDialogFragment_MembersInjector.injectDialogReferenceHolder(fragment, (IDialogReferenceHolder) holder);
        return fragment;
      }

      @Override
      public void inject(CardTypeSelectionDialogFragment fragment) {
        // Delegates to the private injector above.
        injectCardTypeSelectionDialogFragment(fragment);
      }

      /**
       * Keeps nothing from the fragment.
       */
      private CardTypeSelectionDialogFragmentSubcomponentImpl(CardTypeSelectionDialogFragment fragment) {}
    }

    private final class CardTypeSelectionDialogFragmentSubcomponentFactory
        implements FragmentModule_BindCardTypeSelectionDialogFragment.CardTypeSelectionDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindCardTypeSelectionDialogFragment.CardTypeSelectionDialogFragmentSubcomponent create(CardTypeSelectionDialogFragment fragment) {
        // Throws NullPointerException on a null fragment before any injection can happen.
        Preconditions.checkNotNull(fragment);
        return new CardTypeSelectionDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class PageGroupPreviewFragmentSubcomponentImpl
        implements FragmentModule_BindPageGroupPreviewFragment.PageGroupPreviewFragmentSubcomponent {
      @CanIgnoreReturnValue
      private PageGroupPreviewFragment injectPageGroupPreviewFragment(PageGroupPreviewFragment fragment) {
        BaseFragment_MembersInjector.injectDeviceRepo(fragment, (IDeviceRepo) DaggerApplicationComponent.this.deviceRepo.get());
        PageGroupPreviewFragment_MembersInjector.injectPageGroupInteractor(fragment,
            (IPageGroupInteractor) DaggerApplicationComponent.this.pageGroupInteractor.get());
        PageGroupPreviewFragment_MembersInjector.injectSchedulerProvider(fragment,
            (ISchedulerProvider) DaggerApplicationComponent.this.schedulerProvider.get());
        return fragment;
      }

      @Override
      public void inject(PageGroupPreviewFragment fragment) {
        // Delegates to the private injector.
        injectPageGroupPreviewFragment(fragment);
      }

      /**
       * The fragment argument is unused.
       */
      private PageGroupPreviewFragmentSubcomponentImpl(PageGroupPreviewFragment fragment) {}
    }

    private final class PageGroupPreviewFragmentSubcomponentFactory
        implements FragmentModule_BindPageGroupPreviewFragment.PageGroupPreviewFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindPageGroupPreviewFragment.PageGroupPreviewFragmentSubcomponent create(PageGroupPreviewFragment fragment) {
        // Null fragments are rejected here with a NullPointerException.
        Preconditions.checkNotNull(fragment);
        return new PageGroupPreviewFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CreationsListFragmentSubcomponentImpl implements FragmentModule_BindCreationsListFragment.CreationsListFragmentSubcomponent {
      @CanIgnoreReturnValue
      private CreationsListFragment injectCreationsListFragment(CreationsListFragment fragment) {
        BaseFragment_MembersInjector.injectDeviceRepo(fragment, (IDeviceRepo) DaggerApplicationComponent.this.deviceRepo.get());
        CreationsListFragment_MembersInjector.injectCreationsRepository(fragment,
            (ICreationsRepository) DaggerApplicationComponent.this.creationsRepository.get());
        return fragment;
      }

      @Override
      public void inject(CreationsListFragment fragment) {
        // Delegates to the private injector.
        injectCreationsListFragment(fragment);
      }

      /**
       * Stores nothing from its argument.
       */
      private CreationsListFragmentSubcomponentImpl(CreationsListFragment fragment) {}
    }

    private final class CreationsListFragmentSubcomponentFactory
        implements FragmentModule_BindCreationsListFragment.CreationsListFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindCreationsListFragment.CreationsListFragmentSubcomponent create(CreationsListFragment fragment) {
        // Rejects a null fragment before construction.
        Preconditions.checkNotNull(fragment);
        return new CreationsListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ContactSupportOptionsDialogFragmentSubcomponentImpl
        implements FragmentModule_BindContactSupportOptionsDialogFragment.ContactSupportOptionsDialogFragmentSubcomponent {
      @CanIgnoreReturnValue
      private ContactSupportOptionsDialogFragment injectContactSupportOptionsDialogFragment(ContactSupportOptionsDialogFragment fragment) {
        IDialogReferenceHolder holder = DaggerApplicationComponent.this.popupDialogsComponent.dialogReferenceHolder();
        // Same non-null guard as the other dialogs; a null holder stops injection before any field
        // of this fragment is written.
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable component method");
        BaseDialogFragment_MembersInjector.injectDialogReferenceHolder(fragment, (IDialogReferenceHolder) holder);
        ContactSupportOptionsDialogFragment_MembersInjector.injectEventBus(fragment,
            (EventBus) DaggerApplicationComponent.this.eventBus.get());
        ContactSupportOptionsDialogFragment_MembersInjector.injectStoreCountryConfigRepository(fragment,
            DaggerApplicationComponent.this.storeCountryConfigRepository());
        return fragment;
      }

      @Override
      public void inject(ContactSupportOptionsDialogFragment fragment) {
        // Delegates to the private injector.
        injectContactSupportOptionsDialogFragment(fragment);
      }

      /**
       * The fragment argument is unused.
       */
      private ContactSupportOptionsDialogFragmentSubcomponentImpl(ContactSupportOptionsDialogFragment fragment) {}
    }

    private final class ContactSupportOptionsDialogFragmentSubcomponentFactory
        implements FragmentModule_BindContactSupportOptionsDialogFragment.ContactSupportOptionsDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindContactSupportOptionsDialogFragment.ContactSupportOptionsDialogFragmentSubcomponent create(ContactSupportOptionsDialogFragment fragment) {
        // Null fragments fail here before a subcomponent is created.
        Preconditions.checkNotNull(fragment);
        return new ContactSupportOptionsDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CustomPushNotificationDialogFragmentSubcomponentImpl
        implements FragmentModule_BindCustomPushNotificationDialogFragment.CustomPushNotificationDialogFragmentSubcomponent {
      @CanIgnoreReturnValue
      private CustomPushNotificationDialogFragment injectCustomPushNotificationDialogFragment(CustomPushNotificationDialogFragment fragment) {
        IDialogReferenceHolder holder = DaggerApplicationComponent.this.popupDialogsComponent.dialogReferenceHolder();
        // A null holder throws here with this message, so the dialog never receives null and the
        // later fields are left unset.
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable component method");
        BaseDialogFragment_MembersInjector.injectDialogReferenceHolder(fragment, (IDialogReferenceHolder) holder);
        CustomPushNotificationDialogFragment_MembersInjector.injectPreferencesRepository(fragment,
            RepoModule_ProvidesPreferencesRepository$Pixum_6_7_1_564_productionReleaseFactory.providesPreferencesRepository(DaggerApplicationComponent.this.repoModule));
        CustomPushNotificationDialogFragment_MembersInjector.injectPushProviderManager(fragment,
            (IPushProviderManager) DaggerApplicationComponent.this.pushProviderManager.get());
        return fragment;
      }

      @Override
      public void inject(CustomPushNotificationDialogFragment fragment) {
        // Delegates to the private injector.
        injectCustomPushNotificationDialogFragment(fragment);
      }

      /**
       * Holds no reference to the fragment.
       */
      private CustomPushNotificationDialogFragmentSubcomponentImpl(CustomPushNotificationDialogFragment fragment) {}
    }

    private final class CustomPushNotificationDialogFragmentSubcomponentFactory
        implements FragmentModule_BindCustomPushNotificationDialogFragment.CustomPushNotificationDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindCustomPushNotificationDialogFragment.CustomPushNotificationDialogFragmentSubcomponent create(CustomPushNotificationDialogFragment fragment) {
        // Rejects a null fragment with a NullPointerException, the same guard used by every
        // factory in this class.
        Preconditions.checkNotNull(fragment);
        return new CustomPushNotificationDialogFragmentSubcomponentImpl(fragment);
      }
    }
  }
}
