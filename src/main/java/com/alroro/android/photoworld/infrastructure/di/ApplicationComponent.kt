/*
 * Declares the application-wide Dagger object graph. It merges the bindings of the repository,
 * network and validator modules with whatever PopupDialogsComponent exposes, and it is assembled
 * through the nested Builder. Everything else is a members-injection method: code that already
 * holds an instance passes it to the matching call, and Dagger fills that instance's @Inject
 * fields and methods from this graph. Singleton-scoped bindings are cached per component instance,
 * so app-wide sharing depends on building one component and handing that same component to every
 * caller.
 */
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
import com.alroro.android.photoworld.domain.logic.magicbook.clustering.BookMagician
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

@Singleton
@Component(
    modules = [RepoModule::class, NetworkModule::class, ValidatorModule::class],
    dependencies = [PopupDialogsComponent::class]
)
/**
 * Only the provision methods that PopupDialogsComponent declares become bindings here; its
 * internal graph is not reachable, so a type needed from it must first be exposed there.
 * ValidatorModule has no Builder setter because Dagger constructs a module with a no-argument
 * constructor by itself.
 */
interface ApplicationComponent {

    /**
     * The generated build() throws IllegalStateException if the ApplicationContext or the popup
     * component was never supplied. A module whose setter is skipped is created automatically only
     * when Dagger can call its no-argument constructor.
     */
    @Component.Builder
    interface Builder {

        @BindsInstance
        fun setApplication(application: ApplicationContext): Builder

        fun setRepoModule(repoModule: RepoModule): Builder

        /**
         * Works like setRepoModule: the provider methods of this NetworkModule instance are what
         * the component invokes for network bindings.
         */
        fun setNetworkModule(networkModule: NetworkModule): Builder

        /**
         * Despite the setter name, this takes the PopupDialogsComponent listed in dependencies,
         * not a module. The graph calls that object's provision methods each time it needs one of
         * the types the object exposes.
         */
        fun setPopupModule(popupModule: PopupDialogsComponent): Builder

        /**
         * Every call returns a new component. Two built components do not share their singleton
         * instances, so building more than one splits the app's "single" objects.
         */
        fun build(): ApplicationComponent
    }

    fun inject(fragment: ThemeChooserFragment)

    fun inject(repo: PhotoContentRepository)

    fun inject(repo: TextContentRepository)

    /**
     * Dagger ignores the names of members-injection methods and matches purely on the single
     * parameter type. The inject overloads and the descriptively named methods such as this one
     * therefore behave identically.
     */
    fun injectPageContentRepository(repo: PageContentRepository)

    fun injectCollageContentRepository(repo: CollageContentRepository)

    fun injectPageRepository(pageRepository: PageRepository)

    fun injectTellMeMoreRepository(tellMeMoreRepository: TellMeMoreRepository)

    fun inject(pageTemplateRepository: PageTemplateRepository)

    fun inject(adapter: ThemesAdapter)

    fun inject(printThemeRepository: PrintThemeRepository)

    fun inject(pageTemplateLogic: PageTemplateLogic)

    fun inject(logic: PrintParametersLogic)

    fun inject(param: PrintParametersRepository)

    fun inject(uploadManager: UploadManager)

    fun inject(scheduler: Scheduler)

    fun inject(textLogic: TextContentLogic)

    fun inject(textElement: TextElement)

    fun inject(uploadService: UploadService)

    fun inject(fileUploadAdapter: FileUploadAdapter)

    fun inject(pendingUploadsLayout: PendingUploadsLayout)

    fun inject(loadAppDataManager: LoadAppDataManager)

    fun inject(pageContentManager: PageContentManager)

    fun inject(orderLogic: OrderLogic)

    fun inject(printLogic: PrintLogic)

    fun inject(printValidateLogic: PrintValidateLogic)

    fun inject(printRepository: PrintRepository)

    fun inject(presenter: PageEditorPresenter)

    fun inject(view: CheckoutView)

    fun inject(textSettingsRepository: TextSettingsRepository)

    fun inject(messagingService: EmarsysCustomMessagingService)

    fun inject(adapter: CurrentProjectsAdapter)

    /**
     * These async task objects are created by their callers rather than by Dagger. Each one must
     * be passed to its inject method before any of its code reads injected fields, otherwise those
     * fields are still unset when the work runs.
     */
    fun inject(task: CreatePagePreviewAsync)

    fun inject(holder: TextEditorFontNameViewHolder)

    fun inject(holder: TextEditorFontSizeViewHolder)

    fun inject(holder: TextEditorAligmentViewHolder)

    fun inject(holder: TextEditorColourViewHolder)

    fun inject(task: CreatePagePreviewImageAsync)

    fun inject(holder: PastOrderViewHolder)

    fun inject(model: ProductChooserViewModel)

    fun inject(view: OrderDetailsPriceView)

    fun inject(adapter: PrintsPreviewSlideAdapter)

    fun inject(holder: TextContentViewHolder)

    fun inject(view: PreviewStartOverLayout)

    fun inject(holder: CalendarPreviewItemViewHolder)

    fun inject(task: ApplyThemeAsync)

    fun injectStorefrontRepository(storefrontRepository: StorefrontRepository)

