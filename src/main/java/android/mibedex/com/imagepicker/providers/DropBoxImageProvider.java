/*
 * Turns a Dropbox account into picker items and serves their thumbnails, sizes and download links
 * through the Dropbox SDK session held by DropboxUtils. fetchItems clears the caller's list and
 * returns a Single; only when it is subscribed does loadItems check for a stored access token, add
 * optional "up one folder" and current-folder header items, and hand off to listFolder. listFolder
 * pages through the whole folder listing, then appends the sub-folders, a photos header when both
 * folders and images exist, and finally the sorted image items. Each image item's thumbnail id has
 * the form "<lowercase path>/<ThumbnailSize name>", which openStream later splits apart to request
 * a JPEG thumbnail. When the shared session is null, the network methods return null, empty or
 * default results instead of throwing.
 */
package android.mibedex.com.imagepicker.providers;

import android.content.Context;
import android.mibedex.com.imagepicker.R;
import android.mibedex.com.imagepicker.cache.DropboxThumbnailSharedPreferencesCache;
import android.mibedex.com.imagepicker.cache.ThumbnailCache;
import android.mibedex.com.imagepicker.models.AssetItemSourceKind;
import android.mibedex.com.imagepicker.models.PickerItem;
import android.mibedex.com.imagepicker.models.PickerItemComparator;
import android.mibedex.com.imagepicker.models.PickerItemCurrentFolder;
import android.mibedex.com.imagepicker.models.PickerItemFolder;
import android.mibedex.com.imagepicker.models.PickerItemImage;
import android.mibedex.com.imagepicker.models.PickerItemUpOneFolder;
import android.mibedex.com.imagepicker.models.PreviouslySelectedImage;
import android.mibedex.com.imagepicker.paging.ProviderPager;
import android.mibedex.com.imagepicker.util.DropboxUtils;
import android.mibedex.com.imagepicker.util.PickerPreferencesUtil;
import android.text.TextUtils;

import com.dropbox.core.DbxDownloader;
import com.dropbox.core.DbxException;
import com.dropbox.core.v2.files.FileMetadata;
import com.dropbox.core.v2.files.FolderMetadata;
import com.dropbox.core.v2.files.GetTemporaryLinkResult;
import com.dropbox.core.v2.files.GetThumbnailBuilder;
import com.dropbox.core.v2.files.ListFolderBuilder;
import com.dropbox.core.v2.files.ListFolderResult;
import com.dropbox.core.v2.files.MediaInfo;
import com.dropbox.core.v2.files.MediaMetadata;
import com.dropbox.core.v2.files.Metadata;
import com.dropbox.core.v2.files.ThumbnailFormat;
import com.dropbox.core.v2.files.ThumbnailSize;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.utils.ImageUtils;
import com.alroro.android.photoworld.utils.models.SizeT;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;

import java.io.BufferedInputStream;
import java.util.ArrayList;
import java.util.Collections;

public class DropBoxImageProvider extends ImageProvider {

    private static final String TAG = DropBoxImageProvider.class.getSimpleName();
    /**
     * Filled from preferences on every hasToken call and stays empty until the first check.
     */
    private String token = "";
    private final ThumbnailCache thumbnailCache;
    /**
     * Default thumbnail size, which chooseThumbnailSize may replace with a wider size suited to
     * the screen.
     */
    private ThumbnailSize thumbnailSize = ThumbnailSize.W640H480;
    private PickerPreferencesUtil preferencesUtil;

    public DropBoxImageProvider(Context context, String focusedPhotoId, ArrayList<PreviouslySelectedImage> currentlySelectedImagesList, String currentPath, String providerData) {
        super(context, focusedPhotoId, currentlySelectedImagesList, currentPath, providerData);

        // Source of the Dropbox access token that hasToken reads.
        this.preferencesUtil = new PickerPreferencesUtil(context, null);

        // Create the Gson instance
        Gson gson = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .create();

        // The cache is keyed by each image's big thumbnail cache id and receives this Gson setup
        // with underscore field names and the given date pattern.
        this.thumbnailCache = new DropboxThumbnailSharedPreferencesCache(context, gson);
        // Runs last so that context, set by the superclass constructor, is available for the
        // display metrics.
        chooseThumbnailSize();
    }

