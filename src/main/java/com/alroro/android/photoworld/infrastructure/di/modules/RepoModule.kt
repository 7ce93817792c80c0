/*
 * Supplies the Dagger object graph with an implementation for each repository interface the domain
 * layer depends on, plus the ObjectBox store handed in when the module is created. The providers
 * take three forms. Some build the implementation themselves with a no-argument constructor. Some
 * build it from the application Context and Gson. The rest receive a concrete type that Dagger
 * creates elsewhere and return it under its interface. Methods marked @Singleton yield one cached
 * instance per component, while unscoped ones build or fetch a new instance on every injection.
 */
package com.alroro.android.photoworld.infrastructure.di.modules

import android.content.Context

import com.google.gson.Gson
import com.alroro.android.photoworld.domain.IAppInfoRepo
import com.alroro.android.photoworld.domain.IDeviceRepo
import com.alroro.android.photoworld.domain.auth.IAuthCredentialRepo
import com.alroro.android.photoworld.domain.auth.IAuthenticationRepo
import com.alroro.android.photoworld.domain.config.IConfigLocalRepo
import com.alroro.android.photoworld.domain.config.IConfigRepo
import com.alroro.android.photoworld.domain.creation.ICreationRepo
import com.alroro.android.photoworld.domain.creationvalidation.ICreationValidationRepo
import com.alroro.android.photoworld.domain.interfaces.IAddressRepository
import com.alroro.android.photoworld.domain.interfaces.IAppConfigRepo
import com.alroro.android.photoworld.domain.interfaces.IContentPlaceholderRepository
import com.alroro.android.photoworld.domain.interfaces.IExternalImagesRepository
import com.alroro.android.photoworld.domain.interfaces.IImageBaseRepo
import com.alroro.android.photoworld.domain.interfaces.ILocationRepository
import com.alroro.android.photoworld.domain.interfaces.IMPImageRepository
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository
import com.alroro.android.photoworld.domain.interfaces.IPageContentRepository
import com.alroro.android.photoworld.domain.interfaces.IPageRepository
import com.alroro.android.photoworld.domain.interfaces.IPageTemplateRepository
import com.alroro.android.photoworld.domain.interfaces.IPhotoContentRepository
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository
import com.alroro.android.photoworld.domain.interfaces.IPrintCreationsRepository
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository
import com.alroro.android.photoworld.domain.interfaces.IStickerContentRepository
import com.alroro.android.photoworld.domain.interfaces.IStoreCountryConfigRepository
import com.alroro.android.photoworld.domain.interfaces.IStorefrontRepository
import com.alroro.android.photoworld.domain.interfaces.ITellMeMoreRepository
import com.alroro.android.photoworld.domain.interfaces.ITextContentParametersRepository
import com.alroro.android.photoworld.domain.interfaces.ITextContentRepository
import com.alroro.android.photoworld.domain.interfaces.ITextSettingsRepository
import com.alroro.android.photoworld.domain.interfaces.ITrackingConfigRepository
import com.alroro.android.photoworld.domain.interfaces.IUserLoginRepo
import com.alroro.android.photoworld.domain.logic.magicbook.clustering.IImageExifDataReader
import com.alroro.android.photoworld.domain.logic.magicbook.clustering.ImageExifDataReader
import com.alroro.android.photoworld.domain.order.IAlroroOrderRepo
import com.alroro.android.photoworld.domain.order.IPurchaseRepo
import com.alroro.android.photoworld.domain.payment.IPaymentSettingsRepo
import com.alroro.android.photoworld.domain.pixumapi.IAlroroApiRepo
import com.alroro.android.photoworld.domain.product.IProductsInfoRepo
import com.alroro.android.photoworld.domain.render.IRenderRepo
import com.alroro.android.photoworld.domain.uploadvalidation.IImageUploadValidateRepo
import com.alroro.android.photoworld.infrastructure.di.annotations.AppContext
import com.alroro.android.photoworld.login.google.photos.IGooglePhotosCredentialsRepo
import com.alroro.android.photoworld.persistance.local.AppInfoRepo
import com.alroro.android.photoworld.persistance.local.DeviceRepo
import com.alroro.android.photoworld.persistance.local.EmarsysInfoRepo
import com.alroro.android.photoworld.persistance.local.IEmarsysInfoRepo
import com.alroro.android.photoworld.persistance.local.box.ImageBaseRepo
import com.alroro.android.photoworld.persistance.local.db.AddressRepository
import com.alroro.android.photoworld.persistance.local.db.ContentPlaceholderRepository
import com.alroro.android.photoworld.persistance.local.db.ExternalImagesRepository
import com.alroro.android.photoworld.persistance.local.db.LocationRepository
import com.alroro.android.photoworld.persistance.local.db.OrderRepository
import com.alroro.android.photoworld.persistance.local.db.PageContentRepository
import com.alroro.android.photoworld.persistance.local.db.PageRepository
import com.alroro.android.photoworld.persistance.local.db.PageTemplateRepository
import com.alroro.android.photoworld.persistance.local.db.PhotoContentRepository
import com.alroro.android.photoworld.persistance.local.db.PrintCreationsRepository
import com.alroro.android.photoworld.persistance.local.db.PrintParametersRepository
import com.alroro.android.photoworld.persistance.local.db.PrintRepository
import com.alroro.android.photoworld.persistance.local.db.StickerContentRepository
import com.alroro.android.photoworld.persistance.local.db.TextContentParametersRepository
import com.alroro.android.photoworld.persistance.local.db.TextContentRepository
import com.alroro.android.photoworld.persistance.local.db.TextSettingsRepository
import com.alroro.android.photoworld.persistance.local.db.TrackingConfigRepository
import com.alroro.android.photoworld.persistance.local.media.store.MPImageRepository
import com.alroro.android.photoworld.persistance.local.preferences.AppConfigRepo
import com.alroro.android.photoworld.persistance.local.preferences.ConfigLocalRepo
import com.alroro.android.photoworld.persistance.local.preferences.EmarsysConfigRepo
import com.alroro.android.photoworld.persistance.local.preferences.IEmarsysConfigRepo
import com.alroro.android.photoworld.persistance.local.preferences.IInAppMessageSettingsRepository
import com.alroro.android.photoworld.persistance.local.preferences.ILastUsedAddressRepo
import com.alroro.android.photoworld.persistance.local.preferences.InAppMessageSettingsRepository
import com.alroro.android.photoworld.persistance.local.preferences.LastUsedAddressRepo
import com.alroro.android.photoworld.persistance.local.preferences.PaymentSettingsRepo
import com.alroro.android.photoworld.persistance.local.preferences.PreferencesRepository
import com.alroro.android.photoworld.persistance.local.preferences.ProductsInfoRepo
import com.alroro.android.photoworld.persistance.local.preferences.PurchaseRepo
import com.alroro.android.photoworld.persistance.local.preferences.StoreCountryConfigRepository
import com.alroro.android.photoworld.persistance.local.preferences.StorefrontRepository
import com.alroro.android.photoworld.persistance.local.preferences.TellMeMoreRepository
import com.alroro.android.photoworld.persistance.local.preferences.UserLoginRepo
import com.alroro.android.photoworld.repositories.AlroroAuthCredentialsRepo
import com.alroro.android.photoworld.repositories.remote.AlroroApiRepo
import com.alroro.android.photoworld.repositories.remote.AlroroAuthenticationRepo
import com.alroro.android.photoworld.repositories.remote.AlroroConfigRepo
import com.alroro.android.photoworld.repositories.remote.AlroroCreationRepo
import com.alroro.android.photoworld.repositories.remote.AlroroImageUploadValidateRepo
import com.alroro.android.photoworld.repositories.remote.AlroroOrderRepo
import com.alroro.android.photoworld.repositories.remote.AlroroRenderRepo
import com.alroro.android.photoworld.repositories.remote.AlroroValidationRepo
import com.alroro.android.photoworld.utils.PreferencesUtil

