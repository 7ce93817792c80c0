/*
 * One page of albums: the album list plus the paging block whose cursors and next link drive
 * FacebookProviderPager's next request.
 */
package android.mibedex.com.imagepicker.models.facebook;

import java.io.Serializable;
import java.util.List;

public class FacebookAlbums implements Serializable {
    public List<FacebookAlbum> data;
    public FacebookPaging paging;

    @Override
    public String toString() {
        return "FacebookAlbums{" +
                "data=" + data +
                ", paging=" + paging +
                '}';
    }
}
