/*
 * Keeps a serializable snapshot of a thumbnail's details and returns them through the
 * IDownloadedThumbnail accessors. The constructor copies fifteen values from a source IThumbnail
 * in one pass and keeps no reference to the source object itself. The stock flag, photo path,
 * photo size, thumbnail size and faces frame are not copied, so they stay at their defaults until
 * their setters are called. Most accessors only read or replace a single field.
 */
package com.alroro.android.photoworld.domain.models;

import android.graphics.Rect;
import android.mibedex.com.imagepicker.models.AssetItemSourceKind;
import android.mibedex.com.imagepicker.models.thumbnail.IDownloadedThumbnail;
import android.mibedex.com.imagepicker.models.thumbnail.IThumbnail;
import android.mibedex.com.imagepicker.models.thumbnail.ThumbnailResult;

import com.alroro.android.photoworld.utils.models.SizeT;

import java.io.Serializable;
import java.util.Date;

public class DownloadedThumbnail implements IDownloadedThumbnail, Serializable {

    private Date mImageDate;

    /**
     * Width and height come from the source as plain ints and are independent of mPhotoSize and
     * mPhotoThumbSize, which this class never derives from them.
     */
    private int mImageHeight;

    private int mImageWidth;

    /**
     * Starts false after construction; only setStockPhoto changes it, and getIsStockPhoto reads
     * it.
     */
    private boolean mIsStockImage;

    private String mOriginalImagePath;

    private String mOriginalImageUrl;

    private AssetItemSourceKind mAssetItemSourceKind;

    /**
     * mId and mUniqueId are separate values, both copied from the source, and toString prints
     * both.
     */
    private String mId;

    /**
     * Copied once from the source; setIsThumbnailDownloaded then updates only this copy.
     */
    private boolean mIsThumbnailDownloaded;

    /**
     * Copied from the source and changeable through setQuantity; no range is checked, so zero or
     * negative values are stored as given.
     */
    private int mQuantity;

    /**
     * Copied from the source at construction and replaceable through setResult.
     */
    private ThumbnailResult mThumbnailResult;

    /**
     * Null after construction, like mThumbFacesFrame, mPhotoSize and mPhotoThumbSize, because the
     * constructor does not copy it.
     */
    private String mPhotoPath;

    private String mProviderId;

    private Rect mThumbFacesFrame;

    private String mStoragePath;

    private String mThumbnailName;

    private String mUniqueId;

    private String mUrl;

    private SizeT mPhotoSize;

    private SizeT mPhotoThumbSize;

    /**
     * Reads each value through the source's getters, so the source must be non-null because it is
     * used right away. Fields not read here keep their Java defaults, null or false.
     */
    public DownloadedThumbnail(IThumbnail thumbnail) {
        this.mUniqueId = thumbnail.getUniqueId();

        this.mId = thumbnail.getId();

        this.mUrl = thumbnail.getUrl();

        this.mThumbnailResult = thumbnail.getResult();

        this.mStoragePath = thumbnail.getStoragePath();

        this.mThumbnailName = thumbnail.getThumbnailName();

        this.mOriginalImageUrl = thumbnail.getOriginalImageUrl();

        this.mOriginalImagePath = thumbnail.getOriginalImagePath();

        this.mAssetItemSourceKind = thumbnail.getSourceKind();

        this.mIsThumbnailDownloaded = thumbnail.getIsThumbnailDownloaded();

        this.mQuantity = thumbnail.getQuantity();

        this.mImageDate = thumbnail.getImageDate();

        this.mImageWidth = thumbnail.getImageWidth();

        this.mImageHeight = thumbnail.getImageHeight();

        this.mProviderId = thumbnail.getProviderId();
    }

    @Override
    public String getId() {
        return mId;
    }

    @Override
    public Date getImageDate() {
        return mImageDate;
    }

    @Override
    public int getImageHeight() {
        return mImageHeight;
    }

    @Override
    public int getImageWidth() {
        return mImageWidth;
    }

    /**
     * Named differently from its field and its setter, setStockPhoto; all three refer to the same
     * flag.
     */
    @Override
    public boolean getIsStockPhoto() {
        return mIsStockImage;
    }

    @Override
    public boolean getIsThumbnailDownloaded() {
        return mIsThumbnailDownloaded;
    }

