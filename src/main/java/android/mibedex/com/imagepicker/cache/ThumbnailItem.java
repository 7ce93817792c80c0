/*
 * Holds one image's thumbnail record: its ids, thumbnail URL and storage path, original image URL
 * and path, source kind, provider, download flag, date, size, quantity and a load result, each
 * with a plain setter. The preferences caches turn instances into JSON with Gson and always read
 * entries back as this class. The memory cache keeps the object itself, so changes made after
 * adding appear only there.
 */
package android.mibedex.com.imagepicker.cache;

import android.mibedex.com.imagepicker.models.AssetItemSourceKind;
import android.mibedex.com.imagepicker.models.thumbnail.IThumbnail;
import android.mibedex.com.imagepicker.models.thumbnail.ThumbnailResult;

import java.io.Serializable;
import java.util.Date;

public class ThumbnailItem implements Serializable, IThumbnail {

    /**
     * This is not a constructor argument: each constructed item starts as ThumbnailResult.None and
     * changes only through setResult.
     */
    private ThumbnailResult mThumbnailResult;
    /**
     * This is kept apart from mId, and only mId, through getId, is used by the caches in this
     * package to build their keys.
     */
    private String mUniqueId;
    private String mId;
    private String mUrl;
    private String mStoragePath;
    private String mOriginalImageUrl;
    private String mThumbnailName;
    private int mQuantity;
    private AssetItemSourceKind mAssetItemSourceKind;
    private boolean mIsThumbnailDownloaded;
    private String mOriginalImagePath;
    private Date mImageDate;
    private int mImageWidth;
    private int mImageHeight;
    /**
     * With a default Gson the m-prefixed field names are the stored JSON keys, so renaming a field
     * drops that value from entries saved earlier.
     */
    private String mProviderId;

    /**
     * By default Gson finds no no-argument constructor and builds instances without calling this
     * one, so a field missing from stored JSON comes back null, zero or false, and
     * mThumbnailResult comes back null rather than None.
     */
    public ThumbnailItem(String uniqueId, String id, String url, String storagePath,
                         String originalImageUrl, String thumbnailName,
                         String originalImagePath, AssetItemSourceKind assetItemSourceKind,
                         boolean isThumbnailDownloaded, Date imageDate, int imageWidth, int imageHeight,
                         String providerId, int quantity) {
        this.mThumbnailResult = ThumbnailResult.None;
        this.mUniqueId = uniqueId;
        this.mId = id;
        this.mUrl = url;
        this.mStoragePath = storagePath;
        this.mThumbnailName = thumbnailName;
        this.mOriginalImageUrl = originalImageUrl;
        this.mOriginalImagePath = originalImagePath;
        this.mAssetItemSourceKind = assetItemSourceKind;
        this.mIsThumbnailDownloaded = isThumbnailDownloaded;
        this.mImageDate = imageDate;
        this.mImageWidth = imageWidth;
        this.mImageHeight = imageHeight;
        this.mProviderId = providerId;
        this.mQuantity = quantity;
    }


    public String getId() { return this.mId; }
    public Date getImageDate() { return this.mImageDate; }
    public int getImageHeight() { return this.mImageHeight; }
    public int getImageWidth() { return this.mImageWidth; }
    public boolean getIsThumbnailDownloaded() {
        return this.mIsThumbnailDownloaded;
    }
    public String getOriginalImagePath() {
        return this.mOriginalImagePath;
    }
    public String getOriginalImageUrl() {
        return this.mOriginalImageUrl;
    }
    public String getProviderId() {
        return this.mProviderId;
    }
    public int getQuantity() { return mQuantity; }
    public ThumbnailResult getResult() {
        return this.mThumbnailResult;
    }
    public AssetItemSourceKind getSourceKind() {
        return this.mAssetItemSourceKind;
    }
    public String getStoragePath() {
        return this.mStoragePath;
    }
    public String getThumbnailName() {
        return this.mThumbnailName;
    }
    public String getUniqueId() {
        return this.mUniqueId;
    }
    public String getUrl() {
        return this.mUrl;
    }


    /**
     * Changing the id of an item that is already cached leaves it stored under the old id, so get
     * and contains miss on the new id, and remove needs the old one.
     */
    public void setId(String id) { this.mId = id; }
    public void setImageDate(Date imageDate) {
        this.mImageDate = imageDate;
    }
    public void setImageHeight(int height) {
        this.mImageHeight = height;
    }
    public void setImageWidth(int width) {
        this.mImageWidth = width;
    }
    public void setIsThumbnailDownloaded(boolean isDownloaded) {
        this.mIsThumbnailDownloaded = isDownloaded;
    }
    public void setOriginalImagePath(String originalImagePath) {
        this.mOriginalImagePath = originalImagePath;
    }
    public void setOriginalImageUrl(String originalImageUrl) {
        this.mOriginalImageUrl = originalImageUrl;
    }
    public void setProviderId(String providerId) { this.mProviderId = providerId; }
    /**
     * Nothing bounds the quantity: any int, including zero or a negative number, is kept as given.
     */
    public void setQuantity(int quantity) { this.mQuantity = quantity; }
    public void setResult(ThumbnailResult thumbnailResult) {this.mThumbnailResult = thumbnailResult; }
    public void setSourceKind(AssetItemSourceKind sourceKind) {
        this.mAssetItemSourceKind = sourceKind;
    }
    public void setStoragePath(String storagePath) { this.mStoragePath = storagePath; }
    public void setThumbnailName(String thumbnailName) {
        this.mThumbnailName = thumbnailName;
    }
    public void setUrl(String url) {
        this.mUrl = url;
    }

    @Override
    public String toString() {
        // Only the two ids and three location fields are printed, so result, quantity, source kind
        // and the other fields do not appear in logs.
        return "ThumbnailItem{" +
                "mUniqueId='" + mUniqueId + '\'' +
                ", mId='" + mId + '\'' +
                ", mUrl='" + mUrl + '\'' +
                ", mStoragePath='" + mStoragePath + '\'' +
                ", mOriginalImageUrl='" + mOriginalImageUrl + '\'' +
                '}';
    }
}
