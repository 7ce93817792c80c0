package com.alroro.android.photoworld.infrastructure.di

import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.DataHolder
import com.alroro.android.photoworld.async.tasks.ApplyThemeAsync
import com.alroro.android.photoworld.async.tasks.AutoLayoutAsyncTask
import com.alroro.android.photoworld.async.tasks.CreatePagePreviewAsync
import com.alroro.android.photoworld.async.tasks.CreatePagePreviewImageAsync
import com.alroro.android.photoworld.async.tasks.CreateThemePreviewImagesAsync
import com.alroro.android.photoworld.async.tasks.DownloadLayoutAndOverlayImagesAsync
import com.alroro.android.photoworld.async.tasks.DuplicatePrintAsync
import com.alroro.android.photoworld.async.tasks.LoadBookConfigAsync
import com.alroro.android.photoworld.async.tasks.LoadBookImagesAsync
import com.alroro.android.photoworld.async.tasks.LoadImagesAsync
import com.alroro.android.photoworld.async.tasks.LoadPageImagesAsync
import com.alroro.android.photoworld.async.tasks.MagicBookPrepareAsyncTask
import com.alroro.android.photoworld.async.tasks.OnePhotoPerPageAsync
import com.alroro.android.photoworld.async.tasks.PrintTextAsync
import com.alroro.android.photoworld.async.tasks.RearrangePhotosDynamicCollageAsync
import com.alroro.android.photoworld.async.tasks.ReorderPhotosAsync
import com.alroro.android.photoworld.async.tasks.SwapPageElementsAsync
import com.alroro.android.photoworld.datamanager.LoadAppDataManager
import com.alroro.android.photoworld.domain.logic.DomainBaseLogic
import com.alroro.android.photoworld.domain.logic.OrderLogic
import com.alroro.android.photoworld.domain.logic.PageContentLogic
import com.alroro.android.photoworld.domain.logic.PageLogic
import com.alroro.android.photoworld.domain.logic.PageTemplateLogic
import com.alroro.android.photoworld.domain.logic.PhotoContentLogic
import com.alroro.android.photoworld.domain.logic.PrintLogic
import com.alroro.android.photoworld.domain.logic.PrintParametersLogic
import com.alroro.android.photoworld.domain.logic.TextContentLogic
import com.alroro.android.photoworld.domain.logic.TextElement
import com.alroro.android.photoworld.domain.print.PrintValidateLogic
import com.alroro.android.photoworld.infrastructure.di.modules.NetworkModule
import com.alroro.android.photoworld.infrastructure.di.modules.RepoModule
import com.alroro.android.photoworld.persistance.local.db.CollageContentRepository
import com.alroro.android.photoworld.persistance.local.db.ContentPlaceholderRepository
import com.alroro.android.photoworld.persistance.local.db.ExternalImagesRepository
import com.alroro.android.photoworld.persistance.local.db.LocationRepository
import com.alroro.android.photoworld.persistance.local.db.PageContentRepository
import com.alroro.android.photoworld.persistance.local.db.PageRepository
import com.alroro.android.photoworld.persistance.local.db.PageTemplateRepository
import com.alroro.android.photoworld.persistance.local.db.PhotoContentRepository
import com.alroro.android.photoworld.persistance.local.db.PrintOfferRepository
import com.alroro.android.photoworld.persistance.local.db.PrintPageSizeRepository
import com.alroro.android.photoworld.persistance.local.db.PrintParametersRepository
import com.alroro.android.photoworld.persistance.local.db.PrintRepository
import com.alroro.android.photoworld.persistance.local.db.PrintThemeRepository
import com.alroro.android.photoworld.persistance.local.db.StickerCategoryRepository
import com.alroro.android.photoworld.persistance.local.db.StickerContentRepository
import com.alroro.android.photoworld.persistance.local.db.StickerItemRepository
import com.alroro.android.photoworld.persistance.local.db.TextContentParametersRepository
import com.alroro.android.photoworld.persistance.local.db.TextContentRepository
import com.alroro.android.photoworld.persistance.local.db.TextSettingsRepository
import com.alroro.android.photoworld.persistance.local.preferences.StorefrontRepository
import com.alroro.android.photoworld.persistance.local.preferences.TellMeMoreRepository
import com.alroro.android.photoworld.popupdialogs.di.PopupDialogsComponent
import com.alroro.android.photoworld.presentation.custom.ui.components.CustomizeProductPreviewLayout
import com.alroro.android.photoworld.presentation.custom.ui.components.PendingUploadsLayout
import com.alroro.android.photoworld.presentation.dragdrop.PagePreviewBitmapProvider
import com.alroro.android.photoworld.presentation.ui.check.out.delivery.address.CheckoutView
import com.alroro.android.photoworld.presentation.ui.check.out.delivery.address.OrderDetailsDeliveryAddressView
import com.alroro.android.photoworld.presentation.ui.check.out.delivery.address.OrderDetailsPriceView
import com.alroro.android.photoworld.presentation.ui.check.out.incomplete.uploads.FileUploadAdapter
import com.alroro.android.photoworld.presentation.ui.check.out.incomplete.uploads.IncompleteUploadsViewHolder
import com.alroro.android.photoworld.presentation.ui.check.out.incomplete.uploads.InvalidPageModelsViewHolder
import com.alroro.android.photoworld.presentation.ui.check.out.location.LocationModelAdapter
import com.alroro.android.photoworld.presentation.ui.current.projects.CurrentProjectsAdapter
import com.alroro.android.photoworld.presentation.ui.home.pastorder.PastOrderViewHolder
import com.alroro.android.photoworld.presentation.ui.home.product.moreinfo.ProductMoreInfoLayout
import com.alroro.android.photoworld.presentation.ui.home.product.style.view.holders.ProductChooserButtonViewHolder
import com.alroro.android.photoworld.presentation.ui.home.product.style.view.holders.ProductChooserPackagesAdapter
import com.alroro.android.photoworld.presentation.ui.home.product.style.view.holders.ProductChooserPackagesLayout
import com.alroro.android.photoworld.presentation.ui.home.product.style.view.holders.ProductChooserProductViewHolder
import com.alroro.android.photoworld.presentation.ui.home.product.style.view.models.ProductChooserViewModel
import com.alroro.android.photoworld.presentation.ui.home.product.view.holder.ProductViewHolder
import com.alroro.android.photoworld.presentation.ui.home.viewholders.buttons.HomeButtonsViewHolder
import com.alroro.android.photoworld.presentation.ui.home.viewholders.continueyourbook.HomeContinueYourBookViewHolder
import com.alroro.android.photoworld.presentation.ui.home.viewholders.login.HomeLoginViewHolder
import com.alroro.android.photoworld.presentation.ui.home.viewholders.login.HomeLogoutViewHolder
import com.alroro.android.photoworld.presentation.ui.home.viewholders.magicbook.HomeMagicBooksAdapter
import com.alroro.android.photoworld.presentation.ui.home.viewholders.magicbook.HomeMagicBooksEmptyView
import com.alroro.android.photoworld.presentation.ui.home.viewholders.products.HomeGroupProductsViewHolder
import com.alroro.android.photoworld.presentation.ui.magicbooks.MagicBookItemViewHolder
import com.alroro.android.photoworld.presentation.ui.page.editor.PageEditorInteractor
import com.alroro.android.photoworld.presentation.ui.page.editor.PageEditorPresenter
import com.alroro.android.photoworld.presentation.ui.page.editor.PageEditorRouter
import com.alroro.android.photoworld.presentation.ui.page.editor.holders.PageElementTextViewHolder
import com.alroro.android.photoworld.presentation.ui.preview.CalendarPreviewItemViewHolder
import com.alroro.android.photoworld.presentation.ui.preview.prints.PreviewStartOverLayout
import com.alroro.android.photoworld.presentation.ui.preview.prints.PrintPreviewItemLayout
import com.alroro.android.photoworld.presentation.ui.preview.prints.PrintsPreviewSlideAdapter
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderInteractor
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderRouter
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderInteractor
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.framed.print.FramedPrintBuilderFrameColoursAdapter
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderContentPageViewHolder
import com.alroro.android.photoworld.presentation.ui.restoreorder.RestoreOrderInteractor
import com.alroro.android.photoworld.presentation.ui.restoreorder.RestoreOrderPresenter
import com.alroro.android.photoworld.presentation.ui.restoreorder.RestoreOrderRouter
import com.alroro.android.photoworld.presentation.ui.tell.me.more.viewholder.TextContentViewHolder
import com.alroro.android.photoworld.presentation.ui.text.editor.holders.TextEditorAligmentViewHolder
import com.alroro.android.photoworld.presentation.ui.text.editor.holders.TextEditorColourViewHolder
import com.alroro.android.photoworld.presentation.ui.text.editor.holders.TextEditorFontNameViewHolder
import com.alroro.android.photoworld.presentation.ui.text.editor.holders.TextEditorFontSizeViewHolder
import com.alroro.android.photoworld.presentation.ui.themes.ThemeChooserFragment
import com.alroro.android.photoworld.presentation.ui.themes.ThemesAdapter
import com.alroro.android.photoworld.services.Scheduler
import com.alroro.android.photoworld.services.emarsys.EmarsysCustomMessagingService
import com.alroro.android.photoworld.services.uploads.UploadManager
import com.alroro.android.photoworld.services.uploads.UploadService
import com.alroro.android.photoworld.utils.PhotoUtils
import com.alroro.android.photoworld.utils.Utils
import com.alroro.android.photoworld.utils.managers.BookManager
import com.alroro.android.photoworld.utils.managers.CopyProjectManager
import com.alroro.android.photoworld.utils.managers.MagicBookManager
import com.alroro.android.photoworld.utils.managers.MultipleProjectsManager
import com.alroro.android.photoworld.utils.managers.OnePhotoPerPageManager
import com.alroro.android.photoworld.utils.managers.PageContentManager
import com.alroro.android.photoworld.utils.transitions.ImageElementTransitionSet
import com.alroro.android.photoworld.widgets.OrderStatusView
import com.alroro.android.photoworld.widgets.ShippingAddressLayout
import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

