/*
 * Lists a user's Instagram media in the image picker by querying the Graph API media endpoint with
 * a token read from the picker preferences. fetchItems clears the shared list, adds optional
 * navigation rows, creates a pager and starts the first request. The inner response handler
 * appends image items, flattening carousel albums into their children, and adds a loading row when
 * more pages exist. It then passes the paging data to the pager. Starting any request cancels the
 * one stored before it, and rejected credentials are reported to the event listener and empty the
 * list.
 */
package android.mibedex.com.imagepicker.providers

import android.content.Context
import android.mibedex.com.imagepicker.R
import android.mibedex.com.imagepicker.cache.InstagramThumbnailSharedPreferencesCache
import android.mibedex.com.imagepicker.cache.ThumbnailCache
import android.mibedex.com.imagepicker.listeners.PickerItemEventListener
import android.mibedex.com.imagepicker.models.AssetItemSourceKind
import android.mibedex.com.imagepicker.models.Instagram.InstagramChildren
import android.mibedex.com.imagepicker.models.Instagram.InstagramMediaData
import android.mibedex.com.imagepicker.models.Instagram.InstagramMediaResponse
import android.mibedex.com.imagepicker.models.Instagram.InstagramMediaType
import android.mibedex.com.imagepicker.models.Instagram.InstagramPaging
import android.mibedex.com.imagepicker.models.PickerItem
import android.mibedex.com.imagepicker.models.PickerItemCurrentFolder
import android.mibedex.com.imagepicker.models.PickerItemFolder
import android.mibedex.com.imagepicker.models.PickerItemImage
import android.mibedex.com.imagepicker.models.PickerItemLoading
import android.mibedex.com.imagepicker.models.PickerItemUpOneFolder
import android.mibedex.com.imagepicker.models.PreviouslySelectedImage
import android.mibedex.com.imagepicker.paging.InstagramProviderPager
import android.mibedex.com.imagepicker.paging.ProviderPager
import android.mibedex.com.imagepicker.util.PickerPreferencesUtil
import android.text.TextUtils
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.alroro.android.photoworld.infrastructure.di.modules.NetworkModule
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.utils.DateUtils
import com.alroro.android.photoworld.utils.models.SizeT
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import java.io.BufferedInputStream
import java.util.TimeZone
import mibedex.snaps23.com.networklibrary.NetworkServiceManager
import mibedex.snaps23.com.networklibrary.RequestCallback
import mibedex.snaps23.com.networklibrary.RequestError
import mibedex.snaps23.com.networklibrary.ResultFuture