    /**
     * Builds one image item for a listed file and appends it to list. Selection is matched by
     * comparing both ids in the same dropboxPath form; the first match supplies the quantity, and
     * an unmatched file gets isFound false and quantity 0.
     */
    private void addImageItem(FileMetadata file, ArrayList<PickerItem> list, ArrayList<PickerItemImage> selectedImages) {
        String path = dropboxPath(file.getId());
        boolean isFound = false;
        int quantity = 0;
        for (PickerItemImage selectedImage : selectedImages) {
            String filePath = dropboxPath(selectedImage.getId());
            if (filePath.equals(path)) {
                isFound = true;
                quantity = selectedImage.getQuantity();
                break;
            }
        }

        // Big and small thumbnail ids append a size name to the lowercase path. For "/trip/a.jpg"
        // with W640H480 chosen, they are "/trip/a.jpg/W1024H768" and "/trip/a.jpg/W640H480". The
        // date is the media time taken when present, otherwise the client-modified time.
        PickerItemImage item = new PickerItemImage(file.getId(), AssetItemSourceKind.DROP_BOX, path, AssetItemSourceKind.DROP_BOX.name() + "_" + file.getId(), null, String.format("%s/%s", file.getPathLower(), ThumbnailSize.W1024H768.name()), String.format("%s/%s", file.getPathLower(), thumbnailSize.name()), file.getPathLower(), file.getMediaInfo() != null && file.getMediaInfo().getMetadataValue() != null && file.getMediaInfo().getMetadataValue().getTimeTaken() != null ? file.getMediaInfo().getMetadataValue().getTimeTaken() : file.getClientModified(), file.getPathLower(), isFound, quantity);
        item.setOriginalImagePath(file.getPathLower());

        // When the cache already holds an entry for the big thumbnail id with a non-empty original
        // URL, that URL is copied onto the new item.
        if (this.thumbnailCache != null && this.thumbnailCache.contains(item.getBigThumbCacheId())) {
            String existingOrigImagePath = this.thumbnailCache.get(item.getBigThumbCacheId()).getOriginalImageUrl();
            if (!TextUtils.isEmpty(existingOrigImagePath)) {
                item.setOriginalImageUrl(existingOrigImagePath);
            }
        }
        list.add(item);

    }

    /**
     * Prefixes the file id with the localized Dropbox label and a slash; both selection matching
     * and item paths use this form.
     */
    private String dropboxPath(String fileId) {
        return context.getString(R.string.dropbox) + "/" + fileId;
    }

    /**
     * Joins the non-empty folder names, each preceded by a slash, to form a Dropbox path. For
     * example, names "", "Trips", "Beach" give "/Trips/Beach", and an empty list gives "", which
     * listFolder passes as the root path.
     */
    private String buildFolderPath(ArrayList<PickerItemFolder> objects) {
        StringBuilder sb = new StringBuilder();
        for (PickerItemFolder obj : objects) {
            if (!TextUtils.isEmpty(obj.getFolderName())) {
                sb.append("/").append(obj.getFolderName());
            }
        }
        return sb.length() == 0 ? "" : sb.toString();
    }

    @Override
    public void resetCurrentImage() {
        setCurrentImage(null);
    }

    /**
     * Targets a width of one third of the display. The loop walks ThumbnailSize in enum order and
     * takes the first size at or after W640H480 that is at least that wide, ending as soon as one
     * is picked. With a 1080-pixel display the target is 360, so narrower sizes are skipped. If
     * nothing qualifies, the previous thumbnailSize is kept.
     */
    public void chooseThumbnailSize() {
        int totalWidth = (int) (context.getResources().getDisplayMetrics().widthPixels / 3.0f);
        int selectedWidth = 0;
        for (int condition = 0; condition < ThumbnailSize.values().length && selectedWidth == 0; condition++) {
            ThumbnailSize size = ThumbnailSize.values()[condition];
            SizeT sizeT = parseThumbnailSize(size);
            if (sizeT == null) continue;
            int width = sizeT.width;
            if (width < totalWidth || width <= selectedWidth) continue;
            if (size.ordinal() >= ThumbnailSize.W640H480.ordinal()) {
                thumbnailSize = size;
                selectedWidth = width;
            }
        }
    }

    @Override
    public Single<Boolean> fetchItems(ArrayList<PickerItem> result, ArrayList<PickerItemImage> selectedImages, String fileId, String folderName, String currentFolderPath, String upOneFolderPath, ArrayList<PickerItemFolder> folders) {
        // The lock covers only the clear. The actual loading runs later inside Single.create, on
        // whatever scheduler the subscriber uses, and fills the same list.
        synchronized (result) {
            result.clear();
            return Single.create(emitter -> loadItems(upOneFolderPath, result, folderName, fileId, folders, selectedImages, emitter));
        }
    }

    /**
     * Reads the width between the last "W" and the last "H" and the height after that "H", so
     * "W640H480" becomes 640 by 480. A name lacking either letter, or a parse failure (which is
     * logged), yields null, and callers skip those sizes.
     */
    private final SizeT parseThumbnailSize(ThumbnailSize thumbnailSize) {
        SizeT size = null;
        if (thumbnailSize != null) {
            try {
                String name = thumbnailSize.name();
                int lWIndex = name.lastIndexOf("W");
                int lHIndex = name.lastIndexOf("H");
                if (lWIndex != -1 && lHIndex != -1) {
                    String width = name.substring(lWIndex + 1, lHIndex);
                    String height = name.substring(lHIndex + 1);
                    size = new SizeT(Integer.parseInt(width), Integer.parseInt(height));
                }
            } catch (Exception e) {
                Logger.INSTANCE.logError(TAG, e.getMessage(), e);
            }
        }
        return size;
    }

