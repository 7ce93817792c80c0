/*
 * Lists device images from MediaStore for a picker: at the top level it shows one folder item per
 * image bucket, and inside a bucket it shows that bucket's JPEG images. fetchItems clears the
 * caller's list and returns a Single. On subscribe, the Single checks storage permission, gathers
 * navigation items plus folders (loadFolders) or images (loadFolderImages) into a local list,
 * sorts them and appends them to the caller's list. The shared currentImage is restored from a
 * cache file by resetCurrentImage and exported as JSON by getCachePath, and loadFolderImages sets
 * selectedItem to the loaded image that matches it.
 */
package android.mibedex.com.imagepicker.providers

import android.Manifest
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Build
import android.mibedex.com.imagepicker.R
import android.mibedex.com.imagepicker.cache.ThumbnailCache
import android.mibedex.com.imagepicker.models.AssetItemSourceKind
import android.mibedex.com.imagepicker.models.PickerImageBase
import android.mibedex.com.imagepicker.models.PickerItem
import android.mibedex.com.imagepicker.models.PickerItemComparator
import android.mibedex.com.imagepicker.models.PickerItemCurrentFolder
import android.mibedex.com.imagepicker.models.PickerItemFolder
import android.mibedex.com.imagepicker.models.PickerItemImage
import android.mibedex.com.imagepicker.models.PickerItemUpOneFolder
import android.mibedex.com.imagepicker.models.PreviouslySelectedImage
import android.mibedex.com.imagepicker.paging.ProviderPager
import android.provider.MediaStore
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.utils.FileUtils
import com.alroro.android.photoworld.utils.ImageUtils
import com.alroro.android.photoworld.utils.models.SizeT

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleOnSubscribe

import java.io.BufferedInputStream
import java.io.File
import java.util.Calendar
import java.util.Collections

/**
 * Hands every constructor argument unchanged to ImageProvider and declares no fields of its own.
 */
