/*
 * Turns picked photos into page content for an order, and supplies the file, bitmap and icon
 * helpers that this needs. The static factories fromWebContent, fromDownloadedThumbnail and
 * fromPhotoItem read a photo's paths, EXIF data and sizes into a PhotoUtils instance. When
 * fromWebContent or fromPhotoItem finds the photo unusable, they leave fileUrl null. attachToOrder
 * then copies the instance's fields into a new PhotoContentBase on the page content.
 * downloadToCache fetches a remote or provider file into a cache folder at most once at a time per
 * URL, using per-URL locks kept in a shared static map, and the path resolvers build on it.
 */
package com.alroro.android.photoworld.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Build;
import android.os.Looper;
import android.os.NetworkOnMainThreadException;
import android.mibedex.com.imagepicker.models.AssetItemSourceKind;
import android.mibedex.com.imagepicker.models.ImageProviderKind;
import android.mibedex.com.imagepicker.models.facedetection.IFaceDetector;
import android.mibedex.com.imagepicker.models.thumbnail.IDownloadedThumbnail;
import android.mibedex.com.imagepicker.providers.ImageProvider;
import android.mibedex.com.imagepicker.providers.ImageProviderFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.enums.AmazonUploadStatus;
import com.alroro.android.photoworld.domain.enums.ItemValidityKind;
import com.alroro.android.photoworld.domain.enums.UploadValidityKind;
import com.alroro.android.photoworld.domain.logic.OrderLogic;
import com.alroro.android.photoworld.domain.logic.PageContentLogic;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.domain.models.PhotoContentBase;
import com.alroro.android.photoworld.domain.models.magibook.PhotoItem;
import com.alroro.android.photoworld.enums.IValidityKind;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.models.PointT;
import com.alroro.android.photoworld.models.RectT;
import com.alroro.android.photoworld.persistance.local.preferences.AppConfigRepo;
import com.alroro.android.photoworld.utils.bitmap.ImageCache;
import com.alroro.android.photoworld.utils.models.ExifData;
import com.alroro.android.photoworld.utils.models.RectOrientation;
import com.alroro.android.photoworld.utils.models.SizeT;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Carries one photo's source data from a factory method to attachToOrder or fillContent; the
 * getters feed buildPhotoContentBase, and the comparator and getRectOrientation use size and
 * lastModifiedDate.
 */
public class PhotoUtils {

    /**
     * Defaults to the camera roll kind; attachToOrder and buildPhotoContentBase give remote kinds
     * a non-applicable upload status and every other kind an undetermined one.
     */
    private AssetItemSourceKind sourceKind = AssetItemSourceKind.CAMERA_ROLL;
    private Date lastModifiedDate;
    /**
     * The page content that attachToOrder and fillContent write into; it must be set before either
     * runs, because both dereference it.
     */
    private PageContent content;
    /**
     * Empty or null means the item can't be attached: attachToOrder and attachToCurrentOrder do
     * nothing while it is empty.
     */
    private String fileUrl;
    private SizeT size;
    private String thumbnailUrl;
    private SizeT thumbnailSize;
    private String providerFilePath;
    private String providerId;
    /**
     * Face region on the thumbnail; fromPhotoItem stores an empty RectT when none is found or the
     * feature is off, while fromDownloadedThumbnail may store null.
     */
    private RectT thumbFacesFrame;
    private boolean stockPhoto;
    private int quantity;

    /**
     * Filled by the inject call in the constructor, so it is available only after construction
     * finishes.
     */
    @Inject
    protected AppConfigRepo appConfigRepo;

    @Inject
    protected EventBus eventBus;

    /**
     * Any side under this many pixels rejects a photo; for example, a 49x800 image fails the
     * checks in fromWebContent and fromPhotoItem.
     */
    public static final int MIN_VALID_IMAGE_SIZE = 50;
    private final PageContentLogic pageContentLogic = new PageContentLogic();

    /**
     * One lock per URL being fetched; the map's own monitor guards every get, put and remove, and
     * each entry is removed when its download ends.
     */
    private static HashMap<String, Lock> downloadLocks = new HashMap<String, Lock>();

    /**
     * Injection needs the application component to exist already, so instances can only be built
     * after the application context is set up.
     */
    public PhotoUtils() {
        stockPhoto = false;
        providerId = "";
        fileUrl = null;

        ApplicationContext.getInstance().getApplicationComponent().inject(this);
    }

