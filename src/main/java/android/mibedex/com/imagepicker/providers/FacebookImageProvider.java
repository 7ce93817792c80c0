/*
 * Lists a signed-in user's Facebook albums and photos as picker items through blocking Graph API
 * calls. fetchItems wraps loadPickerItems in a Single: with no parent id it loads the album list,
 * otherwise the photos of one album or of the tagged-photos folder. Each parse step appends
 * folder, image and trailing loading items to the caller's list. When a response carries paging,
 * updatePager replaces the shared pager, and appendItems, the pager callback, parses each further
 * page the same way. initAccessToken refreshes the accessToken field that every Graph request is
 * built with, so it must run before any request.
 */
package android.mibedex.com.imagepicker.providers;

import android.content.Context;
import android.os.Bundle;
import android.mibedex.com.imagepicker.R;
import android.mibedex.com.imagepicker.cache.FacebookThumbnailSharedPreferencesCache;
import android.mibedex.com.imagepicker.cache.ThumbnailCache;
import android.mibedex.com.imagepicker.models.AssetItemSourceKind;
import android.mibedex.com.imagepicker.models.PickerItem;
import android.mibedex.com.imagepicker.models.PickerItemCurrentFolder;
import android.mibedex.com.imagepicker.models.PickerItemFolder;
import android.mibedex.com.imagepicker.models.PickerItemImage;
import android.mibedex.com.imagepicker.models.PickerItemLoading;
import android.mibedex.com.imagepicker.models.PickerItemType;
import android.mibedex.com.imagepicker.models.PickerItemUpOneFolder;
import android.mibedex.com.imagepicker.models.PreviouslySelectedImage;
import android.mibedex.com.imagepicker.models.facebook.FacebookAlbum;
import android.mibedex.com.imagepicker.models.facebook.FacebookAlbums;
import android.mibedex.com.imagepicker.models.facebook.FacebookPaging;
import android.mibedex.com.imagepicker.models.facebook.FacebookPhoto;
import android.mibedex.com.imagepicker.models.facebook.FacebookPhotos;
import android.mibedex.com.imagepicker.models.facebook.FacebookPlatformImageSource;
import android.mibedex.com.imagepicker.models.facebook.response.FacebookAlbumPhotosResponse;
import android.mibedex.com.imagepicker.models.facebook.response.FacebookAlbumsResponse;
import android.mibedex.com.imagepicker.paging.FacebookProviderPager;
import android.mibedex.com.imagepicker.paging.ProviderPager;
import android.text.TextUtils;

import com.facebook.GraphResponse;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.utils.models.SizeT;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;

