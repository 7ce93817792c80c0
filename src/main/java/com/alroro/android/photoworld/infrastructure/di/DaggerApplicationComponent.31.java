/*
 * Wires the app's dependencies together for Dagger: the outer component keeps providers for
 * app-wide objects, and nested subcomponents fill in the fields of the main activity's fragments.
 * Each fragment type gets a small factory and a subcomponent. The factory rejects a null fragment
 * and builds the subcomponent, and the subcomponent's inject call hands values to the fragment's
 * member injectors. Those values come from the outer component's providers, from the activity
 * subcomponent's providers, or from helper methods called fresh on every injection. Every nested
 * class reaches its enclosing instance, so all subcomponents share one set of providers rather
 * than keeping copies.
 */
package com.alroro.android.photoworld.infrastructure.di;

import android.aleks.com.eventtracker.EventTracker;
import android.content.Context;
import android.printastic.com.imagepicker.ui.InstagramAuthFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintCreationsRepository;
import com.alroro.android.photoworld.domain.interfaces.ITrackingConfigRepository;
import com.alroro.android.photoworld.domain.logic.TextSettingsLogic;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule;
import com.alroro.android.photoworld.infrastructure.di.modules.BuilderModule_BindMainActivity;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesAutoLayoutConfirmationDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesBookPreviewFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesHomeFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesInstagramAuthFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesMoreInfoFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesOrderSuccessfulFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesPackagesScreenFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesPastOrderViewFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesPendingUploadsFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesProductFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesProductStyleChooserFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesPromoCodeNotificationFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesTellMeMoreFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesWalkthroughFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule;
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.main.BaseFragment_MembersInjector;
import com.alroro.android.photoworld.main.picker.IImagePickerResultPresenter;
import com.alroro.android.photoworld.main.picker.IOpenImagePickerPresenter;
import com.alroro.android.photoworld.main.picker.ImagePickerResultPresenter;
import com.alroro.android.photoworld.main.picker.InstagramLoginInteractor;
import com.alroro.android.photoworld.main.picker.OpenImagePickerPresenter;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.messaging.push.NotificationIntentHandler;
import com.alroro.android.photoworld.messaging.push.PushProviderManager;
import com.alroro.android.photoworld.persistance.local.db.PrintCreationsRepository;
import com.alroro.android.photoworld.persistance.local.db.TextSettingsRepository;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;
import com.alroro.android.photoworld.popupdialogs.BaseDialogFragment_MembersInjector;
import com.alroro.android.photoworld.popupdialogs.IDialogReferenceHolder;
import com.alroro.android.photoworld.popupdialogs.di.PopupDialogsComponent;
import com.alroro.android.photoworld.presentation.base.fragment.BasePresentableFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.mvp.IBasePresenter;
import com.alroro.android.photoworld.presentation.ui.PendingUploadsFragment;
import com.alroro.android.photoworld.presentation.ui.PendingUploadsFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.check.out.order.successful.IOrderSuccessfulPresenter;
import com.alroro.android.photoworld.presentation.ui.check.out.order.successful.OrderSuccessfulFragment;
import com.alroro.android.photoworld.presentation.ui.check.out.order.successful.OrderSuccessfulFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.customize.product.CustomizeProductDataLoader;
import com.alroro.android.photoworld.presentation.ui.customize.product.ICustomizeProductDataLoader;
import com.alroro.android.photoworld.presentation.ui.home.IWalkthroughPresenter;
import com.alroro.android.photoworld.presentation.ui.home.WalkthroughFragment;
import com.alroro.android.photoworld.presentation.ui.home.WalkthroughFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.packages.PackagesScreenFragment;
import com.alroro.android.photoworld.presentation.ui.packages.PackagesScreenFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.preview.BookPreviewFragment;
import com.alroro.android.photoworld.presentation.ui.preview.BookPreviewFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.promocodes.PromoCodeNotificationFragment;
import com.alroro.android.photoworld.presentation.ui.promocodes.PromoCodeNotificationFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.tell.me.more.TellMeMoreFragment;
import com.alroro.android.photoworld.presentation.ui.tell.me.more.TellMeMoreFragment_MembersInjector;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.repositories.AlroroAuthCredentialsRepo;
import com.alroro.android.photoworld.utils.tracker.IEventLogger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component: its provider fields are read directly by the inner subcomponents through
 * DaggerApplicationComponent.this, so a provider renamed or removed here breaks every fragment
 * injection that names it.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Read by most fragment injections below, for the base fragment's device repo and once more
     * for the packages screen's own setter.
     */
    private Provider<IDeviceRepo> deviceRepo;

    /**
     * Value handed to the event-bus setters of several fragments; the type name is used as it
     * stands.
     */
    private Provider<EventBus> eventBus;

    /**
     * Its values go to the analytics setters of the book preview and packages screen fragments.
     */
    private Provider<k.e.a.b.d> analyticsProvider;

    private Provider<TextSettingsRepository> textSettingsRepositoryImpl;

    private Provider<PrintCreationsRepository> printCreationsRepositoryImpl;

    private Provider<PushProviderManager> pushProviderManagerImpl;

    /**
     * Held as a component rather than a provider; the promo-code dialog injection asks it for a
     * dialog reference holder each time it runs.
     */
    private final PopupDialogsComponent popupDialogsComponent;

    private Provider<Context> context;

    private Provider<ApplicationContext> applicationContext;

    private Provider<Gson> gson;

    private Provider<TextSettingsLogic> textSettingsLogicImpl;

    private Provider<IPreferencesRepository> preferencesRepository;

    private Provider<ITrackingConfigRepository> trackingConfigRepository;

    private Provider<IPrintCreationsRepository> printCreationsRepository;

    /**
     * Interface-typed provider that the tell-me-more, pending-uploads, walkthrough and
     * packages-screen injections read; it sits beside the concrete pushProviderManagerImpl
     * provider.
     */
    private Provider<IPushProviderManager> pushProviderManager;

    private Provider<IMapper> mapper;

    /**
     * Module instance kept for the component's own provide methods; no injection shown here reads
     * it directly.
     */
    private final ApplicationModule applicationModule;

    private Provider<AlroroAuthCredentialsRepo> alroroAuthCredentialsRepo;

    /**
     * Module instance passed straight to the static print-parameters factory method on every
     * packages-screen injection, so it must be set before any fragment is injected.
     */
    private final RepoModule repoModule;

    /**
     * Shared router handed to both the book preview and packages screen fragments.
     */
    private Provider<IMainScreenRouter> mainScreenRouter;

    /**
     * Scheduler source given to the book preview and packages screen fragments.
     */
    private Provider<ISchedulerProvider> schedulerProvider;

    private Provider<IEventLogger> eventLoggerProvider;

    /**
     * Subcomponent tied to one MainActivity; it owns the providers at activity level, such as
     * presenters, the event tracker and fragment factories, and encloses the fragment
     * subcomponents that draw on both this level and the outer component.
     */
    private final class MainActivitySubcomponentImpl implements BuilderModule_BindMainActivity.MainActivitySubcomponent {
        private Provider<NotificationIntentHandler> notificationIntentHandler;

        private Provider<OpenImagePickerPresenter> openImagePickerPresenter;

        /**
         * Provider of the factory for the home fragment's subcomponent; the provider fields of
         * fragment factories pair with the factory classes below, one per fragment type.
         */
        private Provider<FragmentModule_ProvidesHomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentFactory;

        private Provider<IOpenImagePickerPresenter> iOpenImagePickerPresenterProvider;

        /**
         * Activity-level module kept as a final field, so it stays fixed for this subcomponent's
         * lifetime.
         */
        private final ActivityModule activityModule;

        private Provider<ImagePickerResultPresenter> imagePickerResultPresenterImpl;

        private Provider<CustomizeProductDataLoader> customizeProductDataLoader;

        private Provider<ICustomizeProductDataLoader> iCustomizeProductDataLoaderProvider;

        private Provider<IImagePickerResultPresenter> imagePickerResultPresenter;

        private Provider<InstagramLoginInteractor> instagramLoginInteractor;

        /**
         * Activity-level tracker given to the book preview and packages screen fragments; since it
         * lives in this subcomponent, those fragments get the tracker of the activity they belong
         * to.
         */
        private Provider<EventTracker> eventTracker;

        /**
         * Activity instance this subcomponent was built for; it is never reassigned.
         */
        private final MainActivity mainActivity;

        private Provider<FragmentModule_ProvidesPackagesScreenFragment.PackagesScreenFragmentSubcomponent.Factory> packagesScreenFragmentFactory;

        private Provider<FragmentModule_ProvidesAutoLayoutConfirmationDialogFragment.AutoLayoutConfirmationDialogFragmentSubcomponent.Factory> autoLayoutConfirmationDialogFragmentFactory;

        /**
         * Read only by the order-successful injection, which passes its value to the base
         * presentable fragment's presenter setter.
         */
        private Provider<IOrderSuccessfulPresenter> iOrderSuccessfulPresenterProvider;

        /**
         * Read only by the walkthrough injection as that fragment's presenter.
         */
        private Provider<IWalkthroughPresenter> iWalkthroughPresenterProvider;

        private Provider<FragmentModule_ProvidesProductFragment.ProductFragmentSubcomponent.Factory> productFragmentFactory;

        private Provider<FragmentModule_ProvidesPastOrderViewFragment.PastOrderViewFragmentSubcomponent.Factory> pastOrderViewFragmentFactoryProvider;

        private Provider<FragmentModule_ProvidesProductStyleChooserFragment.ProductStyleChooserFragmentSubcomponent.Factory> productStyleChooserFragmentFactory;

        private Provider<FragmentModule_ProvidesMoreInfoFragment.MoreInfoFragmentSubcomponent.Factory> moreInfoFragmentFactory;

        /**
         * Factory for the Instagram auth fragment's subcomponent; like the other factories it
         * checks for null before building anything.
         */
        private final class InstagramAuthFragmentSubcomponentFactory implements FragmentModule_ProvidesInstagramAuthFragment.InstagramAuthFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_ProvidesInstagramAuthFragment.InstagramAuthFragmentSubcomponent create(InstagramAuthFragment instagramAuthFragment) {
                // Throws NullPointerException at once on a null fragment, so the subcomponent is
                // never built for a missing instance.
                Preconditions.checkNotNull(instagramAuthFragment);
                return new InstagramAuthFragmentSubcomponentImpl(instagramAuthFragment);
            }
        }

        private final class InstagramAuthFragmentSubcomponentImpl implements FragmentModule_ProvidesInstagramAuthFragment.InstagramAuthFragmentSubcomponent {
            /**
             * The fragment argument is accepted but not stored; nothing here needs it after
             * construction.
             */
            private InstagramAuthFragmentSubcomponentImpl(InstagramAuthFragment instagramAuthFragment) {
            }

            // The fragment has no injected members.
            @Override
            public void inject(InstagramAuthFragment fragment) {
            }
        }

        /**
         * Builds a tell-me-more subcomponent per fragment; a new subcomponent object is created on
         * every create call.
         */
        private final class TellMeMoreFragmentSubcomponentFactory implements FragmentModule_ProvidesTellMeMoreFragment.TellMeMoreFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_ProvidesTellMeMoreFragment.TellMeMoreFragmentSubcomponent create(TellMeMoreFragment tellMeMoreFragment) {
                // A null fragment fails here with NullPointerException instead of failing later
                // inside the injectors.
                Preconditions.checkNotNull(tellMeMoreFragment);
                return new TellMeMoreFragmentSubcomponentImpl(tellMeMoreFragment);
            }
        }

        /**
         * Injects the tell-me-more fragment with base-fragment fields first, then its own event
         * bus, push manager and logic.
         */
        private final class TellMeMoreFragmentSubcomponentImpl implements FragmentModule_ProvidesTellMeMoreFragment.TellMeMoreFragmentSubcomponent {
            @CanIgnoreReturnValue
            private TellMeMoreFragment injectMembers(TellMeMoreFragment instance) {
                // Base-class field is set before the subclass fields, so code run by later setters
                // can already see the device repo.
                BaseFragment_MembersInjector.injectDeviceRepo(instance, (IDeviceRepo) DaggerApplicationComponent.this.deviceRepo.get());
                TellMeMoreFragment_MembersInjector.injectEventBus(instance, (EventBus) DaggerApplicationComponent.this.eventBus.get());
                TellMeMoreFragment_MembersInjector.injectPushProviderManager(instance, (IPushProviderManager) DaggerApplicationComponent.this.pushProviderManager.get());
                // The logic object comes from a method call on the outer component rather than a
                // stored provider, so that method runs again on each injection.
                TellMeMoreFragment_MembersInjector.injectTellMeMoreLogic(instance, DaggerApplicationComponent.this.createTellMeMoreLogic());
                return instance;
            }

            @Override
            public void inject(TellMeMoreFragment fragment) {
                // injectMembers returns the same instance it was given; the return value is
                // dropped here, which the annotation on injectMembers allows.
                injectMembers(fragment);
            }

            /**
             * The fragment passed at creation is not kept; inject receives the instance again.
             */
            private TellMeMoreFragmentSubcomponentImpl(TellMeMoreFragment tellMeMoreFragment) {
            }
        }

        /**
         * Factory for the pending-uploads subcomponent, following the same null check then
         * construct pattern.
         */
        private final class PendingUploadsFragmentSubcomponentFactory implements FragmentModule_ProvidesPendingUploadsFragment.PendingUploadsFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_ProvidesPendingUploadsFragment.PendingUploadsFragmentSubcomponent create(PendingUploadsFragment pendingUploadsFragment) {
                Preconditions.checkNotNull(pendingUploadsFragment);
                return new PendingUploadsFragmentSubcomponentImpl(pendingUploadsFragment);
            }
        }

        /**
         * Pending-uploads injection sets only the base device repo, event bus and push manager.
         */
        private final class PendingUploadsFragmentSubcomponentImpl implements FragmentModule_ProvidesPendingUploadsFragment.PendingUploadsFragmentSubcomponent {
            @CanIgnoreReturnValue
            private PendingUploadsFragment injectMembers(PendingUploadsFragment instance) {
                // Same device repo provider as every other base-fragment injection here, so all
                // fragments draw from one source.
                BaseFragment_MembersInjector.injectDeviceRepo(instance, (IDeviceRepo) DaggerApplicationComponent.this.deviceRepo.get());
                PendingUploadsFragment_MembersInjector.injectEventBus(instance, (EventBus) DaggerApplicationComponent.this.eventBus.get());
                PendingUploadsFragment_MembersInjector.injectPushProviderManager(instance, (IPushProviderManager) DaggerApplicationComponent.this.pushProviderManager.get());
                return instance;
            }

            @Override
            public void inject(PendingUploadsFragment fragment) {
                // Delegates to injectMembers and discards the returned fragment, which is the one
                // passed in.
                injectMembers(fragment);
            }

            private PendingUploadsFragmentSubcomponentImpl(PendingUploadsFragment pendingUploadsFragment) {
            }
        }

        /**
         * Factory for the order-successful subcomponent; the fragment must be non-null.
         */
        private final class OrderSuccessfulFragmentSubcomponentFactory implements FragmentModule_ProvidesOrderSuccessfulFragment.OrderSuccessfulFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_ProvidesOrderSuccessfulFragment.OrderSuccessfulFragmentSubcomponent create(OrderSuccessfulFragment orderSuccessfulFragment) {
                Preconditions.checkNotNull(orderSuccessfulFragment);
                return new OrderSuccessfulFragmentSubcomponentImpl(orderSuccessfulFragment);
            }
        }

        /**
         * Injects the order-successful fragment through three injectors in turn: base fragment,
         * base presentable fragment, then its own.
         */
        private final class OrderSuccessfulFragmentSubcomponentImpl implements FragmentModule_ProvidesOrderSuccessfulFragment.OrderSuccessfulFragmentSubcomponent {
            @CanIgnoreReturnValue
            private OrderSuccessfulFragment injectMembers(OrderSuccessfulFragment instance) {
                BaseFragment_MembersInjector.injectDeviceRepo(instance, (IDeviceRepo) DaggerApplicationComponent.this.deviceRepo.get());
                // The presenter comes from the activity subcomponent and is cast to IBasePresenter
                // because the setter for the base presentable fragment takes the general presenter
                // type.
                BasePresentableFragment_MembersInjector.injectPresenter(instance, (IBasePresenter) MainActivitySubcomponentImpl.this.iOrderSuccessfulPresenterProvider.get());
                // The main-thread poster is fetched by calling an outer-component method on each
                // injection, not from a stored provider.
                OrderSuccessfulFragment_MembersInjector.injectMainThreadPoster(instance, DaggerApplicationComponent.this.createMainThreadPoster());
                return instance;
            }

            @Override
            public void inject(OrderSuccessfulFragment fragment) {
                // inject ignores the fragment returned by injectMembers.
                injectMembers(fragment);
            }

            private OrderSuccessfulFragmentSubcomponentImpl(OrderSuccessfulFragment orderSuccessfulFragment) {
            }
        }

        /**
         * Factory for the book preview subcomponent; it checks for null, then constructs.
         */
        private final class BookPreviewFragmentSubcomponentFactory implements FragmentModule_ProvidesBookPreviewFragment.BookPreviewFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_ProvidesBookPreviewFragment.BookPreviewFragmentSubcomponent create(BookPreviewFragment bookPreviewFragment) {
                Preconditions.checkNotNull(bookPreviewFragment);
                return new BookPreviewFragmentSubcomponentImpl(bookPreviewFragment);
            }
        }

        /**
         * Book preview injection draws values from three places: outer providers, activity-level
         * providers and helper methods on both levels.
         */
        private final class BookPreviewFragmentSubcomponentImpl implements FragmentModule_ProvidesBookPreviewFragment.BookPreviewFragmentSubcomponent {
            @CanIgnoreReturnValue
            private BookPreviewFragment injectMembers(BookPreviewFragment bookPreviewFragment) {
                // The base device repo is set first, ahead of the fragment's own eleven setters
                // below.
                BaseFragment_MembersInjector.injectDeviceRepo(bookPreviewFragment, (IDeviceRepo) DaggerApplicationComponent.this.deviceRepo.get());
                BookPreviewFragment_MembersInjector.injectEventBus(bookPreviewFragment, (EventBus) DaggerApplicationComponent.this.eventBus.get());
                // The tracker is taken from the activity subcomponent, so the preview gets the
                // tracker of its own activity, not one shared across the app.
                BookPreviewFragment_MembersInjector.injectEventTracker(bookPreviewFragment, (EventTracker) MainActivitySubcomponentImpl.this.eventTracker.get());
                // Activity reference and preview presenter come from methods on the activity
                // subcomponent and are called afresh each time a preview fragment is injected.
                BookPreviewFragment_MembersInjector.injectActivity(bookPreviewFragment, MainActivitySubcomponentImpl.this.abstractActivity());
                // Preferences utility, in-app message settings repository and product builder data
                // provider all come from outer-component methods called on each injection.
                BookPreviewFragment_MembersInjector.injectPreferencesUtil(bookPreviewFragment, DaggerApplicationComponent.this.providePreferencesUtil());
                BookPreviewFragment_MembersInjector.injectPreviewPresenter(bookPreviewFragment, MainActivitySubcomponentImpl.this.previewPresenter());
                BookPreviewFragment_MembersInjector.injectInAppMessageSettingsRepository(bookPreviewFragment, DaggerApplicationComponent.this.provideInAppMessageSettingsRepository());
                BookPreviewFragment_MembersInjector.injectAnalytics(bookPreviewFragment, (k.e.a.b.d) DaggerApplicationComponent.this.analyticsProvider.get());
                BookPreviewFragment_MembersInjector.injectProductBuilderDataProvider(bookPreviewFragment, DaggerApplicationComponent.this.createProductBuilderDataProvider());
                // Scheduler provider and main screen router come from shared outer providers, the
                // same ones the packages screen uses.
                BookPreviewFragment_MembersInjector.injectSchedulerProvider(bookPreviewFragment, (ISchedulerProvider) DaggerApplicationComponent.this.schedulerProvider.get());
                BookPreviewFragment_MembersInjector.injectMainScreenRouter(bookPreviewFragment, (IMainScreenRouter) DaggerApplicationComponent.this.mainScreenRouter.get());
                return bookPreviewFragment;
            }

            @Override
            public void inject(BookPreviewFragment fragment) {
                // Discards injectMembers' return value, which is the same fragment.
                injectMembers(fragment);
            }

            /**
             * The fragment argument is unused once the subcomponent exists.
             */
            private BookPreviewFragmentSubcomponentImpl(BookPreviewFragment bookPreviewFragment) {
            }
        }

        /**
         * Factory for the packages screen subcomponent; a null fragment throws before
         * construction.
         */
        private final class PackagesScreenFragmentSubcomponentFactory implements FragmentModule_ProvidesPackagesScreenFragment.PackagesScreenFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_ProvidesPackagesScreenFragment.PackagesScreenFragmentSubcomponent create(PackagesScreenFragment packagesScreenFragment) {
                Preconditions.checkNotNull(packagesScreenFragment);
                return new PackagesScreenFragmentSubcomponentImpl(packagesScreenFragment);
            }
        }

        /**
         * Packages screen injection has the most setters of any fragment here, mixing outer
         * providers, the activity's event tracker and values built per call.
         */
        private final class PackagesScreenFragmentSubcomponentImpl implements FragmentModule_ProvidesPackagesScreenFragment.PackagesScreenFragmentSubcomponent {
            @CanIgnoreReturnValue
            private PackagesScreenFragment injectMembers(PackagesScreenFragment instance) {
                // The base-class setter gets the device repo here and the subclass setter below
                // gets it again; both calls read the same deviceRepo provider.
                BaseFragment_MembersInjector.injectDeviceRepo(instance, (IDeviceRepo) DaggerApplicationComponent.this.deviceRepo.get());
                PackagesScreenFragment_MembersInjector.injectEventBus(instance, (EventBus) DaggerApplicationComponent.this.eventBus.get());
                PackagesScreenFragment_MembersInjector.injectEventTracker(instance, (EventTracker) MainActivitySubcomponentImpl.this.eventTracker.get());
                PackagesScreenFragment_MembersInjector.injectPushProviderManager(instance, (IPushProviderManager) DaggerApplicationComponent.this.pushProviderManager.get());
                // The price formatter comes from an outer-component method invoked on each
                // injection.
                PackagesScreenFragment_MembersInjector.injectPriceFormatter(instance, DaggerApplicationComponent.this.createPriceFormatter());
                PackagesScreenFragment_MembersInjector.injectAnalytics(instance, (k.e.a.b.d) DaggerApplicationComponent.this.analyticsProvider.get());
                PackagesScreenFragment_MembersInjector.injectDeviceRepo(instance, (IDeviceRepo) DaggerApplicationComponent.this.deviceRepo.get());
                PackagesScreenFragment_MembersInjector.injectMainScreenRouter(instance, (IMainScreenRouter) DaggerApplicationComponent.this.mainScreenRouter.get());
                // The packages manager is likewise obtained by calling an outer-component method
                // each time rather than through a stored provider.
                PackagesScreenFragment_MembersInjector.injectPackagesManager(instance, DaggerApplicationComponent.this.packagesManager());
                // Calls the module's static factory method with the stored repoModule on every
                // injection, so this repository never passes through a provider field.
                PackagesScreenFragment_MembersInjector.injectPrintParametersRepository(instance, RepoModule_ProvidesPrintParametersRepository$Pixum_6_7_1_564_productionReleaseFactory.providesPrintParametersRepository(DaggerApplicationComponent.this.repoModule));
                // Tracking config and scheduler come from outer providers shared with other
                // fragments.
                PackagesScreenFragment_MembersInjector.injectTrackingConfigRepository(instance, (ITrackingConfigRepository) DaggerApplicationComponent.this.trackingConfigRepository.get());
                PackagesScreenFragment_MembersInjector.injectSchedulerProvider(instance, (ISchedulerProvider) DaggerApplicationComponent.this.schedulerProvider.get());
                return instance;
            }

            @Override
            public void inject(PackagesScreenFragment fragment) {
                // injectMembers' result is ignored; it is the fragment passed in.
                injectMembers(fragment);
            }

            /**
             * The constructor keeps nothing from its argument.
             */
            private PackagesScreenFragmentSubcomponentImpl(PackagesScreenFragment packagesScreenFragment) {
            }
        }

        /**
         * Factory for the walkthrough subcomponent; it checks the fragment for null first.
         */
        private final class WalkthroughFragmentSubcomponentFactory implements FragmentModule_ProvidesWalkthroughFragment.WalkthroughFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_ProvidesWalkthroughFragment.WalkthroughFragmentSubcomponent create(WalkthroughFragment walkthroughFragment) {
                Preconditions.checkNotNull(walkthroughFragment);
                return new WalkthroughFragmentSubcomponentImpl(walkthroughFragment);
            }
        }

        /**
         * Walkthrough injection sets base fields, the event bus, the push manager and an
         * activity-level presenter.
         */
        private final class WalkthroughFragmentSubcomponentImpl implements FragmentModule_ProvidesWalkthroughFragment.WalkthroughFragmentSubcomponent {
            @CanIgnoreReturnValue
            private WalkthroughFragment injectMembers(WalkthroughFragment instance) {
                BaseFragment_MembersInjector.injectDeviceRepo(instance, (IDeviceRepo) DaggerApplicationComponent.this.deviceRepo.get());
                WalkthroughFragment_MembersInjector.injectEventBus(instance, (EventBus) DaggerApplicationComponent.this.eventBus.get());
                WalkthroughFragment_MembersInjector.injectPushProviderManager(instance, (IPushProviderManager) DaggerApplicationComponent.this.pushProviderManager.get());
                // The presenter is read from the activity subcomponent's provider, so it is tied
                // to this activity's graph rather than the outer component.
                WalkthroughFragment_MembersInjector.injectWalkthroughPresenter(instance, (IWalkthroughPresenter) MainActivitySubcomponentImpl.this.iWalkthroughPresenterProvider.get());
                return instance;
            }

            @Override
            public void inject(WalkthroughFragment fragment) {
                // Delegates to injectMembers and discards the returned instance.
                injectMembers(fragment);
            }

            /**
             * The fragment argument is not retained.
             */
            private WalkthroughFragmentSubcomponentImpl(WalkthroughFragment walkthroughFragment) {
            }
        }

        /**
         * Factory for the promo-code notification subcomponent; a null fragment throws
         * NullPointerException here.
         */
        private final class PromoCodeNotificationFragmentSubcomponentFactory implements FragmentModule_ProvidesPromoCodeNotificationFragment.PromoCodeNotificationFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_ProvidesPromoCodeNotificationFragment.PromoCodeNotificationFragmentSubcomponent create(PromoCodeNotificationFragment instance) {
                Preconditions.checkNotNull(instance);
                return new PromoCodeNotificationFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * The promo-code fragment is a dialog, so it goes through the base dialog fragment
         * injector and gets no device repo, unlike the fragments above.
         */
        private final class PromoCodeNotificationFragmentSubcomponentImpl implements FragmentModule_ProvidesPromoCodeNotificationFragment.PromoCodeNotificationFragmentSubcomponent {
            @CanIgnoreReturnValue
            private PromoCodeNotificationFragment injectMembers(PromoCodeNotificationFragment instance) {
                // The holder is fetched from popupDialogsComponent on every injection instead of
                // being cached in a provider field.
                IDialogReferenceHolder iDialogReferenceHolder = DaggerApplicationComponent.this.popupDialogsComponent.dialogReferenceHolder();
                // If that component returns null, this throws NullPointerException with the given
                // message before any field of the fragment is set.
                Preconditions.checkNotNull(iDialogReferenceHolder, "Cannot return null from a non-@Nullable component method");
                BaseDialogFragment_MembersInjector.injectDialogReferenceHolder(instance, iDialogReferenceHolder);
                // The event bus is set after the dialog holder, drawing on the same shared
                // provider as the other fragments.
                PromoCodeNotificationFragment_MembersInjector.injectEventBus(instance, (EventBus) DaggerApplicationComponent.this.eventBus.get());
                return instance;
            }

            @Override
            public void inject(PromoCodeNotificationFragment fragment) {
                // Discards injectMembers' return value, which is the same dialog fragment.
                injectMembers(fragment);
            }

            /**
             * The constructor ignores its argument; inject supplies the instance again.
             */
            private PromoCodeNotificationFragmentSubcomponentImpl(PromoCodeNotificationFragment instance) {
            }
        }
    }
}
