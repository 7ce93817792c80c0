/*
 * Drives the photo picker end to end under Robolectric on a phone-sized screen, against a shop
 * server rule shared by the whole class. Each test starts at Home with the fake device gallery
 * installed. It picks photos through the picker's cells, previews, strips and dialogs, then checks
 * the result. The result is read back either from the prints builder's item count and draft order
 * pages, or from the photo book's pages. The waits poll the UI or the order until a condition
 * holds, because loading and saving finish in the background. The After hook lets that background
 * work end before the next test starts.
 */
package android.mibedex.com.imagepicker.controlers

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alroro.android.photoworld.AppStart
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.DeviceGallery
import com.alroro.android.photoworld.MainActivity
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.enums.PageType
import com.alroro.android.photoworld.domain.logic.OrderLogic
import com.alroro.android.photoworld.domain.logic.PrintLogic
import com.alroro.android.photoworld.domain.models.PageContent
import com.alroro.android.photoworld.presentation.ui.home.product.style.ProductStyleChooserFragmentTest
import com.alroro.android.photoworld.presentation.ui.project.builder.BuilderFixture
import com.alroro.android.photoworld.presentation.ui.project.builder.list.prints.PrintsBuilderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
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
 * J15 and J20 as a person goes, from Home on a phone: photos picked from the device's gallery (DeviceGallery) in the
 * real picker reach the prints builder with their quantities; a photo the project holds asks first whether to
 * duplicate it. A person who has not yet let the app read the gallery allows it from the picker's prompt.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ApplicationContext::class, qualifiers = "w411dp-h891dp-xxhdpi")
class GalleryPickTest {

    /**
     * A class rule, so one server is started for all tests in this class rather than once per
     * test.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = ShopServerRule()
    }

    private lateinit var activity: MainActivity

    @Before
    fun start() {
        // The gallery is installed before the app is started, so the app starts with it already in
        // place.
        DeviceGallery.install()
        activity = AppStart.startToHome(60_000)
    }

    /**
     * Background work a test has started finishes before the next test's setup, so one test's
     * saves do not leak into another test's draft order.
     */
    @After
    fun waitForBackgroundTasks() = BuilderFixture.awaitBackground()

    @Test
    fun photosPickedInTwoBucketsAndInThePreviewReachThePrintsBuilderWithTheirQuantities() {
        // Camera's photos 0, 1 and 2 are a.jpg, b.jpg and c.jpg, and Trips' photos 0 and 1 are
        // d.jpg and e.jpg, as the expected lists below show.
        DeviceGallery.openProduct(activity, "prints", "Premium prints")
        DeviceGallery.openBucket(activity, "Camera")
        DeviceGallery.tapPhoto(activity, 0)
        DeviceGallery.tapPhoto(activity, 1)
        // The plus raises photo 0 from 1 to 2, which ends up as "a.jpg x2".
        DeviceGallery.touch(DeviceGallery.photoCell(activity, 0).findViewById(R.id.quantityPlusButton))
        assertEquals("2", quantity(0))
        // a photo picked once is put back with its minus
        DeviceGallery.tapPhoto(activity, 2)
        assertEquals("1", quantity(2))
        // Going from 1 down to 0 unpicks the photo, so its quantity box is hidden and c.jpg is
        // missing from the builder.
        DeviceGallery.touch(DeviceGallery.photoCell(activity, 2).findViewById(R.id.quantityMinusButton))
        assertEquals(View.INVISIBLE, DeviceGallery.photoCell(activity, 2).findViewById<View>(R.id.pickerQuantityContainer).visibility)
        DeviceGallery.tap(activity, "Back to Gallery")
        // up at the folders, with nothing above them
        DeviceGallery.await(activity) { DeviceGallery.shown(activity, "Trips") }
        assertNull(DeviceGallery.shown(activity, "Back to Gallery"))
        DeviceGallery.openBucket(activity, "Trips")
        DeviceGallery.tapPhoto(activity, 0)
        // the bucket's second photo is picked in its preview
        DeviceGallery.photoCell(activity, 1).findViewById<View>(R.id.pickerImagePreview).performClick()
        // The chain yields null until the preview's list exists and its second page is bound, so
        // the await only returns once the page can be touched.
        val page = DeviceGallery.await(activity) {
            activity.findViewById<RecyclerView>(R.id.imagePreviewImagesRecyclerView)?.findViewHolderForAdapterPosition(1)?.itemView
        }
        DeviceGallery.touch(page!!.findViewById(R.id.previewQuantityPlusButton))
        activity.onBackPressed()
        // The Trips quantity is read only after the bucket is opened again on the way back from
        // the preview.
        DeviceGallery.openBucket(activity, "Trips")
        assertEquals("1", quantity(1))
        DeviceGallery.done(activity)

        // Four distinct photos give "4 items"; the list is sorted by builderPrints, so pick order
        // does not matter.
        assertEquals(listOf("a.jpg x2", "b.jpg x1", "d.jpg x1", "e.jpg x1"), builderPrints("4 items"))
    }

