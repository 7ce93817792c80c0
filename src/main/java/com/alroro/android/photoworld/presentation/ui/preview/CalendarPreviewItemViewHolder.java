/*
 * Holds one row of the calendar preview: a ratio-sized page container with a photo and a spiral
 * binding view. bindItem hides the row for anything that is not a page item or that is a footer.
 * Otherwise it shows the page's preview image, loading it through the shared ImageLoader only when
 * the view's tag does not already match this position and URL. Advent-calendar pages load a
 * decorated preview that PageLogic builds with the injected IPreviewDecorator. Regular previews
 * make the page tappable, so tapping it opens the page builder through the EventBus.
 */
package com.alroro.android.photoworld.presentation.ui.preview;

import android.mibedex.com.imagepicker.adapters.BaseViewHolder;
import android.view.View;
import android.widget.ImageView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.interfaces.IPreviewDecorator;
import com.alroro.android.photoworld.domain.logic.PageLogic;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.infrastructure.app.com.PreviewType;
import com.alroro.android.photoworld.infrastructure.app.com.ShowPageBuilderEvent;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderItem;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderPageItem;
import com.alroro.android.photoworld.widgets.CalendarSpiralView;
import com.alroro.android.photoworld.widgets.RectangleRelativeLayout;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import mibedex.snaps23.com.imagelibrary.ImageLoader;
import mibedex.snaps23.com.imagelibrary.ImageRequest;

public class CalendarPreviewItemViewHolder extends BaseViewHolder {

    @Inject
    PageLogic pageLogic;
    @Inject
    IPreviewDecorator previewDecorator;
    @Inject
    EventBus eventBus;

    private final RectangleRelativeLayout container;
    private ImageView imageView;
    private final CalendarSpiralView spiralView;
    private final ImageLoader imageLoader;

    public CalendarPreviewItemViewHolder(View itemView, float pageRatio, ImageLoader imageLoader) {
        super(itemView);
        // Injection runs first, before any binding, because bindItem uses pageLogic,
        // previewDecorator and eventBus.
        ApplicationContext.getInstance().getApplicationComponent().inject(this);

        this.imageLoader = imageLoader;

        this.container = itemView.findViewById(R.id.calendarPreviewItemContainer);
        // Sets the container's proportions from the page ratio the adapter passes in.
        container.setRatio(pageRatio);

        imageView = (ImageView) itemView.findViewById(R.id.calendarItemPhotoView);

        spiralView = itemView.findViewById(R.id.calendarSpiralView);
    }

    public void bindItem(BookBuilderItem item, PreviewType previewType) {
        BookBuilderPageItem pageItem = null;
        if (item instanceof BookBuilderPageItem) {
            pageItem = (BookBuilderPageItem) item;
        }

        // A non-page item, a BookFooter or a ButtonsFooter collapses the whole row and drops the
        // click listener, so a recycled holder cannot open a page for a row that shows none.
        if (pageItem == null || item.getKind() == BookBuilderItem.Kind.BookFooter
                || item.getKind() == BookBuilderItem.Kind.ButtonsFooter) {
            container.setVisibility(View.GONE);
            spiralView.setVisibility(View.GONE);
            container.setOnClickListener(null);
            return;
        }
        spiralView.setVisibility(View.VISIBLE);

        PageBase page = pageItem.getPage();

        int position = getAdapterPosition();
        String sourceUrl = page.getPreviewImageUrl();


        // The tag is compared with the raw preview URL; when it matches, the image already in the
        // view is kept and no new request is made, which avoids reloading while rebinding.
        if (!matchesTag(imageView, getAdapterPosition(), sourceUrl)) {
            // Any pending load for this view is cancelled and the old bitmap cleared before the
            // new request, so a late result cannot land on the wrong page.
            this.imageLoader.cancelRequest(imageView);
            imageView.setImageBitmap(null);
            // The tag records the undecorated URL, so later binds of an advent-calendar page still
            // compare against getPreviewImageUrl rather than the decorated source.
            setTagValue(imageView, position, sourceUrl);
            if (pageItem.getProductCategory() == ProductCategory.AdventCalendar) {
                sourceUrl = pageLogic.generateDecoratedPreview(page, this.previewDecorator);
            }

            ImageRequest request = this.imageLoader.load(sourceUrl);
            // fit() sizes the loaded image to the ImageView's bounds.
            request.fit();
            request.into(this.imageView);
        }

        container.setVisibility(View.VISIBLE);

        if(previewType == PreviewType.Regular){
            final BookBuilderPageItem finalPageItem = pageItem;
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // finalPageItem exists because an anonymous class can only capture an
                    // effectively final local.
                    eventBus.post(new ShowPageBuilderEvent(finalPageItem.getPage()));
                }
            });
        }
    }
}
