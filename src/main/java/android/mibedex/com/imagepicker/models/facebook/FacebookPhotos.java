/*
 * One page of photos: the photo list plus the paging block that tells FacebookProviderPager
 * whether and where to fetch the next page.
 */
package android.mibedex.com.imagepicker.models.facebook;

import java.io.Serializable;
import java.util.List;

public class FacebookPhotos implements Serializable {
    public List<FacebookPhoto> data;
    public FacebookPaging paging;

    @Override
    public String toString() {
        return "FacebookPhotos{" +
                "data=" + data +
                ", paging=" + paging +
                '}';
    }
}
