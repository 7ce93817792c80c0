package com.alroro.android.photoworld.presentation.ui.autolayout

import com.alroro.android.photoworld.AppStart
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.domain.enums.PageType
import com.alroro.android.photoworld.domain.logic.PrintLogic
import com.alroro.android.photoworld.infrastructure.app.com.OnePhotoPerPageComplete
import com.alroro.android.photoworld.infrastructure.app.com.events.AutoLayoutComplete
import com.alroro.android.photoworld.presentation.ui.project.builder.BuilderFixture
import com.alroro.android.photoworld.presentation.ui.project.builder.list.BuilderFragment.BuilderOptionsAction
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderRouter
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import shopserver.ShopServerRule

/**
 * J23: the book builder's options "auto layout" (all photos grouped onto pages) and "one photo per page", run from the
 * builder's presenter in the app's MainActivity, whose fragment manager shows their wait dialogs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationContext::class)
class AutoLayoutTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = ShopServerRule()
    }

    @After
    fun waitForBackgroundTasks() = BuilderFixture.awaitBackground()

    @Test
    fun autoLayoutGroupsThePhotosOntoFewerPagesAndOnePhotoPerPageSpreadsThemAgain() {
        val activity = AppStart.launch()
        BuilderFixture.loadCatalogue()
        val presenter = BuilderFixture.startBook(BuilderFixture.recordingView(mutableListOf()))
        val printId = presenter.order.printID
        val names = listOf("a", "b", "c", "d", "e")
        PrintLogic().getPages(printId, PageType.Content).take(5).forEachIndexed { i, page -> BuilderFixture.putPhoto(page!!.pageContents[0], printId, names[i]) }
        BuilderFixture.awaitBackground()
        val done = mutableListOf<Any>()
        val bus = object : BookBuilderRouter() { val bus get() = eventBus }.bus
        val listener = object {
            @Subscribe fun on(event: AutoLayoutComplete) { done.add(event) }
            @Subscribe fun on(event: OnePhotoPerPageComplete) { done.add(event) }
        }
        bus.register(listener)

        presenter.onAutoLayoutClicked(activity.supportFragmentManager, BuilderOptionsAction.AUTO_LAYOUT)
        BuilderFixture.awaitMain(30_000) { done.isNotEmpty() }
        val grouped = BuilderFixture.photosByPage(printId).filter { it.isNotEmpty() }
        assertEquals(names, grouped.flatten().sorted())
        assertTrue(grouped.toString(), grouped.size < 5)
        assertEquals(24, PrintLogic().getPages(printId, PageType.Content).size)

        presenter.onOnePhotoPerPageConfirmed(activity.supportFragmentManager, "Photos to be deleted")
        BuilderFixture.awaitMain(30_000) { done.size == 2 }
        bus.unregister(listener)
        val spread = BuilderFixture.photosByPage(printId).filter { it.isNotEmpty() }
        assertEquals(names, spread.flatten().sorted())
        assertEquals(List(5) { 1 }, spread.map { it.size })
    }
}
