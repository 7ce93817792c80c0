/*
 * Shows one text element of the page being edited. bindContent either loads the photo thumbnail or
 * renders the caption or title hint using the alignment, color, typeface and underline from a
 * TextElement, then wires the touch and validity-icon handlers. Binding stores the content, the
 * element size and the theme from the presenter input, and openTextEditor and createTextElement
 * read them later, so both only work after a bind. A short tap that starts inside the laid-out
 * text reports an edit event to the presenter input, and the validity icon's tag carries the
 * status that the warning dialog reads.
 */
package com.alroro.android.photoworld.presentation.ui.page.editor.holders;

import android.app.Activity;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.enums.ItemValidityKind;
import com.alroro.android.photoworld.domain.enums.PageType;
import com.alroro.android.photoworld.domain.enums.TextAlignment;
import com.alroro.android.photoworld.domain.enums.VerticalAlignment;
import com.alroro.android.photoworld.domain.logic.ITextSettingsLogic;
import com.alroro.android.photoworld.domain.logic.TextElement;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.domain.models.PhotoContentBase;
import com.alroro.android.photoworld.domain.models.PrintThemeBase;
import com.alroro.android.photoworld.domain.models.TextSettingsBase;
import com.alroro.android.photoworld.infrastructure.app.com.builder.TextForEditAvailableEvent;
import com.alroro.android.photoworld.models.PointT;
import com.alroro.android.photoworld.models.RectT;
import com.alroro.android.photoworld.popupdialogs.CreateDialog;
import com.alroro.android.photoworld.presentation.ui.page.editor.PageEditorPresenterInput;
import com.alroro.android.photoworld.utils.DateUtils;
import com.alroro.android.photoworld.utils.PhotoUtils;
import com.alroro.android.photoworld.utils.models.SizeT;

import java.util.Date;

import javax.inject.Inject;

import mibedex.snaps23.com.imagelibrary.ImageLoader;
import mibedex.snaps23.com.imagelibrary.ImageResult;

public class PageElementTextViewHolder extends PageElementViewHolder {

    public TextView textView;
    public ImageView thumbnailView;
    public ImageView validityView;

    @Inject ITextSettingsLogic textSettingsLogic;

    private PageContent pageContent;
    private SizeT elementSize;
    private PrintThemeBase printTheme;

    /**
     * Pending thumbnail request from the last photo bind, kept so releaseResources can cancel it.
     */
    private ImageResult imageTarget;
    private final ImageLoader imageLoader;

