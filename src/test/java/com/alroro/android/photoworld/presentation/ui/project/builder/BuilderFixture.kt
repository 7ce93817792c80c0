package com.alroro.android.photoworld.presentation.ui.project.builder

import android.os.Environment
import android.os.Looper
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.DataHolder
import com.alroro.android.photoworld.async.tasks.AsyncTaskExecutor
import com.alroro.android.photoworld.async.tasks.SwapPageElementsAsync
import com.alroro.android.photoworld.datamanager.LocalDataManager
import com.alroro.android.photoworld.domain.logic.PageTemplateLogic
import com.alroro.android.photoworld.domain.logic.PrintPageSizeLogic
import com.alroro.android.photoworld.domain.logic.PrintParametersLogic
import com.alroro.android.photoworld.domain.logic.PrintThemeLogic
import com.alroro.android.photoworld.infrastructure.di.modules.NetworkModule
import com.alroro.android.photoworld.models.ClientConfigT
import com.alroro.android.photoworld.models.CreateOrderModel
import com.alroro.android.photoworld.models.ProductBuilderConfigT
import com.alroro.android.photoworld.domain.enums.PageType
import com.alroro.android.photoworld.domain.enums.ProductCategory
import com.alroro.android.photoworld.domain.logic.PageContentLogic
import com.alroro.android.photoworld.domain.logic.PageLogic
import com.alroro.android.photoworld.domain.logic.PrintLogic
import com.alroro.android.photoworld.domain.models.PageContent
import com.alroro.android.photoworld.domain.models.PhotoContentBase
import com.alroro.android.photoworld.utils.models.SizeT
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderInteractor
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderPresenter
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderPresenterOutput
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderRouter
import com.google.gson.Gson
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.time.Duration
import java.lang.reflect.Proxy

/**
 * What the builder tests share: the shop's catalogue stored as the start-up stores it (the product builder config
 * the shop's stand-in serves, read through the app's network Gson), and views that only record what they are told.
 */
object BuilderFixture {

    const val PHOTO_BOOK = "7d88e1c5-cebc-4075-8446-a4a080966adb"

    /** Opens the database and stores the catalogue as LoadAppDataManager does after downloading it. */
    fun loadCatalogue(): ProductBuilderConfigT {
        // page previews go to the app's storage, not into the working directory
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        LocalDataManager.init(RuntimeEnvironment.getApplication(), Gson(), null)
        val gson = NetworkModule("test").providePsoGson().gson
        val config = gson.fromJson(File("stubs/server/data/productBuilderConfig.json").readText(), ProductBuilderConfigT::class.java)
        DataHolder.getInstance().setClientConfig(gson.fromJson(File("stubs/server/data/clientConfig.json").readText(), ClientConfigT::class.java))
        PrintParametersLogic().setProductBuilderConfig(config)
        PrintPageSizeLogic().savePageSizes(config.pageSizes)
        PrintThemeLogic().saveThemes(config.themes, config.productCategoryThemeMap)
        PageTemplateLogic().updateLayoutsWithTransaction(config.pageLayouts, false)
        return config
    }

    /** A new photo book in the book builder, joined as PresentationConfigurator joins it, shown to [view]. */
    fun startBook(view: BookBuilderPresenterOutput): BookBuilderPresenter {
        val presenter = BookBuilderPresenter(newProject(ProductCategory.Book, PHOTO_BOOK))
        presenter.setInteractor(BookBuilderInteractor(presenter))
        presenter.setRouter(BookBuilderRouter())
        presenter.setView(view)
        presenter.onViewShow(null)
        awaitMain { presenter.items.isNotEmpty() }
        return presenter
    }

    /** Puts a 3000x2000 photo from the phone's gallery into [content], as the page content logic stores a picked photo. */
    fun putPhoto(content: PageContent, printId: Long, name: String) {
        val photo = PhotoContentBase().apply {
            sourceId = "content://media/external/images/$name"; localUrl = "/sdcard/DCIM/$name.jpg"; thumbnailUrl = localUrl
            size = SizeT(3000, 2000); providerId = "camera_roll"
        }
        PageContentLogic().run { setPhotoContent(content, photo); savePageContent(content, printId, true) }
    }

    /** The names of the photos on each content page of the print, page by page. */
    fun photosByPage(printId: Long): List<List<String>> =
        PrintLogic().getPages(printId, PageType.Content).map { page ->
            PageLogic().loadPage(page!!.id)!!.pageContents.mapNotNull { it.photoContentBase?.sourceId?.substringAfterLast('/') }
        }

    fun newProject(category: ProductCategory, productId: String) =
        ProductBuilderData(category, productId, "", CreateOrderModel("", category.ordinal, 0f, null, null), 0L, "Checkout")

    /** Runs the main looper, its clock too, until [done] holds (the builders hand their work to background schedulers). */
    fun awaitMain(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    /** Waits for the previews and photo tasks a test started, so that none runs on into the next test. */
    fun awaitBackground() = awaitMain(30_000) {
        ApplicationContext.APP_LOAD_PRODUCT_IMAGES_THREAD_POOL.isIdle && ApplicationContext.APP_DEFAULT_THREAD_POOL.isIdle &&
            (SwapPageElementsAsync.SWAP_PAGE_ELEMENT_EXECUTOR as? AsyncTaskExecutor)?.isIdle != false
    }

    /** A view of type [T] that records each call as "name" and answers with nothing. */
    inline fun <reified T> recordingView(calls: MutableList<String>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            synchronized(calls) { calls.add(m.name + (args?.filterIsInstance<String>()?.joinToString(",", "(", ")") ?: "")) }
            when (m.returnType) { java.lang.Boolean.TYPE -> false; Integer.TYPE -> 0; else -> null }
        } as T
}
