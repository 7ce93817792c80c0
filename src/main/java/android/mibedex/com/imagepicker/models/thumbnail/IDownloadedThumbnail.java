/*
 * Extends a thumbnail with what exists once it is downloaded: the local photo path, a stock photo
 * flag, the photo and thumbnail sizes, and a face frame within the thumbnail.
 */
package android.mibedex.com.imagepicker.models.thumbnail;

import android.graphics.Rect;

import com.alroro.android.photoworld.utils.models.SizeT;

public interface IDownloadedThumbnail extends IThumbnail {
    String getPhotoPath();

    boolean getIsStockPhoto();

    void setPhotoPath(String path);

    void setStockPhoto(boolean value);


    SizeT getPhotoSize();

    void setPhotoSize(SizeT value);


    SizeT getPhotoThumbSize();

    void setPhotoThumbSize(SizeT value);



    Rect getThumbFacesFrame();

    void setThumbFacesFrame(Rect frames);
}
