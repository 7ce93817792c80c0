/*
 * Pager contract for loading, cancelling and listening; PAGE_COUNT_UNKNOWN, -1, marks an unknown
 * page count.
 */
package android.mibedex.com.imagepicker.paging;

import android.mibedex.com.imagepicker.listeners.PickerItemEventListener;

public interface ProviderPager {

    int PAGE_COUNT_UNKNOWN = -1;

    void loadNextPage();

    void cancel();

    void setListener(PickerItemEventListener listener);

}