    /**
     * Re-reads the token each time, so a token saved or cleared in preferences is seen on the next
     * call without recreating the provider.
     */
    private boolean hasToken() {
        this.token = preferencesUtil.getDropboxAccessToken();
        if (!TextUtils.isEmpty(token)) {
            Logger.INSTANCE.logDebug(TAG, "Dropbox token found");
            return true;
        } else {
            Logger.INSTANCE.logDebug(TAG, "Handle no token");
            return false;
        }
    }

    /**
     * A missing token ends the Single with an error. Otherwise the headers are added and the
     * folder is listed, and the Single always succeeds, even when the listing fails, because
     * listFolder logs and swallows Dropbox errors. Both emitter calls are skipped once the
     * subscriber has disposed.
     */
    private void loadItems(String upOneFolderPath, ArrayList<PickerItem> output, String folderName, String fileId, ArrayList<PickerItemFolder> currentlySelectedFoldersList, ArrayList<PickerItemImage> currentlySelectedImagesList, SingleEmitter emitter) throws Throwable {
        if (!hasToken()) {

            if (!emitter.isDisposed()) {
                emitter.onError(new Throwable("Dropbox token is missing"));
            }

        } else {
            ArrayList<PickerItem> result = output;

            if (!TextUtils.isEmpty(upOneFolderPath)) {
                result.add(new PickerItemUpOneFolder(upOneFolderPath));
            }

            if (!TextUtils.isEmpty(folderName)) {
                // The header reads "folders" when browsing by path (no fileId) and "photos" when a
                // folder id is given. The back flag is true while the folder chain holds at most
                // one entry, and the header is selectable only for an id-based folder on a
                // provider that allows folder selection.
                String rlfFolderName = TextUtils.isEmpty(fileId) ? context.getString(R.string.folders) : context.getString(R.string.photos);
                result.add(new PickerItemCurrentFolder(rlfFolderName, currentlySelectedFoldersList.size() <= 1, isFolderSelectable() && !TextUtils.isEmpty(fileId)));
            }
            // A folder id takes precedence over the path rebuilt from the folder chain.
            listFolder(result, currentlySelectedImagesList, TextUtils.isEmpty(fileId) ? buildFolderPath(currentlySelectedFoldersList) : fileId);


            if (!emitter.isDisposed()) {
                emitter.onSuccess(true);
            }
        }
    }

    private void listFolder(ArrayList<PickerItem> output, ArrayList<PickerItemImage> selectedImages, String fileId) {

        // Without a session, nothing is added beyond the headers loadItems already placed.
        if (DropboxUtils.getInstance().getSession() == null) return;
        boolean shouldAppendFolderHeader = false;
        try {
            ListFolderBuilder dbxFolderBuilder = DropboxUtils.getInstance().getSession().files().listFolderBuilder(fileId);
            dbxFolderBuilder.withIncludeMediaInfo(true);
            ListFolderResult topFolderContent = dbxFolderBuilder.start();
            ArrayList<Metadata> entries = new ArrayList<>(topFolderContent.getEntries());
            // Follows the cursor until the server reports no more pages, so every entry is
            // collected before any item is emitted.
            while (topFolderContent.getHasMore()) {
                topFolderContent = DropboxUtils.getInstance().getSession().files().listFolderContinue(topFolderContent.getCursor());
                entries.addAll(topFolderContent.getEntries());
            }
            // Folders are appended in listing order, unsorted, and always before any image.
            for (Metadata rlf : entries) {
                if (rlf instanceof FolderMetadata) {
                    FolderMetadata folderInfo = (FolderMetadata) rlf;
                    output.add(new PickerItemFolder(folderInfo.getId(), AssetItemSourceKind.DROP_BOX, null, null, folderInfo.getPathLower(), String.format("%s_%s_%s", AssetItemSourceKind.DROP_BOX.name(), context.getString(R.string.albums), folderInfo.getId()), folderInfo.getName()));
                    shouldAppendFolderHeader = true;
                }
            }

            ArrayList<PickerItem> itemsList = new ArrayList<>();

            for (Metadata rlf : entries) {
                if (rlf instanceof FileMetadata) {
                    FileMetadata fileInfo = (FileMetadata) rlf;
                    // The extension is the text after the last dot; a name without a dot is
                    // checked whole.
                    if (ImageUtils.isSupportedImageExtension(fileInfo.getName().substring(fileInfo.getName().lastIndexOf(".") + 1))) {
                        // Header separating the sub-folders from the photos
                        if (shouldAppendFolderHeader) {
                            output.add(new PickerItemCurrentFolder(context.getString(R.string.photos), false, isFolderSelectable()));
                            // Cleared so the photos header appears at most once, and only when at
                            // least one folder and one supported image were listed.
                            shouldAppendFolderHeader = false;
                        }
                        addImageItem(fileInfo, itemsList, selectedImages);
                    }
                }
            }

            // Only the images are sorted, and they follow the folders and the optional header.
            Collections.sort(itemsList, new PickerItemComparator());
            output.addAll(itemsList);
        } catch (DbxException e) {
            Logger.INSTANCE.logError(TAG, e.getLocalizedMessage(), e);
        }
    }

