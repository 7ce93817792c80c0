/*
 * Serializable holder for one album with the fields FacebookProviderPager requests: id, name,
 * cover photo picture, created time and count; toString lists every field.
 */
package android.mibedex.com.imagepicker.models.facebook;

import java.io.Serializable;
import java.util.Date;

public class FacebookAlbum implements Serializable {
    public Date createdTime;
    public String name;
    public String id;
    public FacebookCoverPhoto coverPhoto;
    public int count;

    @Override
    public String toString() {
        return "FacebookAlbum{" +
                "createdTime=" + createdTime +
                ", name='" + name + '\'' +
                ", id='" + id + '\'' +
                ", coverPhoto=" + coverPhoto +
                ", count=" + count +
                '}';
    }
}
