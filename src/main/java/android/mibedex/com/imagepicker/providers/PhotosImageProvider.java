/*
 * Presents a Google Photos library as picker items. Login data read from preferences yields user
 * credentials and a PhotosLibraryClient, and each fetch fills a caller-owned list with album
 * folders or media images. fetchItems clears the list and returns a Single whose subscription runs
 * loadPickerItems. At the root it lists albums and, once album paging ends, appends the whole
 * library; inside an album it lists that album's media. Every fetch helper replaces the pager
 * field, whose hasNextPage decides whether a loading placeholder closes the list, and later pages
 * arrive through onItemsLoaded into the same list.
 */
package android.mibedex.com.imagepicker.providers;

import android.content.Context;
import android.mibedex.com.imagepicker.R;
import android.mibedex.com.imagepicker.cache.PhotosThumbnailSharedPreferencesCache;
import android.mibedex.com.imagepicker.cache.ThumbnailCache;
import android.mibedex.com.imagepicker.models.AssetItemSourceKind;
import android.mibedex.com.imagepicker.models.GooglePhotos.GooglePhotosLoginData;
import android.mibedex.com.imagepicker.models.GooglePhotos.GooglePhotosPaging;
import android.mibedex.com.imagepicker.models.GooglePhotos.GooglePhotosQueryResult;
import android.mibedex.com.imagepicker.models.PickerItem;
import android.mibedex.com.imagepicker.models.PickerItemCurrentFolder;
import android.mibedex.com.imagepicker.models.PickerItemFolder;
import android.mibedex.com.imagepicker.models.PickerItemImage;
import android.mibedex.com.imagepicker.models.PickerItemLoading;
import android.mibedex.com.imagepicker.models.PickerItemType;
import android.mibedex.com.imagepicker.models.PickerItemUpOneFolder;
import android.mibedex.com.imagepicker.models.PreviouslySelectedImage;
import android.mibedex.com.imagepicker.paging.GooglePhotosProviderPager;
import android.mibedex.com.imagepicker.paging.ProviderPager;
import android.mibedex.com.imagepicker.util.PickerPreferencesUtil;
import android.text.TextUtils;

import com.google.api.gax.core.FixedCredentialsProvider;
import com.google.auth.Credentials;
import com.google.auth.oauth2.UserCredentials;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.photos.library.v1.PhotosLibraryClient;
import com.google.photos.library.v1.PhotosLibrarySettings;
import com.google.photos.library.v1.proto.GetMediaItemRequest;
import com.google.photos.types.proto.Album;
import com.google.photos.types.proto.MediaItem;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.utils.ImageUtils;
import com.alroro.android.photoworld.utils.models.SizeT;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;

