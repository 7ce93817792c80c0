/*
 * A GridLayoutManager whose layout pass catches and logs any exception instead of letting it
 * propagate. Each log entry is tagged with the adapterName given at construction, so the failing
 * list can be told apart.
 */
package android.printastic.com.imagepicker.ui;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.logger.Logger;

public class SecureGridLayoutManager extends GridLayoutManager {
    private static final String LOG_TAG = SecureGridLayoutManager.class.getSimpleName();
    private final String adapterName;

    public SecureGridLayoutManager(Context context, int spanCount, String adapterName) {
        super(context, spanCount);
        this.adapterName = adapterName;
    }

    public SecureGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout, String adapterName) {
        super(context, spanCount, orientation, reverseLayout);
        this.adapterName = adapterName;
    }

    /**
     * If super.onLayoutChildren throws, this layout pass stops partway and the exception is logged
     * with the adapter name and its message, not rethrown.
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            Logger.INSTANCE.logError(LOG_TAG, String.format("Adapter: %s; message: %s", adapterName, e.getMessage()), e);
        }
    }
}