/**
 * Singleton-scoped bindings, including every provider in ValidatorModule, are created once per
 * built component. Objects share them only when they are injected through the same component
 * instance.
 */
@Singleton
@Component(
    modules = [RepoModule::class, NetworkModule::class, ValidatorModule::class],
    dependencies = [PopupDialogsComponent::class]
)
interface ApplicationComponent {

    /**
     * build() throws IllegalStateException if setApplication or setPopupModule was never called. A
     * module setter may be skipped only when Dagger can construct that module itself through a
     * no-arg constructor. That is how ValidatorModule is created even though it has no setter
     * here.
     */
    @Component.Builder
    interface Builder {

        /**
         * The passed object itself becomes the ApplicationContext binding, so anything requesting
         * ApplicationContext receives this exact instance, never a new one.
         */
        @BindsInstance
        fun setApplication(application: ApplicationContext): Builder

        fun setRepoModule(repoModule: RepoModule): Builder

        fun setNetworkModule(networkModule: NetworkModule): Builder

        fun setPopupModule(popupModule: PopupDialogsComponent): Builder

        /**
         * Each call returns a separate graph with its own set of singletons, so two built
         * components never share scoped instances.
         */
        fun build(): ApplicationComponent
    }

    /**
     * Calling an inject method again on the same object reassigns its fields. Scoped bindings come
     * back as the same instances, while unscoped bindings are created anew on every call.
     */
    fun injectThemeChooserFragment(fragment: ThemeChooserFragment)

