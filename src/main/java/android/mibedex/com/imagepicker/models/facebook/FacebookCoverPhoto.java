/*
 * Album cover nested in FacebookAlbum, holding the picture requested through
 * cover_photo.fields(picture) and the photo id.
 */
package android.mibedex.com.imagepicker.models.facebook;

import java.io.Serializable;

public class FacebookCoverPhoto implements Serializable {
    public String picture;
    public String id;

    @Override
    public String toString() {
        return "FacebookCoverPhoto{" +
                "picture='" + picture + '\'' +
                ", id=" + id +
                '}';
    }
}
