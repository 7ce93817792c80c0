package com.alroro.android.photoworld.presentation.ui.preview.prints;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.infrastructure.app.com.PreviewType;
import com.alroro.android.photoworld.infrastructure.app.com.ShowPageBuilderEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * A content slide of the prints preview: the print's rendered preview. In Regular previews of
 * editable prints a tap opens the page builder on that print, as the calendar preview does.
 */
public class PrintPreviewItemLayout extends RelativeLayout {

    @Inject
    EventBus eventBus;

    private ImageView previewImageView;

    public PrintPreviewItemLayout(Context context) {
        super(context);
    }

    public PrintPreviewItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static PrintPreviewItemLayout newInstance() {
        PrintPreviewItemLayout layout = (PrintPreviewItemLayout) LayoutInflater.from(ApplicationContext.getInstance())
                .inflate(R.layout.layout_print_preview_item, null, false);
        ApplicationContext.getInstance().getApplicationComponent().inject(layout);
        return layout;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        previewImageView = findViewById(R.id.printPreviewImageView);
    }

    /**
     * A null bitmap clears the slide; a null item leaves it without a tap action.
     */
    public void bind(Bitmap bitmap, final PrintPreviewItemViewModel item, PreviewType previewType) {
        previewImageView.setImageBitmap(bitmap);

        if (item != null && item.isEditable() && previewType == PreviewType.Regular && item.getPrintPageBase() != null) {
            setOnClickListener(view -> eventBus.post(new ShowPageBuilderEvent(item.getPrintPageBase())));
        } else {
            setOnClickListener(null);
            setClickable(false);
        }
    }
}
