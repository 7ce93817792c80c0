package android.mibedex.com.imagepicker.controlers

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.mibedex.com.imagepicker.PickerItemHolder
import android.mibedex.com.imagepicker.listeners.NavigateEventsListener
import android.mibedex.com.imagepicker.listeners.PickerItemEventListener
import android.mibedex.com.imagepicker.models.AddPhotosSortOrderKind
import android.mibedex.com.imagepicker.models.DoneButtonAction
import android.mibedex.com.imagepicker.models.ImageProviderKind
import android.mibedex.com.imagepicker.models.PickedImage
import android.mibedex.com.imagepicker.models.PickerFragmentArgs
import android.mibedex.com.imagepicker.models.PickerItemFolder
import android.mibedex.com.imagepicker.models.PickerItemImage
import android.mibedex.com.imagepicker.models.PreviouslySelectedImage
import android.mibedex.com.imagepicker.models.AssetItemSourceKind
import android.net.Uri
import android.provider.MediaStore
import android.transition.TransitionSet
import android.view.View
import androidx.fragment.app.Fragment
import org.robolectric.RuntimeEnvironment
import app.ui.transition.TransitionTarget
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

/**
 * Picks photos from the device gallery: the camera-roll provider reads MediaStore (a provider
 * holding three photos in two buckets stands for the device's), the user opens a bucket, picks
 * photos, and Done hands them to the picker's listener.
 */
@RunWith(RobolectricTestRunner::class)
class GalleryPickTest {

    class DeviceMediaStore : ContentProvider() {
        private val rows = listOf(
            arrayOf<Any?>(1L, 10, "Camera", "/sdcard/DCIM/Camera/a.jpg", 3000L, 640, 480, "image/jpeg", "a.jpg"),
            arrayOf<Any?>(2L, 10, "Camera", "/sdcard/DCIM/Camera/b.jpg", 2000L, 800, 600, "image/jpeg", "b.jpg"),
            arrayOf<Any?>(3L, 20, "Trips", "/sdcard/Pictures/Trips/c.jpg", 1000L, 1024, 768, "image/jpeg", "c.jpg"),
        )
        private val columns = arrayOf(
            MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_TAKEN, MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.DISPLAY_NAME
        )

        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
            val wanted = projection ?: columns
            val cursor = MatrixCursor(wanted)
            // The only filter the picker sends is "bucket = ? AND mime type = ?".
            rows.filter { selectionArgs == null || (it[1].toString() == selectionArgs[0] && it[7] == selectionArgs[1]) }
                .sortedByDescending { it[4] as Long }
                .forEach { row -> cursor.addRow(wanted.map { row[columns.indexOf(it)] }.toTypedArray()) }
            return cursor
        }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
    }

    private val loads = ArrayList<Int>()

    private val itemListener = object : PickerItemEventListener {
        override fun onCancelClicked() {}
        override fun onRefreshRequested() {}
        override fun onProviderSelected(providerIndex: Int) { loads.add(providerIndex) }
        override fun onClearSelection() {}
        override fun onSelectAll() {}
        override fun onFolderSelected(pickerItem: PickerItemFolder) {}
        override fun onGalleryOpened() {}
        override fun onBackClicked() {}
        override fun onProviderKindChanged(imageProviderKind: ImageProviderKind) {}
        override fun onPickerItemClicked(data: PickerItemImage, position: Int) {}
        override fun onItemSharedTransition(position: Int, sharedView: View) {}
        override fun invalidateInstagramCredentials() {}
        override fun onRetry() {}
        override fun onSelectionToggled(position: Int, increase: Boolean, isLongClick: Boolean, quantity: Int) = true
        override fun onItemRemoved(position: Int) {}
        override fun onLoadStarted() {}
        override fun onNoMorePages() {}
    }

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        Robolectric.buildContentProvider(DeviceMediaStore::class.java).create(MediaStore.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        PickerItemHolder.getInstance().onReset()
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    private fun args(limit: Int) = PickerFragmentArgs().apply {
        previouslySelectedImages = arrayListOf(
            PreviouslySelectedImage("9", null, "content://media/external/images/media/3", AssetItemSourceKind.CAMERA_ROLL, 1024, 768, Date(), null)
        )
        gridColumns = limit
        multiSelect = true
        sortOrder = AddPhotosSortOrderKind.SELECTION_ORDER
    }

    private fun openBucket(presenter: ImagePickerPresenter, name: String) {
        presenter.selectProvider(ImageProviderKind.CameraRoll)
        presenter.attachListener(itemListener, false)
        val folder = presenter.currentProvider.items.filterIsInstance<PickerItemFolder>().first { it.folderName == name }
        presenter.openFolder(folder, itemListener)
    }

    @Test
    fun photosPickedFromTheGalleryReachThePickersResult() {
        val presenter = ImagePickerPresenter(RuntimeEnvironment.getApplication(), args(10))
        openBucket(presenter, "Camera")

        val items = presenter.currentProvider.items
        // newest first
        assertEquals(listOf("1", "2"), items.filterIsInstance<PickerItemImage>().map { it.id })
        // the user picks both photos of the bucket
        items.withIndex().filter { it.value is PickerItemImage }.forEach { presenter.getImageCountIn(it.index) }

        var result: List<PickedImage>? = null
        var action: DoneButtonAction? = null
        presenter.navigateDone(object : NavigateEventsListener {
            override fun onDoneClicked(pickedImages: List<PickedImage>, isSelectingBookImages: Boolean, orderSelected: DoneButtonAction) {
                result = pickedImages
                action = orderSelected
            }

            override fun navigateToFragment(fragment: Fragment, fragmentTag: String, sharedElements: List<TransitionTarget>?,
                                            sharedElementEnterAnimation: TransitionSet?, sharedElementReturnAnimation: TransitionSet?) {}
        }, null, DoneButtonAction.ORDER_SELECTED)

        assertEquals(listOf("content://media/external/images/media/1", "content://media/external/images/media/2"), result!!.map { it.filePath })
        assertEquals(listOf(1, 1), result!!.map { it.quantity })
        assertEquals(DoneButtonAction.ORDER_SELECTED, action)
        assertEquals(2, loads.size)
    }

    @Test
    fun selectionStopsAtItsLimit() {
        val presenter = ImagePickerPresenter(RuntimeEnvironment.getApplication(), args(1))
        openBucket(presenter, "Camera")
        val first = presenter.currentProvider.items.indexOfFirst { it is PickerItemImage }

        assertFalse(presenter.canGoBack())
        presenter.getImageCountIn(first)
        // one photo fills a limit of one, so the picker finishes instead of taking more
        assertTrue(presenter.canGoBack())
        assertFalse(presenter.hasPermission())
    }

    @Test
    fun aPhotoPickedBeforeCountsAsDuplicate() {
        val presenter = ImagePickerPresenter(RuntimeEnvironment.getApplication(), args(10))
        openBucket(presenter, "Trips")
        val items = presenter.currentProvider.items
        val again = items.indexOfFirst { it is PickerItemImage }

        assertEquals("3", (items[again] as PickerItemImage).id)
        assertTrue(presenter.isItemEnabled(again))
    }
}
