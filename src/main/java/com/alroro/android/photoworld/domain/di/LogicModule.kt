/*
 * Wires the domain logic interfaces, plus a few concrete classes, into Dagger so that injecting an
 * interface yields its implementation. Most providers receive the implementation as a parameter
 * and return it typed as the interface, which leaves its construction to Dagger. The create...
 * methods and providePrintLogic call a no-argument constructor themselves, so Dagger passes those
 * objects no constructor dependencies. Providers marked @Singleton give one instance per
 * component, and that component must carry the same scope. Unmarked ones hand out whatever the
 * implementation's own binding yields, which is a new object on each injection unless that class
 * is scoped.
 */
package com.alroro.android.photoworld.domain.di

import com.alroro.android.photoworld.domain.addresses.AddressLogic
import com.alroro.android.photoworld.domain.addresses.IAddressLogic
import com.alroro.android.photoworld.domain.auth.AuthenticateLogic
import com.alroro.android.photoworld.domain.auth.IAuthenticateLogic
import com.alroro.android.photoworld.domain.config.ConfigLogic
import com.alroro.android.photoworld.domain.config.IConfigLogic
import com.alroro.android.photoworld.domain.creation.CreationLogic
import com.alroro.android.photoworld.domain.creation.CreationScaleProvider
import com.alroro.android.photoworld.domain.creation.ICreationLogic
import com.alroro.android.photoworld.domain.creation.ICreationScaleProvider
import com.alroro.android.photoworld.domain.creationvalidation.CreationValidator
import com.alroro.android.photoworld.domain.creationvalidation.ICreationValidator
import com.alroro.android.photoworld.domain.estimate.EstimateLogic
import com.alroro.android.photoworld.domain.estimate.IEstimateLogic
import com.alroro.android.photoworld.domain.helpers.CalendarOverlayHelper
import com.alroro.android.photoworld.domain.helpers.ICalendarOverlayHelper
import com.alroro.android.photoworld.domain.helpers.IPlacementHelper
import com.alroro.android.photoworld.domain.helpers.PlacementHelper
import com.alroro.android.photoworld.domain.interfaces.ILocationLogic
import com.alroro.android.photoworld.domain.interfaces.IOrderLogic
import com.alroro.android.photoworld.domain.interfaces.IPageLogic
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersLogic
import com.alroro.android.photoworld.domain.interfaces.IStoreCountryConfigLogic
import com.alroro.android.photoworld.domain.interfaces.IStorefrontLogic
import com.alroro.android.photoworld.domain.interfaces.ITellMeMoreLogic
import com.alroro.android.photoworld.domain.interfaces.ITrackingConfigLogic
import com.alroro.android.photoworld.domain.logic.CountryResolver
import com.alroro.android.photoworld.domain.logic.ICountryResolver
import com.alroro.android.photoworld.domain.logic.IImageFaceTransformer
import com.alroro.android.photoworld.domain.logic.IPrintLogic
import com.alroro.android.photoworld.domain.logic.IPrintThemeLogic
import com.alroro.android.photoworld.domain.logic.IStickerContentLogic
import com.alroro.android.photoworld.domain.logic.ITextContentLogic
import com.alroro.android.photoworld.domain.logic.ITextContentParametersLogic
import com.alroro.android.photoworld.domain.logic.ITextSettingsLogic
import com.alroro.android.photoworld.domain.logic.ImageFaceTransformer
import com.alroro.android.photoworld.domain.logic.LocationLogic
import com.alroro.android.photoworld.domain.logic.OrderLogic
import com.alroro.android.photoworld.domain.logic.PageContentLogic
import com.alroro.android.photoworld.domain.logic.PageLogic
import com.alroro.android.photoworld.domain.logic.PrintLogic
import com.alroro.android.photoworld.domain.logic.PrintParametersLogic
import com.alroro.android.photoworld.domain.logic.PrintThemeLogic
import com.alroro.android.photoworld.domain.logic.StickerContentLogic
import com.alroro.android.photoworld.domain.logic.StoreCountryConfigLogic
import com.alroro.android.photoworld.domain.logic.StorefrontLogic
import com.alroro.android.photoworld.domain.logic.TellMeMoreLogic
import com.alroro.android.photoworld.domain.logic.TextContentLogic
import com.alroro.android.photoworld.domain.logic.TextContentParametersLogic
import com.alroro.android.photoworld.domain.logic.TextSettingsLogic
import com.alroro.android.photoworld.domain.logic.TrackingConfigLogic
import com.alroro.android.photoworld.domain.logic.external.images.ExternalImagesLogic
import com.alroro.android.photoworld.domain.logic.external.images.ExternalImagesRemover
import com.alroro.android.photoworld.domain.logic.external.images.IExternalImagesLogic
import com.alroro.android.photoworld.domain.logic.external.images.IExternalImagesRemover
import com.alroro.android.photoworld.domain.logic.magicbook.CacheImageConverter
import com.alroro.android.photoworld.domain.logic.magicbook.ICacheImageConverter
import com.alroro.android.photoworld.domain.order.CreateOrderLogic
import com.alroro.android.photoworld.domain.order.ICreateOrderLogic
import com.alroro.android.photoworld.domain.order.IOrderChannelInfoProvider
import com.alroro.android.photoworld.domain.order.IOrderShippingStatusInfoProvider
import com.alroro.android.photoworld.domain.order.IPastOrderLogic
import com.alroro.android.photoworld.domain.order.OrderChannelInfoProvider
import com.alroro.android.photoworld.domain.order.OrderShippingStatusInfoProvider
import com.alroro.android.photoworld.domain.order.PastOrderLogic
import com.alroro.android.photoworld.domain.pixumapi.IAlroroApiCallRouter
import com.alroro.android.photoworld.domain.pixumapi.AlroroApiCallRouter
import com.alroro.android.photoworld.domain.print.CalendarYearUpdateLogic
import com.alroro.android.photoworld.domain.print.ICalendarYearUpdateLogic
import com.alroro.android.photoworld.domain.print.IPrintFixer
import com.alroro.android.photoworld.domain.print.PrintFixer
import com.alroro.android.photoworld.domain.render.IRenderLogic
import com.alroro.android.photoworld.domain.render.RenderLogic
import com.alroro.android.photoworld.domain.uploadvalidation.IAlroroImageUploadValidateLogic
import com.alroro.android.photoworld.domain.uploadvalidation.ImageUploadValidateLogic
import com.alroro.android.photoworld.domain.validation.IPageContentValidityLogic
import com.alroro.android.photoworld.domain.validation.PageContentValidityLogic
import com.alroro.android.photoworld.support.IStoreCountryConfigPresenter
import com.alroro.android.photoworld.support.StoreCountryConfigPresenter
import com.alroro.android.photoworld.utils.ColorHelper
import com.alroro.android.photoworld.utils.IColorHelper
import com.alroro.android.photoworld.utils.ITransformInteractor
import com.alroro.android.photoworld.utils.TransformInteractor
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class LogicModule {

    /**
     * Built inline and scoped, so every ITextContentLogic injection in one component shares a
     * single TextContentLogic, created on the first request.
     */
    @Provides
    @Singleton
    fun createTextContentLogic(): ITextContentLogic {
        return TextContentLogic()
    }

    /**
     * Unscoped and constructed inline, so each class that injects ILocationLogic receives its own
     * new LocationLogic.
     */
    @Provides
    fun createLocationLogic(): ILocationLogic {
        return LocationLogic()
    }

    /**
     * Binds the concrete PageContentLogic type rather than an interface, so within this module
     * consumers must inject PageContentLogic itself. It is a component-wide singleton.
     */
    @Provides
    @Singleton
    fun createPageContentLogic(): PageContentLogic {
        return PageContentLogic()
    }

    /**
     * Concrete PageLogic singleton. providePageLogic further down returns this same object for
     * IPageLogic, so both types see one instance.
     */
    @Provides
    @Singleton
    fun createPageLogic(): PageLogic {
        return PageLogic()
    }

    /**
     * Concrete PrintLogic singleton, for classes that inject the class type directly.
     */
    @Provides
    @Singleton
    fun createPrintLogic(): PrintLogic {
        return PrintLogic()
    }

    /**
     * Scoped and built inline, so OrderLogic gets no constructor dependencies from Dagger and one
     * instance serves the whole component.
     */
    @Provides
    @Singleton
    fun createOrderLogic(): IOrderLogic {
        return OrderLogic()
    }

    /**
     * Calls the PrintLogic constructor itself instead of taking the PrintLogic binding above. As a
     * result, a class injecting IPrintLogic and one injecting PrintLogic hold two distinct
     * objects, each a singleton of its own binding.
     */
    @Provides
    @Singleton
    fun providePrintLogic(): IPrintLogic {
        return PrintLogic()
    }

    @Provides
    fun providePrintThemeLogic(printThemeLogic: PrintThemeLogic): IPrintThemeLogic {
        return printThemeLogic
    }

    /**
     * Unscoped, so consumers of ICountryResolver share one resolver only if CountryResolver is
     * bound with its own scope.
     */
    @Provides
    fun provideCountryResolver(implementer: CountryResolver): ICountryResolver {
        return implementer
    }

    @Provides
    @Singleton
    fun provideRenderLogic(renderLogic: RenderLogic): IRenderLogic {
        return renderLogic
    }

    /**
     * Shared for the component's lifetime, so any state StickerContentLogic keeps lives as long as
     * the component does.
     */
    @Provides
    @Singleton
    fun provideStickerContentLogic(stickerContentLogic: StickerContentLogic): IStickerContentLogic {
        return stickerContentLogic
    }

    /**
     * A presenter from the support package bound alongside the domain logic. It is unscoped, so
     * each injecting class gets a fresh one unless StoreCountryConfigPresenter is scoped itself.
     */
    @Provides
    fun provideStoreCountryConfigPresenter(presenter: StoreCountryConfigPresenter): IStoreCountryConfigPresenter {
        return presenter
    }

    /**
     * The first IStorefrontLogic request builds StorefrontLogic, and later requests in the same
     * component reuse it.
     */
    @Provides
    @Singleton
    fun provideStorefrontLogic(storefrontLogic: StorefrontLogic): IStorefrontLogic {
        return storefrontLogic
    }

    @Provides
    fun provideTellMeMoreLogic(tellMeMoreLogic: TellMeMoreLogic): ITellMeMoreLogic {
        return tellMeMoreLogic
    }

    @Provides
    fun provideTextContentParametersLogic(txtCntntPrmsLogic: TextContentParametersLogic): ITextContentParametersLogic {
        return txtCntntPrmsLogic
    }

    @Provides
    @Singleton
    fun provideTextSettingsLogic(textSettingsLogic: TextSettingsLogic): ITextSettingsLogic {
        return textSettingsLogic
    }

    @Provides
    @Singleton
    fun provideTrackingConfigLogic(trackingConfigLogic: TrackingConfigLogic): ITrackingConfigLogic {
        return trackingConfigLogic
    }

    /**
     * Unlike IColorHelper from the same utils package, ITransformInteractor is unscoped, so
     * instances are not shared across injection sites unless TransformInteractor is scoped itself.
     */
    @Provides
    fun provideTransformInteractor(transformInteractor: TransformInteractor): ITransformInteractor {
        return transformInteractor
    }

    /**
     * The implementation class is ImageUploadValidateLogic while the interface is
     * IAlroroImageUploadValidateLogic. Because the names differ, searching for one name will not
     * find the other.
     */
    @Provides
    @Singleton
    fun provideImageUploadValidateLogic(imageUploadValidateLogic: ImageUploadValidateLogic): IAlroroImageUploadValidateLogic {
        return imageUploadValidateLogic
    }

    @Provides
    fun provideStoreCountryConfigLogic(logic: StoreCountryConfigLogic): IStoreCountryConfigLogic {
        return logic
    }

    /**
     * This module does not make AuthenticateLogic shared, so whether consumers share an instance
     * depends only on how AuthenticateLogic itself is bound.
     */
    @Provides
    fun provideAuthenticateLogic(authenticateLogic: AuthenticateLogic): IAuthenticateLogic {
        return authenticateLogic
    }

    @Provides
    @Singleton
    fun provideCreationLogic(creationLogic: CreationLogic): ICreationLogic {
        return creationLogic
    }

    @Provides
    @Singleton
    fun provideAddressLogic(addressLogic: AddressLogic): IAddressLogic {
        return addressLogic
    }
    /**
     * ICalendarOverlayHelper is shared per component while ICalendarYearUpdateLogic below is not,
     * so the two calendar bindings have different lifetimes.
     */
    @Provides
    @Singleton
    fun provideCalendarOverlayHelper(helper: CalendarOverlayHelper): ICalendarOverlayHelper {
        return helper
    }

    @Provides
    fun provideCalendarYearUpdateLogic(implementer: CalendarYearUpdateLogic): ICalendarYearUpdateLogic {
        return implementer
    }

    @Provides
    @Singleton
    fun provideColorHelper(colorHelper: ColorHelper): IColorHelper {
        return colorHelper
    }

    @Provides
    @Singleton
    fun provideConfigLogic(configLogic: ConfigLogic): IConfigLogic {
        return configLogic
    }

    @Provides
    @Singleton
    fun provideCreateOrderLogic(createOrderLogic: CreateOrderLogic) : ICreateOrderLogic {
        return createOrderLogic
    }

    @Provides
    @Singleton
    fun provideCreationScaleProvider(creationScaleProvider: CreationScaleProvider): ICreationScaleProvider {
        return creationScaleProvider
    }

    /**
     * One CreationValidator per component, so every consumer of ICreationValidator validates
     * through the same object.
     */
    @Provides
    @Singleton
    fun provideCreationValidator(creationValidator: CreationValidator) : ICreationValidator {
        return creationValidator
    }

    @Provides
    fun provideEstimateLogic(estimateLogic: EstimateLogic): IEstimateLogic {
        return estimateLogic
    }

    @Provides
    @Singleton
    fun provideExternalImagesLogic(externalImagesLogic: ExternalImagesLogic): IExternalImagesLogic {
        return externalImagesLogic
    }

    @Provides
    @Singleton
    fun provideExternalImagesRemover(externalImagesRemover: ExternalImagesRemover): IExternalImagesRemover {
        return externalImagesRemover
    }

    /**
     * Unscoped, so each injection of ICacheImageConverter may get a new CacheImageConverter.
     */
    @Provides
    fun provideCacheImageConverter(implementer: CacheImageConverter): ICacheImageConverter {
        return implementer;
    }

    @Provides
    fun provideImageFaceTransformer(implementer: ImageFaceTransformer): IImageFaceTransformer {
        return implementer
    }

    @Provides
    fun provideOrderChannelInfoProvider(implementer: OrderChannelInfoProvider): IOrderChannelInfoProvider {
        return implementer
    }

    @Provides
    fun provideOrderShippingStatusInfoProvider(implementer: OrderShippingStatusInfoProvider): IOrderShippingStatusInfoProvider {
        return implementer
    }

    @Provides
    fun providePageContentValidityLogic(implementer: PageContentValidityLogic): IPageContentValidityLogic {
        return implementer
    }

    /**
     * This provider is unscoped itself, yet IPageLogic always resolves to the PageLogic singleton
     * from createPageLogic, because Dagger fills this parameter from that scoped binding.
     */
    @Provides
    fun providePageLogic(pageLogic: PageLogic): IPageLogic {
        return pageLogic
    }

    @Provides
    @Singleton
    fun providePastOrderLogic(pastOrderLogic: PastOrderLogic) : IPastOrderLogic {
        return pastOrderLogic
    }

    /**
     * Kept as a singleton so every API call that goes through IAlroroApiCallRouter uses one router
     * instance.
     */
    @Provides
    @Singleton
    fun provideAlroroApiCallRouter(alroroApiCallRouter: AlroroApiCallRouter): IAlroroApiCallRouter {
        return alroroApiCallRouter
    }

    /**
     * Scoped, so placement decisions made through IPlacementHelper go through one PlacementHelper
     * per component.
     */
    @Provides
    @Singleton
    fun providePlacementHelper(placementHelper: PlacementHelper) : IPlacementHelper {
        return placementHelper
    }

    /**
     * PrintFixer is shared per component, whereas ICalendarYearUpdateLogic in the same print
     * package is unscoped.
     */
    @Provides
    @Singleton
    fun providePrintFixer(implementer: PrintFixer): IPrintFixer {
        return implementer
    }

    /**
     * Unscoped, so IPrintParametersLogic is not shared through this module, even though the
     * related IPrintLogic binding is a singleton.
     */
    @Provides
    fun providePrintParametersLogic(printParametersLogic: PrintParametersLogic): IPrintParametersLogic {
        return printParametersLogic
    }
}
