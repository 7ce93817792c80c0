/*
 * Pairs a page of albums with the id of the object that owns them; like the photos response, it is
 * Serializable down to each album.
 */
package android.mibedex.com.imagepicker.models.facebook.response;

import android.mibedex.com.imagepicker.models.facebook.FacebookAlbums;

import java.io.Serializable;

public class FacebookAlbumsResponse implements Serializable {
    public FacebookAlbums albums;
    public String id;

    @Override
    public String toString() {
        return "FacebookAlbumsResponse{" +
                "albums=" + albums +
                ", id=" + id +
                '}';
    }
}
