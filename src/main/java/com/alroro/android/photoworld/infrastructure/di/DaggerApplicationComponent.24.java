/*
 * Sets up builder fragments and popup dialogs by hand. Providers used across the app live on the
 * outer component, an activity-level subcomponent adds its own providers, and each fragment or
 * dialog type has one nested subcomponent and factory pair. A caller gets a factory and passes the
 * fragment or dialog to create, which rejects null. It then calls inject on the returned
 * subcomponent, which forwards to a private method that sets each member through static
 * MembersInjector helpers. Values are pulled from the outer component and the activity
 * subcomponent through qualified this references. Every provider read during injection is used
 * without a null check, so the provider fields must be assigned before the first inject call.
 */
package com.alroro.android.photoworld.infrastructure.di;

import android.aleks.com.eventtracker.EventTracker;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.applinks.ScreenNavigationAppLinkHandler;
import com.alroro.android.photoworld.datamanager.ILoadAppDataManager;
import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.domain.addresses.validation.IAddressCityValidator;
import com.alroro.android.photoworld.domain.creation.generation.CreationGenerator;
import com.alroro.android.photoworld.domain.creation.generation.ElementContentGenerator;
import com.alroro.android.photoworld.domain.creation.generation.ICreationGenerator;
import com.alroro.android.photoworld.domain.creation.generation.IElementContentGenerator;
import com.alroro.android.photoworld.domain.creationvalidation.CreationValidator;
import com.alroro.android.photoworld.domain.creationvalidation.ICreationValidationRepo;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.print.ICopyPrintRouter;
import com.alroro.android.photoworld.domain.validation.IStringLengthOnlyValidator;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule_ProvidesIDecorationsProvider$Pixum_6_7_1_564_productionReleaseFactory;
import com.alroro.android.photoworld.infrastructure.di.modules.BuilderModule_BindMainActivity;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesAutoLayoutConfirmationDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesHomeFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesMoreInfoFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesPendingUploadsFragment;
import com.alroro.android.photoworld.main.BaseFragment_MembersInjector;
import com.alroro.android.photoworld.main.picker.IOpenImagePickerPresenter;
import com.alroro.android.photoworld.main.picker.InstagramLoginInteractor;
import com.alroro.android.photoworld.main.picker.OpenImagePickerPresenter;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.messaging.push.PushProviderManager;
import com.alroro.android.photoworld.persistance.local.preferences.IInAppMessageSettingsRepository;
import com.alroro.android.photoworld.popupdialogs.BaseDialogFragment_MembersInjector;
import com.alroro.android.photoworld.popupdialogs.IDialogReferenceHolder;
import com.alroro.android.photoworld.popupdialogs.InAppPopUpDialog;
import com.alroro.android.photoworld.popupdialogs.VerticalButtonsDialog;
import com.alroro.android.photoworld.popupdialogs.VerticalConfirmationDialog;
import com.alroro.android.photoworld.popupdialogs.di.PopupDialogsComponent;
import com.alroro.android.photoworld.popupdialogs.di.PopupDialogsFragmentModule_BindsInAppPopUpDialog;
import com.alroro.android.photoworld.popupdialogs.di.PopupDialogsFragmentModule_BindsVerticalButtonsDialog;
import com.alroro.android.photoworld.popupdialogs.di.PopupDialogsFragmentModule_BindsVerticalConfirmationDialog;
import com.alroro.android.photoworld.presentation.ui.customize.product.CustomizeProductDataLoader;
import com.alroro.android.photoworld.presentation.ui.customize.product.ICustomizeProductDataLoader;
import com.alroro.android.photoworld.presentation.ui.magicbooks.photo.selector.MagicBookPhotoSelectorPresenter;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.advent.calendar.AdventCalendarBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.advent.calendar.AdventCalendarBuilderFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.canvas.CanvasBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.framed.print.FramedPrintBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.di.BuilderViewModule_ProvidesAdventCalendarBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.di.BuilderViewModule_ProvidesBookBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.di.BuilderViewModule_ProvidesCalendarBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.di.BuilderViewModule_ProvidesCanvasBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.di.BuilderViewModule_ProvidesFramedPrintBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.di.BuilderViewModule_ProvidesPrintsBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.BuilderFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.calendar.CalendarBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.prints.PrintsBuilderFragment;
import com.alroro.android.photoworld.utils.IColorHelper;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the providers shared by every nested subcomponent. The inner classes are non-static, so
 * each subcomponent keeps a reference to this instance and reads these fields when inject runs,
 * not when the subcomponent is created.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Its value goes to two kinds of fragment: collage builders receive it through
     * injectPresenter, and list builders receive it through injectEventBus.
     */
    private Provider<EventBus> eventBus;

    private Provider<ApplicationContext> applicationContext2;

    private Provider<ILoadAppDataManager> loadAppDataManager;

    private Provider<PushProviderManager> pushProviderManagerImpl;

    private Provider<IPushProviderManager> pushProviderManager;

    private Provider<Gson> gson;

    private Provider<ICreationGenerator> creationGenerator;

    private Provider<CreationGenerator> creationGeneratorProvider;

    private Provider<ElementContentGenerator> elementContentGeneratorProvider;

    private Provider<IElementContentGenerator> contentGeneratorProvider;

    private Provider<ICreationValidationRepo> creationValidationRepo;

    private Provider<CreationValidator> creationValidatorImpl;

    private Provider<ScreenNavigationAppLinkHandler> screenNavigationAppLinkHandlerProvider;
    /**
     * Final, and not wrapped in a Provider. The advent calendar injector passes it straight to a
     * static proxy, so that module method runs again on every injection.
     */
    private final ApplicationModule applicationModule;
    /**
     * Asked for its dialog reference holder each time any of the three dialog types is injected. A
     * null answer stops injection with a NullPointerException.
     */
    private final PopupDialogsComponent popupDialogsComponent;

    private Provider<IAddressCityValidator> addressCityValidator;

    private Provider<IStringLengthOnlyValidator> stringLengthOnlyValidator;

    private Provider<IPreferencesRepository> preferencesRepository;

    /**
     * Read first in every builder fragment injection, through the BaseFragment injector. Collage
     * and list builders therefore share this dependency.
     */
    private Provider<IDeviceRepo> deviceRepo;

    private Provider<ICopyPrintRouter> copyPrintRouter;

    private Provider<IAppInfoRepo> appInfoRepo;

    private Provider<IInAppMessageSettingsRepository> iInAppMessageSettingsRepositoryProvider;

    /**
     * Among the injectors here, only the list builders (prints, calendar and book) receive this
     * value.
     */
    private Provider<IColorHelper> colorHelper;

    /**
     * Passed to list builders through injectAppSession, so that setter receives a app.limits.CompletionCallback value.
     */
    private Provider<app.limits.CompletionCallback> analyticsProvider;

    /**
     * Scope for one activity. Its nested subcomponents mix application-wide providers, reached
     * through DaggerApplicationComponent.this, with this scope's own providers, reached through
     * MainActivitySubcomponentImpl.this. Fragments injected under the same instance therefore read
     * the same activity-level provider fields.
     */
    private final class MainActivitySubcomponentImpl implements BuilderModule_BindMainActivity.MainActivitySubcomponent {
        private final ActivityModule activityModule;

        private Provider<IOpenImagePickerPresenter> iOpenImagePickerPresenterProvider;

        private Provider<FragmentModule_ProvidesHomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentFactory;

        private Provider<FragmentModule_ProvidesMoreInfoFragment.MoreInfoFragmentSubcomponent.Factory> moreInfoFragmentFactory;

        private Provider<FragmentModule_ProvidesPendingUploadsFragment.PendingUploadsFragmentSubcomponent.Factory> pendingUploadsFragmentFactory;

        private Provider<FragmentModule_ProvidesAutoLayoutConfirmationDialogFragment.AutoLayoutConfirmationDialogFragmentSubcomponent.Factory> autoLayoutConfirmationDialogFragmentFactory;

        private Provider<MagicBookPhotoSelectorPresenter> magicBookPhotoSelectorPresenter;

        private Provider<OpenImagePickerPresenter> openImagePickerPresenter;

        private Provider<ICustomizeProductDataLoader> customizeProductDataLoader2;

        private Provider<CustomizeProductDataLoader> customizeProductDataLoader;

        /**
         * Lives on the activity subcomponent, not the application component. Every builder
         * fragment under one MainActivitySubcomponentImpl gets its event tracker from this single
         * provider field.
         */
        private Provider<EventTracker> eventTracker;

        private Provider<InstagramLoginInteractor> instagramLoginInteractor;

        /**
         * Injects the advent calendar collage builder. It sets the same four members as the canvas
         * and framed print builders, plus a decorations provider.
         */
        private final class AdventCalendarBuilderFragmentSubcomponentImpl implements BuilderViewModule_ProvidesAdventCalendarBuilderFragment.AdventCalendarBuilderFragmentSubcomponent {
            private AdventCalendarBuilderFragmentSubcomponentImpl(AdventCalendarBuilderFragment fragment) {

            }

            /**
             * Sets the BaseFragment member first, then the three CollageBuilderFragment members,
             * then the advent-specific decorations provider. Each helper call sets one member, and
             * each value is fetched with get or a proxy call at the moment it is set. The
             * annotation lets inject discard the returned fragment without a checker warning.
             */
            @CanIgnoreReturnValue
            private AdventCalendarBuilderFragment injectAdventCalendarBuilderFragment(AdventCalendarBuilderFragment fragment) {
                // The base class member, set in the same way for all six builder fragment types.
                BaseFragment_MembersInjector.injectDeviceRepo(fragment, DaggerApplicationComponent.this.deviceRepo.get());
                // Collage builders receive the eventBus value through injectPresenter, whereas
                // list builders receive the same provider's value through injectEventBus.
                CollageBuilderFragment_MembersInjector.injectPresenter(fragment, DaggerApplicationComponent.this.eventBus.get());
                // Qualified with MainActivitySubcomponentImpl.this because this provider belongs
                // to the activity scope, while the neighbouring lines read
                // DaggerApplicationComponent.this.
                CollageBuilderFragment_MembersInjector.injectEventTracker(fragment, MainActivitySubcomponentImpl.this.eventTracker.get());
                CollageBuilderFragment_MembersInjector.injectPushProviderManager(fragment, DaggerApplicationComponent.this.pushProviderManager.get());
                // There is no stored Provider for this value. The static proxy is invoked on
                // applicationModule during each injection, so its result comes from a fresh module
                // call every time.
                AdventCalendarBuilderFragment_MembersInjector.injectDecorationsProvider(fragment,
                    ApplicationModule_ProvidesIDecorationsProvider$Pixum_6_7_1_564_productionReleaseFactory.proxyProvidesIDecorationsProvider(DaggerApplicationComponent.this.applicationModule));
                // Returns the same instance it was given so the call can be chained. inject
                // ignores it.
                return fragment;
            }

            /**
             * Public entry point. It works through side effects on the fragment passed here, not
             * the one given to the factory.
             */
            @Override
            public void inject(AdventCalendarBuilderFragment fragment) {
                injectAdventCalendarBuilderFragment(fragment);
            }
        }

        /**
         * Its create method is the only way shown to build the advent subcomponent, and it checks
         * its argument before constructing anything.
         */
        private final class AdventCalendarBuilderFragmentSubcomponentFactory implements BuilderViewModule_ProvidesAdventCalendarBuilderFragment.AdventCalendarBuilderFragmentSubcomponent.Factory {
            @Override
            public BuilderViewModule_ProvidesAdventCalendarBuilderFragment.AdventCalendarBuilderFragmentSubcomponent create(AdventCalendarBuilderFragment fragment) {
                // Fails fast with a NullPointerException on a null fragment, so a subcomponent is
                // never built for a missing fragment.
                Preconditions.checkNotNull(fragment);
                return new AdventCalendarBuilderFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects the canvas collage builder. It follows the advent calendar path, minus the
         * decorations provider.
         */
        private final class CanvasBuilderFragmentSubcomponentImpl implements BuilderViewModule_ProvidesCanvasBuilderFragment.CanvasBuilderFragmentSubcomponent {
            private CanvasBuilderFragmentSubcomponentImpl(CanvasBuilderFragment fragment) {

            }

            /**
             * Four members in fixed order: device repo from the base class, then presenter, event
             * tracker and push provider manager from CollageBuilderFragment. The presenter and
             * push values come from the application component, and the tracker comes from the
             * activity subcomponent.
             */
            @CanIgnoreReturnValue
            private CanvasBuilderFragment injectCanvasBuilderFragment(CanvasBuilderFragment fragment) {
                BaseFragment_MembersInjector.injectDeviceRepo(fragment, DaggerApplicationComponent.this.deviceRepo.get());
                CollageBuilderFragment_MembersInjector.injectPresenter(fragment, DaggerApplicationComponent.this.eventBus.get());
                CollageBuilderFragment_MembersInjector.injectEventTracker(fragment, MainActivitySubcomponentImpl.this.eventTracker.get());
                CollageBuilderFragment_MembersInjector.injectPushProviderManager(fragment, DaggerApplicationComponent.this.pushProviderManager.get());
                return fragment;
            }

            @Override
            public void inject(CanvasBuilderFragment fragment) {
                injectCanvasBuilderFragment(fragment);
            }
        }

        /**
         * Rejects a null canvas fragment before creating the subcomponent, as the other factories
         * do.
         */
        private final class CanvasBuilderFragmentSubcomponentFactory implements BuilderViewModule_ProvidesCanvasBuilderFragment.CanvasBuilderFragmentSubcomponent.Factory {
            @Override
            public BuilderViewModule_ProvidesCanvasBuilderFragment.CanvasBuilderFragmentSubcomponent create(CanvasBuilderFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new CanvasBuilderFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects the framed print collage builder. Its member set is identical to the canvas
         * builder's, so a new collage member must be added to all three collage injectors.
         */
        private final class FramedPrintBuilderFragmentSubcomponentImpl implements BuilderViewModule_ProvidesFramedPrintBuilderFragment.FramedPrintBuilderFragmentSubcomponent {
            private FramedPrintBuilderFragmentSubcomponentImpl(FramedPrintBuilderFragment fragment) {

            }

            /**
             * The same four calls as the canvas injector, drawing on the same provider fields. Two
             * framed print fragments injected under one activity subcomponent therefore share the
             * same event tracker provider.
             */
            @CanIgnoreReturnValue
            private FramedPrintBuilderFragment injectFramedPrintBuilderFragment(FramedPrintBuilderFragment fragment) {
                BaseFragment_MembersInjector.injectDeviceRepo(fragment, DaggerApplicationComponent.this.deviceRepo.get());
                CollageBuilderFragment_MembersInjector.injectPresenter(fragment, DaggerApplicationComponent.this.eventBus.get());
                CollageBuilderFragment_MembersInjector.injectEventTracker(fragment, MainActivitySubcomponentImpl.this.eventTracker.get());
                CollageBuilderFragment_MembersInjector.injectPushProviderManager(fragment, DaggerApplicationComponent.this.pushProviderManager.get());
                return fragment;
            }

            @Override
            public void inject(FramedPrintBuilderFragment fragment) {
                injectFramedPrintBuilderFragment(fragment);
            }
        }

        private final class FramedPrintBuilderFragmentSubcomponentFactory implements BuilderViewModule_ProvidesFramedPrintBuilderFragment.FramedPrintBuilderFragmentSubcomponent.Factory {
            @Override
            public BuilderViewModule_ProvidesFramedPrintBuilderFragment.FramedPrintBuilderFragmentSubcomponent create(FramedPrintBuilderFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new FramedPrintBuilderFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects the prints list builder. It receives nine members through the BuilderFragment
         * injector, compared with four or five for collage builders.
         */
        private final class PrintsBuilderFragmentSubcomponentImpl implements BuilderViewModule_ProvidesPrintsBuilderFragment.PrintsBuilderFragmentSubcomponent {
            private PrintsBuilderFragmentSubcomponentImpl(PrintsBuilderFragment fragment) {

            }

            /**
             * Sets the base device repo first, then eight BuilderFragment members. Six values come
             * from Provider.get calls, and two come from calls to component methods made during
             * this injection. A null provider field at this point makes the whole injection fail
             * part-way, leaving the earlier members already set.
             */
            @CanIgnoreReturnValue
            private PrintsBuilderFragment injectPrintsBuilderFragment(PrintsBuilderFragment fragment) {
                BaseFragment_MembersInjector.injectDeviceRepo(fragment, DaggerApplicationComponent.this.deviceRepo.get());
                BuilderFragment_MembersInjector.injectEventBus(fragment, DaggerApplicationComponent.this.eventBus.get());
                BuilderFragment_MembersInjector.injectEventTracker(fragment, MainActivitySubcomponentImpl.this.eventTracker.get());
                BuilderFragment_MembersInjector.injectPushProviderManager(fragment, DaggerApplicationComponent.this.pushProviderManager.get());
                // No Provider field is involved. provideInAppMessageManager is called on the
                // application component once per fragment injection.
                BuilderFragment_MembersInjector.injectInAppMessageManager(fragment, DaggerApplicationComponent.this.provideInAppMessageManager());
                // As with the in-app message manager, createEventTrackerInteractor runs once for
                // each injected list builder.
                BuilderFragment_MembersInjector.injectEventTrackerInteractor(fragment, DaggerApplicationComponent.this.createEventTrackerInteractor());
                // The injectAppSession setter is given the analyticsProvider value.
                BuilderFragment_MembersInjector.injectAppSession(fragment, DaggerApplicationComponent.this.analyticsProvider.get());
                BuilderFragment_MembersInjector.injectAppInfoRepo(fragment, DaggerApplicationComponent.this.appInfoRepo.get());
                BuilderFragment_MembersInjector.injectColorHelper(fragment, DaggerApplicationComponent.this.colorHelper.get());
                return fragment;
            }

            @Override
            public void inject(PrintsBuilderFragment fragment) {
                injectPrintsBuilderFragment(fragment);
            }
        }

        /**
         * Null-checks the prints fragment and then wraps it. Like every create here, it returns a
         * new subcomponent on each call.
         */
        private final class PrintsBuilderFragmentSubcomponentFactory implements BuilderViewModule_ProvidesPrintsBuilderFragment.PrintsBuilderFragmentSubcomponent.Factory {
            @Override
            public BuilderViewModule_ProvidesPrintsBuilderFragment.PrintsBuilderFragmentSubcomponent create(PrintsBuilderFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new PrintsBuilderFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects the calendar list builder. Its nine calls match the prints injector line for
         * line, so changes to BuilderFragment members must be repeated in all three list
         * injectors.
         */
        private final class CalendarBuilderFragmentSubcomponentImpl implements BuilderViewModule_ProvidesCalendarBuilderFragment.CalendarBuilderFragmentSubcomponent {
            private CalendarBuilderFragmentSubcomponentImpl(CalendarBuilderFragment fragment) {

            }

            /**
             * The same sequence as the prints injector: base device repo, then event bus, tracker,
             * push manager, in-app message manager, tracker interactor, app session, app info repo
             * and color helper.
             */
            @CanIgnoreReturnValue
            private CalendarBuilderFragment injectCalendarBuilderFragment(CalendarBuilderFragment fragment) {
                BaseFragment_MembersInjector.injectDeviceRepo(fragment, DaggerApplicationComponent.this.deviceRepo.get());
                BuilderFragment_MembersInjector.injectEventBus(fragment, DaggerApplicationComponent.this.eventBus.get());
                BuilderFragment_MembersInjector.injectEventTracker(fragment, MainActivitySubcomponentImpl.this.eventTracker.get());
                BuilderFragment_MembersInjector.injectPushProviderManager(fragment, DaggerApplicationComponent.this.pushProviderManager.get());
                BuilderFragment_MembersInjector.injectInAppMessageManager(fragment, DaggerApplicationComponent.this.provideInAppMessageManager());
                BuilderFragment_MembersInjector.injectEventTrackerInteractor(fragment, DaggerApplicationComponent.this.createEventTrackerInteractor());
                BuilderFragment_MembersInjector.injectAppSession(fragment, DaggerApplicationComponent.this.analyticsProvider.get());
                BuilderFragment_MembersInjector.injectAppInfoRepo(fragment, DaggerApplicationComponent.this.appInfoRepo.get());
                BuilderFragment_MembersInjector.injectColorHelper(fragment, DaggerApplicationComponent.this.colorHelper.get());
                return fragment;
            }

            @Override
            public void inject(CalendarBuilderFragment fragment) {
                injectCalendarBuilderFragment(fragment);
            }
        }

        /**
         * Null-checks the calendar fragment before building its subcomponent.
         */
        private final class CalendarBuilderFragmentSubcomponentFactory implements BuilderViewModule_ProvidesCalendarBuilderFragment.CalendarBuilderFragmentSubcomponent.Factory {
            @Override
            public BuilderViewModule_ProvidesCalendarBuilderFragment.CalendarBuilderFragmentSubcomponent create(CalendarBuilderFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new CalendarBuilderFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects the book list builder through the same nine-member BuilderFragment path as
         * prints and calendar.
         */
        private final class BookBuilderFragmentSubcomponentImpl implements BuilderViewModule_ProvidesBookBuilderFragment.BookBuilderFragmentSubcomponent {
            private BookBuilderFragmentSubcomponentImpl(BookBuilderFragment fragment) {

            }

            /**
             * Same order and sources as the other list injectors. The event tracker comes from the
             * activity subcomponent, and everything else comes from the application component.
             */
            @CanIgnoreReturnValue
            private BookBuilderFragment injectBookBuilderFragment(BookBuilderFragment fragment) {
                BaseFragment_MembersInjector.injectDeviceRepo(fragment, DaggerApplicationComponent.this.deviceRepo.get());
                BuilderFragment_MembersInjector.injectEventBus(fragment, DaggerApplicationComponent.this.eventBus.get());
                BuilderFragment_MembersInjector.injectEventTracker(fragment, MainActivitySubcomponentImpl.this.eventTracker.get());
                BuilderFragment_MembersInjector.injectPushProviderManager(fragment, DaggerApplicationComponent.this.pushProviderManager.get());
                BuilderFragment_MembersInjector.injectInAppMessageManager(fragment, DaggerApplicationComponent.this.provideInAppMessageManager());
                BuilderFragment_MembersInjector.injectEventTrackerInteractor(fragment, DaggerApplicationComponent.this.createEventTrackerInteractor());
                BuilderFragment_MembersInjector.injectAppSession(fragment, DaggerApplicationComponent.this.analyticsProvider.get());
                BuilderFragment_MembersInjector.injectAppInfoRepo(fragment, DaggerApplicationComponent.this.appInfoRepo.get());
                BuilderFragment_MembersInjector.injectColorHelper(fragment, DaggerApplicationComponent.this.colorHelper.get());
                return fragment;
            }

            @Override
            public void inject(BookBuilderFragment fragment) {
                injectBookBuilderFragment(fragment);
            }
        }

        /**
         * Null-checks the book fragment before building its subcomponent.
         */
        private final class BookBuilderFragmentSubcomponentFactory implements BuilderViewModule_ProvidesBookBuilderFragment.BookBuilderFragmentSubcomponent.Factory {
            @Override
            public BuilderViewModule_ProvidesBookBuilderFragment.BookBuilderFragmentSubcomponent create(BookBuilderFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new BookBuilderFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects a vertical confirmation dialog. Dialogs receive only the dialog reference
         * holder, through the BaseDialogFragment injector.
         */
        private final class VerticalConfirmationDialogSubcomponentImpl implements PopupDialogsFragmentModule_BindsVerticalConfirmationDialog.VerticalConfirmationDialogSubcomponent {
            private VerticalConfirmationDialogSubcomponentImpl(VerticalConfirmationDialog dialog) {

            }

            /**
             * Asks popupDialogsComponent for the holder on every injection, verifies that it is
             * not null, and only then assigns it. A null holder therefore never reaches the
             * dialog.
             */
            @CanIgnoreReturnValue
            private VerticalConfirmationDialog injectVerticalConfirmationDialog(VerticalConfirmationDialog dialog) {
                // Fetched from the separate popup dialogs component, not from a Provider field on
                // this component.
                IDialogReferenceHolder holder = DaggerApplicationComponent.this.popupDialogsComponent.getDialogReferenceHolder();
                // The message reports a null result from a component method that is not marked
                // @Nullable. The NullPointerException is thrown before the dialog is touched.
                Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable component method");
                BaseDialogFragment_MembersInjector.injectDialogReferenceHolder(dialog, holder);
                return dialog;
            }

            @Override
            public void inject(VerticalConfirmationDialog dialog) {
                injectVerticalConfirmationDialog(dialog);
            }
        }

        /**
         * Rejects a null confirmation dialog before creating its subcomponent.
         */
        private final class VerticalConfirmationDialogSubcomponentFactory implements PopupDialogsFragmentModule_BindsVerticalConfirmationDialog.VerticalConfirmationDialogSubcomponent.Factory {
            @Override
            public PopupDialogsFragmentModule_BindsVerticalConfirmationDialog.VerticalConfirmationDialogSubcomponent create(VerticalConfirmationDialog dialog) {
                Preconditions.checkNotNull(dialog);
                return new VerticalConfirmationDialogSubcomponentImpl(dialog);
            }
        }

        /**
         * Injects a vertical buttons dialog through the same holder-only path as the confirmation
         * dialog.
         */
        private final class VerticalButtonsDialogSubcomponentImpl implements PopupDialogsFragmentModule_BindsVerticalButtonsDialog.VerticalButtonsDialogSubcomponent {
            private VerticalButtonsDialogSubcomponentImpl(VerticalButtonsDialog dialog) {

            }

            /**
             * Identical steps to the confirmation dialog: fetch the holder, null-check it with the
             * same message, then assign it through the BaseDialogFragment injector.
             */
            @CanIgnoreReturnValue
            private VerticalButtonsDialog injectVerticalButtonsDialog(VerticalButtonsDialog dialog) {
                IDialogReferenceHolder holder = DaggerApplicationComponent.this.popupDialogsComponent.getDialogReferenceHolder();
                Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable component method");
                BaseDialogFragment_MembersInjector.injectDialogReferenceHolder(dialog, holder);
                return dialog;
            }

            @Override
            public void inject(VerticalButtonsDialog dialog) {
                injectVerticalButtonsDialog(dialog);
            }
        }

        /**
         * Rejects a null buttons dialog before creating its subcomponent.
         */
        private final class VerticalButtonsDialogSubcomponentFactory implements PopupDialogsFragmentModule_BindsVerticalButtonsDialog.VerticalButtonsDialogSubcomponent.Factory {
            @Override
            public PopupDialogsFragmentModule_BindsVerticalButtonsDialog.VerticalButtonsDialogSubcomponent create(VerticalButtonsDialog dialog) {
                Preconditions.checkNotNull(dialog);
                return new VerticalButtonsDialogSubcomponentImpl(dialog);
            }
        }

        /**
         * Injects an in-app pop-up dialog, the third type that shares the holder-only path.
         */
        private final class InAppPopUpDialogSubcomponentImpl implements PopupDialogsFragmentModule_BindsInAppPopUpDialog.InAppPopUpDialogSubcomponent {
            private InAppPopUpDialogSubcomponentImpl(InAppPopUpDialog dialog) {

            }

            /**
             * Same holder fetch, null check and assignment as the other two dialogs. A change to
             * how dialogs receive the holder must be made in all three injectors.
             */
            @CanIgnoreReturnValue
            private InAppPopUpDialog injectInAppPopUpDialog(InAppPopUpDialog dialog) {
                IDialogReferenceHolder holder = DaggerApplicationComponent.this.popupDialogsComponent.getDialogReferenceHolder();
                Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable component method");
                BaseDialogFragment_MembersInjector.injectDialogReferenceHolder(dialog, holder);
                return dialog;
            }

            @Override
            public void inject(InAppPopUpDialog dialog) {
                injectInAppPopUpDialog(dialog);
            }
        }

        /**
         * Null-checks the pop-up dialog and returns a new subcomponent for it on each call.
         */
        private final class InAppPopUpDialogSubcomponentFactory implements PopupDialogsFragmentModule_BindsInAppPopUpDialog.InAppPopUpDialogSubcomponent.Factory {
            @Override
            public PopupDialogsFragmentModule_BindsInAppPopUpDialog.InAppPopUpDialogSubcomponent create(InAppPopUpDialog dialog) {
                Preconditions.checkNotNull(dialog);
                return new InAppPopUpDialogSubcomponentImpl(dialog);
            }
        }
    }
}
