package com.alroro.android.photoworld.presentation.ui.project.builder.collage

import android.graphics.drawable.BitmapDrawable
import android.os.AsyncTask
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alroro.android.photoworld.AppStart
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.DeviceGallery
import com.alroro.android.photoworld.MainActivity
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.logic.OrderLogic
import com.alroro.android.photoworld.domain.logic.PageLogic
import com.alroro.android.photoworld.domain.logic.PrintLogic
import com.alroro.android.photoworld.domain.models.PageContent
import com.alroro.android.photoworld.enums.FrameColour
import com.alroro.android.photoworld.enums.MountColour
import com.alroro.android.photoworld.presentation.ui.image.editor.ImageEditDialogFragment
import com.alroro.android.photoworld.presentation.ui.page.editor.PageEditorFragment
import com.alroro.android.photoworld.presentation.ui.project.builder.BuilderFixture
import com.alroro.android.photoworld.presentation.ui.project.builder.BuilderFixture.awaitMain
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.framed.print.FramedPrintBuilderFragment
import java.awt.Color
import java.util.concurrent.ThreadPoolExecutor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import shopserver.ShopServerRule

/**
 * J26: collages (a dynamic layout of the photos picked) from Home with the gallery's photos: the slots filled, the
 * builder's Rearrange, a photo changed, and a framed print in its frame and mount.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationContext::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CollageRearrangeTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = ShopServerRule()
    }

    /** The gallery's photos' colours (DeviceGallery). */
    private val colours = mapOf<String?, Color>("a.jpg" to Color.BLUE, "b.jpg" to Color.RED, "c.jpg" to Color.GREEN, "d.jpg" to Color.ORANGE)

    @After
    fun waitForBackgroundTasks() = BuilderFixture.awaitBackground()

    /**
     * Home -> the group's product -> the gallery's first photo (the picker goes on with it) -> its size, Continue; then
     * the builder's Add photos with the photos at those places, Done.
     */
    private fun openCollage(activity: MainActivity, group: String, product: String, size: String?, vararg more: Int): CollageBuilderFragment {
        DeviceGallery.openProduct(activity, group, product)
        DeviceGallery.pick(activity, "Camera", 0)
        lateinit var builder: CollageBuilderFragment
        // then, where the product asks it (a puzzle has one size and goes on), the size it is made in, and Continue
        val builderShown = { activity.supportFragmentManager.fragments.any { it is CollageBuilderFragment && it.isVisible } }
        AppStart.runUntil(activity, { AppStart.onScreen<View>(activity, R.id.customizeProductSizesRecyclerView) != null || builderShown() }, 10_000)
        if (!builderShown()) {
            AppStart.tap(activity, AppStart.row(activity.findViewById(R.id.customizeProductSizesRecyclerView), size))
            AppStart.tap(activity, activity.findViewById(R.id.customizeProductContinueButton))
        }
        val shown = { count: Int ->
            awaitMain(30_000) {
                (activity.supportFragmentManager.fragments.lastOrNull { it is CollageBuilderFragment && it.isVisible } as CollageBuilderFragment?)
                    ?.takeIf { arrangement(it).size == count }?.also { builder = it } != null
            }
            BuilderFixture.awaitBackground()
        }
        shown(1)
        AppStart.tap(activity, builder.requireView().findViewById(R.id.productBuilderTopBarAddPhotosContainer))
        DeviceGallery.pick(activity, "Camera", *more)
        shown(1 + more.size)
        return builder
    }

    /** Each gallery photo on the collage (by name) with the frame it fills. */
    private fun arrangement(builder: CollageBuilderFragment): Map<String?, String> {
        val pageId = builder.presenter?.page?.id ?: return emptyMap()
        return PageLogic().loadPage(pageId)!!.pageContents.map { it as PageContent }
            .filter { it.photoContentBase != null }
            .associate { DeviceGallery.name(it.photoContentBase.fileUrl) to it.frame!!.run { "${origin.x},${origin.y} ${size.width}x${size.height}" } }
    }

    /** Whether the collage's picture on the screen shows each photo's colour in the middle of its frame. */
    private fun shows(builder: CollageBuilderFragment, arrangement: Map<String?, String>): Boolean {
        val picture = (builder.requireView().findViewById<ImageView>(R.id.collageBuilderImageView).drawable as? BitmapDrawable)?.bitmap ?: return false
        val page = builder.presenter!!.page.pageSize
        return arrangement.all { (photo, frame) ->
            val (x, y, width, height) = Regex("\\d+").findAll(frame).map { it.value.toFloat() }.toList()
            val shown = picture.getPixel(((x + width / 2) * picture.width / page.width).toInt(), ((y + height / 2) * picture.height / page.height).toInt())
            // the photo's colour through JPEG and scaling: a little off in each channel
            (0..16 step 8).all { Math.abs((shown shr it and 0xff) - (colours.getValue(photo).rgb shr it and 0xff)) < 16 }
        }
    }

    private fun fillAndRearrange(group: String, product: String, size: String?) {
        DeviceGallery.install()
        val activity = AppStart.startToHome(60_000)
        val builder = openCollage(activity, group, product, size, 1, 2)
        val before = arrangement(builder)
        assertEquals(setOf("a.jpg", "b.jpg", "c.jpg"), before.keys)

        // Rearrange -> "Oldest to newest" (the gallery lists them newest first): the same photos in a new arrangement
        AppStart.tap(activity, builder.requireView().findViewById(R.id.productBuilderTopBarRearrangeContainer))
        BuilderFixture.dialogButton(activity, activity.getString(R.string.rearrange_oldest_to_newest))
        awaitMain(20_000) { arrangement(builder) != before }
        BuilderFixture.awaitBackground()
        val after = arrangement(builder)
        assertEquals(before.keys, after.keys)
        assertNotEquals(before, after)
        // and the collage on the screen shows them so
        awaitMain(20_000) { shows(builder, after) }
    }

    @Test
    fun aCanvasTakesTheGalleryPhotosAndRearrangesThem() = fillAndRearrange("wall-decor", "Canvas", "30x20")

    @Test
    fun aPosterTakesTheGalleryPhotosAndRearrangesThem() = fillAndRearrange("wall-decor", "Poster", "A3")

    @Test
    fun aPuzzleTakesTheGalleryPhotosAndRearrangesThem() = fillAndRearrange("gifts", "Photo puzzle", null)

    /**
     * A tap on the collage opens the page editor on it, a tap on its first photo the photo editor; its Replace opens the
     * picker, where another bucket's photo is tapped; the page editor's Done brings that photo to the collage, in the
     * frame of the one it replaced, and the collage on the screen shows it there.
     */
    @Test
    fun aPhotoOfTheCanvasIsReplacedFromTheGallery() {
        DeviceGallery.install()
        val activity = AppStart.startToHome(60_000)
        val builder = openCollage(activity, "wall-decor", "Canvas", "30x20", 1)
        val before = arrangement(builder)
        DeviceGallery.touch(builder.requireView().findViewById(R.id.collageBuilderImageView))
        lateinit var editor: PageEditorFragment
        awaitMain(20_000) {
            (activity.supportFragmentManager.findFragmentByTag(PageEditorFragment.TAG) as PageEditorFragment?)
                ?.takeIf { it.isResumed && !it.isViewActive }?.also { editor = it } != null
        }
        BuilderFixture.awaitPageShown(editor)
        val presenter = BuilderFixture.presenter(editor)
        val pages = editor.requireView().findViewById<RecyclerView>(R.id.pageEditorPagesRecyclerView)
        val page = pages.findViewHolderForAdapterPosition(presenter.getPagePositionByItem(presenter.currentPage))!!.itemView
        DeviceGallery.touch(page.findViewById(R.id.imagePageElementPageEditor))
        val photoEditor = DeviceGallery.await(activity) {
            activity.supportFragmentManager.findFragmentByTag(ImageEditDialogFragment.TAG)?.view
                ?.takeIf { it.findViewById<View>(R.id.imageEditorImageView).tag != null }
        }!!
        AppStart.tap(activity, photoEditor.findViewById(R.id.imageEditReplacePhotoContainer))
        // Trips' newest photo, d.jpg (orange)
        DeviceGallery.pick(activity, "Trips", 0)
        awaitMain(20_000) { presenter.currentPage.pageContents.any { DeviceGallery.name(it.photoContentBase?.fileUrl) == "d.jpg" } }
        // the picker's task puts d.jpg on the page from its background thread, and only after, on the main thread, has the
        // page editor bind the page anew (new photo views, ready once drawn): wait for the task, as awaitBackground waits
        // for the app's pools, so that the page drawn below is the one Done finds
        BuilderFixture.awaitBackground(listOf(AsyncTask.THREAD_POOL_EXECUTOR as ThreadPoolExecutor))
        BuilderFixture.awaitPageShown(editor)
        AppStart.tap(activity, editor.requireView().findViewById(R.id.pageEditorDoneEditingButton))

        val expected = before.mapKeys { if (it.key == "a.jpg") "d.jpg" else it.key }
        awaitMain(20_000) { !editor.isAdded && builder.isVisible && arrangement(builder) == expected }
        awaitMain(20_000) { shows(builder, expected) }
        BuilderFixture.awaitBackground()
        assertEquals(expected, arrangement(builder))
    }

    /**
     * Wall decor -> Framed print -> a tap on the gallery's first photo: a framed print holds one photo, so the picker goes
     * on with it by itself and the framed print's builder opens with the photo in the frame and mount its catalogue gives
     * (a natural frame 20 wide, a white mount 30 wide): the picture shows the frame at its edge, the mount inside it and
     * the photo filling the print's photo area; the frame colours to choose from are all on the screen at once, and a tap
     * on the white one turns the frame drawn around the print white. The print is full: Add photos says so.
     */
    @Test
    fun aFramedPrintOpensItsBuilderWithThePhotoInItsFrameAndMount() {
        DeviceGallery.install()
        val activity = AppStart.startToHome(60_000)
        DeviceGallery.openProduct(activity, "wall-decor", "Framed print")
        DeviceGallery.openBucket(activity, "Camera")
        DeviceGallery.tapPhoto(activity, 0)
        lateinit var builder: FramedPrintBuilderFragment
        awaitMain(30_000) {
            (activity.supportFragmentManager.fragments.lastOrNull { it is FramedPrintBuilderFragment && it.isVisible } as FramedPrintBuilderFragment?)
                ?.takeIf { arrangement(it).size == 1 }?.also { builder = it } != null
        }
        BuilderFixture.awaitBackground()
        assertEquals(setOf("a.jpg"), arrangement(builder).keys)
        val print = PrintLogic().getPrintById(OrderLogic().draftOrder!!.printID)!!
        assertEquals(listOf(FrameColour.Natural.color, 20, MountColour.Glacier.color, 30),
            listOf(print.frameColour, print.frameWidth, print.mountColor, print.mountWidth))

        awaitMain(20_000) { shows(builder, arrangement(builder)) }
        val picture = (builder.requireView().findViewById<ImageView>(R.id.collageBuilderImageView).drawable as BitmapDrawable).bitmap
        // 2000 wide with 20 + 30 on each side: the frame's middle at 10/2100 of the picture, the mount's at 35/2100
        val edge = { at: Int -> picture.getPixel(picture.width * at / 2100, picture.height / 2) }
        assertEquals(listOf(ContextCompat.getColor(activity, R.color.frame_black), MountColour.Glacier.color), listOf(edge(10), edge(35)))
        // the photo fills the print's photo area (the page inside its 20 edge insets): near each corner and in the middle
        assertEquals(mapOf("a.jpg" to "20,20 1960x1960"), arrangement(builder))
        assertTrue(listOf(100 to 100, 2000 to 100, 1050 to 1050, 100 to 2000, 2000 to 2000).all { (x, y) ->
            val shown = picture.getPixel(picture.width * x / 2100, picture.height * y / 2100)
            (0..16 step 8).all { Math.abs((shown shr it and 0xff) - (Color.BLUE.rgb shr it and 0xff)) < 16 }
        })
        val colours = builder.requireView().findViewById<RecyclerView>(R.id.collageBuilderFrameColoursRecyclerView)
        assertTrue(colours.isShown)
        assertEquals(3, colours.adapter!!.itemCount)
        // the three colours' rows (their 50dp previews) all on the screen at once
        val screen = android.graphics.Rect(0, 0, activity.window.decorView.width, activity.window.decorView.height)
        val rows = (0 until 3).map { colours.findViewHolderForAdapterPosition(it)?.itemView }
        assertTrue(rows.all { row -> row != null && row.isShown && android.graphics.Rect().let { row.getGlobalVisibleRect(it) && screen.contains(it) && it.width() == row.width } })
        assertTrue(rows.all { it!!.height < screen.height() / 10 })

        // a tap on the last colour (white): the frame drawn around the print turns white
        AppStart.tap(activity, rows[2]!!.findViewById(R.id.frameColourRowClickOverlay))
        val white = ContextCompat.getColor(activity, R.color.frame_white)
        val frameEdge = { ((builder.requireView().findViewById<ImageView>(R.id.collageBuilderImageView).drawable as? BitmapDrawable)?.bitmap)
            ?.takeUnless { it.isRecycled }?.run { getPixel(width * 10 / 2100, height / 2) } }
        awaitMain(20_000) { frameEdge() == white }
        assertNotEquals(ContextCompat.getColor(activity, R.color.frame_black), white)
        assertEquals(FrameColour.White.color, PrintLogic().getPrintById(OrderLogic().draftOrder!!.printID)!!.frameColour)

        AppStart.tap(activity, builder.requireView().findViewById(R.id.productBuilderTopBarAddPhotosContainer))
        DeviceGallery.await(activity) { DeviceGallery.shown(activity, activity.getString(R.string.photo_limit_reached_main)) }
    }
}