    fun injectPhotoContentRepository(repo: PhotoContentRepository)

    fun injectTextContentRepository(repo: TextContentRepository)

    fun injectPageContentRepository(repo: PageContentRepository)

    fun injectCollageContentRepository(repo: CollageContentRepository)

    fun injectPageRepository(pageRepository: PageRepository)

    fun injectTellMeMoreRepository(tellMeMoreRepository: TellMeMoreRepository)

    fun injectPageTemplateRepository(pageTemplateRepository: PageTemplateRepository)

    fun injectThemesAdapter(adapter: ThemesAdapter)

    fun injectPrintThemeRepository(printThemeRepository: PrintThemeRepository)

    fun injectPageTemplateLogic(pageTemplateLogic: PageTemplateLogic)

    fun injectPrintParametersLogic(logic: PrintParametersLogic)

    fun injectPrintParametersRepository(param: PrintParametersRepository)

    fun injectUploadManager(uploadManager: UploadManager)

    fun injectScheduler(scheduler: Scheduler)

    fun injectTextContentLogic(textLogic: TextContentLogic)

    fun injectTextElement(textElement: TextElement)

    fun injectUploadService(uploadService: UploadService)

    fun injectFileUploadAdapter(fileUploadAdapter: FileUploadAdapter)

    fun injectPendingUploadsLayout(pendingUploadsLayout: PendingUploadsLayout)

