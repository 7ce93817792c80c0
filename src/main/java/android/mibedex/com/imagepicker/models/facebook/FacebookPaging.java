/*
 * Paging block of a list page; FacebookProviderPager stops when next is null and otherwise builds
 * its request from the cursors.
 */
package android.mibedex.com.imagepicker.models.facebook;

import java.io.Serializable;

public class FacebookPaging implements Serializable {
    public FacebookPagingCursors cursors;
    public String previous;
    public String next;

    @Override
    public String toString() {
        return "FacebookPaging{" +
                "cursors=" + cursors +
                ", next='" + next + '\'' +
                '}';
    }
}