import dagger.Module
import dagger.Provides

import io.objectbox.BoxStore

import javax.inject.Singleton

/**
 * Because the constructor takes a BoxStore, Dagger cannot create this module by itself, so the
 * component builder must be handed a RepoModule that already holds the store.
 */
@Module
class RepoModule(private val boxStore: BoxStore) {

    @Singleton
    @Provides
    fun getPhotoContentRepository(): IPhotoContentRepository {
        return PhotoContentRepository()
    }

    /**
     * This provider is unscoped, so each injection point and each Provider.get() call gets a new
     * ProductsInfoRepo. In-memory fields of one instance are not seen by another.
     */
    @Provides
    fun getProductsInfoRepo(): IProductsInfoRepo {
        return ProductsInfoRepo()
    }

    /**
     * One StickerContentRepository is kept per component and reused by every consumer of the
     * interface.
     */
    @Singleton
    @Provides
    fun getStickerContentRepository(): IStickerContentRepository {
        return StickerContentRepository()
    }

    /**
     * Every class that injects IStorefrontRepository receives the same cached
     * StorefrontRepository.
     */
    @Singleton
    @Provides
    fun getStorefrontRepository(): IStorefrontRepository {
        return StorefrontRepository()
    }

    /**
     * Like ProductsInfoRepo this is unscoped, so two classes injecting ITellMeMoreRepository
     * receive two separate instances.
     */
    @Provides
    fun getTellMeMoreRepository(): ITellMeMoreRepository {
        return TellMeMoreRepository()
    }