import java.io.BufferedInputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PhotosImageProvider extends ImageProvider implements GooglePhotosProviderPager.Callbacks {

    private static final String logTag = PhotosImageProvider.class.getSimpleName();

    /**
     * Refreshed by every loadLoginData call; buildCredentials reads it, so login data must be
     * loaded before a client is built.
     */
    private GooglePhotosLoginData loginData = null;

    /**
     * Created lazily by createClient, and closed and set to null whenever loadLoginData finds the
     * login data incomplete.
     */
    private PhotosLibraryClient photosClient;

    /**
     * Replaced by each fetch helper and reset to null by fetchItems; hasNextPage checks and
     * getPager use whichever pager was created last.
     */
    private GooglePhotosProviderPager pager;

    private final ThumbnailCache thumbnailCache;

    private PickerPreferencesUtil preferencesUtil;

    public PhotosImageProvider(Context context, String filePath, ArrayList<PreviouslySelectedImage> previouslySelectedImages, String previousSelectionStartDate, String previousSelectionEndDate) {
        super(context, filePath, previouslySelectedImages, previousSelectionStartDate, previousSelectionEndDate);
        preferencesUtil = new PickerPreferencesUtil(context, null);

        // Handed to the thumbnail cache, configured for snake_case field names and this timestamp
        // pattern with a zone offset.
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create();

        thumbnailCache = new PhotosThumbnailSharedPreferencesCache(context, gson);
    }

    /**
     * Selection is matched by rebuilding each selected image's path from its id and comparing it
     * with this item's path; the first match supplies the selected flag and quantity. The lookup
     * runs before the mime check, so non-image media are scanned and then dropped without adding
     * anything.
     */
    private void addImageItem(MediaItem item, ArrayList<PickerItem> items, ArrayList<PickerItemImage> selectedImages, String folderName) {

        String currentFilePath = buildItemPath(item.getId());
        int selectedItemQuantity = 0;
        boolean selected = false;
        for (PickerItemImage selectedImage : selectedImages) {
            if (buildItemPath(selectedImage.getId()).equals(currentFilePath)) {
                selected = true;
                selectedItemQuantity = selectedImage.getQuantity();
                break;
            }
        }

        if (!ImageUtils.isImageMimeType(item.getMimeType())) {
            return;
        }

        // Creation time is in epoch seconds and Date expects milliseconds, e.g. 1600000000 s
        // becomes 1600000000000 ms.
        Date itemDate = new Date(item.getMediaMetadata().getCreationTime().getSeconds() * 1000);
        SizeT itemSize = new SizeT((int) item.getMediaMetadata().getWidth(), (int) item.getMediaMetadata().getHeight());

        String thumbUrl = item.getBaseUrl();
        // Size suffixes on the base URL request a scaled image: the preview asks for 1024x768,
        // while the original asks for the item's own size, e.g. a 4032x3024 photo yields
        // base=w4032-h3024. The thumbnail uses the bare base URL.
        String previewUrl = String.format("%s=w%d-h%d", item.getBaseUrl(), 1024, 768);
        String originalUrl = String.format("%s=w%d-h%d", item.getBaseUrl(), itemSize.width, itemSize.height);

        PickerItemImage newImage = new PickerItemImage(item.getId(),
                AssetItemSourceKind.PHOTOS,
                currentFilePath,
                AssetItemSourceKind.PHOTOS.name() + "_" + item.getId(),

                itemSize,

                previewUrl,
                thumbUrl,
                originalUrl,

                itemDate,
                folderName,
                selected,
                selectedItemQuantity);

        items.add(newImage);
    }

    /**
     * The path is the localized photos label, a slash and the media id; equal ids give equal
     * paths, which addImageItem relies on for selection matching.
     */
    private String buildItemPath(String itemId) {

        return context.getString(R.string.photos) + '/' + itemId;
    }

    /**
     * Builds a new pager scoped to one album and stores it in the field, so later hasNextPage
     * checks and onItemsLoaded pages belong to this album. A null first page becomes an empty list
     * so callers need no null check.
     */
    private List<MediaItem> fetchImagePage(String albumId, ArrayList<PickerItem> items, ArrayList<PickerItemImage> selectedImages, String folderName) {

        GooglePhotosPaging googlePhotosPaging = new GooglePhotosPaging(PickerItemType.IMAGE);
        googlePhotosPaging.setAlbumId(albumId);

        this.pager = new GooglePhotosProviderPager(photosClient, googlePhotosPaging, items, selectedImages, folderName, this);

        List<MediaItem> results = this.pager.searchMediaItems();

        if (results == null) {
            return new ArrayList<>();
        }

        return results;
    }

    /**
     * Same pattern for the album list: a folder-typed pager with an empty folder name, null result
     * turned into an empty list.
     */
    private List<Album> fetchAlbums(ArrayList<PickerItem> items, ArrayList<PickerItemImage> selectedImages) {

        GooglePhotosPaging googlePhotosPaging = new GooglePhotosPaging(PickerItemType.FOLDER);

        this.pager = new GooglePhotosProviderPager(photosClient, googlePhotosPaging, items, selectedImages, "", this);

        List<Album> results = this.pager.listAlbums();

        if (results == null) {
            return new ArrayList<>();
        }

        return results;
    }

    /**
     * Lists the whole library instead of searching one album; the pager it stores replaces any
     * album pager.
     */
    private List<MediaItem> fetchAllImages(ArrayList<PickerItem> items, ArrayList<PickerItemImage> selectedImages) {

        GooglePhotosPaging googlePhotosPaging = new GooglePhotosPaging(PickerItemType.IMAGE);

        this.pager = new GooglePhotosProviderPager(photosClient, googlePhotosPaging, items, selectedImages, "", this);

        List<MediaItem> results = this.pager.listMediaItems();

        if (results == null) {
            return new ArrayList<>();
        }
        return results;
    }

    /**
     * Reads loginData, so it only works after loadLoginData has returned true; createClient is
     * reached only on that path.
     */
    private Credentials buildCredentials() {

        return UserCredentials.newBuilder()
                .setClientId(loginData.getClientId())
                .setClientSecret(loginData.getClientSecret())
                .setRefreshToken(loginData.getRefreshToken())
                .build();
    }

    /**
     * Rereads preferences on each call and checks only the refresh token and client id. When
     * either is missing, any existing client is closed and dropped, so every caller, isLoggedIn
     * included, tears the client down while logged out.
     */
    private boolean loadLoginData() {

        loginData = preferencesUtil.getPhotosLoginData();

        if (loginData == null ||
                TextUtils.isEmpty(loginData.getRefreshToken()) ||
                TextUtils.isEmpty(loginData.getClientId())) {
            // TODO: Handle no token

            Logger.INSTANCE.logDebug(logTag, "Handle no token");

            if (photosClient != null) {
                photosClient.close();
            }
            photosClient = null;

            return false;
        }

        Logger.INSTANCE.logDebug(logTag, "Google Photos login data available");
        return true;
    }

    /**
     * Returns false both when login data is incomplete and when createClient failed and left the
     * client null.
     */
    private boolean ensureClient() {

        boolean loggedIn = loadLoginData();
        if (!loggedIn) {
            return false;
        }

        if (photosClient == null) {
            createClient();
        }

        if (photosClient == null) {
            return false;
        }

        return true;
    }

    /**
     * Runs when the Single from fetchItems is subscribed. Missing login data or a client that
     * could not be built end the Single with an error before anything is added to the list.
     */
    private void loadPickerItems(String upOneFolderPath, ArrayList<PickerItem> items, String folderName, String folderId, ArrayList<PickerItemImage> selectedImages, SingleEmitter<Boolean> emitter) throws Throwable {
        boolean loggedIn = loadLoginData();

        if (!loggedIn) {
            if (!emitter.isDisposed()) {
                emitter.onError(new Throwable("Google photos token is missing"));
            }
            return;
        }

        if (photosClient == null) {

            createClient();
        }

        if (photosClient == null) {
            if (!emitter.isDisposed()) {
                emitter.onError(new Throwable("PhotosLibraryClient is NULL!"));
            }
            return;
        }

        if (!TextUtils.isEmpty(upOneFolderPath)) {
            items.add(new PickerItemUpOneFolder(upOneFolderPath));
        }

        // The header appears only when a folder name is given. Without a folder id the list is the
        // album root, so the caption reads albums and the second flag is true; inside an album it
        // reads photos and is selectable only if isFolderSelectable allows.
        if (!TextUtils.isEmpty(folderName)) {

            String folderCaption = TextUtils.isEmpty(folderId) ? context.getString(R.string.albums) : context.getString(R.string.photos);

            items.add(new PickerItemCurrentFolder(folderCaption, TextUtils.isEmpty(folderId), isFolderSelectable() && !TextUtils.isEmpty(folderId)));
        }

        try {

            // An empty folder id means the root: albums first, with the full library appended once
            // album paging ends; otherwise folderId is the album id to search.
            if (TextUtils.isEmpty(folderId)) {

                List<Album> albums = fetchAlbums(items, selectedImages);

                addAlbumFolders(albums, items, selectedImages);
            } else {
                this.addFolderContents(items, selectedImages, folderId, folderName);
            }

        } catch (Exception ex) {

            // After onError the RxJava emitter reports itself disposed, so the onSuccess below is
            // skipped on failure.
            if (!emitter.isDisposed()) {
                emitter.onError(ex);
            }
        }

        if (!emitter.isDisposed()) {
            emitter.onSuccess(Boolean.TRUE);
        }
    }

    /**
     * Used for the first album page and for each later page delivered through onItemsLoaded.
     */
    private void addAlbumFolders(List<Album> results, ArrayList<PickerItem> items, ArrayList<PickerItemImage> selectedImages) {

        for (Album item : results) {

            // Albums with no media are left out.
            if (item.getMediaItemsCount() <= 0) {
                continue;
            }

            items.add(new PickerItemFolder(
                    item.getId(),
                    AssetItemSourceKind.PHOTOS,
                    item.getCoverPhotoBaseUrl(),
                    null,
                    item.getId(),
                    String.format("%s_%s_%s", AssetItemSourceKind.PHOTOS.name(), context.getString(R.string.albums), item.getId()),
                    item.getTitle()
            ));
        }

        // With more album pages pending, a loading placeholder is appended at the end. Once album
        // paging is done, the whole library is listed after the albums, which swaps the pager for
        // an all-media one.
        if (pager != null) {
            if (pager.hasNextPage()) {
                items.add(items.size(), new PickerItemLoading());
            } else {
                addFolderContents(items, selectedImages, "", "");
            }
        }
    }

    /**
     * A non-empty folder name selects the album search; an empty one lists the whole library and,
     * when that returns anything, adds a photos header before the images.
     */
    private void addFolderContents(ArrayList<PickerItem> items, ArrayList<PickerItemImage> selectedImages, String folderId, String folderName) {

        List<MediaItem> results;

        if (!TextUtils.isEmpty(folderName)) {

            results = fetchImagePage(folderId, items, selectedImages, folderName);

        } else {
            results = fetchAllImages(items, selectedImages);

            if (results != null && !results.isEmpty()) {

                items.add(new PickerItemCurrentFolder(context.getString(R.string.photos), false, isFolderSelectable()));
            }
        }

        addMediaItems(results, items, selectedImages, folderName);
    }

    private void addMediaItems(List<MediaItem> results, ArrayList<PickerItem> items, ArrayList<PickerItemImage> selectedImages, String folderName) {

        if (results == null || results.isEmpty()) {
            return;
        }

        for (MediaItem item : results) {

            addImageItem(item, items, selectedImages, folderName);
        }

        // A trailing loading placeholder marks that the pager has more media to deliver.
        if (pager != null && pager.hasNextPage()) {

            items.add(items.size(), new PickerItemLoading());
        }
    }

    /**
     * Any failure while building credentials or the client is logged and swallowed, leaving
     * photosClient null; ensureClient and loadPickerItems check for that.
     */
    private void createClient() {

        try {

            Credentials credentials = buildCredentials();

            PhotosLibrarySettings settings =
                    PhotosLibrarySettings.newBuilder()
                            .setCredentialsProvider(
                                    FixedCredentialsProvider.create(credentials))
                            .build();

            photosClient = PhotosLibraryClient.initialize(settings);

        } catch (Exception ex) {

            Logger.INSTANCE.logError(logTag, ex.getMessage(), ex);
        }
    }

    /**
     * Pager callback for later pages: the query result is cast according to the item type and
     * appended to the same list and selection the pager was built with. Types other than folder
     * and image throw.
     */
    @Override
    public void onItemsLoaded(GooglePhotosQueryResult<?> result, PickerItemType itemType, ArrayList<PickerItem> items, ArrayList<PickerItemImage> selectedImages, String folderName) {

        Logger.INSTANCE.logDebug(logTag, "onPageAvailable");

        if (PickerItemType.FOLDER == itemType) {

            addAlbumFolders((List<Album>) result.getQueryResult(), items, selectedImages);
        } else if (PickerItemType.IMAGE == itemType) {

            addMediaItems((List<MediaItem>) result.getQueryResult(), items, selectedImages, folderName);
        } else {

            Logger.INSTANCE.logErrorMessage(logTag, "onPageAvailable() Unsupported PickerItemType !!");
            throw new UnsupportedOperationException("onPageAvailable() Unsupported PickerItemType");
        }
    }

    @Override
    public Single<Boolean> fetchItems(ArrayList<PickerItem> items, ArrayList<PickerItemImage> selectedImages, String folderPath, String folderName, String cacheFilePath, String upOneFolderPath, ArrayList<PickerItemFolder> fullFolderList) {

        // The lock covers only clearing the list and resetting the pager; loading runs later, when
        // the Single is subscribed, outside this lock.
        synchronized (items) {

            items.clear();

            pager = null;

            return Single.create(emitter -> loadPickerItems(upOneFolderPath, items, folderName, folderPath, selectedImages, emitter));
        }
    }

    @Override
    public AssetItemSourceKind getSourceKind() {

        return AssetItemSourceKind.PHOTOS;
    }

    @Override
    public SizeT getImageSize(String imageUrl, String type) {

        return new SizeT();
    }

    /**
     * Fetches the media item again to get its current base URL and requests it at the item's full
     * width and height. Returns null when no client can be made. Being synchronized, concurrent
     * calls to this method use the client one at a time.
     */
    @Override
    public synchronized String getImageUrl(String url, String mediaItemId) {

        if (!ensureClient()) {
            return null;
        }

        GetMediaItemRequest.Builder getMediaItemRequestBuilder = GetMediaItemRequest.newBuilder();
        getMediaItemRequestBuilder.setMediaItemId(mediaItemId);
        GetMediaItemRequest getMediaItemRequest = getMediaItemRequestBuilder.build();

        MediaItem newResource = photosClient.getMediaItem(getMediaItemRequest);

        SizeT imageSize = new SizeT((int) newResource.getMediaMetadata().getWidth(), (int) newResource.getMediaMetadata().getHeight());

        return String.format("%s=w%d-h%d", newResource.getBaseUrl(), imageSize.width, imageSize.height);
    }

    @Override
    protected String getCachePath() {

        return null;
    }

    @Override
    public BufferedInputStream openStream(String imageId) {
        return null;
    }

    @Override
    public String resolvePath(String filePath) {
        return filePath;
    }

    @Override
    public boolean hasLocalFiles() {

        return false;
    }

    @Override
    public boolean requiresNetwork() {

        return true;
    }

    @Override
    public boolean supportsPaging() {

        return true;
    }

    @Override
    public boolean supportsThumbnails() {

        return true;
    }

    @Override
    public ProviderPager getPager() {

        return pager;
    }

    @Override
    public ThumbnailCache getThumbnailCache() {

        return thumbnailCache;
    }

    /**
     * Delegates to loadLoginData, so it rereads preferences and closes the client when logged out.
     */
    @Override
    public boolean isLoggedIn() {

        return loadLoginData();
    }

    @Override
    public void resetCurrentImage() {

        this.setCurrentImage(null);
    }
}
