/*
 * A LinearLayoutManager with the same guard: any exception from a layout pass is logged under the
 * adapterName given to the constructor instead of propagating.
 */
package android.printastic.com.imagepicker.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.logger.Logger;

public class SecureLinearLayoutManager extends LinearLayoutManager {
    private static final String LOG_TAG = SecureLinearLayoutManager.class.getSimpleName();
    private final String adapterName;

    public SecureLinearLayoutManager(Context context, String adapterName) {
        super(context);
        this.adapterName = adapterName;
    }

    public SecureLinearLayoutManager(Context context, int orientation, boolean reverseLayout, String adapterName) {
        super(context, orientation, reverseLayout);
        this.adapterName = adapterName;
    }

    /**
     * A throwing layout pass is cut short and only logged; whatever children were laid out before
     * the throw remain.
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