class CameraRollImageProvider(
    context: Context,
    parentDirectory: String?,
    previouslySelectedImages: ArrayList<PreviouslySelectedImage>?,
    storageDirectory: String?,
    cacheDirectory: String?,
) : ImageProvider(
    context,
    parentDirectory,
    previouslySelectedImages,
    storageDirectory,
    cacheDirectory,
) {

    override fun isLocalPath(imageUrl: String?): Boolean {

        // Returns false for every URL, whatever its form.
        return false
    }

    override fun getImageUrl(path: String, providerImageId: String): String {

        // No URL is built; every caller gets an empty string.
        return ""
    }

    override fun getPager(): ProviderPager? {

        // No pager is offered, in line with supportsPaging returning false.
        return null
    }

    override fun resolvePath(imagePath: String): String? {

        // Paths are used as given; on Android 10+ these are the content URI strings built in
        // loadFolderImages.
        return imagePath
    }

    override fun fetchItems(
        pickerDataArray: ArrayList<PickerItem>,
        selectedImages: ArrayList<PickerItemImage>,
        currentUri: String,
        currentTitle: String,
        currentId: String,
        upOneLevelUri: String,
        browsePaths: ArrayList<PickerItemFolder>,
    ): Single<Boolean> {

        // The lock covers only the clear and the creation of the Single; the lambda runs later, on
        // subscribe, outside this lock, and appends to the same list, so the list stays empty
        // until the Single succeeds.
        return synchronized(pickerDataArray) {

            pickerDataArray.clear()

            Single.create(SingleOnSubscribe<Boolean> { subscriber ->

                if (!isLoggedIn()) {
                    if (!subscriber.isDisposed) {
                        // Without read-storage permission the Single fails and the list, cleared
                        // above, stays empty.
                        subscriber.onError(Throwable("Camera roll token is missing"))
                    }
                    return@SingleOnSubscribe
                }

                // Items are gathered locally so that pickerDataArray receives them in one addAll,
                // already sorted.
                val localPickerDataArray = ArrayList<PickerItem>()

                if (!TextUtils.isEmpty(upOneLevelUri)) {

                    // creates a parent folder to navigate up
                    localPickerDataArray.add(PickerItemUpOneFolder(upOneLevelUri))
                }

                // prepare current folder
                if (!TextUtils.isEmpty(currentTitle)) {

                    // A current-folder item exists only when currentTitle is non-empty; an empty
                    // currentUri means the top level, which gets the albums title, and any other
                    // value gets the photos title.
                    val title = if (TextUtils.isEmpty(currentUri)) {

                        // current folder represents all folders
                        context.getString(R.string.albums)
                    } else {

                        // current folder represents a folder
                        context.getString(R.string.photos)
                    }
                    // Because isFolderSelectable always returns true here, the third argument
                    // comes down to whether currentUri is non-empty; at the top level, with
                    // currentUri "", it is false.
                    localPickerDataArray.add(
                        PickerItemCurrentFolder(
                            title,
                            false,
                            isFolderSelectable() && !TextUtils.isEmpty(currentUri),
                        )
                    )
                }

                // currentId is used as the bucket id in loadFolderImages' selection, and an empty
                // currentId shows the folder list instead.
                if (TextUtils.isEmpty(currentId)) {

                    // Load all folders
                    loadFolders(localPickerDataArray)
                } else {

                    // Load all images within the current folder
                    loadFolderImages(
                        localPickerDataArray,
                        selectedImages,
                        currentUri,
                        currentTitle,
                        currentId,
                    )
                }

                // order all items
                Collections.sort(localPickerDataArray, PickerItemComparator())

                // Transfer from the local ArrayList to the global List
                pickerDataArray.addAll(localPickerDataArray)

                if (!subscriber.isDisposed) {
                    // Emits true on every path that reaches here; an exception thrown by a query
                    // inside Single.create goes to onError instead.
                    subscriber.onSuccess(true)
                }
            })
        }
    }

    override fun supportsThumbnails(): Boolean {
        // No cache is used; the thumbnail paths are set directly on each item to the image's own
        // path or URI.
        return true
    }

    override fun getThumbnailCache(): ThumbnailCache? {

        return null
    }

    override fun getSourceKind(): AssetItemSourceKind {

        return AssetItemSourceKind.CAMERA_ROLL
    }

    override fun supportsPaging(): Boolean {
        return false
    }

    override fun requiresNetwork(): Boolean {
        return false
    }

    override fun hasLocalFiles(): Boolean {
        return false
    }

    override fun getCachePath(): String? {
            // Returns currentImage serialized by gson as PickerImageBase JSON text, or null when
            // there is no current image.
            return currentImage?.let { gson.toJson(it, PickerImageBase::class.java) }
        }

    override fun getImageSize(path: String, providerImageId: String): SizeT {

        // Returns an empty SizeT; the real dimensions come from the MediaStore HEIGHT and WIDTH
        // columns in loadFolderImages.
        return SizeT()
    }

    override fun isFolderSelectable(): Boolean {
        return true
    }

    override fun isLoggedIn(): Boolean {
            // Being "logged in" here means only that READ_EXTERNAL_STORAGE is granted, and
            // fetchItems checks this before any query.
            return ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }

    /**
     * The current image is first cleared, then restored from the cache file only if the stored image
     * has a URL, source and type. A missing file, empty content or bad JSON leaves it null, since
     * exceptions are only printed.
     */
    override fun resetCurrentImage() {

        currentImage = null

        val cacheFilePath = cacheFilePath
        try {

            val json = FileUtils.readFileToString(cacheFilePath)
            if (!TextUtils.isEmpty(json)) {

                val cachedImage = gson.fromJson(json, PickerImageBase::class.java)
                if (!TextUtils.isEmpty(cachedImage.originalImageUrl)
                    && cachedImage.source != null
                    && cachedImage.type != null
                ) {
                    // Set the current cached image
                    currentImage = cachedImage
                } else {

                    // There was a problem with the current image, set it to null
                    currentImage = null
                }
            }
        } catch (e: Exception) {

            e.printStackTrace()
        }
    }

    /**
     * No stream is offered; images are reached through their path or URI.
     */
    override fun openStream(imageRemoteUrl: String): BufferedInputStream? {

        // we cant stream images
        return null
    }

    /**
     * Queries every image row whose bucket name is not null, keeps the newest row per bucket and
     * adds one folder item per kept row, with that image as the folder's preview.
     */
    private fun loadFolders(pickerDataArray: ArrayList<PickerItem>) {
        val context = context
        val contentResolver = context.contentResolver

        // load folders instead of all images
        val projection = arrayOf(
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_TAKEN
        )
        // Keyed by bucket id. HashMap order is arbitrary, so the folder order comes only from the
        // sort in fetchItems.
        val images: HashMap<Int, ImageBucketData> = HashMap()
        var cursor: Cursor? = null
        try {
            cursor = contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " IS NOT NULL", null, null
            )
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    val bucketId: Int = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID))
                    val bucketName: String = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME))
                    val filePath: String = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA))
                    val dateTaken: Long = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN))
                    val image = ImageBucketData(bucketId, bucketName, filePath, dateTaken)
                    // keep the entry with the latest "dateTaken" per bucket
                    val old = images[image.bucketId]
                    // Example: rows in bucket 7 with dateTaken 100, 300, 200 leave the row with
                    // 300. The strict less-than keeps the first row seen when two dates are equal.
                    if (old == null || old.dateTaken < image.dateTaken) {
                        images[image.bucketId] = image
                    }
                }

                // create a folder item for each bucket
                for (image in images.values) {
                    val filePath = image.filePath
                    // The check runs only on the newest row, so a bucket whose newest file fails
                    // it gets no folder item, even if older files in it would pass.
                    if (!ImageUtils.isImagePath(filePath)) {

                        // If the image isn't a valid image skip it
                        continue
                    }

                    // parent directory of the preview image
                    var lastSlash = filePath.lastIndexOf("/")
                    if (lastSlash + 1 >= filePath.length) {
                        lastSlash = filePath.length - 1
                    }
                    // Example: "/sdcard/DCIM/a.jpg" has its last slash at index 12, giving
                    // parentPath "/sdcard/DCIM".
                    val parentPath = filePath.substring(0, lastSlash)
                    // The id is the bucket id as text, the same form loadFolderImages matches
                    // against BUCKET_ID.
                    val pickerItemFolder = PickerItemFolder(
                        image.bucketId.toString(),
                        AssetItemSourceKind.CAMERA_ROLL,
                        filePath,
                        filePath,
                        parentPath,
                        image.bucketName,
                        image.bucketName
                    )
                    pickerItemFolder.setPreviewThumbFilePath(filePath)
                    pickerDataArray.add(pickerItemFolder)
                }
            }
        } finally {
            // Closed in finally so the cursor is released even if a column read throws.
            if (cursor != null) {
                cursor.close()
            }
        }
    }

    /**
     * Lists the JPEG images of the bucket whose id is folderId, newest first, and marks those
     * already in mSelectedImages with their quantity.
     */
    private fun loadFolderImages(
        pickerDataArray: ArrayList<PickerItem>,
        mSelectedImages: List<PickerItemImage>,
        folder: String,
        folderName: String,
        folderId: String,
    ) {
        var cursor: Cursor? = null
        // Cleared first so that selectedItem stays null unless an image in this bucket matches
        // currentImage.
        selectedItem = null
        val context = context
        val contentResolver = context.contentResolver
        val columns = arrayOf(
            MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.DATA
        )
        // Decides the form of each item's path: the DATA file path before Android 10, and a
        // content URI from 10 on.
        val isAtLeastAndroid10 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        val selection: String
        val selectionArgs: Array<String>
        val sortOrder: String?
        selection = MediaStore.Images.Media.BUCKET_ID + " = ? AND " +
                MediaStore.Images.Media.MIME_TYPE + " = ?"
        // Only image/jpeg rows are matched, so images of other MIME types in the bucket are not
        // listed.
        selectionArgs = arrayOf(folderId, "image/jpeg")
        // The query sorts newest first, but fetchItems re-sorts everything with
        // PickerItemComparator afterwards.
        sortOrder = MediaStore.Images.Media.DATE_TAKEN + " DESC"
        // One Calendar is reused for every row, and calendar.time returns a new Date each time, so
        // items do not share a date object.
        val calendar = Calendar.getInstance()
        try {
            cursor = contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                columns,
                selection,
                selectionArgs,
                sortOrder
            )
            // A null cursor makes this false at once, so nothing is added.
            while (cursor?.moveToNext() == true) {
                val imageId = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID))
                val path: String = if (isAtLeastAndroid10) {

                    // Uri path for android 10+
                    ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId
                    ).toString()
                } else {

                    // Normal file path for android 9-
                    cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
                }

                if (path.isEmpty()) {

                    // If for any reason the path is empty, skip this image and continue
                    continue
                }
                val height: Int = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT))
                val width: Int = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.WIDTH))
                // Rows with zero or negative dimensions are skipped, since each item carries its
                // size.
                if (height <= 0 || width <= 0) {

                    // Images without known dimensions are logged and skipped
                    Logger.logWarning("IMG_NO_SIZE", path)
                    continue
                }

                val dateTakenInMs: Long = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN))

                // Check to see if this image was previously selected and if so return that number
                var isSelected = false
                var quantity = 0
                for (image in mSelectedImages) {
                    // Matching ignores case and uses the same path form built above; on Android
                    // 10+ a selected image matches only if its filePath holds the same content URI
                    // string.
                    if (image.filePath.equals(path, ignoreCase = true)) {
                        isSelected = true
                        quantity = image.quantity
                        break
                    }
                }
                calendar.timeInMillis = dateTakenInMs
                val pickerItemImage = PickerItemImage(
                    imageId.toString(),
                    AssetItemSourceKind.CAMERA_ROLL,
                    path,
                    File(path).name,
                    SizeT(width, height),
                    path,
                    null,
                    path,
                    calendar.time,
                    folderName,
                    isSelected,
                    quantity
                )
                // Both thumbnails point to the full image's own path or URI.
                pickerItemImage.smallThumbFilePath = path
                pickerItemImage.bigThumbFilePath = path
                pickerDataArray.add(pickerItemImage)
                val currentImage = currentImage
                // There is no break here, so if several images match currentImage the last one
                // wins.
                if (currentImage != null && currentImage.isEqual(pickerItemImage)) {
                    selectedItem = pickerItemImage
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close()
            }
        }
    }

    /**
     * Holds one MediaStore row while loadFolders keeps the newest row per bucket.
     */
    private data class ImageBucketData(
        val bucketId: Int,
        val bucketName: String,
        val filePath: String,
        val dateTaken: Long
    )
}
