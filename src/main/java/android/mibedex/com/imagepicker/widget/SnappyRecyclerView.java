/*
 * A RecyclerView that snaps one item into place per fling through a PagerSnapHelper and, on each
 * scroll callback, reports the adapter position of the snapped view to an optional listener. The
 * listener is set after construction and may stay null, in which case scrolls are simply not
 * reported.
 */
package android.mibedex.com.imagepicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;

public final class SnappyRecyclerView extends RecyclerView {
    private final SnapHelper snapHelper = new PagerSnapHelper();
    private SnappyListener listener;

    public interface SnappyListener {
        void onSnapped(int snappedPosition);
        void onSnapTagChanged(String snappedTag);
    }

    public SnappyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupSnapHelper();
    }

    private void setupSnapHelper() {
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(
                new OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Report the adapter position of the currently snapped view
                        View view = snapHelper.findSnapView(getLayoutManager());
                        if (view != null) {
                            int position = getChildAdapterPosition(view);
                            // This fires on every scroll event, not only when the snapped item
                            // changes, so listeners see the same position repeated; NO_POSITION is
                            // skipped while the adapter has pending updates.
                            if (position != NO_POSITION && listener != null) {
                                listener.onSnapped(position);
                            }
                        }
                    }
                });
    }

    public void setSnappyScrollListener(SnappyListener listener) {
        this.listener = listener;
    }
}