    /**
     * Works out a local path without downloading anything. The cached file wins when it exists;
     * the asset copy is used only when the cache file is missing and an asset path was found. If
     * building the cache path throws, the "" set at the start is returned.
     */
    public static final String resolveCachedPath(String url, String storageLocation) {
        String cachedFilePath = "";
        try {
            String fileName = FileUtils.getCacheFileName(url);
            cachedFilePath = ImageUtils
                    .getFolderPath(ApplicationContext.getInstance(), ".storage") + fileName;
            String assetFilePath = null;
            // A failed asset lookup is swallowed and treated the same as no asset copy.
            if (!TextUtils.isEmpty(storageLocation)) {
                try {
                    assetFilePath = FileUtils
                            .getAssetPath(ApplicationContext.getInstance(), storageLocation, url);
                } catch (Exception e1) {
                }
            }
            File cachedFile = new File(cachedFilePath);
            // Example: no file at .storage/<name> and an asset path "a/x.jpg" returns "a/x.jpg";
            // if the cached file exists, its path is returned even when an asset copy exists too.
            if (!cachedFile.exists() && !TextUtils.isEmpty(assetFilePath)) {
                return assetFilePath;
            }
            return cachedFilePath;
        } catch (Exception e) {
            Logger.INSTANCE.logError(LOG_TAG, e.getMessage(), e);
        }
        return cachedFilePath;
    }

    /**
     * Passes no asset name, storage location or provider. An http URL is downloaded into .storage,
     * and any other string comes back unchanged. Every Throwable, including a main-thread call, is
     * logged and turned into "".
     */
    public static String resolveLocalPath(String url) {
        try {
            return PhotoUtils.resolveFilePath(url, null, null, null);
        } catch (Throwable e) {
            Logger.INSTANCE.logError(LOG_TAG, e.getMessage(), e);
            return "";
        }
    }

    /**
     * Same as downloadToCache with the cache folder fixed to ".storage".
     */
    public static String resolveFilePath(String url, String assetPath, String storageLocation,
                                         ImageProvider provider) throws Exception {
        return downloadToCache(url, assetPath, storageLocation, provider, ".storage");
    }

