/*
 * Injects dependencies into the main activity's fragments and dialog fragments using Dagger. The
 * outer component holds application-wide Provider fields and a popup-dialogs component. The
 * main-activity subcomponent adds activity-level providers and factories for the per-fragment
 * subcomponents. For each fragment type, a Factory rejects a null fragment and returns a
 * subcomponent whose inject method fills the fragment's fields. It pulls those values from
 * providers through the enclosing instances, base-class members first and then the subclass's own.
 */
package com.alroro.android.photoworld.infrastructure.di;

import android.aleks.com.eventtracker.EventTracker;
import android.content.Context;
import app.limits.CompletionCallback;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.domain.creation.generation.CreationMetaGenerator;
import com.alroro.android.photoworld.domain.creation.generation.ICreationMetaGenerator;
import com.alroro.android.photoworld.domain.creation.generation.IPageGroupGenerator;
import com.alroro.android.photoworld.domain.creation.generation.PageGroupGenerator;
import com.alroro.android.photoworld.domain.interfaces.IMultiProjectManger;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.domain.interfaces.ITrackingConfigRepository;
import com.alroro.android.photoworld.domain.logic.ITextSettingsLogic;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.BuilderModule_BindMainActivity;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindNewsFeedFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesAutoLayoutConfirmationDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesAutoLayoutWaitDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesBookPreviewFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesHomeFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesMoreInfoFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesOrderDraftFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesOrderProcessingFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesPackagesScreenFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesProductFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesProductStyleChooserFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesPromoCodeInputFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesTextEditorFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesUpdateAddressFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesVideoViewFragment;
import com.alroro.android.photoworld.main.BaseFragment_MembersInjector;
import com.alroro.android.photoworld.main.picker.IImagePickerResultPresenter;
import com.alroro.android.photoworld.main.picker.IInstagramLoginInteractor;
import com.alroro.android.photoworld.main.picker.IOpenImagePickerPresenter;
import com.alroro.android.photoworld.main.picker.ImagePickerResultPresenter;
import com.alroro.android.photoworld.main.picker.InstagramLoginInteractor;
import com.alroro.android.photoworld.main.picker.OpenImagePickerPresenter;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.messaging.push.NotificationIntentHandler;
import com.alroro.android.photoworld.messaging.push.PushProviderManager;
import com.alroro.android.photoworld.persistance.local.db.OrderRepository;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;
import com.alroro.android.photoworld.popupdialogs.BaseDialogFragment_MembersInjector;
import com.alroro.android.photoworld.popupdialogs.IDialogReferenceHolder;
import com.alroro.android.photoworld.popupdialogs.di.PopupDialogsComponent;
import com.alroro.android.photoworld.presentation.ui.VideoViewFragment;
import com.alroro.android.photoworld.presentation.ui.VideoViewFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.address.UpdateAddressFragment;
import com.alroro.android.photoworld.presentation.ui.address.UpdateAddressFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.autolayout.AutoLayoutConfirmationDialogFragment;
import com.alroro.android.photoworld.presentation.ui.autolayout.AutoLayoutConfirmationDialogFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.autolayout.AutoLayoutWaitDialogFragment;
import com.alroro.android.photoworld.presentation.ui.autolayout.AutoLayoutWaitDialogFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.customize.product.CustomizeProductDataLoader;
import com.alroro.android.photoworld.presentation.ui.customize.product.ICustomizeProductDataLoader;
import com.alroro.android.photoworld.presentation.ui.home.product.ProductFragment;
import com.alroro.android.photoworld.presentation.ui.home.product.ProductFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.promocodes.PromoCodeInputFragment;
import com.alroro.android.photoworld.presentation.ui.promocodes.PromoCodeInputFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.restoreorder.RestoreOrderFragment;
import com.alroro.android.photoworld.presentation.ui.restoreorder.RestoreOrderFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.text.editor.TextEditorFragment;
import com.alroro.android.photoworld.presentation.ui.text.editor.TextEditorFragment_MembersInjector;
import com.alroro.android.photoworld.provider.IFontsSizeProvider;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.repositories.AlroroAuthCredentialsRepo;
import com.alroro.android.photoworld.tracking.IEventTrackerInteractor;
import dagger.internal.Preconditions;
import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