    fun injectLoadAppDataManager(loadAppDataManager: LoadAppDataManager)

    fun injectPageContentManager(pageContentManager: PageContentManager)

    fun injectOrderLogic(orderLogic: OrderLogic)

    fun injectPrintLogic(printLogic: PrintLogic)

    fun injectPrintValidateLogic(printValidateLogic: PrintValidateLogic)

    fun injectPrintRepository(printRepository: PrintRepository)

    fun injectPageEditorPresenter(presenter: PageEditorPresenter)

    fun injectCheckoutView(view: CheckoutView)

    fun injectTextSettingsRepository(textSettingsRepository: TextSettingsRepository)

    fun injectEmarsysCustomMessagingService(messagingService: EmarsysCustomMessagingService)

    fun injectCurrentProjectsAdapter(adapter: CurrentProjectsAdapter)

    fun injectCreatePagePreviewAsync(task: CreatePagePreviewAsync)

    fun injectTextEditorFontNameViewHolder(holder: TextEditorFontNameViewHolder)

    fun injectTextEditorFontSizeViewHolder(holder: TextEditorFontSizeViewHolder)

    fun injectTextEditorAligmentViewHolder(holder: TextEditorAligmentViewHolder)

    fun injectTextEditorColourViewHolder(holder: TextEditorColourViewHolder)

    fun injectCreatePagePreviewImageAsync(task: CreatePagePreviewImageAsync)

    fun injectPastOrderViewHolder(holder: PastOrderViewHolder)

    /**
     * The view model is injected in place, so its fields stay unset until this is called; nothing
     * here creates the instance itself.
     */
    fun injectProductChooserViewModel(model: ProductChooserViewModel)

    fun injectOrderDetailsPriceView(view: OrderDetailsPriceView)

    fun injectPrintsPreviewSlideAdapter(adapter: PrintsPreviewSlideAdapter)

    fun injectTextContentViewHolder(holder: TextContentViewHolder)

    fun injectPreviewStartOverLayout(view: PreviewStartOverLayout)

    fun injectCalendarPreviewItemViewHolder(holder: CalendarPreviewItemViewHolder)

    fun injectApplyThemeAsync(task: ApplyThemeAsync)

    fun injectStorefrontRepository(storefrontRepository: StorefrontRepository)

    fun injectProductChooserButtonViewHolder(holder: ProductChooserButtonViewHolder)

    fun injectProductChooserPackagesAdapter(adapter: ProductChooserPackagesAdapter)

    fun injectFramedPrintBuilderFrameColoursAdapter(adapter: FramedPrintBuilderFrameColoursAdapter)

    fun injectProductChooserPackagesLayout(layout: ProductChooserPackagesLayout)

    fun injectLocationRepository(locationRepository: LocationRepository)

    fun injectLoadBookConfigAsync(task: LoadBookConfigAsync)

    fun injectHomeGroupProductsViewHolder(holder: HomeGroupProductsViewHolder)

    fun injectLoadImagesAsync(task: LoadImagesAsync)

    fun injectLoadBookImagesAsync(task: LoadBookImagesAsync)

    fun injectProductViewHolder(holder: ProductViewHolder)

    /**
     * The parameter is the nested view holder type, so only that class and its supertypes receive
     * members, not the enclosing adapter.
     */
    fun injectHomeMagicBookViewHolder(holder: HomeMagicBooksAdapter.HomeMagicBookViewHolder)

    fun injectHomeMagicBooksEmptyView(view: HomeMagicBooksEmptyView)

    fun injectMagicBookItemViewHolder(holder: MagicBookItemViewHolder)

    fun injectMagicBookPrepareAsyncTask(task: MagicBookPrepareAsyncTask)

    fun injectPrintTextAsync(task: PrintTextAsync)

    fun injectDuplicatePrintAsync(task: DuplicatePrintAsync)

    fun injectApplicationContext(context: ApplicationContext)

    fun injectLocationModelAdapter(adapter: LocationModelAdapter)

    fun injectDataHolder(dataHolder: DataHolder)

    fun injectShippingAddressLayout(layout: ShippingAddressLayout)

    fun injectUtils(utils: Utils)

    fun injectPageLogic(pageLogic: PageLogic)

    fun injectPagePreviewBitmapProvider(bitmapProvider: PagePreviewBitmapProvider)

