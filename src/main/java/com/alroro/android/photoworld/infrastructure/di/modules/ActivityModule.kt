/*
 * Binds presenter, interactor, deep-link handler and helper interfaces to their concrete classes
 * for an activity-level Dagger graph. Most methods take an implementation that Dagger constructs
 * and return it under its interface type, so injecting the interface yields that object. Methods
 * marked @PerActivity let the component keep one instance for its whole lifetime. Unmarked methods
 * cache nothing themselves. Four methods hand out the single MainActivity under other types, one
 * of them as a Context qualified with @ActivityContext, and EventLogger is the only object built
 * by hand here.
 */
package com.alroro.android.photoworld.infrastructure.di.modules

import android.aleks.com.eventtracker.EventTracker
import android.content.Context
import android.mibedex.com.imagepicker.listeners.IRequestPermission

import androidx.appcompat.app.AppCompatActivity

import com.alroro.android.photoworld.MainActivity
import com.alroro.android.photoworld.applinks.IOrderProcessingAppLinkIntentHandler
import com.alroro.android.photoworld.applinks.OrderProcessingAppLinkIntentHandler
import com.alroro.android.photoworld.domain.interfaces.ICountriesInteractor
import com.alroro.android.photoworld.domain.localization.IStoreCountryProvider
import com.alroro.android.photoworld.domain.logic.CountriesInteractor
import com.alroro.android.photoworld.domain.logic.settings.AppSettingsInteractor
import com.alroro.android.photoworld.domain.logic.settings.SettingsInteractor
import com.alroro.android.photoworld.infrastructure.di.annotations.ActivityContext
import com.alroro.android.photoworld.infrastructure.di.annotations.PerActivity
import com.alroro.android.photoworld.main.IMainInteractor
import com.alroro.android.photoworld.main.IMainPresenter
import com.alroro.android.photoworld.main.MainInteractor
import com.alroro.android.photoworld.main.MainPresenter
import com.alroro.android.photoworld.main.picker.IImagePickerResultPresenter
import com.alroro.android.photoworld.main.picker.IInstagramLoginInteractor
import com.alroro.android.photoworld.main.picker.IOpenImagePickerPresenter
import com.alroro.android.photoworld.main.picker.ImagePickerResultPresenter
import com.alroro.android.photoworld.main.picker.InstagramLoginInteractor
import com.alroro.android.photoworld.main.picker.OpenImagePickerPresenter
import com.alroro.android.photoworld.messaging.intent.handler.IIntentHandlerDispatcher
import com.alroro.android.photoworld.messaging.intent.handler.IntentHandlerDispatcher
import com.alroro.android.photoworld.messaging.push.INotificationIntentHandler
import com.alroro.android.photoworld.messaging.push.NotificationIntentHandler
import com.alroro.android.photoworld.presentation.custom.ui.components.CustomizeProductPreviewPresenter
import com.alroro.android.photoworld.presentation.custom.ui.components.ICustomizeProductPreviewPresenter
import com.alroro.android.photoworld.presentation.link.DeepLinkPastOrdersHandler
import com.alroro.android.photoworld.presentation.link.DeepLinkSaleItemGroupHandler
import com.alroro.android.photoworld.presentation.link.DeepLinkSaleItemHandler
import com.alroro.android.photoworld.presentation.link.DeepLinkScreenUILogic
import com.alroro.android.photoworld.presentation.link.IDeepLinkPastOrdersHandler
import com.alroro.android.photoworld.presentation.link.IDeepLinkSaleItemGroupHandler
import com.alroro.android.photoworld.presentation.link.IDeepLinkSaleItemHandler
import com.alroro.android.photoworld.presentation.link.IDeepLinkScreenUILogic
import com.alroro.android.photoworld.presentation.main.IMainScreenView
import com.alroro.android.photoworld.presentation.notification.INotificationUILogic
import com.alroro.android.photoworld.presentation.notification.NotificationUILogic
import com.alroro.android.photoworld.presentation.ui.check.out.order.successful.IOrderSuccessfulPresenter
import com.alroro.android.photoworld.presentation.ui.check.out.order.successful.OrderSuccessfulPresenter
import com.alroro.android.photoworld.presentation.ui.customize.product.CustomizeProductDataLoader
import com.alroro.android.photoworld.presentation.ui.customize.product.ICustomizeProductDataLoader
import com.alroro.android.photoworld.presentation.ui.dialog.IRoundTopBannerMessageViewPresenter
import com.alroro.android.photoworld.presentation.ui.dialog.RoundTopBannerMessageViewPresenter
import com.alroro.android.photoworld.presentation.ui.home.HomeInteractor
import com.alroro.android.photoworld.presentation.ui.home.IHomeInteractor
import com.alroro.android.photoworld.presentation.ui.home.IWalkthroughPresenter
import com.alroro.android.photoworld.presentation.ui.home.WalkthroughPresenter
import com.alroro.android.photoworld.presentation.ui.home.pastorder.info.IPastOrderCartItemsPresenter
import com.alroro.android.photoworld.presentation.ui.home.pastorder.info.PastOrderCartItemsPresenter
import com.alroro.android.photoworld.presentation.ui.login.ILogInPresenter
import com.alroro.android.photoworld.presentation.ui.login.LogInPresenter
import com.alroro.android.photoworld.presentation.ui.magicbooks.photo.preview.IPhotoPreviewPresenter
import com.alroro.android.photoworld.presentation.ui.magicbooks.photo.preview.PhotoPreviewPresenter
import com.alroro.android.photoworld.presentation.ui.magicbooks.photo.selector.IMagicBookPhotoSelectorPresenter
import com.alroro.android.photoworld.presentation.ui.magicbooks.photo.selector.MagicBookPhotoSelectorPresenter
import com.alroro.android.photoworld.presentation.ui.magicbooks.types.IMagicProductTypesPresenter
import com.alroro.android.photoworld.presentation.ui.magicbooks.types.MagicProductTypesPresenter
import com.alroro.android.photoworld.presentation.ui.newsfeed.INewsFeedPresenter
import com.alroro.android.photoworld.presentation.ui.newsfeed.NewsFeedPresenter
import com.alroro.android.photoworld.presentation.ui.newsfeed.detail.INewsFeedDetailPresenter
import com.alroro.android.photoworld.presentation.ui.newsfeed.detail.NewsFeedDetailPresenter
import com.alroro.android.photoworld.presentation.ui.page.editor.validity.ContentValidityWarningPresenter
import com.alroro.android.photoworld.presentation.ui.page.editor.validity.IContentValidityWarningPresenter
import com.alroro.android.photoworld.presentation.ui.preview.IPreviewPresenter
import com.alroro.android.photoworld.presentation.ui.preview.PreviewPresenter
import com.alroro.android.photoworld.presentation.ui.set.password.ISetPasswordPresenter
import com.alroro.android.photoworld.presentation.ui.set.password.SetPasswordPresenter
import com.alroro.android.photoworld.presentation.ui.settings.countries.CountriesPresenter
import com.alroro.android.photoworld.presentation.ui.settings.countries.ICountriesPresenter
import com.alroro.android.photoworld.presentation.ui.size.style.CustomizeProductPresenter
import com.alroro.android.photoworld.presentation.ui.size.style.ICustomizeProductPresenter
import com.alroro.android.photoworld.presentation.ui.splash.ISplashScreenPresenter
import com.alroro.android.photoworld.presentation.ui.splash.SplashScreenPresenter
import com.alroro.android.photoworld.provider.FontsSizeProvider
import com.alroro.android.photoworld.provider.IFontsSizeProvider
import com.alroro.android.photoworld.support.ContactSupportProvider
import com.alroro.android.photoworld.support.IContactSupportProvider
import com.alroro.android.photoworld.utils.IScreenHelper
import com.alroro.android.photoworld.utils.ScreenHelper
import com.alroro.android.photoworld.utils.tracker.EventLogger