    @Test
    fun photosPickedForAPhotoBookAreLaidOutOnItsPages() {
        DeviceGallery.openProduct(activity, "photo-books", "Photo book")
        // The chooser's wait screen has to go away before the style is chosen, or the style tap
        // would meet a screen that is still loading.
        AppStart.tap(activity, AppStart.row(DeviceGallery.await(activity) { activity.findViewById<RecyclerView>(R.id.productsRecyclerView) }, "Square 21x21"))
        AppStart.runUntil(activity, { !activity.findViewById<View>(R.id.productChooserWaitScreen).isShown }, 5_000)
        ProductStyleChooserFragmentTest.tapStyle(activity)
        DeviceGallery.openBucket(activity, "Camera")
        DeviceGallery.tapPhoto(activity, 2)
        DeviceGallery.tapPhoto(activity, 0)
        // the photo of the strip of picked ones that was picked first is taken out through its menu
        activity.findViewById<RecyclerView>(R.id.pickerBottomImagesList).getChildAt(0)
            .findViewById<View>(R.id.pickerImageElement).performClick()
        DeviceGallery.tap(activity, "Remove")
        assertEquals(View.INVISIBLE, DeviceGallery.photoCell(activity, 2).findViewById<View>(R.id.pickerQuantityContainer).visibility)
        DeviceGallery.tapPhoto(activity, 1)
        // After the removal, photos 0 and 1 are picked, hence 2; the two Trips photos below raise
        // it to 4.
        assertEquals("2 of 20 photos", activity.findViewById<TextView>(R.id.pickerSelectedCountText).text.toString())
        DeviceGallery.tap(activity, "Back to Gallery")
        DeviceGallery.openBucket(activity, "Trips")
        DeviceGallery.tapPhoto(activity, 0)
        // a book's photo has no quantity: in the preview a tap on the photo picks it
        DeviceGallery.photoCell(activity, 1).findViewById<View>(R.id.pickerImagePreview).performClick()
        DeviceGallery.await(activity) {
            activity.findViewById<RecyclerView>(R.id.imagePreviewImagesRecyclerView)?.findViewHolderForAdapterPosition(1)?.itemView
        }!!.findViewById<View>(R.id.previewImageElement).performClick()
        activity.onBackPressed()
        DeviceGallery.openBucket(activity, "Trips")
        assertEquals("4 of 20 photos", activity.findViewById<TextView>(R.id.pickerSelectedCountText).text.toString())
        DeviceGallery.done(activity)

        // Gathers the photo of every page content across all page types of the draft order.
        // Contents without a file name are dropped, and the names are sorted so the comparison
        // does not depend on page layout order.
        val photos = {
            OrderLogic().draftOrder?.let { order -> PageType.values().flatMap { PrintLogic().getPages(order.printID, it).orEmpty() } }.orEmpty()
                .flatMap { it!!.pageContents }.mapNotNull { DeviceGallery.name((it as PageContent).photoContentBase?.fileUrl) }.sorted()
        }
        // Waits until all four photos are on the pages, since laying them out finishes after done.
        AppStart.runUntil(activity, { photos().size == 4 }, 20_000)
        assertEquals(listOf("a.jpg", "b.jpg", "d.jpg", "e.jpg"), photos())
    }

    @Test
    fun rePickingAPhotoOfTheProjectAsksFirstAndEachAnswerDoesWhatItSays() {
        // Puts a.jpg into the project first, and builderPrints then waits until the builder shows
        // it.
        DeviceGallery.pick(activity, "prints", "Premium prints", "Camera", 0)
        builderPrints("1 item")
        activity.findViewById<View>(R.id.productBuilderTopBarAddPhotosContainer).performClick()
        DeviceGallery.openBucket(activity, "Camera")

        DeviceGallery.tapPhoto(activity, 0)
        val question = DeviceGallery.await(activity) { DeviceGallery.shown(activity, "This photo is included in your order.") } as TextView
        // the question is the dialog's bold title
        assertTrue((question.text as Spanned).getSpans(0, question.length(), StyleSpan::class.java).any { it.style == Typeface.BOLD })
        // Cancel closes the dialog without picking, so photo 0 stays unpicked.
        DeviceGallery.tap(activity, "Cancel")
        assertNull(DeviceGallery.shown(activity, "Duplicate it"))
        assertEquals(View.INVISIBLE, DeviceGallery.photoCell(activity, 0).findViewById<View>(R.id.pickerQuantityContainer).visibility)

        DeviceGallery.tapPhoto(activity, 0)
        DeviceGallery.tap(activity, "Duplicate it")
        assertEquals("1", quantity(0))
        DeviceGallery.done(activity)
        // Duplicating adds a second print of a.jpg instead of raising the first to x2, so the
        // builder counts 2 items.
        assertEquals(listOf("a.jpg x1", "a.jpg x1"), builderPrints("2 items"))
    }