    @Override
    public AssetItemSourceKind getSourceKind() {
        return AssetItemSourceKind.DROP_BOX;
    }

    @Override
    public BufferedInputStream openStream(String fileId) {
        if (DropboxUtils.getInstance().getSession() == null)
            return null;
        BufferedInputStream stream = null;
        // The id is "<path>/<thumbnail size name>"
        int indx = fileId.lastIndexOf("/");
        String pathimg = fileId.substring(0, indx);
        String sizeStr = fileId.substring(indx + 1, fileId.length());
        ThumbnailSize sizeTn = ThumbnailSize.W1024H768;
        boolean found = false;
        for (int i = 0; i < ThumbnailSize.values().length && !found; i++) {
            if (sizeStr.equalsIgnoreCase(ThumbnailSize.values()[i].name())) {
                sizeTn = ThumbnailSize.values()[i];
                found = true;
            }
        }

        try {
            GetThumbnailBuilder dbxThumbBuilder = DropboxUtils.getInstance().getSession().files().getThumbnailBuilder(pathimg);
            dbxThumbBuilder.withSize(sizeTn);
            dbxThumbBuilder.withFormat(ThumbnailFormat.JPEG);
            DbxDownloader<FileMetadata> dbxThumbnail = dbxThumbBuilder.start();
            stream = new BufferedInputStream(dbxThumbnail.getInputStream());
        } catch (DbxException e) {
            Logger.INSTANCE.logError(TAG, e.getLocalizedMessage(), e);
        }
        return stream;
    }

    @Override
    public SizeT getImageSize(String fileId, String photoKey) {
        SizeT size = new SizeT();
        if (DropboxUtils.getInstance().getSession() == null) return size;
        try (DbxDownloader<FileMetadata> dbxFormatDownload = DropboxUtils.getInstance().getSession().files().download(fileId)) {
            if (dbxFormatDownload == null) return size;
            FileMetadata mData = dbxFormatDownload.getResult();
            if (mData == null) return size;
            if (mData.getMediaInfo() == null) return size;
            MediaInfo mMediainfo = mData.getMediaInfo();
            if (mMediainfo == null) return size;
            MediaMetadata mediaMetadata = mMediainfo.getMetadataValue();
            if (mediaMetadata == null) return size;
            if (mediaMetadata.getDimensions() == null) return size;
            size.set((int) mediaMetadata.getDimensions().getWidth(), (int) mediaMetadata.getDimensions().getHeight());
        } catch (DbxException e) {
            Logger.INSTANCE.logError(TAG, e.getLocalizedMessage(), e);
        }
        return size;
    }

    @Override
    public synchronized String getImageUrl(String fileId, String sizeId) {
        if (DropboxUtils.getInstance().getSession() == null) return "";
        try {
            GetTemporaryLinkResult urlBuilder = DropboxUtils.getInstance().getSession().files().getTemporaryLink(fileId);
            if (ImageUtils.isSupportedImageExtension(urlBuilder.getMetadata().getName().substring(urlBuilder.getMetadata().getName().lastIndexOf(".") + 1))) {
                return urlBuilder.getLink();
            }
        } catch (DbxException e) {
            Logger.INSTANCE.logError(TAG, e.getLocalizedMessage(), e);
        }
        return "";
    }

    @Override
    public ThumbnailCache getThumbnailCache() {
        // The same cache instance that addImageItem consults for previously stored original URLs.
        return this.thumbnailCache;
    }

    @Override
    public boolean isLoggedIn() {
        // Login state here means only that a non-empty token is stored; it does not check whether
        // a session exists.
        return hasToken();
    }

    @Override
    public ProviderPager getPager() {
        return null;
    }

    @Override
    public boolean hasLocalFiles() {
        return true;
    }

    @Override
    protected String getCachePath() {
        return null;
    }

    @Override
    public String resolvePath(String resolvedPath) {
        return resolvedPath;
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
    public boolean requiresNetwork() {
        return false;
    }

}
