/*
 * Shows theme previews in a grid and loads each preview image through the shared ImageLoader. For
 * each position, binding sets the row margins, switches the image padding on or off, shows the
 * calendar spiral only for calendars, and loads the image unless the holder already shows this
 * position and path. The column count lets the first row get a top margin. The injected event bus
 * is read by ThemeClickListener through the adapter, and that listener is attached only after an
 * image loads.
 */
package com.alroro.android.photoworld.presentation.ui.themes;

import android.content.res.Resources;
import android.mibedex.com.imagepicker.adapters.BaseViewHolder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.utils.FileUtils;
import com.alroro.android.photoworld.widgets.CalendarSpiralView;
import com.alroro.android.photoworld.widgets.RectangleRelativeLayout;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import mibedex.snaps23.com.imagelibrary.ImageLoader;
import mibedex.snaps23.com.imagelibrary.ImageRequest;

public class ThemesAdapter extends RecyclerView.Adapter<ThemesAdapter.ViewHolder> {
    public static final String LOG_TAG = "ThemesAdapter";

    /**
     * The caller's list, not a copy, so changes made to it from outside are seen on the next bind
     * or count.
     */
    private List<ThemeViewModel> themes;
    private final float aspectRatio;

    private final ImageLoader imageLoader;
    private final int itemMargin;
    private final int containerTopMargin;
    private final int innerMargin;
    private final ProductCategory category;
    private final int columnCount;
    private final boolean padded;

    @Inject
    EventBus eventBus;

    public ThemesAdapter(ImageLoader imageLoader, List<ThemeViewModel> themes, float aspectRatio,
                         ProductCategory category, int columnCount, boolean padded) {
        // Injection runs first so that eventBus is set before any holder can be clicked.
        ApplicationContext.getInstance().getApplicationComponent().inject(this);
        this.imageLoader = imageLoader;
        this.themes = themes;
        this.aspectRatio = aspectRatio;
        this.category = category;
        this.columnCount = columnCount;
        this.padded = padded;
        Resources resources = ApplicationContext.getInstance().getResources();
        this.itemMargin = resources.getDimensionPixelSize(R.dimen.dimen_10dp);
        this.containerTopMargin = resources.getDimensionPixelSize(R.dimen.dimen_2dp);
        this.innerMargin = resources.getDimensionPixelSize(R.dimen.dimen_5dp);
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the first row gets a top margin. With columnCount 2, positions 0 and 1 get
        // itemMargin on top, and every later position gets 0.
        int topMargin = position < this.columnCount ? itemMargin : 0;

        RecyclerView.LayoutParams rootLayoutParams = (RecyclerView.LayoutParams)holder.itemView.getLayoutParams();
        // The right and bottom margins also separate neighbouring cells, so no left margin is
        // needed.
        rootLayoutParams.setMargins(0, topMargin, itemMargin, itemMargin);

        RelativeLayout.LayoutParams contentLayoutParams = (RelativeLayout.LayoutParams)holder.imageContainer.getLayoutParams();
        RelativeLayout.LayoutParams imageLayoutParams = (RelativeLayout.LayoutParams)holder.imageView.getLayoutParams();
        // Both branches set every margin explicitly, because a recycled holder may still carry the
        // other mode's margins.
        if(this.padded) {
            contentLayoutParams.setMargins(0, containerTopMargin, 0, 0);
            imageLayoutParams.setMargins(innerMargin, innerMargin, innerMargin, innerMargin);
        }
        else {
            contentLayoutParams.setMargins(0, 0, 0, 0);
            imageLayoutParams.setMargins(0, 0, 0, 0);
        }

        ThemeViewModel theme = this.themes.get(position);

        String previewImagePath = theme.getImagePath();
        if (!TextUtils.isEmpty(previewImagePath) &&
                !FileUtils.isHttpUrl(theme.getImagePath()) &&
                !previewImagePath.contains("file://")) {
            previewImagePath = "file://" + previewImagePath;
        }

        // The spiral's visibility is set on every bind, so a recycled view is correct for the
        // category.
        holder.spiralView.setVisibility(this.category == ProductCategory.Calendar ? View.VISIBLE : View.GONE);

        // Reloading is skipped when the holder's tag already matches this position and path, which
        // avoids flicker when the same row is bound again.
        if (!holder.matchesTag(holder.imageView, position, previewImagePath)) {
            // Clear the bitmap as it might have been re-used
            holder.imageView.setImageBitmap(null);
            // Drop the previous theme's click handling until this preview loads
            holder.imageView.setOnClickListener(null);
            // The image is made non-clickable so that taps are ignored until the new preview
            // succeeds.
            holder.imageView.setClickable(false);

            // The tag is recorded before the load starts, so the next bind of the same position
            // and path skips reloading.
            holder.setTagValue(holder.imageView, position, previewImagePath);

            ImageRequest request = imageLoader.load(previewImagePath);
            // The image is scaled to fit the view and centred inside it without cropping.
            request.fit();
            request.centerInside();
            // The callback carries this adapter, the holder and the theme, so a successful load
            // can make the preview clickable for this exact theme.
            request.into(holder.imageView, new ThemeImageLoadCallback(this, holder, theme));
        }
    }

    @Override
    public ThemesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View v = inflater.inflate(R.layout.theme_item, parent, false);
        ViewHolder holder;

        holder = new ViewHolder(v, aspectRatio);

        return holder;
    }

    public static class ViewHolder extends BaseViewHolder {
        public RectangleRelativeLayout imageContainer;
        public ImageView imageView;
        public CalendarSpiralView spiralView;

        public ViewHolder(View itemView, float aspectRatio) {
            super(itemView);

            this.imageContainer = (RectangleRelativeLayout) itemView.findViewById(R.id.themeImageContainer);
            this.imageView = (ImageView) itemView.findViewById(R.id.themeImage);
            TextView nameView = (TextView) itemView.findViewById(R.id.themeNameText);
            this.spiralView = (CalendarSpiralView) itemView.findViewById(R.id.themeCalendarSpiralView);

            // The container takes the aspect ratio so that each cell keeps the product's page
            // shape.
            this.imageContainer.setRatio(aspectRatio);
        }
    }
}