    /**
     * Returns url unchanged when it is not http and no provider is given. Otherwise it returns the
     * cached path, the asset copy's path, or null when the provider yields no stream. Download,
     * HTTP and rename failures are thrown. Remote cases must run off the main thread.
     */
    public static String downloadToCache(String url, String assetPath, String storageLocation,
                                         ImageProvider provider, String cacheFolder) throws Exception {
        if (FileUtils.isHttpUrl(url) || provider != null) {
            String result = null;

            // Checked before the lock is taken, so the main thread never waits on another thread's
            // download.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new NetworkOnMainThreadException();
            }

            Lock downloadLock;
            // Get-or-create under the map monitor, so two threads asking for the same URL share
            // one lock. The second one waits at lock(), then finds the finished file and skips the
            // download.
            synchronized (downloadLocks) {
                downloadLock = downloadLocks.get(url);
                if (downloadLock == null) {
                    downloadLock = new ReentrantLock();
                    downloadLocks.put(url, downloadLock);
                }
            }

            downloadLock.lock();

            // Without an explicit name, the cache file name is derived from the URL, so the same
            // URL always maps to the same cached file.
            if (TextUtils.isEmpty(assetPath)) {
                assetPath = FileUtils.getCacheFileName(url);
            }

            String cachedFilePath =
                    ImageUtils.getFolderPath(ApplicationContext.getInstance(), cacheFolder) + assetPath;

            String fromAssetsPath = null;
            if (!TextUtils.isEmpty(storageLocation)) {
                try {
                    fromAssetsPath = FileUtils
                            .getAssetPath(ApplicationContext.getInstance(), storageLocation, url);
                } catch (Exception e1) {
                }
            }

            File cachedFile = new File(cachedFilePath);
            // Downloads only when there is neither a cached file nor an asset copy; an existing
            // asset copy is returned instead of fetching.
            if (!cachedFile.exists() && TextUtils.isEmpty(fromAssetsPath)) {
                // Bytes go to a ".download" temp file that is renamed at the end, so a file at
                // cachedFilePath is only ever a completed download. A temp file left by an earlier
                // failed attempt is deleted first.
                File tmpfile = new File(cachedFilePath + ".download");
                if (tmpfile.exists()) {
                    tmpfile.delete();
                }
                BufferedInputStream inputStream = null;
                BufferedOutputStream outputStream = null;
                HttpURLConnection conn = null;
                try {
                    // Streams from the provider only when it has local files and the URL is not
                    // http; every other case does a plain HTTP GET.
                    if (provider != null && provider.hasLocalFiles() && !FileUtils.isHttpUrl(url)) {
                        inputStream = provider.openStream(url);
                        if (inputStream == null) {
                            // Each exit removes the map entry only if it still points at this
                            // lock, so a newer lock made by another thread for the same URL is not
                            // dropped; then the lock is released before returning.
                            synchronized (downloadLocks) { if (downloadLocks.get(url) == downloadLock) downloadLocks.remove(url); }
                            downloadLock.unlock();
                            return null;
                        }
                    } else {
                        URL urlToDownload = new URL(url);
                        conn = (HttpURLConnection) urlToDownload.openConnection();
                        conn.setDoInput(true);
                        conn.setUseCaches(false);
                        conn.setRequestMethod("GET");
                        conn.setRequestProperty("Connection", "Keep-Alive");
                        inputStream = new BufferedInputStream(conn.getInputStream());
                    }
                    // Copies in 8192-byte chunks until read returns -1; a zero-length read keeps
                    // the loop going instead of ending it.
                    byte[] cache = new byte[8192];
                    outputStream = new BufferedOutputStream(new FileOutputStream(tmpfile));
                    int i = 0;
                    while ((i = inputStream.read(cache, 0, 8192)) >= 0) {
                        outputStream.write(cache, 0, i);
                        outputStream.flush();
                    }
                    // The status is checked after the body is copied, so a non-200 reply still
                    // throws here. In that case the temp file is never renamed, and the next
                    // attempt deletes it.
                    if (conn != null) {
                        if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                            throw new Exception("Unacceptable http response code " + conn.getResponseCode());
                        }
                    }
                } catch (FileNotFoundException e) {
                    synchronized (downloadLocks) { if (downloadLocks.get(url) == downloadLock) downloadLocks.remove(url); }
                    downloadLock.unlock();
                    Logger.INSTANCE.logErrorFormatted(LOG_TAG, "Failed to download file %s", e, url);
                    throw e;
                } catch (Exception e) {
                    synchronized (downloadLocks) { if (downloadLocks.get(url) == downloadLock) downloadLocks.remove(url); }
                    downloadLock.unlock();
                    Logger.INSTANCE.logErrorFormatted(LOG_TAG, "Failed to download file %s", e, url);
                    throw e;
                } finally {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (outputStream != null) {
                        outputStream.flush();
                        outputStream.close();
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
                // A failed rename is reported as FileNotFoundException, so callers see the same
                // type as a failed download.
                if (!tmpfile.renameTo(cachedFile)) {
                    String message =
                            String.format("Failed to rename file %s to file %s => %s", tmpfile.getName(),
                                    cachedFile.getName(), url);
                    Logger.INSTANCE.logErrorMessage(LOG_TAG, message);
                    synchronized (downloadLocks) { if (downloadLocks.get(url) == downloadLock) downloadLocks.remove(url); }
                    downloadLock.unlock();
                    throw new FileNotFoundException(message);
                }
                synchronized (downloadLocks) { if (downloadLocks.get(url) == downloadLock) downloadLocks.remove(url); }
                downloadLock.unlock();
                result = cachedFilePath;
            } else {
                synchronized (downloadLocks) { if (downloadLocks.get(url) == downloadLock) downloadLocks.remove(url); }
                downloadLock.unlock();

                if (!cachedFile.exists()) {
                    result = fromAssetsPath;
                } else {
                    result = cachedFilePath;
                }
            }
            return result;
        }
        return url;
    }

    /**
     * Reuses a cached bitmap of the same width, height and config when the cache offers one, else
     * allocates a new one; cache may be null, size must not be.
     */
    public final static Bitmap createBitmap(SizeT size, Config config, ImageCache cache) {
        Bitmap bitmap = null;
        if (cache != null) {
            bitmap = cache.getReusableBitmap(size.width, size.height, config);
        }
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(size.width, size.height, config);
        }

