package com.alroro.android.photoworld.presentation.ui.themes

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alroro.android.photoworld.AppStart
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.DeviceGallery
import com.alroro.android.photoworld.MainActivity
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.enums.PageType
import com.alroro.android.photoworld.domain.logic.PrintLogic
import com.alroro.android.photoworld.presentation.ui.home.product.ProductFragmentTest
import com.alroro.android.photoworld.presentation.ui.project.builder.BuilderFixture
import com.alroro.android.photoworld.presentation.ui.project.builder.BuilderFixture.awaitMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import shopserver.ShopServerRule

/**
 * J31: a theme picked in the theme chooser, and then "Rainbow", go on every page of the book being built; a portrait
 * book's chooser offers the catalogue's themes as well.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationContext::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ThemeChooserFragmentTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = ShopServerRule()
    }

    @After
    fun waitForBackgroundTasks() = BuilderFixture.awaitBackground()

    @Test
    fun aThemeChosenInTheChooserAndRainbowGoOnEveryPage() {
        DeviceGallery.install()
        val activity = AppStart.startToHome(60_000)
        // a portrait book first: the chooser offers its catalogue's three themes, and the third goes on every page
        val portrait = BuilderFixture.openBook(activity, "Portrait 21x28", 0)
        val portraitId = BuilderFixture.presenter(portrait).order.printID
        chooseTheme(activity, 2)
        awaitMain(20_000) { PrintLogic().getPages(portraitId, PageType.Content).map { it!!.themeId } == List(24) { "sand" } && portrait.isVisible }
        assertEquals("sand", PrintLogic().getPrintById(portraitId)!!.defaultPageThemeId)
        BuilderFixture.awaitBackground()
        activity.onBackPressed()
        DeviceGallery.await(activity) { if (AppStart.homeShown(activity)) true else null }

        // then a landscape book (uploads over mobile data are allowed already)
        ProductFragmentTest.tapSaleItem(activity, ProductFragmentTest.openGroup(activity, "photo-books"), "Photo book")
        val book = BuilderFixture.chooseBook(activity, "Landscape 28x21", 0, 1)
        val printId = BuilderFixture.presenter(book).order.printID
        val themes = { type: PageType -> PrintLogic().getPages(printId, type).map { it!!.themeId } }

        // Options -> Choose theme: the chooser offers the catalogue's themes; a tap on the second one's preview
        chooseTheme(activity, 1)
        awaitMain(20_000) { themes(PageType.Content).all { it == "midnight" } && book.isVisible }
        assertEquals("midnight", PrintLogic().getPrintById(printId)!!.defaultPageThemeId)
        assertEquals(List(24) { "midnight" }, themes(PageType.Content))
        BuilderFixture.awaitBackground()

        // Options -> Rainbow: the content pages take the themes in turn
        AppStart.tap(activity, activity.findViewById(R.id.productBuilderTopBarOptionsContainer))
        BuilderFixture.dialogButton(activity, activity.getString(R.string.rainbow_theme))
        awaitMain(20_000) { themes(PageType.Content).toSet().size == 3 }
        assertEquals(listOf("midnight", "sand", "classic", "midnight"), themes(PageType.Content).take(4))
    }

    /** Options -> Choose theme: once the chooser lists the catalogue's three themes, a tap on that one's preview. */
    private fun chooseTheme(activity: MainActivity, index: Int) {
        AppStart.tap(activity, activity.findViewById(R.id.productBuilderTopBarOptionsContainer))
        BuilderFixture.dialogButton(activity, activity.getString(R.string.choose_theme))
        val list = DeviceGallery.await(activity) { activity.findViewById<RecyclerView>(R.id.themesRecyclerView)?.takeIf { it.isShown && it.childCount == 3 } }!!
        val preview = DeviceGallery.await(activity) { list.getChildAt(index).findViewById<View>(R.id.themeImage).takeIf { it.hasOnClickListeners() } }!!
        AppStart.tap(activity, preview)
    }
}