    fun inject(holder: ProductChooserButtonViewHolder)

    fun inject(adapter: ProductChooserPackagesAdapter)

    fun inject(adapter: FramedPrintBuilderFrameColoursAdapter)

    fun injectPackagesLayout(layout: ProductChooserPackagesLayout)

    fun injectLocationRepository(locationRepository: LocationRepository)

    fun inject(task: LoadBookConfigAsync)

    fun inject(holder: HomeGroupProductsViewHolder)

    fun injectLoadImagesAsync(task: LoadImagesAsync)

    fun injectLoadBookImagesAsync(task: LoadBookImagesAsync)

    fun inject(holder: ProductViewHolder)

    /**
     * The nested view holder is injected through its full type,
     * HomeMagicBooksAdapter.HomeMagicBookViewHolder. This call sets only the holder's members and
     * leaves the outer adapter's members untouched.
     */
    fun injectHomeMagicBooksAdapterViewHolder(holder: HomeMagicBooksAdapter.HomeMagicBookViewHolder)

    fun injectHomeMagicBooksEmptyView(view: HomeMagicBooksEmptyView)

    fun inject(holder: MagicBookItemViewHolder)

    fun inject(task: MagicBookPrepareAsyncTask)

    fun injectPrintTextAsync(task: PrintTextAsync)

    fun inject(task: DuplicatePrintAsync)

    fun injectApplicationContext(context: ApplicationContext)

    fun inject(adapter: LocationModelAdapter)

    fun injectDataHolder(dataHolder: DataHolder)

    fun inject(layout: ShippingAddressLayout)

    fun inject(utils: Utils)

    fun inject(pageLogic: PageLogic)

    fun inject(bitmapProvider: PagePreviewBitmapProvider)

    fun inject(printPageSizeRepository: PrintPageSizeRepository)

    fun inject(view: OrderStatusView)

    fun inject(holder: PageElementTextViewHolder)

    fun inject(interactor: PageEditorInteractor)

    fun inject(interactor: ProductBuilderInteractor)

    fun inject(viewHolder: InvalidPageModelsViewHolder)

    /**
     * Dagger decides which members to set from the declared parameter type. A subclass instance
     * passed here receives only the members of DomainBaseLogic and its supertypes, not the fields
     * the subclass adds; a subclass needs a method declaring its own type for those.
     */
    fun inject(domainBaseLogic: DomainBaseLogic)

    fun inject(bookMagician: BookMagician)

    fun injectCopyProjectManager(projectManager: CopyProjectManager)

    fun inject(presenter: RestoreOrderPresenter)

    fun inject(interactor: RestoreOrderInteractor)

    fun inject(orderRouter: RestoreOrderRouter)

    fun inject(holder: IncompleteUploadsViewHolder)

    fun inject(manager: OnePhotoPerPageManager)

    fun inject(utils: PhotoUtils)

    fun inject(repository: ExternalImagesRepository)

    fun inject(view: CustomizeProductPreviewLayout)

    fun inject(view: ProductMoreInfoLayout)

    fun inject(manager: BookManager)

    fun inject(task: ReorderPhotosAsync)

    fun inject(task: SwapPageElementsAsync)

    fun inject(photoContentLogic: PhotoContentLogic)

    fun injectAutoLayoutAsyncTask(task: AutoLayoutAsyncTask)

    fun injectMultipleProjectsManager(manager: MultipleProjectsManager)

    fun injectImageElementTransitionSet(set: ImageElementTransitionSet)

    fun injectRearrangePhotosDynamicCollageAsync(task: RearrangePhotosDynamicCollageAsync)

    fun inject(magicBookManager: MagicBookManager)

    fun inject(router: PageEditorRouter)

    fun inject(router: ProductBuilderRouter)

    fun inject(task: DownloadLayoutAndOverlayImagesAsync)

    fun inject(interactor: CollageBuilderInteractor)

    fun injectOnePhotoPerPageAsync(task: OnePhotoPerPageAsync)

    fun inject(task: CreateThemePreviewImagesAsync)

    fun inject(holder: BookBuilderContentPageViewHolder)

    fun inject(layout: PrintPreviewItemLayout)

    fun inject(holder: HomeLogoutViewHolder)

    fun inject(viewHolder: HomeLoginViewHolder)

    fun inject(viewHolder: HomeContinueYourBookViewHolder)

    fun inject(viewHolder: HomeButtonsViewHolder)

    fun injectContentPlaceholderRepository(repository: ContentPlaceholderRepository)

    fun inject(repository: StickerCategoryRepository)

    fun inject(repository: PrintOfferRepository)

    fun inject(repository: TextContentParametersRepository)

    fun inject(pageContentLogic: PageContentLogic)

    fun injectProductViewHolder(holder: ProductChooserProductViewHolder)

    fun inject(repository: StickerContentRepository)

    fun inject(repository: StickerItemRepository)

    fun inject(view: OrderDetailsDeliveryAddressView)

    /**
     * To make another class injectable, add one more method with that class as the single
     * parameter and a Unit return. The caller then invokes that method on each instance it
     * creates.
     */
    fun injectLoadPageImagesAsync(task: LoadPageImagesAsync)
}
