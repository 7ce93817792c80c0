package com.alroro.android.photoworld.presentation.ui.project.builder.collage

import com.alroro.android.photoworld.AppStart
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.WaitTaskDialogFragment
import com.alroro.android.photoworld.domain.enums.ProductCategory
import com.alroro.android.photoworld.domain.logic.DynamicCollageLogic
import com.alroro.android.photoworld.domain.logic.PageContentLogic
import com.alroro.android.photoworld.domain.logic.PageLogic
import com.alroro.android.photoworld.domain.logic.PageTemplateLogic
import com.alroro.android.photoworld.domain.logic.PrintLogic
import com.alroro.android.photoworld.domain.models.PageContent
import com.alroro.android.photoworld.enums.RearrangePhotosKind
import com.alroro.android.photoworld.presentation.ui.project.builder.BuilderFixture
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.poster.PosterBuilderInteractor
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.poster.PosterBuilderPresenter
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.poster.PosterBuilderPresenterOutput
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.poster.PosterBuilderRouter
import com.alroro.android.photoworld.utils.PhotoUtils
import com.alroro.android.photoworld.utils.models.SizeT
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import shopserver.ShopServerRule
import java.util.Date

/**
 * J26: an A3 poster (a dynamic collage of up to 20 photos) in the collage builder, hosted by the app's MainActivity,
 * whose fragment manager shows the rearrangement's wait dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationContext::class)
class CollageRearrangeTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = ShopServerRule()
    }

    @After
    fun waitForBackgroundTasks() = BuilderFixture.awaitBackground()

    private fun photo(name: String, day: Int, width: Int, height: Int) = PhotoUtils().apply {
        fileUrl = "/sdcard/DCIM/$name.jpg"; thumbnailUrl = fileUrl; size = SizeT(width, height); thumbnailSize = SizeT(width / 10, height / 10)
        lastModifiedDate = Date(day * 86_400_000L); providerId = "camera_roll"
    }

    private fun page(presenter: CollageBuilderPresenter) = PageLogic().loadPage(PrintLogic().getFirstContentPage(presenter.order.printID).id)!!

    /** Each photo on the page (by file) with the frame it fills. */
    private fun arrangement(presenter: CollageBuilderPresenter) =
        page(presenter).pageContents.map { it as PageContent }
            .filter { it.photoContentBase != null }.associate { it.photoContentBase.fileUrl!!.substringAfterLast('/') to it.frame!!.run { "${origin.x},${origin.y} ${size.width}x${size.height}" } }

    @Test
    fun rearrangingKeepsEveryPhotoInANewArrangementAndReplacingOneKeepsTheOthers() {
        val activity = AppStart.launch()
        BuilderFixture.loadCatalogue()
        val presenter = PosterBuilderPresenter(BuilderFixture.newProject(ProductCategory.Poster, "45437241-c7f9-4607-ba1c-046d4c8cd01a"))
        presenter.setInteractor(PosterBuilderInteractor(presenter))
        presenter.setRouter(PosterBuilderRouter())
        presenter.setView(BuilderFixture.recordingView<PosterBuilderPresenterOutput>(mutableListOf()))
        presenter.onViewShow(activity)
        BuilderFixture.awaitMain { presenter.order != null }
        val print = PrintLogic().printRepository.findById(presenter.order.printID)

        // the picked photos go into the collage as LoadBookImagesAsync puts them there
        val photos = listOf(photo("a", 1, 3000, 2000), photo("b", 2, 2000, 3000), photo("c", 3, 3000, 3000), photo("d", 4, 4000, 2000), photo("e", 5, 2000, 2000))
        DynamicCollageLogic().processCollage(presenter.order.id, print, PageTemplateLogic().getPageTemplateByLayoutId(print.defaultPageLayoutId), ArrayList(photos), RearrangePhotosKind.None)
        presenter.onRefresh()
        BuilderFixture.awaitMain { presenter.page?.countNotEmptyPhotoElements() == 5 }
        val before = arrangement(presenter)
        assertEquals(setOf("a.jpg", "b.jpg", "c.jpg", "d.jpg", "e.jpg"), before.keys)

        // the router shows the wait dialog in the activity and rearranges behind it
        val dialogShown = { activity.supportFragmentManager.findFragmentByTag(WaitTaskDialogFragment.TAG) != null }
        presenter.onRearrangePhotos(RearrangePhotosKind.NewestOldest, activity.supportFragmentManager)
        BuilderFixture.awaitMain { dialogShown() }
        BuilderFixture.awaitMain(20_000) { arrangement(presenter) != before }
        BuilderFixture.awaitMain { !dialogShown() }
        val after = arrangement(presenter)
        assertEquals(before.keys, after.keys)
        assertNotEquals(before, after)

        // replacing one photo, as LoadPageImagesAsync fills the slot the editor asked a photo for
        val slot = page(presenter).pageContents.map { it as PageContent }
            .first { it.photoContentBase?.fileUrl?.endsWith("c.jpg") == true }
        DynamicCollageLogic().fillPlaceholder(presenter.order.id, slot, arrayListOf(photo("z", 9, 3000, 3000)))
        PageContentLogic().savePageContent(slot, presenter.order.printID, true)
        val replaced = arrangement(presenter)
        assertEquals(after - "c.jpg", replaced - "z.jpg")
        assertEquals(after["c.jpg"], replaced["z.jpg"])
    }
}