import dagger.Module
import dagger.Provides

/**
 * Dagger needs an instance of this class to call its non-static provider methods, and because the
 * class has no constructor arguments Dagger can create that instance itself.
 */
@Module
class ActivityModule {

    /**
     * Built once per activity component through EventLogger.getInstance from the activity and the store
     * country provider. provideEventTracker hands out this same instance, so EventLogger and
     * EventTracker consumers share one logger.
     */
    @Provides
    @PerActivity
    fun provideEventLogger(mainActivity: MainActivity, storeCountryProvider: IStoreCountryProvider): EventLogger =
            EventLogger.getInstance(mainActivity, storeCountryProvider)

    /**
     * Scoped, so within one activity component every request for INotificationIntentHandler gets
     * the same NotificationIntentHandler, which is created on first request.
     */
    @Provides
    @PerActivity
    fun provideNotificationIntentHandler(pushIntentHandler: NotificationIntentHandler): INotificationIntentHandler = pushIntentHandler

    /**
     * Unscoped, so Dagger calls this every time INotificationUILogic is needed. Whether callers
     * share an object depends only on how NotificationUILogic itself is bound.
     */
    @Provides
    fun provideNotificationUILogic(notificationUILogic: NotificationUILogic): INotificationUILogic = notificationUILogic

