/*
 * Pairs a page of photos with the id of the object that owns them; every nested type is
 * Serializable, so the whole tree serializes together.
 */
package android.mibedex.com.imagepicker.models.facebook.response;

import android.mibedex.com.imagepicker.models.facebook.FacebookPhotos;

import java.io.Serializable;

public class FacebookAlbumPhotosResponse implements Serializable {
    public FacebookPhotos photos;
    public String id;

    @Override
    public String toString() {
        return "FacebookAlbumPhotosResponse{" +
                "photos=" + photos +
                ", id='" + id + '\'' +
                '}';
    }
}