    /**
     * A single TextContentParametersRepository is created on first request and reused for the life
     * of the component.
     */
    @Singleton
    @Provides
    fun getTextContentParametersRepository(): ITextContentParametersRepository {
        return TextContentParametersRepository()
    }

    /**
     * This is scoped once per component like the other content repositories above.
     */
    @Singleton
    @Provides
    fun getTextContentRepository(): ITextContentRepository {
        return TextContentRepository()
    }

    @Singleton
    @Provides
    fun provideLastUsedAddressRepo(
        @AppContext appContext: Context,
        gson: Gson
    ): ILastUsedAddressRepo {
        return LastUsedAddressRepo(appContext, gson)
    }

    /**
     * This is unscoped, so a new PreferencesRepository is built for each injection.
     */
    @Provides
    fun getPreferencesRepository(): IPreferencesRepository {
        return PreferencesRepository()
    }

    /**
     * This is unscoped, so a new PrintParametersRepository is built for each injection.
     */
    @Provides
    fun getPrintParametersRepository(): IPrintParametersRepository {
        return PrintParametersRepository()
    }

    /**
     * This is unscoped, so a new PrintRepository is built for each injection.
     */
    @Provides
    fun getPrintRepository(): IPrintRepository {
        return PrintRepository()
    }

    /**
     * The repository is built like LastUsedAddressRepo from the application Context and Gson, and
     * scoped so that one instance is shared across the component.
     */
    @Singleton
    @Provides
    fun provideUserLoginRepo(
        @AppContext appContext: Context,
        gson: Gson
    ): IUserLoginRepo {
        return UserLoginRepo(appContext, gson)
    }


    /**
     * This re-exposes the constructor-supplied BoxStore so other bindings can inject it. The same
     * object is returned on every call, so the scope here changes nothing about identity.
     */
    @Singleton
    @Provides
    fun getBoxStore(): BoxStore = boxStore


    /**
     * One ContentPlaceholderRepository per component, created with its no-argument constructor.
     */
    @Singleton
    @Provides
    fun getContentPlaceholderRepository(): IContentPlaceholderRepository {
        return ContentPlaceholderRepository()
    }


