package com.alroro.android.photoworld.models.draftorder;

import android.mibedex.com.imagepicker.models.AssetItemSourceKind;

import com.alroro.android.photoworld.models.ImageM;
import com.alroro.android.photoworld.models.ItemM;
import com.alroro.android.photoworld.utils.FileUtils;
import com.alroro.android.photoworld.utils.models.SizeT;

import java.io.Serializable;
import java.util.Date;

/**
 * Image view of an ItemM. URLs, size, date and the stock flag are set separately and start as
 * null, false or zero.
 */
public class PhotoDraft implements Serializable {

    // region member fields

    private final ItemM mItemM;
    private String mOriginalImageUrl;

    /**
     * The size of the image.
     *
     */
    private SizeT mImageSize;

    /**
     * The URL of the thumbnail.
     *
     */
    private String mThumbnailUrl;

    /**
     * The Date of the Media.
     *
     */
    private Date contentDate;

    private boolean mStockPhoto;
    // endregion

    // region constructors

    private PhotoDraft(ItemM itemM) {
        mItemM = itemM;
    }

    // endregion

    // region public methods

    public static PhotoDraft newInstance(ItemM itemM) {
        // Only items that carry an image are accepted.
        if (itemM == null || itemM.getImage() == null) {
            throw new IllegalArgumentException("itemM must not be null and must be of type image");
        }

        return new PhotoDraft(itemM);
    }

    /**
     * Gets the {@link ImageM} instance to which the underlying {@link ItemM} instance refes to.
     *
     * @return The {@link ImageM} instance to which the underlying {@link ItemM} instance refes to.
     */
    public final ImageM getImage() {
        return mItemM.getImage();
    }

    /**
     * Gets the underlying {@link com.alroro.android.photoworld.models.ItemM} instance of this type.
     *
     * @return The underlying {@link com.alroro.android.photoworld.models.ItemM} instance of this type.
     */
    public ItemM getItemM() {
        return mItemM;
    }

    /**
     * Gets the file name of the thumbnail.
     */
    public final String getThumbnailName() {
        // Any exception while mapping the thumbnail URL is printed, and the method returns an
        // empty string.
        String localPath = "";

        try {
            localPath = FileUtils.getCacheFileName(getThumbnailUrl());
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        return localPath;
    }

    public final String getOriginalImageUrl() {
        return mOriginalImageUrl;
    }

    /**
     * Gets the URL of the thumbnail.
     */
    public final String getThumbnailUrl() {
        return mThumbnailUrl;
    }

    /**
     * Gets the source from which the media data had been obtained.
     */
    public final AssetItemSourceKind getSourceKind() {

        // Always reports the same source kind, whatever the item holds.
        return AssetItemSourceKind.MIBEDEX;
    }

    /**
     * @return Always <code>TRUE</code>, as the media item refers to a resource behind a remote host.
     */
    public final boolean isFromRemoteSource() {
        return true;
    }

    public boolean isStockPhoto() {
        return mStockPhoto;
    }

    public int getImageHeight() {
        // Width and height fall back to 0 until a size is set.
        return mImageSize != null ? mImageSize.height : 0;
    }

    public int getImageWidth() {
        return mImageSize != null ? mImageSize.width : 0;
    }

    public SizeT getImageSize() {
        return mImageSize;
    }

    public Date getContentDate() {
        return contentDate;
    }

    // endregion


    public void setImageSize(SizeT imageSize) {
        mImageSize = imageSize;
    }

    public void setThumbnailUrl(String thumbUrl) {
        mThumbnailUrl = thumbUrl;
    }

    public void setOriginalImageUrl(String original) {
        mOriginalImageUrl = original;
    }

    public void setStockPhoto(boolean stockPhoto) {
        this.mStockPhoto = stockPhoto;
    }

    public void setContentDate(Date contentDate) {
        this.contentDate = contentDate;
    }

}