// Dagger component: member injection for the fragments and dialogs of the main activity.
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Used for a binding that is not wrapped in a Provider. The data holder for RestoreOrderFragment
   * and AutoLayoutConfirmationDialogFragment comes from passing this module to a static factory
   * method on every injection, so nothing here caches that value.
   */
  private final ApplicationModule applicationModule;

  /**
   * Application-level providers, read by the nested classes through
   * DaggerApplicationComponent.this. These fields are not final, so each must be assigned before
   * the first inject call that reads it. Otherwise get() on a null field throws
   * NullPointerException partway through an injection.
   */
  private Provider<IEventTrackerInteractor> eventTrackerInteractor;

  /**
   * Separate component that supplies the IDialogReferenceHolder for every dialog-fragment
   * injection below. Its result is checked for null on each call rather than once.
   */
  private final PopupDialogsComponent popupDialogsComponent;

  private Provider<AlroroAuthCredentialsRepo> alroroAuthCredentialsRepo;

  private Provider<IDeviceRepo> deviceRepo;

  private Provider<IMultiProjectManger> multiProjectManager;

  private Provider<ISchedulerProvider> schedulerProvider;

  /**
   * Typed as CompletionCallback despite its field name. TextEditorFragment receives the value from
   * this provider as its completion callback.
   */
  private Provider<CompletionCallback> analyticsProvider;

  private Provider<ITrackingConfigRepository> trackingConfigRepository;

  private Provider<Gson> gson;

  /**
   * Several bindings here come in pairs: a concrete class and its interface, such as
   * PageGroupGenerator and IPageGroupGenerator, or PushProviderManager and IPushProviderManager.
   * The injections shown read only the interface-typed provider of a pair.
   */
  private Provider<PageGroupGenerator> pageGroupGeneratorProvider;

  private Provider<EventBus> eventBus;

  private Provider<IPageGroupGenerator> iPageGroupGeneratorProvider;

  private Provider<ApplicationContext> applicationContext2;

  private Provider<CreationMetaGenerator> creationMetaGeneratorProvider;

  private Provider<Context> context;

  private Provider<ICreationMetaGenerator> creationMetaGenerator;

  private Provider<IMapper> mapper;

  private Provider<IPreferencesRepository> preferencesRepository;

  private Provider<OrderRepository> orderRepositoryImpl;

  private Provider<ITextSettingsLogic> textSettingsLogic;

  private Provider<PushProviderManager> pushProviderManagerImpl;

  /**
   * Interface-typed provider that both ProductFragment and TextEditorFragment receive. get() runs
   * once per injection, so whether the two share an instance depends on how the binding is scoped,
   * not on this class.
   */
  private Provider<IPushProviderManager> pushProviderManager;

  /**
   * Shared by AutoLayoutWaitDialogFragment and TextEditorFragment. As with every provider here,
   * get() is called afresh at each injection rather than stored.
   */
  private Provider<IRepoFactory> repoFactory;

  /**
   * Non-static inner class, so it reaches the application-level providers through
   * DaggerApplicationComponent.this. The fragment subcomponents are nested inside it. They can
   * therefore read both application-level providers and this class's activity-level providers,
   * qualified as MainActivitySubcomponentImpl.this.
   */
  private final class MainActivitySubcomponentImpl implements BuilderModule_BindMainActivity.MainActivitySubcomponent {
    private final ActivityModule activityModule;

    /**
     * Providers of factories for per-fragment subcomponents, held at activity level. Each factory
     * builds the subcomponent that injects one fragment type.
     */
    private Provider<FragmentModule_ProvidesPackagesScreenFragment.PackagesScreenFragmentSubcomponent.Factory> packagesScreenFragmentFactory;

    private Provider<FragmentModule_ProvidesAutoLayoutConfirmationDialogFragment.AutoLayoutConfirmationDialogFragmentSubcomponent.Factory> autoLayoutConfirmationDialogFragmentFactory;

    private Provider<FragmentModule_ProvidesOrderProcessingFragment.OrderProcessingFragmentSubcomponent.Factory> orderProcessingFragmentFactory;

    private Provider<FragmentModule_ProvidesProductStyleChooserFragment.ProductStyleChooserFragmentSubcomponent.Factory> productStyleChooserFragmentFactory;

    private Provider<FragmentModule_ProvidesMoreInfoFragment.MoreInfoFragmentSubcomponent.Factory> moreInfoFragmentFactory;

    private Provider<NotificationIntentHandler> notificationIntentHandler;

    /**
     * Concrete and interface providers again sit side by side, as in OpenImagePickerPresenter and
     * IOpenImagePickerPresenter, or ImagePickerResultPresenter and IImagePickerResultPresenter.
     */
    private Provider<OpenImagePickerPresenter> openImagePickerPresenter;

    private Provider<IOpenImagePickerPresenter> iOpenImagePickerPresenterProvider;

    private Provider<CustomizeProductDataLoader> customizeProductDataLoader;

    private Provider<ICustomizeProductDataLoader> customizeProductDataLoader2;

    private Provider<ImagePickerResultPresenter> imagePickerResultPresenterImpl;

    private Provider<IImagePickerResultPresenter> imagePickerResultPresenter;

    private Provider<InstagramLoginInteractor> instagramLoginInteractor;

    private Provider<IInstagramLoginInteractor> iInstagramLoginInteractorProvider;

    /**
     * Activity-level binding. TextEditorFragment reads it through
     * MainActivitySubcomponentImpl.this while taking its other values from application-level
     * providers.
     */
    private Provider<IFontsSizeProvider> fontsSizeProvider;

    /**
     * Activity-level EventTracker, which ProductFragment receives alongside the application-level
     * IEventTrackerInteractor. The two are distinct bindings from different providers.
     */
    private Provider<EventTracker> eventTracker;

    private Provider<FragmentModule_ProvidesHomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentFactory;

    private Provider<FragmentModule_BindNewsFeedFragment.NewsFeedFragmentSubcomponent.Factory> newsFeedFragmentFactory;

    private Provider<FragmentModule_ProvidesBookPreviewFragment.BookPreviewFragmentSubcomponent.Factory> bookPreviewFragmentFactory;

  /**
   * Each fragment type follows the same two-class pattern: a Factory with a create method, and a
   * subcomponent whose inject sets that fragment's fields.
   */
  private final class ProductFragmentSubcomponentFactory implements FragmentModule_ProvidesProductFragment.ProductFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ProvidesProductFragment.ProductFragmentSubcomponent create(ProductFragment productFragment) {
      // Fails fast with NullPointerException when given a null fragment, so no subcomponent is
      // built for it.
      Preconditions.checkNotNull(productFragment);
        // A new subcomponent is returned for each create call. Its inject then acts on the
        // fragment passed to inject.
        return new ProductFragmentSubcomponentImpl( productFragment);
    }
  }

  private final class ProductFragmentSubcomponentImpl implements FragmentModule_ProvidesProductFragment.ProductFragmentSubcomponent {
  private ProductFragmentSubcomponentImpl( ProductFragment productFragment) {}

    @Override
    public void inject(ProductFragment productFragment) {
      // Delegates to the private helper and drops the instance it returns; @CanIgnoreReturnValue
      // marks that as intended.
      injectProductFragment(productFragment);
    }

    /**
     * Sets the BaseFragment member before ProductFragment's own fields, mirroring the class
     * hierarchy. deviceRepo.get() is called twice, once for the BaseFragment field and once for
     * ProductFragment's own deviceRepo field, so each field holds whatever that provider returns
     * on that call.
     */
    @CanIgnoreReturnValue
    private ProductFragment injectProductFragment(ProductFragment instance) {
      BaseFragment_MembersInjector.injectDeviceRepo(instance, (IDeviceRepo) DaggerApplicationComponent.this.deviceRepo.get());
      ProductFragment_MembersInjector.injectEventBus(instance, (EventBus) DaggerApplicationComponent.this.eventBus.get());
      // Taken from the activity subcomponent rather than the application component, so fragments
      // under one MainActivitySubcomponentImpl draw from the same activity-level provider.
      ProductFragment_MembersInjector.injectEventTracker(instance, (EventTracker) MainActivitySubcomponentImpl.this.eventTracker.get());
      // The activity, preferences util, user login manager and product manager come from method
      // calls rather than provider fields. Each injection gets whatever those methods produce at
      // that moment.
      ProductFragment_MembersInjector.injectActivity(instance, abstractActivity());
      ProductFragment_MembersInjector.injectPreferencesUtil(instance, providePreferencesUtil());
      ProductFragment_MembersInjector.injectUserLoginManager(instance, createUserLoginManager());
      ProductFragment_MembersInjector.injectPushProviderManager(instance, (IPushProviderManager) DaggerApplicationComponent.this.pushProviderManager.get());
      ProductFragment_MembersInjector.injectEventTrackerInteractor(instance, (IEventTrackerInteractor) DaggerApplicationComponent.this.eventTrackerInteractor.get());
      ProductFragment_MembersInjector.injectDeviceRepo(instance, (IDeviceRepo) DaggerApplicationComponent.this.deviceRepo.get());
      ProductFragment_MembersInjector.injectProductManager(instance, createProductManager());
      ProductFragment_MembersInjector.injectMultiProjectManager(instance, (IMultiProjectManger) DaggerApplicationComponent.this.multiProjectManager.get());
      // Scheduler and tracking-config values come from application-level providers, like the
      // multi-project manager above.
      ProductFragment_MembersInjector.injectSchedulerProvider(instance, (ISchedulerProvider) DaggerApplicationComponent.this.schedulerProvider.get());
      ProductFragment_MembersInjector.injectTrackingConfigRepository(instance, (ITrackingConfigRepository) DaggerApplicationComponent.this.trackingConfigRepository.get());
      return instance;
    }
  }

  /**
   * Dialog-style fragments, this one included, are injected through
   * BaseDialogFragment_MembersInjector instead of BaseFragment_MembersInjector. They get an
   * IDialogReferenceHolder rather than a device repo.
   */
  private final class PromoCodeInputFragmentSubcomponentFactory implements FragmentModule_ProvidesPromoCodeInputFragment.PromoCodeInputFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ProvidesPromoCodeInputFragment.PromoCodeInputFragmentSubcomponent create(PromoCodeInputFragment promoCodeInputFragment) {
      Preconditions.checkNotNull(promoCodeInputFragment);
        return new PromoCodeInputFragmentSubcomponentImpl( promoCodeInputFragment);
    }
  }

  private final class PromoCodeInputFragmentSubcomponentImpl implements FragmentModule_ProvidesPromoCodeInputFragment.PromoCodeInputFragmentSubcomponent {
  private PromoCodeInputFragmentSubcomponentImpl( PromoCodeInputFragment promoCodeInputFragment) {}

    @Override
    public void inject(PromoCodeInputFragment promoCodeInputFragment) {
      injectPromoCodeInputFragment(promoCodeInputFragment);
    }

    @CanIgnoreReturnValue
    private PromoCodeInputFragment injectPromoCodeInputFragment(PromoCodeInputFragment instance) {
      // If popupDialogsComponent returns null, this throws NullPointerException with the fixed
      // message before the EventBus line runs, leaving the fragment only partly injected.
      BaseDialogFragment_MembersInjector.injectDialogReferenceHolder(instance, (IDialogReferenceHolder) Preconditions.checkNotNull(popupDialogsComponent.getDialogReferenceHolder(), "Cannot return null from a non-@Nullable component method"));
      // Same application-level EventBus provider every fragment in this class receives.
      PromoCodeInputFragment_MembersInjector.injectEventBus(instance, (EventBus) DaggerApplicationComponent.this.eventBus.get());
      return instance;
    }
  }

  /**
   * A plain fragment, so its base-class member is the device repo from
   * BaseFragment_MembersInjector.
   */
  private final class UpdateAddressFragmentSubcomponentFactory implements FragmentModule_ProvidesUpdateAddressFragment.UpdateAddressFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ProvidesUpdateAddressFragment.UpdateAddressFragmentSubcomponent create(UpdateAddressFragment updateAddressFragment) {
      Preconditions.checkNotNull(updateAddressFragment);
        return new UpdateAddressFragmentSubcomponentImpl( updateAddressFragment);
    }
  }

  private final class UpdateAddressFragmentSubcomponentImpl implements FragmentModule_ProvidesUpdateAddressFragment.UpdateAddressFragmentSubcomponent {
  private UpdateAddressFragmentSubcomponentImpl( UpdateAddressFragment updateAddressFragment) {}

    @Override
    public void inject(UpdateAddressFragment updateAddressFragment) {
      injectUpdateAddressFragment(updateAddressFragment);
    }

    @CanIgnoreReturnValue
    private UpdateAddressFragment injectUpdateAddressFragment(UpdateAddressFragment instance) {
      BaseFragment_MembersInjector.injectDeviceRepo(instance, (IDeviceRepo) DaggerApplicationComponent.this.deviceRepo.get());
      UpdateAddressFragment_MembersInjector.injectEventBus(instance, (EventBus) DaggerApplicationComponent.this.eventBus.get());
      // The IMapper comes from the application-level provider; no other fragment shown here
      // receives it.
      UpdateAddressFragment_MembersInjector.injectMapper(instance, (IMapper) DaggerApplicationComponent.this.mapper.get());
      return instance;
    }
  }

  /**
   * Registered under FragmentModule_ProvidesOrderDraftFragment's subcomponent interface, while the
   * fragment type it accepts and injects is RestoreOrderFragment.
   */
  private final class RestoreOrderFragmentSubcomponentFactory implements FragmentModule_ProvidesOrderDraftFragment.RestoreOrderFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ProvidesOrderDraftFragment.RestoreOrderFragmentSubcomponent create(RestoreOrderFragment restoreOrderFragment) {
      Preconditions.checkNotNull(restoreOrderFragment);
        return new RestoreOrderFragmentSubcomponentImpl( restoreOrderFragment);
    }
  }

  private final class RestoreOrderFragmentSubcomponentImpl implements FragmentModule_ProvidesOrderDraftFragment.RestoreOrderFragmentSubcomponent {
  private RestoreOrderFragmentSubcomponentImpl( RestoreOrderFragment restoreOrderFragment) {}

    @Override
    public void inject(RestoreOrderFragment restoreOrderFragment) {
      injectRestoreOrderFragment(restoreOrderFragment);
    }

    @CanIgnoreReturnValue
    private RestoreOrderFragment injectRestoreOrderFragment(RestoreOrderFragment instance) {
      // Dialog base member first, with the same null check on the reference holder as the other
      // dialog fragments.
      BaseDialogFragment_MembersInjector.injectDialogReferenceHolder(instance, (IDialogReferenceHolder) Preconditions.checkNotNull(popupDialogsComponent.getDialogReferenceHolder(), "Cannot return null from a non-@Nullable component method"));
      RestoreOrderFragment_MembersInjector.injectEventBus(instance, (EventBus) DaggerApplicationComponent.this.eventBus.get());
      // Not a Provider lookup: the static module method runs with applicationModule on every
      // injection, so two injected fragments share a data holder only if that method returns one.
      RestoreOrderFragment_MembersInjector.injectDataHolder(instance,
          ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory.providesIDataHolder(DaggerApplicationComponent.this.applicationModule));
      return instance;
    }
  }

  /**
   * Wait dialog for auto layout. Besides the dialog base member and EventBus, it gets the repo
   * factory.
   */
  private final class AutoLayoutWaitDialogFragmentSubcomponentFactory implements FragmentModule_ProvidesAutoLayoutWaitDialogFragment.AutoLayoutWaitDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ProvidesAutoLayoutWaitDialogFragment.AutoLayoutWaitDialogFragmentSubcomponent create(AutoLayoutWaitDialogFragment autoLayoutWaitDialogFragment) {
      Preconditions.checkNotNull(autoLayoutWaitDialogFragment);
        return new AutoLayoutWaitDialogFragmentSubcomponentImpl( autoLayoutWaitDialogFragment);
    }
  }

  private final class AutoLayoutWaitDialogFragmentSubcomponentImpl implements FragmentModule_ProvidesAutoLayoutWaitDialogFragment.AutoLayoutWaitDialogFragmentSubcomponent {
  private AutoLayoutWaitDialogFragmentSubcomponentImpl( AutoLayoutWaitDialogFragment autoLayoutWaitDialogFragment) {}

    @Override
    public void inject(AutoLayoutWaitDialogFragment autoLayoutWaitDialogFragment) {
      injectAutoLayoutWaitDialogFragment(autoLayoutWaitDialogFragment);
    }

    @CanIgnoreReturnValue
    private AutoLayoutWaitDialogFragment injectAutoLayoutWaitDialogFragment(AutoLayoutWaitDialogFragment instance) {
      // A null reference holder stops the injection here, so neither the EventBus nor the repo
      // factory below gets set.
      BaseDialogFragment_MembersInjector.injectDialogReferenceHolder(instance, (IDialogReferenceHolder) Preconditions.checkNotNull(popupDialogsComponent.getDialogReferenceHolder(), "Cannot return null from a non-@Nullable component method"));
      AutoLayoutWaitDialogFragment_MembersInjector.injectEventBus(instance, (EventBus) DaggerApplicationComponent.this.eventBus.get());
      // Same repoFactory provider that TextEditorFragment reads, fetched separately for this
      // instance.
      AutoLayoutWaitDialogFragment_MembersInjector.injectRepoFactory(instance, (IRepoFactory) DaggerApplicationComponent.this.repoFactory.get());
      return instance;
    }
  }

  /**
   * Confirmation dialog for auto layout. It mirrors RestoreOrderFragment's injection: reference
   * holder, EventBus, then a data holder built from the module.
   */
  private final class AutoLayoutConfirmationDialogFragmentSubcomponentFactory implements FragmentModule_ProvidesAutoLayoutConfirmationDialogFragment.AutoLayoutConfirmationDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ProvidesAutoLayoutConfirmationDialogFragment.AutoLayoutConfirmationDialogFragmentSubcomponent create(AutoLayoutConfirmationDialogFragment autoLayoutConfirmationDialogFragment) {
      Preconditions.checkNotNull(autoLayoutConfirmationDialogFragment);
        return new AutoLayoutConfirmationDialogFragmentSubcomponentImpl( autoLayoutConfirmationDialogFragment);
    }
  }

  private final class AutoLayoutConfirmationDialogFragmentSubcomponentImpl implements FragmentModule_ProvidesAutoLayoutConfirmationDialogFragment.AutoLayoutConfirmationDialogFragmentSubcomponent {
  private AutoLayoutConfirmationDialogFragmentSubcomponentImpl( AutoLayoutConfirmationDialogFragment autoLayoutConfirmationDialogFragment) {}

    @Override
    public void inject(AutoLayoutConfirmationDialogFragment autoLayoutConfirmationDialogFragment) {
      injectAutoLayoutConfirmationDialogFragment(autoLayoutConfirmationDialogFragment);
    }

    @CanIgnoreReturnValue
    private AutoLayoutConfirmationDialogFragment injectAutoLayoutConfirmationDialogFragment(
        AutoLayoutConfirmationDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectDialogReferenceHolder(instance, (IDialogReferenceHolder) Preconditions.checkNotNull(popupDialogsComponent.getDialogReferenceHolder(), "Cannot return null from a non-@Nullable component method"));
      AutoLayoutConfirmationDialogFragment_MembersInjector.injectEventBus(instance, (EventBus) DaggerApplicationComponent.this.eventBus.get());
      // The data holder is produced by the module method at this point, exactly as for
      // RestoreOrderFragment, rather than taken from a provider field.
      AutoLayoutConfirmationDialogFragment_MembersInjector.injectDataHolder(instance,
          ApplicationModule_ProvidesIDataHolder$Pixum_6_7_1_564_productionReleaseFactory.providesIDataHolder(DaggerApplicationComponent.this.applicationModule));
      return instance;
    }
  }

  /**
   * Text editor injection draws on both levels: most values come from application providers, but
   * the fonts size provider comes from the activity subcomponent.
   */
  private final class TextEditorFragmentSubcomponentFactory implements FragmentModule_ProvidesTextEditorFragment.TextEditorFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ProvidesTextEditorFragment.TextEditorFragmentSubcomponent create(TextEditorFragment textEditorFragment) {
      Preconditions.checkNotNull(textEditorFragment);
        return new TextEditorFragmentSubcomponentImpl( textEditorFragment);
    }
  }

  private final class TextEditorFragmentSubcomponentImpl implements FragmentModule_ProvidesTextEditorFragment.TextEditorFragmentSubcomponent {
  private TextEditorFragmentSubcomponentImpl( TextEditorFragment textEditorFragment) {}

    @Override
    public void inject(TextEditorFragment textEditorFragment) {
      injectTextEditorFragment(textEditorFragment);
    }

    @CanIgnoreReturnValue
    private TextEditorFragment injectTextEditorFragment(TextEditorFragment instance) {
      // Base-class device repo first, then TextEditorFragment's own members in the order its
      // injector lists them.
      BaseFragment_MembersInjector.injectDeviceRepo(instance, (IDeviceRepo) DaggerApplicationComponent.this.deviceRepo.get());
      TextEditorFragment_MembersInjector.injectEventBus(instance, (EventBus) DaggerApplicationComponent.this.eventBus.get());
      TextEditorFragment_MembersInjector.injectRepoFactory(instance, (IRepoFactory) DaggerApplicationComponent.this.repoFactory.get());
      // Qualified with MainActivitySubcomponentImpl.this because fontsSizeProvider is an
      // activity-level field, not one of the outer component's.
      TextEditorFragment_MembersInjector.injectFontsSizeProvider(instance, (IFontsSizeProvider) MainActivitySubcomponentImpl.this.fontsSizeProvider.get());
      TextEditorFragment_MembersInjector.injectPushProviderManager(instance, (IPushProviderManager) DaggerApplicationComponent.this.pushProviderManager.get());
      // Text settings logic and push provider manager are both application-level and read through
      // DaggerApplicationComponent.this.
      TextEditorFragment_MembersInjector.injectTextSettingsLogic(instance, (ITextSettingsLogic) DaggerApplicationComponent.this.textSettingsLogic.get());
      // The value passed as the completion callback is whatever analyticsProvider yields, the
      // CompletionCallback-typed field of the outer component.
      TextEditorFragment_MembersInjector.injectCompletionCallback(instance, (CompletionCallback) DaggerApplicationComponent.this.analyticsProvider.get());
      return instance;
    }
  }

  /**
   * Simplest case: a plain fragment that receives only the base-class device repo and the
   * EventBus.
   */
  private final class VideoViewFragmentSubcomponentFactory implements FragmentModule_ProvidesVideoViewFragment.VideoViewFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ProvidesVideoViewFragment.VideoViewFragmentSubcomponent create(VideoViewFragment videoViewFragment) {
      Preconditions.checkNotNull(videoViewFragment);
        return new VideoViewFragmentSubcomponentImpl( videoViewFragment);
    }
  }

  private final class VideoViewFragmentSubcomponentImpl implements FragmentModule_ProvidesVideoViewFragment.VideoViewFragmentSubcomponent {
  private VideoViewFragmentSubcomponentImpl( VideoViewFragment videoViewFragment) {}

    @Override
    public void inject(VideoViewFragment videoViewFragment) {
      injectVideoViewFragment(videoViewFragment);
    }

    @CanIgnoreReturnValue
    private VideoViewFragment injectVideoViewFragment(VideoViewFragment instance) {
      // Base-class member first, then the EventBus; nothing activity-level is needed for this
      // fragment.
      BaseFragment_MembersInjector.injectDeviceRepo(instance, (IDeviceRepo) DaggerApplicationComponent.this.deviceRepo.get());
      VideoViewFragment_MembersInjector.injectEventBus(instance, (EventBus) DaggerApplicationComponent.this.eventBus.get());
      return instance;
    }
  }
  }
}