    /**
     * PreferencesUtil serves as the Google Photos credentials implementation. The method is
     * unscoped, so a new PreferencesUtil wrapping the application Context is created on each
     * injection.
     */
    @Provides
    fun provideGooglePhotosCredentialsRepo(@AppContext context: Context): IGooglePhotosCredentialsRepo {
        return PreferencesUtil(context)
    }

    /**
     * This is unscoped, so a new InAppMessageSettingsRepository over the application Context is
     * built per injection.
     */
    @Provides
    fun provideInAppMessageSettingsRepository(@AppContext context: Context): IInAppMessageSettingsRepository {
        return InAppMessageSettingsRepository(context)
    }

    /**
     * One LocationRepository is shared by all consumers of the interface.
     */
    @Singleton
    @Provides
    fun getLocationRepository(): ILocationRepository {
        return LocationRepository()
    }

    /**
     * One PageContentRepository is shared by all consumers of the interface.
     */
    @Singleton
    @Provides
    fun getPageContentRepository(): IPageContentRepository {
        return PageContentRepository()
    }

    /**
     * One PageRepository is shared by all consumers of the interface.
     */
    @Singleton
    @Provides
    fun getPageRepository(): IPageRepository {
        return PageRepository()
    }

    /**
     * One PageTemplateRepository is shared by all consumers of the interface.
     */
    @Singleton
    @Provides
    fun getPageTemplateRepository(): IPageTemplateRepository {
        return PageTemplateRepository()
    }


    @Singleton
    @Provides
    fun bindAlroroApiRepo(alroroApiRepo: AlroroApiRepo): IAlroroApiRepo {
        return alroroApiRepo
    }

    /**
     * This is a pass-through binding like bindAlroroApiRepo. IAlroroOrderRepo resolves to one
     * cached AlroroOrderRepo.
     */
    @Singleton
    @Provides
    fun bindAlroroOrderRepo(alroroOrderRepo: AlroroOrderRepo): IAlroroOrderRepo {
        return alroroOrderRepo
    }

    /**
     * Dagger supplies the concrete PrintCreationsRepository, and the result is cached under the
     * interface.
     */
    @Singleton
    @Provides
    fun bindPrintCreationsRepository(repo: PrintCreationsRepository): IPrintCreationsRepository {
        return repo
    }

    /**
     * Dagger supplies the AlroroRenderRepo, and it is exposed as IRenderRepo once per component.
     */
    @Singleton
    @Provides
    fun bindRenderRepo(renderRepo: AlroroRenderRepo): IRenderRepo {
        return renderRepo
    }

    /**
     * This is an unscoped pass-through, so whether StoreCountryConfigRepository is shared depends
     * only on how Dagger creates the concrete class, not on this method.
     */
    @Provides
    fun bindStoreCountryConfigRepository(repo: StoreCountryConfigRepository): IStoreCountryConfigRepository {
        return repo
    }

    @Provides
    @Singleton
    fun bindTextSettingsRepository(textSettingsRepository: TextSettingsRepository): ITextSettingsRepository {
        return textSettingsRepository
    }

    /**
     * Dagger supplies the concrete TrackingConfigRepository, and it is cached under the interface.
     */
    @Singleton
    @Provides
    fun bindTrackingConfigRepository(repo: TrackingConfigRepository): ITrackingConfigRepository {
        return repo
    }

    /**
     * This is unscoped, so sharing of OrderRepository is decided by the concrete class alone.
     */
    @Provides
    fun bindOrderRepository(orderRepository: OrderRepository): IOrderRepository {
        return orderRepository
    }

    /**
     * This is a pass-through binding. IPurchaseRepo resolves to one cached PurchaseRepo per
     * component.
     */
    @Provides
    @Singleton
    fun bindPurchaseRepo(repo: PurchaseRepo): IPurchaseRepo {
        return repo
    }

    /**
     * IAddressRepository is kept as one instance, separate from the preferences-based
     * ILastUsedAddressRepo provided above.
     */
    @Provides
    @Singleton
    fun bindAddressRepository(repo: AddressRepository): IAddressRepository {
        return repo
    }


