/*
 * Shows the presenter's page layout templates as thumbnails sized to the selected page's aspect
 * ratio, and highlights the row at the presenter's selected position. The presenter owns both the
 * list and the selection. The adapter reads them on every bind and writes the selection back in
 * selectTemplateById, notifying the old and new rows so they rebind. Each bind starts a thumbnail
 * load with a TemplateImageCallback, which loads the large preview through PreviewLargeLoader if
 * the thumbnail fails.
 */
package com.alroro.android.photoworld.presentation.ui.page.editor;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.models.PageTemplate;
import com.alroro.android.photoworld.domain.models.PageTemplateBase;
import com.alroro.android.photoworld.utils.FileUtils;

import mibedex.snaps23.com.imagelibrary.ImageRequest;

/**
 * Adapter to display layout templates in recycler view {@link RecyclerView}
 */
public class LayoutTemplatesRecyclerAdapter extends RecyclerView.Adapter<LayoutTemplatesRecyclerAdapter.ViewHolder> {

    public static final String LOG_TAG = "LayoutTemplatesRecyclerAdapter";

    /**
     * Source of the template list and the selected position, and a null presenter makes the
     * adapter report zero items.
     */
    PageEditorPresenterInput presenter;

    /**
     * Default constructor
     *
     * @param presenter presenter for PageEditorFragment
     */
    public LayoutTemplatesRecyclerAdapter(final PageEditorPresenterInput presenter) {
        this.presenter = presenter;
    }

    /**
     * Return page template for specific position
     *
     * @param position of page template
     * @return page template, or null if there is none at this position
     */
    @Nullable
    private PageTemplate getPageTemplate(int position) {
        // Also returns null for positions outside 0 to getItemCount() minus 1, so callers can pass
        // any index without a list bounds error.
        return (getPresenter() != null
                && getPresenter().getPageLayoutTemplates() != null
                && position >= 0
                && position < getItemCount())
                ? getPresenter().getPageLayoutTemplates().get(position) : null;
    }

    @Override
    public int getItemCount() {
        return getPresenter() == null ? 0 : getPresenter().getPageLayoutTemplates().size();
    }

    public PageEditorPresenterInput getPresenter() {
        return presenter;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (getPresenter() == null) {
            return;
        }

        final PageTemplate pageLayoutTemplate = getPresenter().getPageLayoutTemplates().get(position);
        String url = pageLayoutTemplate.getPreviewURL();
        if (url != null && !FileUtils.isHttpUrl(pageLayoutTemplate.getPreviewURL()) && !url.contains("file://"))
            url = "file://" + url;

        // These are the sizes the ViewHolder constructor set, so the image is resized to the
        // container's ratio-adjusted box.
        final int width = holder.container.getLayoutParams().width;
        final int height = holder.container.getLayoutParams().height;

        // On failure the large preview is loaded instead
        ImageRequest request = ApplicationContext.getImageLibrary().load(url);
        request.resize(width, height);
        request.into(holder.thumbnail, new TemplateImageCallback(this, pageLayoutTemplate, width, height, holder));

        // Selection is set in both branches because holders are recycled, and a reused holder
        // would otherwise keep an old highlight.
        if (position == getPresenter().getSelectedLayoutPosition())
            holder.container.setSelected(true);
        else
            holder.container.setSelected(false);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.layout_template_recycler_item, viewGroup, false);
        // The page ratio is read once here, so holders created earlier keep the width computed
        // from the ratio at their creation.
        return new ViewHolder(view, getPresenter().getSelectedPageRatio());
    }

    /**
     * Selects layout by id. Returns its position.
     *
     * @param id template's id.
     * @return the position of item.
     */
    public int selectTemplateById(String id) {

        // The loop stops at the first case-insensitive ID match because position is no longer -1.
        // Templates with empty IDs are skipped, and -1 is returned when nothing matches.
        int position = -1;
        for (int i = 0; i < getItemCount() && position == -1; i++) {
            PageTemplateBase template = getPageTemplate(i);
            if (!TextUtils.isEmpty(template.getLayoutTemplateID()) && template.getLayoutTemplateID().equalsIgnoreCase(id)) {
                // The previously selected row is notified so it rebinds and clears its highlight
                // once the presenter's position has moved.
                if (getPresenter().getSelectedLayoutPosition() > -1)
                    notifyItemChanged(getPresenter().getSelectedLayoutPosition());
                getPresenter().setSelectedLayoutPosition(i);
                notifyItemChanged(i);
                position = i;
            }
        }

        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public View container;

        public ViewHolder(final View itemView, final float pageRatio) {
            super(itemView);

            thumbnail = itemView.findViewById(R.id.layoutTemplateItemImageView);

            container = itemView.findViewById(R.id.layoutTemplateItemContainer);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) container.getLayoutParams();
            // Width follows the page ratio and is truncated to an int, so a height of 120 px with
            // ratio 0.75 gives 90 px.
            lp.width = (int) (lp.height * pageRatio);
            container.setLayoutParams(lp);
        }
    }
}