    fun injectPrintPageSizeRepository(printPageSizeRepository: PrintPageSizeRepository)

    fun injectOrderStatusView(view: OrderStatusView)

    fun injectPageElementTextViewHolder(holder: PageElementTextViewHolder)

    fun injectPageEditorInteractor(interactor: PageEditorInteractor)

    fun injectProductBuilderInteractor(interactor: ProductBuilderInteractor)

    fun injectInvalidPageModelsViewHolder(viewHolder: InvalidPageModelsViewHolder)

    /**
     * Each inject method fills the members of its declared parameter type and that type's
     * supertypes only. An object passed here gets DomainBaseLogic's own and inherited members, but
     * fields declared in its subclass stay unset. Those need a method taking the subclass type, as
     * PageLogic and OrderLogic have.
     */
    fun injectDomainBaseLogic(domainBaseLogic: DomainBaseLogic)

    fun injectCopyProjectManager(projectManager: CopyProjectManager)

    fun injectRestoreOrderPresenter(presenter: RestoreOrderPresenter)

    fun injectRestoreOrderInteractor(interactor: RestoreOrderInteractor)

    fun injectRestoreOrderRouter(orderRouter: RestoreOrderRouter)

    fun injectIncompleteUploadsViewHolder(holder: IncompleteUploadsViewHolder)

    fun injectOnePhotoPerPageManager(manager: OnePhotoPerPageManager)

    fun injectPhotoUtils(utils: PhotoUtils)

    fun injectExternalImagesRepository(repository: ExternalImagesRepository)

    fun injectCustomizeProductPreviewLayout(view: CustomizeProductPreviewLayout)

    fun injectProductMoreInfoLayout(view: ProductMoreInfoLayout)

    fun injectBookManager(manager: BookManager)

    fun injectReorderPhotosAsync(task: ReorderPhotosAsync)

    fun injectSwapPageElementsAsync(task: SwapPageElementsAsync)

    fun injectPhotoContentLogic(photoContentLogic: PhotoContentLogic)

    fun injectAutoLayoutAsyncTask(task: AutoLayoutAsyncTask)

    fun injectMultipleProjectsManager(manager: MultipleProjectsManager)

    fun injectImageElementTransitionSet(set: ImageElementTransitionSet)

    fun injectRearrangePhotosDynamicCollageAsync(task: RearrangePhotosDynamicCollageAsync)

    fun injectMagicBookManager(magicBookManager: MagicBookManager)

    fun injectPageEditorRouter(router: PageEditorRouter)

    fun injectProductBuilderRouter(router: ProductBuilderRouter)

    fun injectDownloadLayoutAndOverlayImagesAsync(task: DownloadLayoutAndOverlayImagesAsync)

    fun injectCollageBuilderInteractor(interactor: CollageBuilderInteractor)

    fun injectOnePhotoPerPageAsync(task: OnePhotoPerPageAsync)

    fun injectCreateThemePreviewImagesAsync(task: CreateThemePreviewImagesAsync)

    fun injectBookBuilderContentPageViewHolder(holder: BookBuilderContentPageViewHolder)

    fun injectPrintPreviewItemLayout(layout: PrintPreviewItemLayout)

    fun injectHomeLogoutViewHolder(holder: HomeLogoutViewHolder)

    fun injectHomeLoginViewHolder(viewHolder: HomeLoginViewHolder)

    fun injectHomeContinueYourBookViewHolder(viewHolder: HomeContinueYourBookViewHolder)

    fun injectHomeButtonsViewHolder(viewHolder: HomeButtonsViewHolder)

    fun injectContentPlaceholderRepository(repository: ContentPlaceholderRepository)

    fun injectStickerCategoryRepository(repository: StickerCategoryRepository)

    fun injectPrintOfferRepository(repository: PrintOfferRepository)

    fun injectTextContentParametersRepository(repository: TextContentParametersRepository)

    fun injectPageContentLogic(pageContentLogic: PageContentLogic)

    fun injectProductChooserProductViewHolder(holder: ProductChooserProductViewHolder)

    fun injectStickerContentRepository(repository: StickerContentRepository)

    fun injectStickerItemRepository(repository: StickerItemRepository)

    fun injectOrderDetailsDeliveryAddressView(view: OrderDetailsDeliveryAddressView)

    fun injectLoadPageImagesAsync(task: LoadPageImagesAsync)
}
