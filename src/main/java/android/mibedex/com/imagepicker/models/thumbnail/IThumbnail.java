/*
 * Contract for one image thumbnail: its origin (provider id, source kind, url and original image
 * url), its local storage path, its size, date and quantity, and its download result as a
 * ThumbnailResult, from which getIsThumbnailDownloaded is read.
 */
package android.mibedex.com.imagepicker.models.thumbnail;

import android.mibedex.com.imagepicker.models.AssetItemSourceKind;

import java.util.Date;

public interface IThumbnail {
    String getStoragePath();

    String getUrl();

    void setImageHeight(int value);

    int getImageHeight();

    void setImageWidth(int value);

    int getImageWidth();

    String getProviderId();

    String getUniqueId();

    AssetItemSourceKind getSourceKind();

    void setQuantity(int value);

    int getQuantity();

    Date getImageDate();

    void setImageDate(Date value);

    ThumbnailResult getResult();

    void setResult(ThumbnailResult value);

    boolean getIsThumbnailDownloaded();

    void setStoragePath(String value);

    String getOriginalImagePath();

    String getOriginalImageUrl();

    void setOriginalImageUrl(String originalImageUrl);


    String getThumbnailName();

    String getId();
}