    @Test
    fun doneWithNothingPickedWarnsAndSelectAllPicksTheBucket() {
        DeviceGallery.openProduct(activity, "prints", "Premium prints")
        DeviceGallery.openBucket(activity, "Camera")
        // Done with nothing picked must not leave the picker; the warning is dismissed with OK
        // before going on.
        DeviceGallery.done(activity)
        DeviceGallery.await(activity) { DeviceGallery.shown(activity, "Please select a minimum of 1 photos") }
        DeviceGallery.tap(activity, "OK")

        DeviceGallery.tap(activity, "Select all")
        // Select all picks the bucket's three photos; the wait lasts until every cell shows its
        // quantity, each 1.
        AppStart.runUntil(activity, { (0..2).all { DeviceGallery.photoCell(activity, it).findViewById<View>(R.id.pickerQuantityContainer).isShown } }, 5_000)
        assertEquals(listOf("1", "1", "1"), (0..2).map { quantity(it) })
        DeviceGallery.done(activity)
        assertEquals(listOf("a.jpg x1", "b.jpg x1", "c.jpg x1"), builderPrints("3 items"))
    }

    @Test
    fun theGalleryNotYetAllowedIsAllowedFromThePickersPromptAndItsFoldersShow() {
        val gallery = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_MEDIA_LOCATION)
        // Both permissions are denied on the application shadow, so the picker starts without
        // gallery access and shows its prompt.
        shadowOf(activity.application).denyPermissions(*gallery)
        DeviceGallery.openProduct(activity, "prints", "Premium prints")
        // The takeIf keeps the await going until the prompt is actually visible, not just present
        // in the layout.
        val prompt = DeviceGallery.await(activity) {
            (DeviceGallery.gallery(activity)?.parent as View?)?.findViewById<View>(R.id.pickerPermissionGrantLayout)?.takeIf { it.isShown }
        }!!
        assertEquals("To add photos, allow access to your photo library.",
            prompt.findViewById<TextView>(R.id.permissionTextView).text.toString())
        prompt.findViewById<View>(R.id.grantAccessButton).performClick()

        // the system asks, the person allows, and the answer comes back to the activity
        val asked = shadowOf(activity).lastRequestedPermission
        // The request must ask for both permissions, in this order.
        assertEquals(gallery.toList(), asked.requestedPermissions.toList())
        // Granted on the shadow before the result is delivered, so any permission check made while
        // handling the result already sees access.
        shadowOf(activity.application).grantPermissions(*gallery)
        // Builds one PERMISSION_GRANTED per requested permission, here two, as the system would
        // report after the person allows.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(gallery.size) { PackageManager.PERMISSION_GRANTED })
        DeviceGallery.await(activity) { DeviceGallery.shown(activity, "Camera") }
        DeviceGallery.await(activity) { DeviceGallery.shown(activity, "Trips") }
        // Once the folders show, the prompt is hidden.
        assertFalse(prompt.isShown)
    }

    /** Once the prints builder shows that many items, all with their photos: each print's photo and quantity. */
    private fun builderPrints(count: String): List<String> {
        // When the fragment or its view is missing, the safe call gives null and toString turns it
        // into "null", which never equals a count such as "2 items", so the wait keeps going.
        val items = {
            (activity.supportFragmentManager.findFragmentByTag(PrintsBuilderFragment.TAG) as PrintsBuilderFragment?)
                ?.view?.findViewById<TextView>(R.id.productBuilderBottomNumberOfItemsText)?.text.toString()
        }
        // Each content page's first content gives the file name and its page quantity, e.g. "a.jpg
        // x2". A photo whose name is not known yet gives "null x1", which the wait below rejects.
        val prints = {
            OrderLogic().draftOrder?.let { order -> PrintLogic().getPages(order.printID, PageType.Content) }.orEmpty().map {
                DeviceGallery.name((it!!.pageContents.first() as PageContent).photoContentBase?.fileUrl) + " x" + it.pageQuantity
            }.sorted()
        }
        // Waits until the item text matches and every print has its photo. The count is then
        // asserted, so a timeout fails with the text actually shown.
        AppStart.runUntil(activity, { items() == count && prints().none { it.startsWith("null") } }, 20_000)
        assertEquals(count, items())
        return prints()
    }

    private fun quantity(photo: Int): String {
        val quantity = DeviceGallery.photoCell(activity, photo).findViewById<View>(R.id.pickerQuantityContainer)
        // Requires the quantity box to be visible, so reading an unpicked photo fails here instead
        // of returning leftover text.
        assertEquals(View.VISIBLE, quantity.visibility)
        return quantity.findViewById<TextView>(R.id.pickerQuantityText).text.toString()
    }
}
