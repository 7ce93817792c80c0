/*
 * Base RecyclerView holder that lets subclasses attach a value to a child view together with the
 * adapter position it was set for. The pair is stored as a tag keyed by the view's own id.
 * getTagValue returns null when the stored position differs, so stale values left on recycled
 * views read as absent.
 */
package android.mibedex.com.imagepicker.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private class ViewTag {
        private Object value;
        private int position;

        public int getPosition() {
            return position;
        }

        public Object getValue() {
            return value;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setValue(Object value) {
            this.value = value;
        }

        private ViewTag(int position, Object value) {
            this.value = value;
            this.position = position;
        }
    }

    public BaseViewHolder(View view) {
        super(view);
    }

    /**
     * After this, getTagValue returns null, because null is not a ViewTag.
     */
    public void clearTag(View view) {
        view.setTag(view.getId(), null);
    }

    /**
     * Returns false when there is no tag, the position differs, or the stored value is null;
     * otherwise it compares with equals, so a null value argument never matches.
     */
    public boolean matchesTag(View view, int position, Object value) {
        Object currVal = getTagValue(view, position);

        return currVal != null ? currVal.equals(value) : false;
    }

    public Object getTagValue(View view, int position) {
        if (view.getTag(view.getId()) instanceof ViewTag) {
            ViewTag tag = (ViewTag) view.getTag(view.getId());
            if (tag.getPosition() == position) return tag.getValue();
        }

        return null;
    }

    /**
     * Updates an existing tag object in place and creates one only on first use.
     */
    public void setTagValue(View view, int position, Object value) {
        if (view.getTag(view.getId()) instanceof ViewTag) {
            ViewTag tag = (ViewTag) view.getTag(view.getId());
            tag.setValue(value);
            tag.setPosition(position);
        } else {
            view.setTag(view.getId(), new ViewTag(position, value));
        }
    }
}