class InstagramImageProvider(
    context: Context?,
    parentDirectory: String?,
    previouslySelectedImages: ArrayList<PreviouslySelectedImage?>?,
    storageDirectory: String?,
    cacheDirectory: String?
) : ImageProvider(context, parentDirectory, previouslySelectedImages, storageDirectory, cacheDirectory) {

    /**
     * The underscore naming policy maps JSON names such as media_url onto camelCase properties
     * such as mediaUrl; the same instance is handed to the thumbnail cache in init.
     */
    private val gson: Gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .create()

    private val preferencesUtil = PickerPreferencesUtil(context, null)
    private val cache: ThumbnailCache
    /**
     * Re-read from preferences on every isLoggedIn call and embedded as-is into the URL by
     * buildMediaUrl.
     */
    private var mAccessToken: String? = null
    private var instagramPager: InstagramProviderPager? = null
    private var eventListener: PickerItemEventListener? = null
    /**
     * The single in-flight call; cancelRequest cancels and clears it, releaseRequest only clears
     * it.
     */
    private var request: ResultFuture<InstagramMediaResponse>? = null

    /**
     * Appends one image row for a media entry, taking its selected flag and quantity from the
     * first selected image whose key matches.
     */
    private fun addMediaItem(
        instagramMediaData: InstagramMediaData,
        pickerDataArray: ArrayList<PickerItem?>,
        selectedImages: List<PickerItemImage>
    ) {
        // Keys are the instagram string resource, a slash and the id, so ids from other sources
        // compare unequal even if the raw ids collide.
        val key = buildImageKey(instagramMediaData.id)
        var isSelected = false
        var quantity = 0
        for (selectedImage in selectedImages) {
            if (buildImageKey(selectedImage.id) == key) {
                quantity = selectedImage.quantity
                isSelected = true
                break
            }
        }
        // Entries without a media URL add no row at all, so a selected image without one will not
        // show as selected here.
        if (instagramMediaData.mediaUrl != null) {
            val previewUrl = instagramMediaData.mediaUrl
            val thumbnailUrl = instagramMediaData.mediaUrl
            val largeUrl = instagramMediaData.mediaUrl
            // The pattern carries no zone, so the timestamp is read as device-local time.
            val dateTime = DateUtils.parseDate(
                instagramMediaData.timestamp,
                INSTAGRAM_DATE_TIME_FORMAT,
                TimeZone.getDefault()
            )
            pickerDataArray.add(
                    PickerItemImage(
                        instagramMediaData.id!!,
                        AssetItemSourceKind.INSTAGRAM,
                        key,
                        AssetItemSourceKind.INSTAGRAM.name + "_" + instagramMediaData.id,
                        null,
                        thumbnailUrl,
                        previewUrl,
                        largeUrl,
                        dateTime,
                        null,
                        isSelected,
                        quantity
                    )
                )
        }
    }

    private fun buildImageKey(id: String?): String {
        return context.getString(R.string.instagram) + '/' + id
    }

    private fun cancelRequest() {
        request?.cancel()
        request = null
    }

    private fun refreshAccessToken() {
        mAccessToken = preferencesUtil.instagramAuthToken
    }

    /**
     * Requesting children fields inline lets carousel children be handled without a second request
     * per album.
     */
    private fun buildMediaUrl(): String {
        return "${NetworkModule.localEndpoint(INSTAGRAM_GRAPH_API_URL)}/me/media?fields=id,media_type,media_url,permalink,children.media_type,children.media_url,children.permalink,timestamp&access_token=$mAccessToken"
    }

    /**
     * Clears every row already in the shared list, including the folder rows fetchItems added.
     */
    private fun handleInvalidToken(pickerDataArray: ArrayList<PickerItem?>) {
        eventListener?.invalidateInstagramCredentials()
        pickerDataArray.clear()
    }

    /**
     * Unlike cancelRequest, this only drops the reference and leaves the call itself alone.
     */
    private fun releaseRequest() {
        val status = request?.result
        request = null
    }

    override fun onReset() {
        releaseRequest()
    }

    override fun getPager(): ProviderPager? {
        return instagramPager
    }

    fun cancelRequests() {
        cancelRequest()
    }

    override fun getThumbnailCache(): ThumbnailCache {
        return cache
    }

    /**
     * Results are appended to pickerDataArray by the handler; answered runs once after timeout,
     * error or success alike.
     */
    fun requestMedia(
        pickerDataArray: ArrayList<PickerItem?>,
        selectedImages: ArrayList<PickerItemImage>,
        after: String?,
        answered: (() -> Unit)? = null
    ) {
        // Cancelling first means a late answer to an older page cannot be routed through this
        // call's handler.
        cancelRequest()
        var url = buildMediaUrl()
        // A null cursor asks for the first page; otherwise the cursor from a previous paging block
        // is added to the URL.
        if (after != null) {
            url = "$url&after=$after"
        }
        request = NetworkServiceManager.getInstance(context).sendRequest(
            url,
            NetworkServiceManager.RequestMethod.GET,
            InstagramMediaResponse::class.java,
            gson,
            MediaResponseHandler(pickerDataArray, selectedImages, answered)
        )
    }

    /**
     * Each request gets its own handler bound to the list, the selection and the completion
     * callback it was started with.
     */
    private inner class MediaResponseHandler(
        private val pickerDataArray: ArrayList<PickerItem?>,
        private val selectedImages: List<PickerItemImage>,
        private val answered: (() -> Unit)?
    ) : RequestCallback<InstagramMediaResponse?, RequestError?> {
        override fun onTimeout(requestFuture: String) {
            Logger.logErrorMessage(TAG, "onTimeoutError() $requestFuture")
            answered?.invoke()
        }

        /**
         * Only 400, 401 and 403 clear the list; any other status is just logged before answering.
         */
        override fun onError(response: RequestError?) {
            Logger.logErrorMessage(TAG, response?.message)
            // Client errors mean the stored credentials are no longer accepted
            if (response != null && (response.statusCode == 400 || response.statusCode == 401 || response.statusCode == 403)) {
                handleInvalidToken(pickerDataArray)
            }
            answered?.invoke()
        }

        /**
         * Items are appended in response order; a null body adds nothing but still answers.
         */
        override fun onSuccess(response: InstagramMediaResponse?) {
            if (response != null) {
                try {
                    val data = response.data
                    if (data != null) {
                        for (item in data) {
                            processMedia(item)
                        }
                    }
                    val paging: InstagramPaging? = response.paging
                    if (paging != null && paging.hasMorePages()) {
                        // The loading placeholder goes after this page's items so it stays the
                        // last row.
                        pickerDataArray.add(pickerDataArray.size, PickerItemLoading())
                    }
                    // Called with whatever paging came back, which may be null when the body had
                    // none.
                    instagramPager?.onPagingReceived(response.paging)
                } catch (e: Exception) {
                    Logger.logThrowable(TAG, e)
                }
            }
            answered?.invoke()
        }

        /**
         * Recursive: IMAGE adds a row, CAROUSEL_ALBUM descends into its children, and the else
         * branch drops every other media type.
         */
        private fun processMedia(data: InstagramMediaData) {
            when (data.mediaType) {
                InstagramMediaType.IMAGE -> addMediaItem(data, pickerDataArray, selectedImages)
                InstagramMediaType.CAROUSEL_ALBUM -> {
                    run {
                        // Use parent timestamp for child timestamp
                        val children: InstagramChildren? = data.children
                        val childItems = children?.data
                        if (childItems != null) {
                            for (instagramMediaData in childItems) {
                                // Child timestamps are overwritten before recursing, so every
                                // child of an album sorts by the album's time.
                                instagramMediaData.timestamp = data.timestamp
                                processMedia(instagramMediaData)
                            }
                        }
                    }

                }
                else -> {}
            }
        }
    }

    /**
     * Creates a list of all images and folders on the top level of the
     * InstagramImageProvider
     *
     * @param pickerDataArray   list to store the results in
     * @param selectedImages    a list of already selected images
     * @param currentFolderId   folder id of the current folder (null if root)
     * @param folderName        name of the current folder
     * @param folderId          id of the current folder (not used here)
     * @param upFolderName      displayed parent folder name to navigate up to
     * @param browsePaths       currently active folders list
     */
    override fun fetchItems(
        pickerDataArray: ArrayList<PickerItem?>,
        selectedImages: ArrayList<PickerItemImage>,
        currentFolderId: String?,
        folderName: String?,
        folderId: String?,
        upFolderName: String?,
        browsePaths: ArrayList<PickerItemFolder?>?
    ): Single<Boolean> {
        // The lock covers only the clear and creating the Single; the lambda runs on subscription,
        // outside this block.
        synchronized(pickerDataArray) {
            pickerDataArray.clear()
            return Single.create { emitter: SingleEmitter<Boolean> ->
                if (!isLoggedIn()) {
                    if (!emitter.isDisposed) {
                        emitter.onError(Throwable("Instagram token is missing"))
                    }
                } else {
                    if (!TextUtils.isEmpty(upFolderName)) {
                        pickerDataArray.add(PickerItemUpOneFolder(upFolderName))
                    }
                    if (!TextUtils.isEmpty(folderName)) {
                        pickerDataArray.add(
                            PickerItemCurrentFolder(
                                context.getString(R.string.photos),
                                TextUtils.isEmpty(currentFolderId),
                                isFolderSelectable()
                            )
                        )
                    }
                    // Each fetch replaces the pager, so paging state from an earlier fetch is
                    // discarded.
                    instagramPager =
                        InstagramProviderPager(this, pickerDataArray, selectedImages)
                    // Success follows the first page's answer, once its media are in the list.
                    requestMedia(pickerDataArray, selectedImages, null) {
                        if (!emitter.isDisposed) {
                            emitter.onSuccess(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Has a side effect: it reloads mAccessToken, which the next buildMediaUrl uses.
     */
    override fun isLoggedIn(): Boolean {
            refreshAccessToken()
            return if (!TextUtils.isEmpty(mAccessToken)) {
                Logger.logDebug(TAG, "mAccessToken")
                true
            } else {
                Logger.logDebug(TAG, "Handle no token")
                false
            }
        }

    override fun getSourceKind(): AssetItemSourceKind = AssetItemSourceKind.INSTAGRAM

    override fun supportsThumbnails(): Boolean {
        return true
    }

    override fun requiresNetwork(): Boolean {
        return true
    }

    override fun supportsPaging(): Boolean {
        return true
    }

    override fun setEventListener(pickerItemEventListener: PickerItemEventListener?) {
        eventListener = pickerItemEventListener
    }

    override fun resetCurrentImage() {
        setCurrentImage(null)
    }

    /**
     * Returns no path, stream, size or URL; the image rows built in addMediaItem already carry
     * their media URL for thumbnail, preview and large.
     */
    override fun resolvePath(imagePath: String): String? {
        return null
    }

    override fun hasLocalFiles(): Boolean {
        return false
    }

    override fun getCachePath(): String? {
        return null
    }

    override fun openStream(imageRemoteUrl: String): BufferedInputStream? {
        return null
    }

    override fun getImageSize(
        path: String,
        providerImageId: String
    ): SizeT {
        return SizeT()
    }

    /**
     * Always answers an empty string, whatever path or id is passed.
     */
    @Synchronized
    override fun getImageUrl(path: String, providerImageId: String): String? {
        return ""
    }

    companion object {
        private val TAG = InstagramImageProvider::class.java.simpleName
        const val INSTAGRAM_GRAPH_API_URL = "https://graph.instagram.com"
        /**
         * Used by addMediaItem for both plain images and carousel children, whose timestamps were
         * copied from the album.
         */
        const val INSTAGRAM_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    }

    /**
     * Runs after the property initialisers, so gson already exists when the cache is built.
     */
    init {
        cache = InstagramThumbnailSharedPreferencesCache(context, gson)
    }
}