    /**
     * One OpenImagePickerPresenter per activity component, so every injection point of
     * IOpenImagePickerPresenter sees the same presenter object and its state.
     */
    @Provides
    @PerActivity
    fun provideOpenImagePickerPresenter(implementer: OpenImagePickerPresenter): IOpenImagePickerPresenter = implementer

    @Provides
    @PerActivity
    fun provideOrderProcessingAppLinkIntentHandler(orderProcessingAppLinkHandler: OrderProcessingAppLinkIntentHandler): IOrderProcessingAppLinkIntentHandler = orderProcessingAppLinkHandler

    @Provides
    @PerActivity
    fun provideOrderSuccessfulPresenter(implementer: OrderSuccessfulPresenter): IOrderSuccessfulPresenter = implementer

    /**
     * No scope from this module, so a new PastOrderCartItemsPresenter comes with each injection
     * unless that class carries its own scope annotation.
     */
    @Provides
    fun providePastOrderCartItemsPresenter(implementer: PastOrderCartItemsPresenter): IPastOrderCartItemsPresenter = implementer

    /**
     * IPhotoPreviewPresenter is scoped per activity, while IPreviewPresenter below is not. They
     * are separate bindings backed by separate classes.
     */
    @Provides
    @PerActivity
    fun providePhotoPreviewPresenter(implementer: PhotoPreviewPresenter): IPhotoPreviewPresenter = implementer

    /**
     * Unscoped, unlike the PhotoPreviewPresenter binding above, so sharing follows only
     * PreviewPresenter's own binding.
     */
    @Provides
    fun providePreviewPresenter(previewPresenter: PreviewPresenter): IPreviewPresenter = previewPresenter

    /**
     * One banner presenter per activity component, shared by every injection point of
     * IRoundTopBannerMessageViewPresenter.
     */
    @Provides
    @PerActivity
    fun provideRoundTopBannerMessageViewPresenter(implementer: RoundTopBannerMessageViewPresenter): IRoundTopBannerMessageViewPresenter = implementer

    /**
     * ScreenHelper is bound without a scope, so this method keeps nothing between injections.
     */
    @Provides
    fun provideScreenHelper(implementer: ScreenHelper): IScreenHelper = implementer

    /**
     * Unscoped: each ISetPasswordPresenter request goes back to Dagger for a SetPasswordPresenter.
     */
    @Provides
    fun provideSetPasswordPresenter(setPasswordPresenter: SetPasswordPresenter): ISetPasswordPresenter = setPasswordPresenter