    @Override
    public String getOriginalImagePath() {
        return mOriginalImagePath;
    }

    @Override
    public String getOriginalImageUrl() {
        return mOriginalImageUrl;
    }

    @Override
    public String getPhotoPath() {
        return mPhotoPath;
    }

    @Override
    public SizeT getPhotoSize() {
        return mPhotoSize;
    }

    @Override
    public SizeT getPhotoThumbSize() {
        return mPhotoThumbSize;
    }

    @Override
    public String getProviderId() {
        return mProviderId;
    }

    @Override
    public int getQuantity() {
        return mQuantity;
    }

    @Override
    public ThumbnailResult getResult() {
        return mThumbnailResult;
    }

    @Override
    public AssetItemSourceKind getSourceKind() {
        return mAssetItemSourceKind;
    }

    @Override
    public String getStoragePath() {
        return mStoragePath;
    }

    @Override
    public Rect getThumbFacesFrame() {
        return mThumbFacesFrame;
    }

    @Override
    public String getThumbnailName() {
        return mThumbnailName;
    }

    @Override
    public String getUniqueId() {
        return mUniqueId;
    }

    @Override
    public String getUrl() {
        return mUrl;
    }

    /**
     * Setters name their parameter after the field, so the this. prefix is what makes the
     * assignment reach the field rather than the parameter.
     */
    public void setId(String mId) {
        this.mId = mId;
    }

    @Override
    public void setImageDate(Date mImageDate) {
        this.mImageDate = mImageDate;
    }

    @Override
    public void setImageHeight(int mImageHeight) {
        this.mImageHeight = mImageHeight;
    }

    @Override
    public void setImageWidth(int mImageWidth) {
        this.mImageWidth = mImageWidth;
    }

    public void setIsThumbnailDownloaded(boolean mIsThumbnailDownloaded) {
        this.mIsThumbnailDownloaded = mIsThumbnailDownloaded;
    }

    public void setOriginalImagePath(String mOriginalImagePath) {
        this.mOriginalImagePath = mOriginalImagePath;
    }

    @Override
    public void setOriginalImageUrl(String mOriginalImageUrl) {
        this.mOriginalImageUrl = mOriginalImageUrl;
    }

    @Override
    public void setPhotoPath(String mPhotoPath) {
        this.mPhotoPath = mPhotoPath;
    }

    @Override
    public void setPhotoSize(SizeT mPhotoSize) {
        this.mPhotoSize = mPhotoSize;
    }

    @Override
    public void setPhotoThumbSize(SizeT mPhotoThumbSize) {
        this.mPhotoThumbSize = mPhotoThumbSize;
    }

    @Override
    public void setQuantity(int mQuantity) {
        this.mQuantity = mQuantity;
    }

    @Override
    public void setResult(ThumbnailResult mThumbnailResult) {
        this.mThumbnailResult = mThumbnailResult;
    }

    public void setSourceKind(AssetItemSourceKind mAssetItemSourceKind) {
        this.mAssetItemSourceKind = mAssetItemSourceKind;
    }

    @Override
    public void setStockPhoto(boolean mIsStockImage) {
        this.mIsStockImage = mIsStockImage;
    }

    @Override
    public void setStoragePath(String mStoragePath) {
        this.mStoragePath = mStoragePath;
    }

    @Override
    public void setThumbFacesFrame(Rect mThumbFacesFrame) {
        this.mThumbFacesFrame = mThumbFacesFrame;
    }

    public void setThumbnailName(String mThumbnailName) {
        this.mThumbnailName = mThumbnailName;
    }

    public void setUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    /**
     * Lists only six identifying fields: unique id, id, url, storage path, original image url and
     * provider id; sizes, dates, flags and result are not included.
     */
    @Override
    public String toString() {
        return "DownloadedThumbnail{" +
                "mUniqueId='" + mUniqueId + '\'' +
                ", mId='" + mId + '\'' +
                ", mUrl='" + mUrl + '\'' +
                ", mStoragePath='" + mStoragePath + '\'' +
                ", mOriginalImageUrl='" + mOriginalImageUrl + '\'' +
                ", mProviderId='" + mProviderId + '\'' +
                '}';
    }
}
