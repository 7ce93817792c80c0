package com.alroro.android.photoworld.presentation.ui.project.builder.list.builder

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alroro.android.photoworld.AppStart
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.DeviceGallery
import com.alroro.android.photoworld.MainActivity
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.enums.PageType
import com.alroro.android.photoworld.domain.logic.PrintLogic
import com.alroro.android.photoworld.presentation.ui.project.builder.BuilderFixture
import com.alroro.android.photoworld.presentation.ui.project.builder.BuilderFixture.awaitMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import shopserver.ShopServerRule

/**
 * J22, J33 and J34: a photo book (landscape, or portrait where said) made from three photos of the device's gallery
 * (c.jpg on the cover, b.jpg and a.jpg on pages 1 and 2), in the book builder as a person uses it on a phone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationContext::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookBuilderTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = ShopServerRule()
    }

    @After
    fun waitForBackgroundTasks() = BuilderFixture.awaitBackground()

    private lateinit var activity: MainActivity
    private lateinit var builder: BookBuilderFragment
    private val printId get() = BuilderFixture.presenter(builder).order.printID
    private val list get() = builder.requireView().findViewById<RecyclerView>(R.id.bookBuilderRecyclerView)

    private fun price() = activity.findViewById<TextView>(R.id.productBuilderBottomBarCurrentPriceTextView).text.toString()
    private fun euros(price: String) = price.filter { it.isDigit() }.toInt() / 100.0
    private fun contentPages() = PrintLogic().getPages(printId, PageType.Content).size
    private fun photos() = BuilderFixture.galleryPhotosByPage(printId)

    @Before
    fun start() {
        DeviceGallery.install()
        activity = AppStart.startToHome(60_000)
    }

    private fun openBook(size: String = "Landscape 28x21") {
        builder = BuilderFixture.openBook(activity, size, 2, 1, 0)
    }

    @Test
    fun thePagesAreListedAtPageSizeAndTheFootersButtonAddsPages() {
        openBook()
        assertEquals(listOf(listOf("b.jpg"), listOf("a.jpg"), emptyList()), photos().take(3))
        // a spread's two pages side by side, each a landscape page's height
        val (left, right) = listOf(1, 2).map { BuilderFixture.pageRow(builder, it) }
        assertEquals(left.top, right.top)
        assertTrue("${left.width}x${left.height}", left.height in 1 until left.width)
        // the page shows its preview once rendered
        awaitMain(20_000) { BuilderFixture.pageRow(builder, 1).findViewById<View>(R.id.itemPhotoView).isShown }

        // the list scrolls to its footer, whose button adds four pages; the price goes up with them
        val before = price()
        val footer = AppStart.row(list, activity.getString(R.string.add_pages))
        AppStart.tap(activity, footer.findViewById(R.id.addPagesButton))
        awaitMain(20_000) { contentPages() == 28 && price() != before }
        assertTrue("$before -> ${price()}", euros(price()) > euros(before))
    }

    /** J22, J34 in a portrait book: the footer's Add pages adds pages; its mail and WhatsApp icons reach support. */
    @Test
    fun aPortraitBooksFooterAddsPagesAndReachesSupport() {
        openBook("Portrait 21x28")
        val before = price()
        AppStart.tap(activity, AppStart.row(list, activity.getString(R.string.add_pages)).findViewById(R.id.addPagesButton))
        awaitMain(20_000) { contentPages() == 28 && price() != before }
        assertTrue("$before -> ${price()}", euros(price()) > euros(before))

        val footer = AppStart.row(list, activity.getString(R.string.add_pages))
        AppStart.tap(activity, footer.findViewById(R.id.contactMailImageView))
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        // WhatsApp, installed on this phone, gets the shop's number
        val whatsapp = ComponentName("com.whatsapp", "com.whatsapp.Conversation")
        shadowOf(activity.packageManager).addActivityIfNotPresent(whatsapp)
        shadowOf(activity.packageManager).addIntentFilterForActivity(whatsapp,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        AppStart.tap(activity, footer.findViewById(R.id.contactWhatsappImageView))
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals("com.whatsapp", chat.`package`)
        assertTrue(chat.dataString, chat.dataString!!.startsWith("https://api.whatsapp.com/send?phone="))
    }

    @Test
    fun aPageDraggedOntoAnotherTradesPlacesAndRearrangeSortsThePhotosByDate() {
        openBook()
        // page 1's move handle dragged onto page 4
        val page1 = BuilderFixture.pageRow(builder, 1)
        val page4 = BuilderFixture.pageRow(builder, 4)
        BuilderFixture.drag(activity, builder.requireView(), page1.findViewById(R.id.relativeLayoutLeftBottom), page4.findViewById(R.id.itemPhotoView))
        awaitMain { photos().take(4) == listOf(emptyList(), listOf("a.jpg"), emptyList(), listOf("b.jpg")) }

        // newest to oldest: the newest photo's page first, the empty pages after the photos
        AppStart.tap(activity, activity.findViewById(R.id.productBuilderTopBarRearrangeContainer))
        BuilderFixture.dialogButton(activity, activity.getString(R.string.rearrange_newest_to_oldest))
        awaitMain { photos().take(3) == listOf(listOf("a.jpg"), listOf("b.jpg"), emptyList()) }
    }

    @Test
    fun atTheMinimumADeletedPageIsClearedAndTheDeletedProjectGoesHome() {
        openBook()
        // page 1's delete, confirmed: the book keeps its 24 pages, page 1 without its photo
        AppStart.tap(activity, BuilderFixture.pageRow(builder, 1).findViewById(R.id.relativeLayoutLeftTop))
        BuilderFixture.answer(activity, R.id.improved_generic_menu_yes_button)
        awaitMain { photos()[0].isEmpty() }
        assertEquals(24, contentPages())

        // J33: Options -> Delete project, confirmed
        AppStart.tap(activity, activity.findViewById(R.id.productBuilderTopBarOptionsContainer))
        BuilderFixture.dialogButton(activity, activity.getString(R.string.delete_project))
        val print = printId
        BuilderFixture.answer(activity, R.id.improved_generic_menu_yes_button)
        AppStart.runUntil(activity, { AppStart.homeShown(activity) }, 20_000)
        assertTrue(AppStart.homeShown(activity))
        assertNull(PrintLogic().getPrintById(print))
    }
}
