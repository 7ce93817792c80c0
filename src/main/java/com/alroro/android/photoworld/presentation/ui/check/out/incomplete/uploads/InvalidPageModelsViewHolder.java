/*
 * Binds one row for a page that needs attention. The thumbnail is the page's preview file sized to
 * its ratio; when there is no preview path, it is a placeholder chosen by the print's page size
 * kind. The title shows the item's status message. Tapping the row goes through the base holder's
 * click handling, which the adapter wires to the row view, and posts ShowPageBuilderEvent for the
 * bound page.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.incomplete.uploads;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.enums.PageSizeKind;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersLogic;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.infrastructure.app.com.ShowPageBuilderEvent;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class InvalidPageModelsViewHolder extends FileUploadAdapter.ViewHolder {

    @Inject
    EventBus eventBus;
    /**
     * Used only when the page has no preview path, to look up the page size kind from its print
     * id.
     */
    @Inject
    protected IPrintParametersLogic printParametersLogic;

    public ImageView imageView;
    public TextView titleTextView;
    private int imageSize;


    public InvalidPageModelsViewHolder(View view, int imageSize) {
        super(view);
        imageView = view.findViewById(R.id.invalidPageModelImageView);
        titleTextView = view.findViewById(R.id.invalidPageModelTextView);
        this.imageSize = imageSize;
        ApplicationContext.getInstance().getApplicationComponent().inject(this);
    }

    public void bind(final PageBase pageBase, FileUploadItem fileUploadItem) {
        // Reset to a square so a recycled holder starts without the previous row's sizes.
        imageView.getLayoutParams().width = imageSize;
        imageView.getLayoutParams().height = imageSize;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        float ratio = pageBase.getPageRatio();

        if (pageBase.getPreviewImageUrl() != null) {
            // Same sizing as the incomplete-upload rows: ratio 0.5 with imageSize 200 gives 100 by
            // 200, and ratio 2 gives 200 by 100.
            imageView.getLayoutParams().width = ratio < 1.0f ? (int) (imageSize * ratio) : imageSize;
            imageView.getLayoutParams().height = ratio > 1.0f ? (int) (imageSize / ratio) : imageSize;

            final File file = new File(pageBase.getPreviewImageUrl());

            // A missing preview file clears the image instead of leaving the previous row's
            // picture.
            if (file.exists()) {
                ApplicationContext.getImageLibrary().load(file).into(imageView);
            } else {
                imageView.setImageDrawable(null);
            }

        } else {
            PageSizeKind pageSize = printParametersLogic.getPageSizeKind(pageBase.getPrintID());

            // An unknown or square page size shows the uploading drawable; other sizes get a white
            // bitmap in the page's shape.
            if (pageSize == null || pageSize == PageSizeKind.Square) {
                imageView.setImageResource(R.drawable.bookee_uploading);
            } else {
                imageView.getLayoutParams().width = ratio < 1.0f ? (int) (imageSize * ratio) : imageSize;
                imageView.getLayoutParams().height = ratio > 1.0f ? (int) (imageSize / ratio) : imageSize;

                // Blank white placeholder in the page's aspect ratio
                Bitmap bitmap = Bitmap.createBitmap(imageView.getLayoutParams().width, imageView.getLayoutParams().height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                Paint paint = new Paint();

                paint.setColor(Color.WHITE);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawRect(new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), paint);

                imageView.setImageBitmap(bitmap);
            }
        }

        titleTextView.setText(fileUploadItem.getStatusMessage());

        // Replaced on every bind so a click always refers to the page bound most recently; the
        // position argument is not used.
        setItemClickListener(new FileUploadAdapter.ItemClickListener() {

            @Override
            public void onItemClick(View view, int i) {
                eventBus.post(new ShowPageBuilderEvent(pageBase));
            }

        });
    }

}