    /**
     * The remaining scoped methods share one shape: they take a type Dagger can create, return it
     * under its interface and cache it per component.
     */
    @Provides
    @Singleton
    fun bindAppInfoRepo(appInfoRepo: AppInfoRepo): IAppInfoRepo {
        return appInfoRepo
    }

    @Provides
    @Singleton
    fun bindAppConfigRepo(appConfigRepo: AppConfigRepo): IAppConfigRepo {
        return appConfigRepo
    }

    /**
     * The credentials binding and the authentication binding below are separate keys. Each gets
     * its own cached instance.
     */
    @Provides
    @Singleton
    fun bindAuthCredentialRepo(authCredentialsRepo: AlroroAuthCredentialsRepo): IAuthCredentialRepo {
        return authCredentialsRepo
    }

    @Provides
    @Singleton
    fun bindAuthenticationRepo(authenticationRepo: AlroroAuthenticationRepo): IAuthenticationRepo {
        return authenticationRepo
    }

    /**
     * The local config binding and the remote config binding below are distinct interfaces.
     * Consumers choose which to inject.
     */
    @Provides
    @Singleton
    fun bindConfigLocalRepo(configRepo: ConfigLocalRepo): IConfigLocalRepo {
        return configRepo
    }

    @Provides
    @Singleton
    fun bindConfigRepo(configRepo: AlroroConfigRepo): IConfigRepo {
        return configRepo
    }

    @Provides
    @Singleton
    fun bindCreationRepo(creationRepo: AlroroCreationRepo): ICreationRepo {
        return creationRepo
    }

    @Provides
    @Singleton
    fun bindCreationValidationRepo(creationValidationRepo: AlroroValidationRepo): ICreationValidationRepo {
        return creationValidationRepo
    }

    @Provides
    @Singleton
    fun bindDeviceRepo(deviceRepo: DeviceRepo): IDeviceRepo {
        return deviceRepo
    }

    /**
     * This is unscoped, so each injection of IEmarsysConfigRepo gets whatever Dagger produces for
     * EmarsysConfigRepo at that moment.
     */
    @Provides
    fun bindEmarsysConfigRepo(emarsysConfigRepo: EmarsysConfigRepo): IEmarsysConfigRepo {
        return emarsysConfigRepo
    }

    /**
     * This is unscoped in the same way as the Emarsys config binding above.
     */
    @Provides
    fun bindEmarsysInfoRepo(emarsysInfoRepo: EmarsysInfoRepo): IEmarsysInfoRepo {
        return emarsysInfoRepo
    }

    @Provides
    @Singleton
    fun bindExternalImagesRepository(externalImagesRepository: ExternalImagesRepository): IExternalImagesRepository {
        return externalImagesRepository
    }

    @Provides
    @Singleton
    fun bindImageBaseRepo(imageBaseRepo: ImageBaseRepo): IImageBaseRepo {
        return imageBaseRepo
    }

    /**
     * The EXIF reader from the clustering logic package is bound here alongside the repositories
     * and is injected through its interface in the same way.
     */
    @Provides
    @Singleton
    fun bindImageExifDataReader(imageExifDataReader: ImageExifDataReader): IImageExifDataReader {
        return imageExifDataReader
    }

    @Provides
    @Singleton
    fun bindImageUploadValidateRepo(imageRepo: AlroroImageUploadValidateRepo): IImageUploadValidateRepo {
        return imageRepo
    }

    /**
     * The media store image repository is cached once under IMPImageRepository.
     */
    @Provides
    @Singleton
    fun bindMPImageRepository(mpImageRepository: MPImageRepository): IMPImageRepository {
        return mpImageRepository
    }

    /**
     * IPaymentSettingsRepo resolves to one PaymentSettingsRepo per component.
     */
    @Provides
    @Singleton
    fun bindPaymentSettingsRepo(paymentSettingsRepo: PaymentSettingsRepo): IPaymentSettingsRepo {
        return paymentSettingsRepo
    }


}