    /**
     * Scoped per activity, so once created the splash presenter is held by the activity component
     * for as long as that component exists.
     */
    @Provides
    @PerActivity
    fun provideSplashScreenPresenter(implementer: SplashScreenPresenter): ISplashScreenPresenter = implementer

    /**
     * Held by the activity component once created, in the same way as the splash presenter.
     */
    @Provides
    @PerActivity
    fun provideWalkthroughPresenter(implementer: WalkthroughPresenter): IWalkthroughPresenter = implementer

    /**
     * The main presenter is shared across the activity component, and IMainInteractor further down
     * is scoped the same way.
     */
    @Provides
    @PerActivity
    fun provideMainPresenter(mainPresenter: MainPresenter): IMainPresenter = mainPresenter

    /**
     * Unscoped binding of ILogInPresenter to LogInPresenter, so nothing here keeps one instance
     * across requests.
     */
    @Provides
    fun provideLogInPresenter(presenterSignUp: LogInPresenter): ILogInPresenter = presenterSignUp

    /**
     * MainActivity itself is returned as IRequestPermission, so code that injects
     * IRequestPermission talks directly to the activity object, with no wrapper in between.
     */
    @Provides
    fun provideRequestPermission(mainActivity: MainActivity): IRequestPermission = mainActivity

    /**
     * Code that injects SettingsInteractor receives the AppSettingsInteractor instance, one per
     * activity component.
     */
    @Provides
    @PerActivity
    fun provideSettingsInteractor(appSettingsInteractor: AppSettingsInteractor): SettingsInteractor = appSettingsInteractor

    /**
     * Unscoped. It is written with a block body but behaves exactly like the expression-bodied
     * bindings around it.
     */
    @Provides
    fun provideContactSupportProvider(contactSupportProvider: ContactSupportProvider): IContactSupportProvider {
        return contactSupportProvider
    }

    /**
     * Makes MainActivity also injectable as AppCompatActivity.
     */
    @Provides
    fun provideAppCompatActivity(mainActivity: MainActivity): AppCompatActivity = mainActivity

    @Provides
    @ActivityContext
    fun provideActivityContext(mainActivity: MainActivity): Context = mainActivity

    /**
     * One CountriesInteractor per activity component, and the countries presenter below is scoped
     * the same way.
     */
    @Provides
    @PerActivity
    fun provideCountriesInteractor(countriesInteractor: CountriesInteractor): ICountriesInteractor = countriesInteractor

    /**
     * Scoped, so every ICountriesPresenter injection within the activity component gets the same
     * CountriesPresenter.
     */
    @Provides
    @PerActivity
    fun provideCountriesPresenter(countriesPresenter: CountriesPresenter): ICountriesPresenter = countriesPresenter

    @Provides
    @PerActivity
    @JvmName("provideFontsSizeProvider")
    internal fun provideFontsSizeProvider(fontsSizeProvider: FontsSizeProvider): IFontsSizeProvider = fontsSizeProvider

    /**
     * Returns the EventLogger itself rather than wrapping it, so calls made through EventTracker
     * reach that scoped EventLogger instance.
     */
    @Provides
    @PerActivity
    fun provideEventTracker(eventLogger: EventLogger): EventTracker = eventLogger

    /**
     * Scoped per activity, so every IContentValidityWarningPresenter injection gets the same
     * ContentValidityWarningPresenter.
     */
    @Provides
    @PerActivity
    fun provideContentValidityWarningPresenter(implementer: ContentValidityWarningPresenter): IContentValidityWarningPresenter = implementer

    /**
     * The data loader, the customize presenter and the preview presenter below are all scoped per
     * activity, so each exists once per activity component.
     */
    @Provides
    @PerActivity
    fun provideCustomizeProductDataLoader(implementer: CustomizeProductDataLoader): ICustomizeProductDataLoader = implementer

    /**
     * Same scoping as the data loader, so ICustomizeProductPresenter resolves to one object per
     * activity component.
     */
    @Provides
    @PerActivity
    fun provideCustomizeProductPresenter(implementer: CustomizeProductPresenter): ICustomizeProductPresenter = implementer