    public PageElementTextViewHolder(View itemView, float scale, float dpi, PageEditorPresenterInput presenterInput, ImageLoader imageLoader) {
        super(itemView,  scale, dpi, presenterInput);

        this.textView = (TextView) itemView.findViewById(R.id.textPageElementPageEditor);
        this.thumbnailView = (ImageView) itemView.findViewById(R.id.imageTextPageElementPageEditor);
        this.validityView = (ImageView) itemView.findViewById(R.id.imageValidityNotification);
        // The two-line limit is set once here and binding never changes it.
        this.textView.setMaxLines(2);
        this.imageLoader = imageLoader;

        // Fills textSettingsLogic, which stays null until this runs, so createTextElement must not
        // be reached before the constructor ends.
        ApplicationContext.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void resetView() {
        // Does nothing before the first bind, since the placeholder background comes from the
        // bound content.
        if(pageContent != null) {
            this.textView.setVisibility(View.GONE);
            this.thumbnailView.setVisibility(View.GONE);
            // Clears the bitmap so a recycled holder does not keep showing the previous photo.
            this.thumbnailView.setImageBitmap(null);

            int backgroundColor = (printTheme != null) ?
                    printTheme.getMaxPages() :
                    pageContent.getContentPlaceholderBase().getBackgroundColor();
            itemView.setBackgroundColor(backgroundColor);
        }
    }

    @Override
    public void hideValidityIndicator() {
        if (validityView != null) {
            validityView.setVisibility(View.GONE);
        }
    }

    @Override
    public void releaseResources() {
        if (imageLoader != null && imageTarget != null) {
            imageLoader.cancel(imageTarget);
        }
        super.releaseResources();
    }

    public void bindContent(PageContent content, SizeT elementSize) {
        // Without presenter input the holder keeps whatever it showed before, since both the theme
        // and the current page come from it.
        if (getPresenterInput() == null) {
            return;
        }

        boolean isPhotoSet = content.getPhotoContentBase() != null;
        // Null text and empty text both count as unset, so an empty caption falls back to the
        // hint.
        boolean isTextSet = content.getTextContentBase() != null && !TextUtils.isEmpty(content.getTextContentBase().getText());

        this.pageContent = content;
        this.elementSize = elementSize;

        // Must be set before createTextElement runs, because that method reads printTheme.
        printTheme = getPresenterInput().getPageTheme(pageContent);

        textView.setVisibility(isPhotoSet ? View.GONE : View.VISIBLE);
        thumbnailView.setVisibility(isPhotoSet ? View.VISIBLE : View.GONE);
        // Hidden on every bind; only the text branch below can show it again.
        validityView.setVisibility(View.GONE);

        final TextElement textElement = createTextElement();
        // Applies the bound content at the holder's scale before the text, colors and alignment
        // are read from the element.
        textElement.applyContent(content, this.getScale());

        // A missing page base counts as a content page, so it gets the caption hint rather than
        // the title hint.
        boolean pageIsTitle = content.getPageBase() != null && content.getPageBase().getType() != PageType.Content;

        if(isPhotoSet) {
            PhotoContentBase photoContent = content.getPhotoContentBase();
            imageTarget =
                    imageLoader.
                            load(photoContent.getThumbnailUrl()).
                            into(thumbnailView);
            // Photo elements drop any icon click listener left by an earlier text bind of this
            // recycled holder.
            validityView.setOnClickListener(null);
        } else {
            if (isTextSet) {
                textElement.setText(pageContent.getTextContentBase().getText());
            } else {
                int hintResId = pageIsTitle ? R.string.tap_here_to_add_a_title : R.string.tap_here_to_add_a_caption;
                textElement.setText(ApplicationContext.getInstance().getResources().getString(hintResId));
            }
            // The element's own background color replaces whatever resetView or an earlier bind
            // set.
            itemView.setBackgroundColor(textElement.getBackgroundColor());

            int gravityH;
            switch (textElement.getAlignment()) {
                case LEFT:
                    gravityH = Gravity.LEFT;
                    break;
                case CENTER:
                    gravityH = Gravity.CENTER_HORIZONTAL;
                    break;
                case RIGHT:
                    gravityH = Gravity.RIGHT;
                    break;
                default:
                    gravityH = Gravity.NO_GRAVITY;
                    break;
            }
            int gravityV;
            switch (textElement.getVerticalAlignment()) {
                case TOP:
                    gravityV = Gravity.TOP;
                    break;
                case CENTER:
                    gravityV = Gravity.CENTER_VERTICAL;
                    break;
                case BOTTOM:
                    gravityV = Gravity.BOTTOM;
                    break;
                default:
                    gravityV = Gravity.NO_GRAVITY;
                    break;
            }
            // Horizontal and vertical flags are OR-ed, e.g. CENTER with BOTTOM gives
            // CENTER_HORIZONTAL | BOTTOM; an unmatched value adds NO_GRAVITY, which is zero.
            textView.setGravity(gravityH | gravityV);
            textView.setTextColor(textElement.getTextColor());

            textView.setText(textElement.getDisplayText());
            textView.setTypeface(textElement.getTypeface());
            // The flag is set or cleared on the existing paint flags, so a holder reused from an
            // underlined element loses the underline when this one has none.
            if (textElement.isUnderlined()) {
                textView.setPaintFlags(textView.getPaintFlags() |  Paint.UNDERLINE_TEXT_FLAG);
            } else {
                textView.setPaintFlags(textView.getPaintFlags() & (~Paint.UNDERLINE_TEXT_FLAG));
            }
            textView.setTag(content);
            textView.invalidate();

            // Show validity icon
            if (content.isValidationStatusDetermined() && content.getValidationStatus() != null) {
                showValidityStatus(content.getValidationStatus());
            }

            validityView.setOnClickListener(this::onValidityIconClick);
        }
        (isPhotoSet ? thumbnailView : textView).setOnTouchListener(new View.OnTouchListener() {
            private Date downTime;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                boolean result = true;
                // Returning false on ACTION_DOWN when the touch misses the text stops the rest of
                // the gesture reaching this listener, so no edit event fires.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    downTime = new Date();
                    PointT point = new PointT((int) Math.floor(motionEvent.getX()), (int) Math.floor(motionEvent.getY()));
                    result = PageElementTextViewHolder.this.isPointInElement(textElement, point);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    long timeDiff = DateUtils.millisBetween(downTime, new Date());
                    // A tap counts only if the up event follows the down event within 200 ms: 150
                    // ms opens the caption edit, 250 ms does nothing.
                    if (timeDiff <= 200) {
                        getPresenterInput().onEditCaptionEvent(content);
                    }
                } else {
                    // Move, cancel and all other actions are reported as not handled.
                    result = false;
                }
                return result;
            }
        });
    }

    public void openTextEditor(View thumbnailView) {
        // Needs a prior bindContent to supply the content and size; otherwise the call is ignored.
        if(pageContent != null && elementSize != null && getPresenterInput() != null) {
            // The current page goes into the shared data holder before the editor screen is shown.
            DataHolder.getInstance().putPage(getPresenterInput().getCurrentPage());

            TextElement textElement = createTextElement();
            // Unlike the bind path, this element gets the bound size, and the element is then
            // passed to the editor event.
            textElement.setElementSize(elementSize);

            getPresenterInput().showTextEditorScreen(new TextForEditAvailableEvent(
                    textElement,
                    pageContent.getPageID().intValue(),
                    pageContent.getPageBase().getLayoutID().intValue(),
                    pageContent.getKind().getCode(),
                    pageContent.getIndex(),
                    thumbnailView));
        }

    }

    public void showValidityStatus(ItemValidityKind validityStatus) {
        // The tag is what showValidityWarning reads back when the icon is tapped.
        validityView.setTag(validityStatus);
        PhotoUtils.setValidityIcon(this.validityView, validityStatus);
    }

    /*
     ****************************************************************
     * Private methods
     ****************************************************************
     */

    private void showValidityWarning() {
        // Skipped when the holder is not inside an activity, since the dialog needs one.
        if (itemView == null || !(itemView.getContext() instanceof Activity)) {
            return;
        }
        Object tag = validityView.getTag();
        // No dialog is shown when no status has been stored on the icon.
        if (tag instanceof ItemValidityKind) {
            ItemValidityKind validityKind = (ItemValidityKind) tag;
            CreateDialog.showAlertWithButton((AppCompatActivity) itemView.getContext(),
                    new SpannableString(ApplicationContext.getInstance().getString(R.string.warning)),
                    ItemValidityKind.getPageBuilderErrorMessage(validityKind, null),
                    ApplicationContext.getInstance().getString(R.string.ok), false);
        }
    }

    private TextElement createTextElement() {
        // Text settings are looked up by the current page's print ID; without a current page they
        // stay null.
        PageBase currentPage = getPresenterInput().getCurrentPage();
        TextSettingsBase textSettingsBase = null;
        if (currentPage != null)  {
            textSettingsBase = this.textSettingsLogic.getTextSettings(currentPage.getPrintID());
        }

        boolean allowEmptyText = true;
        if (printTheme != null && textSettingsBase != null && textSettingsBase.getTextColor() != null) {
            // Replace the theme's text color with its alternative when the settings still use it
            if (printTheme.getMinPages() != printTheme.getSortOrder()) {
                // Example: with min pages 1, sort order 2 and a settings text color of 1, the
                // color becomes 2 and empty text is no longer allowed.
                if (printTheme.getMinPages() == textSettingsBase.getTextColor()) {
                    textSettingsBase.setTextColor(printTheme.getSortOrder());
                    allowEmptyText = false;
                }
            }
        }
        return new TextElement(pageContent, printTheme, textSettingsBase, allowEmptyText);
    }

    private boolean isPointInElement(TextElement textElement, PointT point) {
        boolean result;
        RectT rect = textElement.getTextRect();
        RectT frameRect = textElement.getFrameRect();
        // The text rectangle is shifted by the slack inside the frame before testing: for a
        // 300-wide frame and 100-wide text, CENTER shifts it by 100 and RIGHT by 200, while LEFT
        // leaves the shift at zero.
        int shiftX = 0;
        if (textElement.getAlignment() == TextAlignment.RIGHT) {
            shiftX = frameRect.size.width - rect.size.width;
        } else if (textElement.getAlignment() == TextAlignment.CENTER) {
            shiftX = (frameRect.size.width - rect.size.width) / 2;
        }
        int shiftY = 0;
        if (textElement.getVerticalAlignment() == VerticalAlignment.BOTTOM) {
            shiftY = frameRect.size.height - rect.size.height;
        } else if (textElement.getVerticalAlignment() == VerticalAlignment.CENTER) {
            shiftY = (frameRect.size.height - rect.size.height) / 2;
        }
        // Moves the rectangle's origin in place before the hit test.
        rect.origin.offset(shiftX, shiftY);
        result = rect.pointIsInRect(point);
        return result;
    }

    private void onValidityIconClick(View v) {
        // Show validity error warning.
        showValidityWarning();
    }
}