        return bitmap;
    }

    /**
     * Reads the image's dimensions from path and lets ImageUtils pick the sample size against
     * contentSize; with a null contentSize the image decodes at full resolution (inSampleSize 1).
     */
    public final static BitmapFactory.Options createDecodeOptions(String path, SizeT contentSize) {
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inSampleSize = 1;
        decodeOptions.inPreferredConfig = Config.ARGB_8888;

        SizeT imageSize = ImageUtils.getImageSize(ApplicationContext.getInstance(), path);

        if (contentSize != null) {
            int scale = ImageUtils.calculateInSampleSize(imageSize, contentSize);
            decodeOptions.inSampleSize = scale;
        }

        return decodeOptions;
    }

    /**
     * Sorts the caller's list in place with PhotoUtilOrientationComparator, then joins each item's
     * orientation code in that order; null gives "", and so does an empty list.
     */
    public static String concatOrientationCodes(List<PhotoUtils> items) {
        if (items == null) {
            return "";
        }
        String code = "";
        Collections.sort(items, new PhotoUtilOrientationComparator());
        for (PhotoUtils item : items) {
            code = code + item.getRectOrientation().getCode();
        }
        return code;
    }

    /**
     * Computed once, then stored through DataHolder's setCurrentIndex; any later call that reads
     * back a positive value returns it directly. Example: a resource value of 1024, a memory class
     * of 96 and a default content size of 500x700 give 580, which is then capped to 500.
     */
    public static int getThumbnailSizeLimit() {
        int thumbnailSize = DataHolder.getInstance().getCurrentIndex();
        if (thumbnailSize > 0) {
            return thumbnailSize;
        }

        thumbnailSize =
                ApplicationContext.getInstance().getResources().getInteger(R.integer.thumbnail_size);
        try {
            int minSize;
            {
                // The cap is the shorter side of the default content size, rounded down.
                SizeT size = Utils.getDefaultContentSize();
                minSize = (int) Math.floor(Math.min(size.width, size.height));
            }

            ActivityManager am =
                    (ActivityManager) ApplicationContext.getInstance()
                            .getSystemService(Context.ACTIVITY_SERVICE);

            if (am != null) {
                if (am.getMemoryClass() < 128) {
                    // smaller thumbnails on low-memory devices
                    thumbnailSize = 580;
                }
            }

            // Applied after the low-memory step, so the result never exceeds the shorter content
            // side unless an earlier step threw.
            if (thumbnailSize > minSize) {
                thumbnailSize = minSize;
            }

        } catch (Throwable e1) {
            // On any failure, whatever value was reached so far is still stored and returned.
            Logger.INSTANCE.logError(LOG_TAG, e1.getMessage(), e1);
        }

        DataHolder.getInstance().setCurrentIndex(thumbnailSize);

        return thumbnailSize;
    }

    /**
     * Returns the warning drawable for an item validity whose kind is an error status, or for any
     * upload validity other than VALID. Everything else returns null, including null input and
     * other IValidityKind types.
     */
    public static Integer getValidityIconRes(IValidityKind validity) {
        Integer iconResId = null;
        boolean bRequiresIcon = false;
        if (validity instanceof ItemValidityKind) {
            ItemValidityKind itemValidityKind = (ItemValidityKind) validity;
            if (ItemValidityKind.isErrorStatusValidation(itemValidityKind.getKind())) {
                bRequiresIcon = true;
            }
        } else if (validity instanceof UploadValidityKind) {
            if (validity != UploadValidityKind.VALID) {
                bRequiresIcon = true;
            }
        }
        if (bRequiresIcon) {
            iconResId = R.drawable.image_warning;
        }
        return iconResId;
    }

    /**
     * Null from getValidityIconRes clears the drawable and uses GONE, so the view takes no layout
     * space. Before API 21 the one-argument getDrawable is used, because the themed overload
     * appears only in API 21.
     */
    public static void setValidityIcon(ImageView validityIconView, IValidityKind validityKind) {
        Integer iconResId = PhotoUtils.getValidityIconRes(validityKind);
        if (iconResId != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                validityIconView
                        .setImageDrawable(ApplicationContext.getInstance().getResources().getDrawable(iconResId));
            } else {
                validityIconView.setImageDrawable(ApplicationContext.getInstance().getResources()
                        .getDrawable(iconResId, null));
            }
            validityIconView.setVisibility(View.VISIBLE);
        } else {
            validityIconView.setImageDrawable(null);
            validityIconView.setVisibility(View.GONE);
        }
    }

    /**
     * The local path resolveFilePath keeps url under: its copy in storageLocation's assets, else
     * its file in the download cache.
     */
    public static String getExternalDir(String url, String storageLocation) throws Exception {
        // Unlike resolveCachedPath, the cached file is not checked: a non-empty asset path always
        // wins, and a failed asset lookup falls through to the cache path.
        String fromAssetsPath = null;
        try {
            fromAssetsPath = FileUtils.getAssetPath(ApplicationContext.getInstance(), storageLocation, url);
        } catch (Exception e1) {
        }
        if (!TextUtils.isEmpty(fromAssetsPath)) {
            return fromAssetsPath;
        }
        return ImageUtils.getFolderPath(ApplicationContext.getInstance(), ".storage") + FileUtils.getCacheFileName(url);
    }

    /**
     * Paths under the android_asset scheme count as present without checking; every other path is
     * checked on disk, and filePath must not be null.
     */
    public static final boolean existsLocally(String filePath) {
        if (filePath.startsWith("file:///android_asset")) {
            return true;
        } else {
            File file = new File(filePath);
            return file.exists();
        }
    }

    /**
     * Resolves the content's thumbnail URL to a local file, downloading http URLs, and reads its
     * EXIF data. The date comes from the content, or else from EXIF. The oriented native size
     * becomes the thumbnail size, and size stays null. fileUrl is null on every return, so
     * attachToOrder and attachToCurrentOrder make no change for this result.
     */
    public static final PhotoUtils fromWebContent(PageContent webContent) throws Exception {
        PhotoUtils result = new PhotoUtils();
        try {
            String imagePath = webContent.getPhotoContentBase().getThumbnailUrl();
            // resolveLocalPath already turns every failure into "", which the emptiness check
            // below catches.
            try {
                imagePath = PhotoUtils.resolveLocalPath(imagePath);
            } catch (Exception e) {
            }
            ExifData exifData = null;
            if (TextUtils.isEmpty(imagePath)) {
                Logger.INSTANCE.logInfo(LOG_TAG, "Picture path is null");
                result.setFileUrl(null);
                return result;
            } else {
                exifData = ImageUtils.readExifData(imagePath, null);
            }
            if (exifData == null) {
                Logger.INSTANCE.logInfo(LOG_TAG, "ExifData is null");
                result.setFileUrl(null);
                return result;
            } else {
                if (webContent.getPhotoContentBase().getLastModifiedDate() == null) {
                    result.setLastModifiedDate(exifData.getDate());
                } else {
                    result.setLastModifiedDate(webContent.getPhotoContentBase().getLastModifiedDate());
                }
            }

            String thumbnailUrl = imagePath;
            result.setFileUrl(null);
            if ((thumbnailUrl == null) || (thumbnailUrl.length() <= 0)) {
                Logger.INSTANCE.logInfo(LOG_TAG, "Current thumbnail url is null");
                result.setFileUrl(null);
                return result;
            }

            SizeT thumbSize = null;
            SizeT nativeSize = ImageUtils.getOrientedImageSize(
                    ApplicationContext.getInstance(), exifData);

            // Example: a 40x600 image fails because 40 is under MIN_VALID_IMAGE_SIZE, and the
            // result returns with no thumbnail or content set.
            if ((nativeSize == null) || (nativeSize.width < MIN_VALID_IMAGE_SIZE)
                    || (nativeSize.height < MIN_VALID_IMAGE_SIZE)) {
                Logger.INSTANCE.logInfo(LOG_TAG, "Error reading image & thumbnail size");
                result.setFileUrl(null);
                return result;
            } else {
                thumbSize = nativeSize;
            }

            result.setThumbnailSize(thumbSize);
            result.setThumbnailUrl(imagePath);
            result.setContent(webContent);
            RectT thumbRect = new RectT();
            result.setThumbFacesFrame(thumbRect);
            result.setSourceKind(AssetItemSourceKind.WEBURL);
            result.setProviderId("");
        } catch (OutOfMemoryError e) {
            Logger.INSTANCE.logError(LOG_TAG, e.getMessage(), e);
        }
        return result;
    }

    /**
     * Copies the downloaded thumbnail's fields as they are, with no size checks; the face frame is
     * copied into a new RectT when present, and stays null otherwise.
     */
    public static final PhotoUtils fromDownloadedThumbnail(PageContent content,
                                                           IDownloadedThumbnail thumbnailData) throws Exception {
        PhotoUtils result = new PhotoUtils();
        result.setContent(content);
        result.setProviderFilePath(thumbnailData.getOriginalImagePath());
        result.setLastModifiedDate(thumbnailData.getImageDate());
        result.setFileUrl(thumbnailData.getPhotoPath());
        result.setSize(thumbnailData.getPhotoSize());
        result.setThumbnailSize(thumbnailData.getPhotoThumbSize());
        result.setThumbnailUrl(thumbnailData.getStoragePath());
        RectT thumbRect = null;
        if (thumbnailData.getThumbFacesFrame() == null) {
            thumbRect = null;
        } else {
            thumbRect = new RectT(thumbnailData.getThumbFacesFrame());
        }
        result.setThumbFacesFrame(thumbRect);
        result.setSourceKind(thumbnailData.getSourceKind());
        result.setStockPhoto(thumbnailData.getIsStockPhoto());
        result.setProviderId(thumbnailData.getProviderId());
        result.setQuantity(thumbnailData.getQuantity());
        return result;
    }

    /**
     * Builds an item from a picked photo. Any failure check returns early with fileUrl null, and
     * reaching the end leaves fileUrl set to the asset's original path. A remote photo may be
     * downloaded here, so a call for one must not run on the main thread.
     */
    public static final PhotoUtils fromPhotoItem(PageContent webContent, PhotoItem selectedPhoto,
                                                 String localPath, IFaceDetector faceDetector, IExifDataReader exifDataReader)
            throws Exception {
        PhotoUtils result = new PhotoUtils();
        String origImagePath = selectedPhoto.getAsset().getFilePath();

        try {
            ImageProviderKind providerKind =
                    ImageProviderFactory.toProviderKind(selectedPhoto.getAsset().getKind());

            ImageProvider provider =
                    ImageProviderFactory.create(providerKind, ApplicationContext.getInstance(), null, null,
                            null, null);

            String localImagePath = localPath;
            // A remote provider kind with no file at localPath is fetched through the provider
            // into .storage, using localPath as both source and cache file name.
            if (ImageProviderKind.isRemote(providerKind) && !new File(localPath).exists()) {
                localImagePath = PhotoUtils.resolveFilePath(localPath, localPath, null, provider);
            }
            result.setProviderFilePath(selectedPhoto.getAsset().getFilePath());
            // Remote sources are read from the local copy; other sources from the asset's original
            // path.
            String imagePath = selectedPhoto.getAsset().getKind().isSourceRemote() ? localImagePath : origImagePath;

            ExifData exifData = null;
            if (TextUtils.isEmpty(imagePath)) {
                Logger.INSTANCE.logInfo(LOG_TAG, "Picture path is null");
                result.setFileUrl(null);
                return result;
            } else {
                exifData = exifDataReader.readExifData(imagePath);
            }
            if (exifData == null) {
                Logger.INSTANCE.logInfo(LOG_TAG, "ExifData is null");
                result.setFileUrl(null);
                return result;
            }

            String thumbnailUrl = null;
            // A non-empty label is used directly as the thumbnail path. Otherwise a local photo
            // gets a thumbnail made at the getThumbnailSizeLimit size, and a remote photo uses its
            // local copy as the thumbnail.
            if (TextUtils.isEmpty(selectedPhoto.getLabel())) {
                if (!selectedPhoto.getAsset().getKind().isSourceRemote()) {
                    thumbnailUrl =
                            ImageUtils.createThumbnail(ApplicationContext.getInstance(), origImagePath,
                                    localImagePath, exifData, PhotoUtils.getThumbnailSizeLimit(), new SizeT(0, 0));
                } else {
                    thumbnailUrl = imagePath;
                }

            } else {
                thumbnailUrl = selectedPhoto.getLabel();
            }
            result.setLastModifiedDate(selectedPhoto.getTakenDate());
            result.setFileUrl(origImagePath);
            if ((thumbnailUrl == null) || (thumbnailUrl.length() <= 0)) {
                Logger.INSTANCE.logInfo(LOG_TAG, "Current thumbnail url is null");
                result.setFileUrl(null);
                return result;
            }
            // Writes the original's EXIF orientation onto the thumbnail before the thumbnail's
            // EXIF is read, so both sizes below are measured in the same orientation.
            ImageUtils.rewriteExifOrientation(exifData, thumbnailUrl, ApplicationContext.getInstance());
            ExifData thumbExifData = exifDataReader.readExifData(thumbnailUrl);
            if (thumbExifData == null) {
                Logger.INSTANCE.logInfo(LOG_TAG, "Thumbnail ExifData is null");
                result.setFileUrl(null);
                return result;
            }
            SizeT nativeSize = null;
            // A remote photo with a positive stored size has the EXIF orientation applied to that
            // size; if that gives null, or the photo is local, the size comes from the EXIF data
            // alone.
            if (selectedPhoto.getAsset().getKind().isSourceRemote()
                    && selectedPhoto.getOrientedSize().height > 0
                    && selectedPhoto.getOrientedSize().width > 0) {
                nativeSize =
                        ImageUtils.getOrientedSize(ApplicationContext.getInstance(), exifData, new SizeT(
                                selectedPhoto.getOrientedSize().width, selectedPhoto.getOrientedSize().height));
            }
            if (nativeSize == null) {
                nativeSize = ImageUtils.getOrientedImageSize(ApplicationContext.getInstance(), exifData);
            }
            SizeT thumbnailSize = ImageUtils.getOrientedImageSize(ApplicationContext.getInstance(), thumbExifData);

            // Both the native size and the thumbnail size must be at least MIN_VALID_IMAGE_SIZE on
            // each side; for example, a 1200x900 image with a 48x36 thumbnail is rejected.
            if ((nativeSize == null) || (thumbnailSize == null)
                    || (nativeSize.width < MIN_VALID_IMAGE_SIZE) || (nativeSize.height < MIN_VALID_IMAGE_SIZE)
                    || (thumbnailSize.width < MIN_VALID_IMAGE_SIZE)
                    || (thumbnailSize.height < MIN_VALID_IMAGE_SIZE)) {
                Logger.INSTANCE.logInfo(LOG_TAG, "Error reading image & thumbnail size");
                result.setFileUrl(null);
                return result;
            }
            result.setSize(nativeSize);
            result.setThumbnailSize(thumbnailSize);
            result.setContent(webContent);
            result.setThumbnailUrl(thumbnailUrl);
            RectT thumbRect = new RectT();
            // Face frames are filled only when the client config enables them; otherwise the empty
            // RectT from above is kept.
            if (DataHolder.getInstance().getClientConfig().getFaceFrameEnabled()) {
                // Holds the photo's region object as a monitor while it is read or used for
                // detection, so other code synchronized on it cannot interleave.
                synchronized (selectedPhoto.getRegion()) {

                    Rect thumbFacesRect = null;
                    // An unselected photo runs the detector on the thumbnail, and a null detector
                    // or an empty rectangle gives an empty frame; a selected photo copies its
                    // stored region.
                    if (!selectedPhoto.isSelected()) {
                        thumbFacesRect =
                                faceDetector == null ? null : faceDetector.detectFaceFrame(thumbnailUrl);
                        if ((thumbFacesRect == null) || thumbFacesRect.isEmpty()) {
                            thumbRect = new RectT();
                        } else {
                            thumbRect = new RectT(thumbFacesRect);
                        }
                    } else {
                        thumbRect = new RectT(selectedPhoto.getRegion());
                    }
                }
            }

            result.setThumbFacesFrame(thumbRect);
            result.setSourceKind(selectedPhoto.getAsset().getKind());
            result.setStockPhoto(false);
            result.setProviderId(selectedPhoto.getAsset().getId());

        } catch (OutOfMemoryError e) {
            Logger.INSTANCE.logError(LOG_TAG, e.getMessage(), e);
        }
        return result;
    }

    public boolean isStockPhoto() {
        return stockPhoto;
    }

    public void setSourceKind(AssetItemSourceKind sourceKind) {
        this.sourceKind = sourceKind;
    }

    public void setLastModifiedDate(Date lasModifiedDate) {
        this.lastModifiedDate = lasModifiedDate;
    }

    public void setContent(PageContent content) {
        this.content = content;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setSize(SizeT size) {
        this.size = size;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setThumbnailSize(SizeT thumbnailSize) {
        this.thumbnailSize = thumbnailSize;
    }

    public void setProviderFilePath(String providerFilePath) {
        this.providerFilePath = providerFilePath;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setStockPhoto(boolean stockPhoto) {
        this.stockPhoto = stockPhoto;
    }

    public void setThumbFacesFrame(RectT thumbFacesFrame) {
        this.thumbFacesFrame = thumbFacesFrame;
    }

    /**
     * Updates the content's existing PhotoContentBase in place: a fresh random source id, the
     * order id and this item's thumbnail data. Validation becomes VALID when a server id is
     * present and UNDETERMINED otherwise. The content and its base must not be null.
     */
    public void fillContent(long orderId) {
        this.content.getPhotoContentBase().setSourceId(UUID.randomUUID().toString());
        this.content.getPhotoContentBase().setOrderID(orderId);
        this.content.getPhotoContentBase().setSourceType(getSourceKind().getAssetItemSourceKind());
        this.content.getPhotoContentBase().setThumbnailUrl(getThumbnailUrl());
        this.content.getPhotoContentBase().setThumbnailSize(getThumbnailSize());
        this.content.getPhotoContentBase().setThumbFacesFrame(getThumbFacesFrame());
        this.content.getPhotoContentBase().setLastModifiedDate(getLastModifiedDate());
        this.content
                .setValidationStatus(TextUtils.isEmpty(this.content.getPhotoContentBase().getServerID()) ? ItemValidityKind.UNDETERMINED
                        .getKind() : ItemValidityKind.VALID.getKind());
    }

    /**
     * Looks up the current order's id only when fileUrl is non-empty, then hands off to
     * attachToOrder.
     */
    public void attachToCurrentOrder() {
        if (!TextUtils.isEmpty(this.fileUrl)) {
            OrderLogic orderLogic = new OrderLogic();
            attachToOrder(orderLogic.getCurrentOrder().getOrder().getId());
        }
    }

    /**
     * Resets zoom, offset and transform, and replaces the content's PhotoContentBase with one
     * built from this item, which carries a new source id. The photo fields are set on that base
     * before updateImagePosition runs, and the content is left undetermined and marked as not
     * modified by the user.
     */
    public void attachToOrder(Long orderId) {
        if (!TextUtils.isEmpty(this.fileUrl)) {
            content.setElementZoomLevel(0f);
            content.setContentOffset(new PointT());
            content.setImageTransform(null);
            content.setPhotoContentBase(buildPhotoContentBase(orderId));

            int amazonValidationStatus =
                    getSourceKind().isSourceRemote() ? AmazonUploadStatus.NON_APPLICABLE
                            .getAmazonUploadStatus() : AmazonUploadStatus.UNDETERMINED.getAmazonUploadStatus();
            content.getPhotoContentBase().setAmazonStatus(amazonValidationStatus);
            content.getPhotoContentBase().setValidationStatus(UploadValidityKind.NOT_PROCESSED.getKind());

            content.getPhotoContentBase().setFileUrl(getFileUrl());
            content.getPhotoContentBase().setThumbnailUrl(getThumbnailUrl());
            content.getPhotoContentBase().setSize(getSize());
            content.getPhotoContentBase().setThumbnailSize(getThumbnailSize());
            content.getPhotoContentBase().setThumbFacesFrame(getThumbFacesFrame());
            content.getPhotoContentBase().setLastModifiedDate(getLastModifiedDate());
            content.getPhotoContentBase().setProviderFilePath(getProviderFilePath());
            content.getPhotoContentBase().setStockPhoto(isStockPhoto());
            content.getPhotoContentBase().setProviderId(getProviderId());

            this.pageContentLogic.updateImagePosition(content);
            content.setValidationStatus(ItemValidityKind.UNDETERMINED.getKind());
            content.setHasUserModification(false);
        }
    }

    public AssetItemSourceKind getSourceKind() {
        return sourceKind;
    }

    public final PageContent getContent() {
        return content;
    }

    /**
     * Returns a new base on each call, each with its own random source id, so two calls never
     * share an id.
     */
    public final PhotoContentBase buildPhotoContentBase(Long orderId) {
        PhotoContentBase result = new PhotoContentBase();
        result.setSourceId(UUID.randomUUID().toString());
        result.setSourceType(getSourceKind().getAssetItemSourceKind());
        result.setOrderID(orderId);

        int amazonValidationStatus =
                getSourceKind().isSourceRemote() ? AmazonUploadStatus.NON_APPLICABLE
                        .getAmazonUploadStatus() : AmazonUploadStatus.UNDETERMINED.getAmazonUploadStatus();
        result.setAmazonStatus(amazonValidationStatus);
        result.setValidationStatus(UploadValidityKind.NOT_PROCESSED.getKind());

        result.setFileUrl(getFileUrl());
        result.setThumbnailUrl(getThumbnailUrl());
        result.setSize(getSize());
        result.setThumbnailSize(getThumbnailSize());
        result.setThumbFacesFrame(getThumbFacesFrame());
        result.setLastModifiedDate(getLastModifiedDate());
        result.setProviderFilePath(getProviderFilePath());
        result.setStockPhoto(isStockPhoto());
        result.setProviderId(getProviderId());

        return result;
    }

    public Date getLastModifiedDate() {
        return lastModifiedDate;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public SizeT getSize() {
        return size;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public SizeT getThumbnailSize() {
        return thumbnailSize;
    }

    public String getProviderFilePath() {
        return providerFilePath;
    }

    public String getProviderId() {
        return providerId;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * Prefers the native size, falls back to the thumbnail size, and gives Square when neither is
     * set, as with fromWebContent results before a thumbnail size is stored.
     */
    public RectOrientation getRectOrientation() {
        RectOrientation result = RectOrientation.Square;
        if (size != null) {
            result = size.getRectOrientation();
        } else if (thumbnailSize != null) {
            result = thumbnailSize.getRectOrientation();
        }
        return result;
    }

    public RectT getThumbFacesFrame() {
        return thumbFacesFrame;
    }

    /**
     * Orders by orientation code from greater to lesser, because rhs is compared to lhs. Equal
     * codes fall back to oldest date first. If either date is null, a tie stays 0, so the sort
     * keeps those items in their current relative order.
     */
    public static class PhotoUtilOrientationComparator implements Comparator<PhotoUtils> {

        @Override
        public int compare(PhotoUtils lhs, PhotoUtils rhs) {
            int res = rhs.getRectOrientation().getCode().compareTo(lhs.getRectOrientation().getCode());
            if (res == 0) {
                if ((lhs.lastModifiedDate != null) & (rhs.lastModifiedDate != null)) {
                    res = lhs.lastModifiedDate.compareTo(rhs.lastModifiedDate);
                }
            }
            return res;
        }
    }

    /**
     * Tag passed to every log call in this class.
     */
    public static String LOG_TAG = "PhotoUtils";

    /**
     * Same behavior as setValidityIcon; showValidityStatus below is identical as well.
     */
    public static void showValidityIcon(ImageView validityIconView, IValidityKind validityKind) {
        setValidityIcon(validityIconView, validityKind);
    }

    public static void showValidityStatus(ImageView validityIconView, IValidityKind validityKind) {
        setValidityIcon(validityIconView, validityKind);
    }
}