import java.io.BufferedInputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FacebookImageProvider extends ImageProvider implements FacebookProviderPager.Callbacks {

    private static final String LOG_TAG = FacebookImageProvider.class.getSimpleName();

    /**
     * Chooses the field set executeGraphRequest asks for; the two album-photo actions share one
     * field list and differ only by the tagged type parameter used for the PhotosOfMe folder.
     */
    private enum GraphApiAction {
        LOAD_ALBUMS,
        LOAD_ALBUM_PHOTOS_OF_ME,
        LOAD_ALBUM_PHOTOS,
        LOAD_PHOTO
    }

    /**
     * Maps snake_case JSON keys onto the models' camelCase fields, e.g. created_time to
     * createdTime and cover_photo to coverPhoto, and parses timestamps that carry a numeric zone
     * offset.
     */
    private final Gson gson;
    private final ThumbnailCache thumbnailCache;
    /**
     * Upper bound in pixels on rendition height for findBestImageSource.
     */
    private final int thumbnailSize;
    
    /**
     * Replaced by updatePager whenever a response has paging, otherwise keeps its earlier value;
     * null until the first paged response.
     */
    private FacebookProviderPager pager;
    /**
     * Overwritten by each initAccessToken call and passed to every Graph request and to each new
     * pager.
     */
    private AccessToken accessToken;

    public FacebookImageProvider(
            Context context,
            String sourceId,
            ArrayList<PreviouslySelectedImage> previouslySelectedImages,
            String storagePath,
            String cacheDir) {
        super(context, sourceId, previouslySelectedImages, storagePath, cacheDir);

        this.gson = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .create();

        // The cache gets the same snake_case Gson built above.
        this.thumbnailCache = new FacebookThumbnailSharedPreferencesCache(context, this.gson);
        // One third of the screen width, e.g. a 1080-pixel-wide display gives 360.
        this.thumbnailSize = (int) (this.context.getResources().getDisplayMetrics().widthPixels / 3.0F);
    }

    /**
     * Returns null for any id, so callers get no stream from this provider.
     */
    @Override
    public BufferedInputStream openStream(String photoId) {

        return null;
    }

    @Override
    protected String getCachePath() {
        // Returning null makes saveCache in the base class skip its write, so this provider never
        // writes cache.json.
        return null;
    }

    @Override
    public SizeT getImageSize(String id, String callbackId) {
        // Returns an empty size for every id; listed photos get their size in addPhotoItem from
        // the tallest rendition.
        return new SizeT();
    }

    /**
     * Fetches one photo node with a blocking request and returns the URL of its tallest rendition;
     * null when photoId is empty, no token exists, or the photo has no renditions.
     */
    @Override
    public synchronized String getImageUrl(String id, String photoId) {
        if (TextUtils.isEmpty(photoId)) {
            return null;
        }

        // Refreshes the token field before it is used to build the request.
        if (!initAccessToken()) {
            return null;
        }

        final GraphResponse response = executeGraphRequest(
                GraphRequest.newGraphPathRequest(accessToken, String.format("/%s", photoId), null),
                GraphApiAction.LOAD_PHOTO);

        logResponse(response);

        // parsePhoto yields null when the response carries no JSON object.
        final FacebookPhoto facebookPhoto = parsePhoto(response.getJSONObject());

        if (facebookPhoto == null || facebookPhoto.images == null || facebookPhoto.images.isEmpty()) {
            return null;
        }

        // Uses the tallest rendition, not the one capped by thumbnailSize, so this returns the
        // highest listed resolution.
        return findLargestImageSource(facebookPhoto.images).source;
    }

    @Override
    public ProviderPager getPager() {
        return pager;
    }

    @Override
    public AssetItemSourceKind getSourceKind() {
        return AssetItemSourceKind.FACEBOOK;
    }

    @Override
    public boolean isLoggedIn() {
        // Also refreshes the accessToken field as a side effect.
        return initAccessToken();
    }

    @Override
    public boolean requiresNetwork() {
        return true;
    }

    /**
     * Reloads the SDK's current token on every call, so a login or logout since the last call is
     * seen; returns whether a token exists.
     */
    private boolean initAccessToken() {
        accessToken = AccessToken.getCurrentAccessToken();

        if (accessToken != null) {
            Logger.INSTANCE.e(LOG_TAG, "Facebook token available");
            return true;
        } else {
            
            Logger.INSTANCE.e(LOG_TAG, "Handle no token");

            return false;
        }
    }

    /**
     * Clears the caller's list at once, then returns a Single whose subscription runs
     * loadPickerItems with blocking network calls; the subscriber's scheduler decides which thread
     * waits on them.
     */
    @Override
    public Single<Boolean> fetchItems(
            final ArrayList<PickerItem> pickerItems,
            final ArrayList<PickerItemImage> imageItems,
            final String parentId,
            final String parentName,
            final String parentPath,
            final String previousFolderItemPath,
            final ArrayList<PickerItemFolder> previousFolderItems) {

        synchronized (pickerItems) {
            pickerItems.clear();

            // Argument order differs from the parameters: previousFolderItemPath becomes
            // loadPickerItems' parentPath, the source of the up-one-folder entry.
            return Single.create(emitter -> loadPickerItems(previousFolderItemPath, pickerItems, parentName, parentId, imageItems, emitter));
        }
    }

    /**
     * Builds the list in a fixed order: an up-one-folder entry when a path is given, a
     * current-folder header when a name is given, then albums or one album's photos. It fails only
     * when no token exists and signals success even when requests return nothing; anything thrown
     * inside reaches the subscriber as an error through Single.create.
     */
    private void loadPickerItems(
            String parentPath,
            ArrayList<PickerItem> pickerItems,
            String parentName,
            String parentId,
            ArrayList<PickerItemImage> imageItems,
            SingleEmitter<Boolean> emitter) throws Throwable {

        if (!initAccessToken()) {
            // The disposal check keeps signals away from a subscriber that has already cancelled.
            if (!emitter.isDisposed()) {
                emitter.onError(new Throwable("Facebook token is missing"));
            }

            return;
        }

        if (!TextUtils.isEmpty(parentPath)) {
            pickerItems.add(new PickerItemUpOneFolder(parentPath));
        }

        if (!TextUtils.isEmpty(parentName)) {
            // The header reads the albums string at the top level and the photos string inside an
            // album.
            String curPath = TextUtils.isEmpty(parentId) ? context.getString(R.string.albums) : context.getString(R.string.photos);

            // The second argument is true only at the top level; the third needs both an album and
            // isFolderSelectable, which is false in the base class.
            pickerItems.add(new PickerItemCurrentFolder(
                    curPath,
                    TextUtils.isEmpty(parentId),
                    isFolderSelectable() && !TextUtils.isEmpty(parentId)));
        }

        // An empty parentId, null or "", means the top level and loads the album list.
        if (TextUtils.isEmpty(parentId)) {
            loadAlbums(pickerItems);
        } else {
            loadAlbumPhotos(pickerItems, imageItems, parentId, parentName);
        }

        if (!emitter.isDisposed()) {
            emitter.onSuccess(true);
        }
    }

    /**
     * Adds the field list for the action and runs the request synchronously on the calling thread,
     * returning the SDK's response even when it carries an error. Each of the four actions sets
     * fields, so the parameters are always applied; the request keeps the path and token it was
     * built with.
     */
    public GraphResponse executeGraphRequest(GraphRequest request, GraphApiAction action) {
        final Bundle params = new Bundle();
        
        switch (action) {
            case LOAD_ALBUMS:
                // Nested albums field on the me node, newest first, with each album's cover
                // picture and photo count; parseAlbumsResponse uses the count to drop empty
                // albums.
                params.putString(
                        "fields",
                        "albums.order(reverse_chronological){id,name,cover_photo.fields(picture),created_time,count}");

                break;
            case LOAD_ALBUM_PHOTOS_OF_ME:
                // Same photo fields as LOAD_ALBUM_PHOTOS, but sent on the me node together with
                // type=tagged; this is the request behind the PhotosOfMe folder.
                params.putString(
                        "fields",
                        "photos.order(reverse_chronological).fields(name,picture,source,images,created_time,width,height)");
                params.putString("type", "tagged");

                break;
            case LOAD_ALBUM_PHOTOS:
                params.putString(
                        "fields",
                        "photos.order(reverse_chronological).fields(name,picture,source,images,created_time,width,height)");

                break;
            case LOAD_PHOTO:
                // Fields of a single photo node with no photos wrapper, so the JSON parses
                // straight into FacebookPhoto.
                params.putString("fields",
                        "name,picture,source,images,created_time,width,height");

                break;
        }
        
        if (!params.isEmpty()) {
            request.setParameters(params);
        }

        // Blocks until the network call finishes.
        return request.executeAndWait();
    }

    /**
     * Requests the first page of albums, appends their folders and replaces the pager when paging
     * exists. This first response wraps the list under albums, while appendItems parses later
     * pages as a bare FacebookAlbums.
     */
    private void loadAlbums(ArrayList<PickerItem> items) {
        final GraphResponse response = executeGraphRequest(
                GraphRequest.newMeRequest(accessToken, null),
                GraphApiAction.LOAD_ALBUMS);

        logResponse(response);
        
        final FacebookAlbumsResponse loadedAlbums = parseAlbumsResponse(response.getJSONObject(), items);
        
        if (loadedAlbums != null && loadedAlbums.albums != null) {
            if (loadedAlbums.albums.paging != null) {
                // Album pages carry no photos, so the image list and node id are null.
                updatePager(response, loadedAlbums.albums.paging, PickerItemType.FOLDER, items, null, null);
            }
        }
    }

    /**
     * Pager callback for one further page: parses folders or images into newItems and replaces the
     * pager when the page has paging. It returns false when the page cannot be parsed or has no
     * paging, and throws UnsupportedOperationException for any other item type.
     */
    @Override
    public boolean appendItems(
            GraphResponse response,
            ArrayList<PickerItem> newItems,
            ArrayList<PickerItemImage> imageItems,
            PickerItemType pickerItemType,
            String nodeId) {

        // Stays true whenever a paging object is present, even one without a next link; only a
        // missing paging object or a failed parse sets it false.
        boolean more = true;

        Logger.INSTANCE.e(LOG_TAG, "onPageAvailable");

        if (PickerItemType.FOLDER == pickerItemType) { // albums

            logResponse(response);

            final FacebookAlbums albums = parseAlbums(response.getJSONObject(), newItems);

            if (albums != null) {
                if (albums.paging != null) {
                    updatePager(response, albums.paging, pickerItemType, newItems, imageItems, nodeId);
                } else {
                    more = false;
                }
            } else {
                more = false;
            }

        } else if (PickerItemType.IMAGE == pickerItemType) { // photos
            logResponse(response);

            FacebookPhotos photos = parsePhotos(response.getJSONObject(), newItems, imageItems, nodeId);

            if (photos != null) {
                if (photos.paging != null) {
                    updatePager(response, photos.paging, pickerItemType, newItems, imageItems, nodeId);
                } else {
                    more = false;
                }
            } else {
                more = false;
            }

        } else {
            Logger.INSTANCE.error(LOG_TAG, "onPageAvailable() Unsupported PickerItemType !!");
            throw new UnsupportedOperationException("onPageAvailable() Unsupported PickerItemType");
        }

        // Runs after updatePager, so it stores the response on the pager just built, or on the
        // earlier one when no paging came back.
        pager.setResponse(response);

        return more;
    }

    /**
     * Logs the raw body and any error message; callers go on to parse the response either way.
     */
    private void logResponse(GraphResponse response) {
        if (null != response.getRawResponse()) {
            Logger.INSTANCE.e(LOG_TAG, response.getRawResponse());
        }
        if (null != response.getError()) {
            Logger.INSTANCE.error(LOG_TAG, response.getError().getErrorMessage());
        }
    }

    /**
     * Builds a new pager from this response and paging, handing it the current accessToken, the
     * item lists, the item type and node id, and this provider as callbacks.
     */
    private void updatePager(GraphResponse response, FacebookPaging paging, PickerItemType pickerItemType, ArrayList<PickerItem> items, ArrayList<PickerItemImage> imageItems, String nodeId) {
        if (paging != null) {
            pager = new FacebookProviderPager(response, accessToken, items, imageItems, pickerItemType, paging, this, nodeId);
        }
    }

    /**
     * Parses a bare album page (data plus paging) and appends one folder per album; unlike
     * parseAlbumsResponse it adds no PhotosOfMe folder and keeps albums whose count is 0. It
     * returns the parsed object even when data is empty, and null only when albums is null.
     */
    private FacebookAlbums parseAlbums(JSONObject albums, ArrayList<PickerItem> items) {
        if (albums != null) {
            // convert JSONObject to { ...[],...,"paging"} structure
            String jsonInString = albums.toString();
            FacebookAlbums fbAlbum = gson.fromJson(jsonInString, FacebookAlbums.class);

            if (fbAlbum != null) { // album loaded
                if (fbAlbum != null && fbAlbum.data != null && fbAlbum.data.size() > 0) {
                    for (FacebookAlbum album : fbAlbum.data) {
                        addAlbumFolder(album, items);
                    }

                    if (fbAlbum.paging != null && fbAlbum.paging.next != null) {
                        items.add(items.size(), new PickerItemLoading());
                    }
                }

                return fbAlbum;
            }
        }

        return null;
    }

    /**
     * Parses the first me response, where the list sits under an albums key. When at least one
     * album exists it appends the PhotosOfMe folder first, then folders for albums with a positive
     * count; counts [12, 0, 3] give PhotosOfMe plus two folders. With no albums not even
     * PhotosOfMe is added.
     */
    private FacebookAlbumsResponse parseAlbumsResponse(JSONObject albums, ArrayList<PickerItem> items) {
        if (albums != null) {
            // convert JSONObject to { ...[],... } structure
            String jsonInString = albums.toString();
            FacebookAlbumsResponse fbResponse = gson.fromJson(jsonInString, FacebookAlbumsResponse.class);

            if (fbResponse != null) { // album loaded
                if (fbResponse.albums != null &&
                        fbResponse.albums.data != null &&
                        fbResponse.albums.data.size() > 0) { // albums available

                    addPhotosOfMeFolder(items);

                    for (FacebookAlbum album : fbResponse.albums.data) {
                        if (album.count > 0) {
                            addAlbumFolder(album, items);
                        }
                    }

                    // A loading placeholder goes at the end only when paging has a next link.
                    if (fbResponse.albums.paging != null && fbResponse.albums.paging.next != null) {
                        items.add(items.size(), new PickerItemLoading());
                    }
                }

                return fbResponse;
            }
        }

        return null;
    }

    /**
     * The folder path is the localized facebook string, a slash and the album id, so
     * extractAlbumId on such a path yields the album id again. A missing cover photo gives an
     * empty thumbnail string rather than null.
     */
    private void addAlbumFolder(FacebookAlbum album, ArrayList<PickerItem> items) {
        PickerItem item = new PickerItemFolder(album.id,
                AssetItemSourceKind.FACEBOOK,
                album.coverPhoto == null ? "" : album.coverPhoto.picture,
                null,
                buildFacebookId(album.id),
                String.format("%s_%s_%s", AssetItemSourceKind.FACEBOOK.name(), context.getString(R.string.albums), album.id),
                album.name);
        items.add(item);
    }

    /**
     * Adds the tagged-photos folder; its path ends in PhotosOfMe, which extractAlbumId returns and
     * loadAlbumPhotos matches to send the tagged request instead of an album request. It has no
     * cover thumbnail.
     */
    private void addPhotosOfMeFolder(ArrayList<PickerItem> items) {
        PickerItem item = new PickerItemFolder("PhotosOfMe",
                AssetItemSourceKind.FACEBOOK,
                null,
                null,
                context.getString(R.string.facebook) + "/" + "PhotosOfMe",
                context.getString(R.string.facebook) + "/" + "PhotosOfMe",
                context.getString(R.string.photos_of_me));
        items.add(item);
    }

    /**
     * Parses the first page of photos, found under a photos key, appending one image item per
     * photo plus a loading item when a next page exists. Clearing the selected item first lets
     * addPhotoItem set it again only if the current image is on this page.
     */
    private FacebookAlbumPhotosResponse parseAlbumPhotos(JSONObject photosObject,
                                                         ArrayList<PickerItem> items,
                                                         ArrayList<PickerItemImage> imageItems,
                                                         String nodeId) {
        setSelectedItem(null);

        if (photosObject != null) {
            // convert JSONObject to { ...[],... } structure
            String jsonInString = photosObject.toString();
            Logger.INSTANCE.e(LOG_TAG, jsonInString);
            FacebookAlbumPhotosResponse fbPhotoAlbumResponse = gson.fromJson(jsonInString, FacebookAlbumPhotosResponse.class);

            if (fbPhotoAlbumResponse != null) {
                Logger.INSTANCE.e(LOG_TAG, fbPhotoAlbumResponse.toString());

                if (fbPhotoAlbumResponse.photos != null &&
                        fbPhotoAlbumResponse.photos.data != null &&
                        fbPhotoAlbumResponse.photos.data.size() > 0) { // photos available

                    for (FacebookPhoto photo : fbPhotoAlbumResponse.photos.data) {
                        Logger.INSTANCE.e(LOG_TAG, photo.toString());

                        addPhotoItem(photo, items, imageItems, nodeId);
                    }

                    if (fbPhotoAlbumResponse.photos.paging != null &&
                            fbPhotoAlbumResponse.photos.paging.next != null) {
                        items.add(items.size(), new PickerItemLoading());
                    }
                }

                return fbPhotoAlbumResponse;
            }
        }

        return null;
    }

    /**
     * Like parseAlbumPhotos but for later pages, whose JSON holds data and paging at the top
     * level. It does not clear the selected item, so a selection found on an earlier page stays.
     */
    private FacebookPhotos parsePhotos(JSONObject photos,
                                       ArrayList<PickerItem> items,
                                       ArrayList<PickerItemImage> imageItems,
                                       String nodeId) {

        if (photos != null) {
            // convert JSONObject to { ...[],... } structure
            String jsonInString = photos.toString();
            Logger.INSTANCE.e(LOG_TAG, jsonInString);
            FacebookPhotos fbPhotos = gson.fromJson(jsonInString, FacebookPhotos.class);

            if (fbPhotos != null) { // photos loaded
                if (fbPhotos.data != null && fbPhotos.data.size() > 0) { // photos available
                    for (FacebookPhoto photo : fbPhotos.data) {
                        Logger.INSTANCE.e(LOG_TAG, photo.toString());

                        addPhotoItem(photo, items, imageItems, nodeId);
                    }

                    if (fbPhotos.paging != null && fbPhotos.paging.next != null) {
                        items.add(items.size(), new PickerItemLoading());
                    }
                }

                return fbPhotos;
            }
        }

        return null;
    }

    /**
     * Sends the tagged-photos request for PhotosOfMe and the album's photos request otherwise,
     * then parses the first page and replaces the pager when it pages. parentName, not parentId,
     * becomes the node id for the image items and the pager.
     */
    private void loadAlbumPhotos(ArrayList<PickerItem> items,
                                 ArrayList<PickerItemImage> imageItems,
                                 String parentId,
                                 String parentName) {

        String albumId = extractAlbumId(parentId);

        GraphResponse response = null;
        FacebookAlbumPhotosResponse fbPhotoAlbumResponse = null;

        if (albumId != null && albumId.equals("PhotosOfMe")) {
            response = executeGraphRequest(GraphRequest.newMeRequest(accessToken, null), GraphApiAction.LOAD_ALBUM_PHOTOS_OF_ME);
        } else {
            response = executeGraphRequest(GraphRequest.newGraphPathRequest(accessToken, String.format("/%s", albumId), null), GraphApiAction.LOAD_ALBUM_PHOTOS);
        }

        if (response != null) {
            logResponse(response);

            fbPhotoAlbumResponse = parseAlbumPhotos(response.getJSONObject(), items, imageItems, parentName);
        }

        if (fbPhotoAlbumResponse != null && fbPhotoAlbumResponse.photos != null) {
            if (fbPhotoAlbumResponse.photos.paging != null) {
                updatePager(response, fbPhotoAlbumResponse.photos.paging, PickerItemType.IMAGE, items, imageItems, parentName);
            }
        }
    }

    /**
     * Returns the last path segment, dropping one trailing slash: "facebook/123/" and
     * "facebook/123" both give "123", and a string with no slash comes back whole. An empty string
     * throws StringIndexOutOfBoundsException; loadPickerItems only calls this with a non-empty id.
     */
    private String extractAlbumId(String parentId) {
        int lastPos = parentId.lastIndexOf("/");
        if (lastPos + 1 == parentId.length()) {
            parentId = parentId.substring(0, lastPos);
        }

        return parentId.substring(parentId.lastIndexOf("/") + 1);
    }

    /**
     * Builds one image item and marks it selected, with its quantity, when an entry in imageItems
     * has the same prefixed id.
     */
    private void addPhotoItem(FacebookPhoto photo,
                              ArrayList<PickerItem> items,
                              ArrayList<PickerItemImage> imageItems,
                              String nodeId) {

        String photoId = buildFacebookId(photo.id);
        int quantity = 0;
        boolean isSelected = false;

        // The first matching entry wins and supplies the quantity.
        for (PickerItemImage imageItem : imageItems) {
            if (buildFacebookId(imageItem.getId()).equals(photoId)) {
                isSelected = true;
                quantity = imageItem.getQuantity();
                break;
            }
        }

        // Without renditions the thumbnail falls back to photo.source, and size and image URL stay
        // null.
        String thumbnailUrl = photo.source;
        SizeT imageSize = null;
        String imageUrl = null;

        if (photo.images != null && photo.images.size() > 0) {
            FacebookPlatformImageSource largestSource = findLargestImageSource(photo.images);
            // Thumbnail and size come from the tallest rendition, the image URL from the tallest
            // one within thumbnailSize; heights [200, 480, 960] with a 360 cap give a 960
            // thumbnail and a 200 image URL.
            thumbnailUrl = largestSource.source;
            imageSize = new SizeT(largestSource.width, largestSource.height);

            String bestSource = findBestImageSource(photo.images);
            // An empty source from findBestImageSource falls back to photo.source.
            imageUrl = TextUtils.isEmpty(bestSource) ? photo.source : bestSource;
        }

        PickerItemImage item = new PickerItemImage(photo.id,
                AssetItemSourceKind.FACEBOOK,
                photoId,
                String.format("%s_%s", AssetItemSourceKind.FACEBOOK.name(), photo.id),
                imageSize,
                photo.source,
                imageUrl,
                thumbnailUrl,
                photo.createdTime,
                nodeId,
                isSelected,
                quantity);
        items.add(item);
        
        // Becomes the provider's selected item when it matches the image last chosen in
        // PickerItemHolder.
        if (getCurrentImage() != null && getCurrentImage().isEqual(item)) {
            setSelectedItem(item);
        }
    }

    /**
     * Picks the tallest rendition whose height is at most thumbnailSize. For example, heights
     * [130, 320, 720] with a cap of 360 give 320. The first entry is kept only when no rendition
     * fits, so the result exceeds the cap only when none does. The list must not be empty.
     */
    private String findBestImageSource(List<FacebookPlatformImageSource> images) {
        FacebookPlatformImageSource largestSource = images.get(0);
        // Starting at -1 lets any rendition within the cap replace a first entry that is too tall,
        // even one of height 0.
        int max = largestSource.height <= thumbnailSize ? largestSource.height : -1;

        for (FacebookPlatformImageSource item : images) {
            if (item.height > max && item.height <= thumbnailSize) {
                max = item.height;
                largestSource = item;
            }
        }
        
        return largestSource.source;
    }

    @Override
    public ThumbnailCache getThumbnailCache() {
        return thumbnailCache;
    }

    @Override
    public boolean supportsThumbnails() {
        return true;
    }

    /**
     * The empty-string check only catches the null-object case, since a JSONObject's text is never
     * empty.
     */
    private FacebookPhoto parsePhoto(JSONObject photosObject) {
        final String json = photosObject == null ? "" : photosObject.toString();

        return TextUtils.isEmpty(json) ? null : gson.fromJson(json, FacebookPhoto.class);
    }

    /**
     * Returns the first rendition with the greatest height; ties keep the earlier one because the
     * comparison is strict. get(0) throws on an empty list, so callers check for that first.
     */
    private FacebookPlatformImageSource findLargestImageSource(List<FacebookPlatformImageSource> images) {
        FacebookPlatformImageSource largestSource = images.get(0);
        int max = largestSource.height;

        for (FacebookPlatformImageSource item : images) {
            if (item.height > max) {
                max = item.height;
                largestSource = item;
            }
        }

        return largestSource;
    }

    @Override
    public void resetCurrentImage() {
        // Clears the last-selected image in the PickerItemHolder singleton, which getCurrentImage
        // reads for every provider.
        setCurrentImage(null);
    }

    @Override
    public String resolvePath(String path) {
        return path;
    }

    @Override
    public boolean supportsPaging() {
        return true;
    }

    @Override
    public boolean hasLocalFiles() {
        return false;
    }

    /**
     * Prefixes an id with the localized facebook string and a slash. Item paths and the selection
     * match in addPhotoItem both use it, so both sides must be built the same way.
     */
    private String buildFacebookId(final String id) {
        return this.context.getString(R.string.facebook) + "/" + id;
    }
}