    /**
     * Scoped like the other customize-product bindings next to it.
     */
    @Provides
    @PerActivity
    fun provideCustomizeProductPreviewPresenter(implementer: CustomizeProductPreviewPresenter): ICustomizeProductPreviewPresenter = implementer

    /**
     * The four deep-link bindings from here down are unscoped, so each request goes back to Dagger
     * for the concrete handler.
     */
    @Provides
    fun provideDeepLinkPastOrdersHandler(implementer: DeepLinkPastOrdersHandler): IDeepLinkPastOrdersHandler = implementer

    @Provides
    fun provideDeepLinkSaleItemGroupHandler(implementer: DeepLinkSaleItemGroupHandler): IDeepLinkSaleItemGroupHandler = implementer

    /**
     * Unscoped, like the past-orders and sale-item-group handlers above.
     */
    @Provides
    fun provideDeepLinkSaleItemHandler(implementer: DeepLinkSaleItemHandler): IDeepLinkSaleItemHandler = implementer

    /**
     * DeepLinkScreenUILogic, like the handlers above, gets no scope from this module.
     */
    @Provides
    fun provideDeepLinkScreenUILogic(implementer: DeepLinkScreenUILogic): IDeepLinkScreenUILogic = implementer

    /**
     * HomeInteractor is unscoped here, unlike MainInteractor and CountriesInteractor in this
     * module.
     */
    @Provides
    fun provideHomeInteractor(homeInteractor: HomeInteractor): IHomeInteractor = homeInteractor

    /**
     * Scoped per activity, so every IImagePickerResultPresenter injection point shares one
     * presenter object.
     */
    @Provides
    @PerActivity
    fun provideImagePickerResultPresenter(implementer: ImagePickerResultPresenter): IImagePickerResultPresenter = implementer

    /**
     * One InstagramLoginInteractor per activity component.
     */
    @Provides
    @PerActivity
    fun provideInstagramLoginInteractor(implementer: InstagramLoginInteractor): IInstagramLoginInteractor = implementer

    /**
     * Block-bodied, but otherwise the same scoped interface binding as its neighbours: one
     * IntentHandlerDispatcher per activity component.
     */
    @Provides
    @PerActivity
    fun provideIntentHandlerDispatcher(dispatcher: IntentHandlerDispatcher): IIntentHandlerDispatcher {
        return dispatcher
    }

    /**
     * Scoped per activity, so the same MagicBookPhotoSelectorPresenter is injected everywhere
     * within the component.
     */
    @Provides
    @PerActivity
    fun provideMagicBookPhotoSelectorPresenter(implementer: MagicBookPhotoSelectorPresenter): IMagicBookPhotoSelectorPresenter = implementer

    /**
     * Scoped per activity, like the photo selector presenter above.
     */
    @Provides
    @PerActivity
    fun provideMagicProductTypesPresenter(implementer: MagicProductTypesPresenter): IMagicProductTypesPresenter = implementer

    /**
     * Scoped to match the main presenter, so both exist once per activity component.
     */
    @Provides
    @PerActivity
    fun provideMainInteractor(implementer: MainInteractor): IMainInteractor = implementer

    /**
     * The fourth binding that returns MainActivity directly, here under IMainScreenView. It is
     * unscoped, but every request receives whatever MainActivity instance the graph holds.
     */
    @Provides
    fun provideMainScreenView(mainActivity: MainActivity): IMainScreenView = mainActivity

    /**
     * Scoped per activity, so every INewsFeedDetailPresenter injection gets the same
     * NewsFeedDetailPresenter.
     */
    @Provides
    @PerActivity
    fun provideNewsFeedDetailPresenter(implementer: NewsFeedDetailPresenter): INewsFeedDetailPresenter = implementer

    /**
     * One NewsFeedPresenter per activity component.
     */
    @Provides
    @PerActivity
    fun provideNewsFeedPresenter(implementer: NewsFeedPresenter): INewsFeedPresenter = implementer

}
