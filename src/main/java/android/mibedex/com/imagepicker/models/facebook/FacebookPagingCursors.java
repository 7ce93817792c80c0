/*
 * Before and after cursors of one page; FacebookProviderPager sends after when paging forward and
 * before otherwise.
 */
package android.mibedex.com.imagepicker.models.facebook;

import java.io.Serializable;

public class FacebookPagingCursors implements Serializable {
    public String before;
    public String after;

    @Override
    public String toString() {
        return "FacebookPagingCursors{" +
                "before='" + before + '\'' +
                ", after='" + after + '\'' +
                '}';
    }
}
