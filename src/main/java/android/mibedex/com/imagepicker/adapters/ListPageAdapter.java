package android.mibedex.com.imagepicker.adapters;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for use in a ViewPager, recycles previously instantiated items for hidden pages back into
 * an existing view. You can supply a generic type {@link T} which must extend {@link ViewHolder}
 * and the holder will also be used for the object param on instantiate
 */
public abstract class ListPageAdapter<T extends ListPageAdapter.ViewHolder> extends PagerAdapter {
    /**
     * Each holder is in at most one of these: the recycled pool or the active map keyed by
     * position.
     */
    private final List<T> recycled = new ArrayList<T>();
    private final SparseArray<T> active = new SparseArray<>();
    private final LayoutInflater inflater;

    public ListPageAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Both collections are guarded by the lock on active.
        synchronized (active) {
            T holder = active.get(position);
            // A position with no active holder, or a holder without a view, is ignored.
            if (holder != null && holder.getView() != null) {
                recycled.add(holder);
                active.remove(position);
                container.removeView(holder.getView());
            }
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        synchronized (active) {
            T holder;

            // createHolder runs only when the pool is empty. Otherwise the oldest recycled holder
            // is reused, so createHolder's position is just the first one that holder served.
            if (recycled.isEmpty()) {
                holder = createHolder(container, inflater, position);
            } else {
                holder = recycled.remove(0);
            }

            // The holder's own onBind hook runs before the subclass bindHolder.
            holder.onBind(position);
            bindHolder(holder, position);

            active.append(position, holder);
            container.addView(holder.getView(), 0);

            return holder;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the holder as the page key, so a page matches by identity of the
        // holder's view.
        return object instanceof ListPageAdapter.ViewHolder && ((ListPageAdapter.ViewHolder) object).getView() == view;
    }

    /**
     * Creates a new {@link ViewHolder}
     *
     * @param container View pages are added + removed from. Useful for inflating the layout
     * @param inflater  inflater that can be used to inflate the layout
     * @param position  position we're creating the new page for
     * @return the new {@link ViewHolder}
     */
    public abstract T createHolder(ViewGroup container, LayoutInflater inflater, int position);

    /**
     * Binds the holder so the specific data may be displayed
     *
     * @param holder   the holder to bind data to
     * @param position the position we're binding
     */
    public abstract void bindHolder(T holder, int position);

    /**
     * Retrieves an active holder for the given position
     *
     * @param position the position to retrieve the active holder for
     */
    public T getHolder(int position) {
        synchronized (active) {
            return active.get(position);
        }
    }

    /**
     * Holds view item references, one holder instance will be created per view in the view pager
     */
    public class ViewHolder {
        private View view;

        public ViewHolder(View view) {
            this.view = view;
        }

        public View getView() {
            return view;
        }

        protected void onBind(int position) {
        }
    }
}
