/*
 * A top bar for a product builder screen that inflates its layout and looks up four clickable
 * containers (add photos, rearrange, options, delete) and a processing progress bar. Callers
 * attach listeners and set visibility through the setters; the rearrange, options and delete
 * listeners go straight onto their containers. An add-photos click is instead forwarded, 100 ms
 * later on the main thread, to whatever listener the field holds at that moment. The delete
 * container and the progress bar start hidden.
 */
package com.alroro.android.photoworld.presentation.custom.ui.components;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.utils.Utils;

public class ProductBuilderTopBar extends RelativeLayout {

    protected RelativeLayout addPhotosContainer;
    protected RelativeLayout rearrangeContainer;
    protected RelativeLayout optionsContainer;
    protected RelativeLayout deleteContainer;

    protected View.OnClickListener addButtonClickListener;

    private ProgressBar progressBar;

    public ProductBuilderTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.product_builder_top_bar_layout, this);

        addPhotosContainer = findViewById(R.id.productBuilderTopBarAddPhotosContainer);
        rearrangeContainer = findViewById(R.id.productBuilderTopBarRearrangeContainer);
        optionsContainer = findViewById(R.id.productBuilderTopBarOptionsContainer);
        deleteContainer = findViewById(R.id.productBuilderTopBarDeleteContainer);
        // Hidden at start; only setDeleteContainerVisibility shows it again.
        deleteContainer.setVisibility(View.GONE);

        progressBar = findViewById(R.id.processingProgressBar);
        // The indeterminate drawable may be null, so the primary-colour MULTIPLY tint is applied
        // only when one exists.
        Drawable drawable = progressBar.getIndeterminateDrawable();
        if(drawable != null) {
            drawable.setColorFilter(Utils.getColorCompat(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        }

        addPhotosContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                // With no listener set at click time, nothing is scheduled at all.
                if(addButtonClickListener == null) {
                    return;
                }

                // The listener runs 100 ms after the click returns, posted to the main looper.
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The field is read again when the delayed task runs, so a listener
                        // replaced during the delay receives the click, and one cleared to null
                        // drops it.
                        if(addButtonClickListener != null && view != null) {
                            addButtonClickListener.onClick(view);
                        }
                    }
                }, 100);
            }
        });
        // Starts hidden, with indeterminate mode off.
        setProgressBarVisibility(false);
    }

    /**
     * Kept in a field rather than set on the container, so the delayed click in initViews always
     * reaches the latest listener.
     */
    public void setAddButtonClickListener(View.OnClickListener addButtonClickListener) {
        this.addButtonClickListener = addButtonClickListener;
    }

    public void setDeleteButtonClickListener(OnClickListener deleteButtonClickListener) {
        if(deleteContainer != null) {
            deleteContainer.setOnClickListener(deleteButtonClickListener);
        }
    }

    public void setDeleteContainerVisibility(int visibility) {
        if(deleteContainer != null) {
            deleteContainer.setVisibility(visibility);
        }
    }

    public void setOptionsButtonClickListener(OnClickListener optionsButtonClickListener) {
        if(optionsContainer != null) {
            optionsContainer.setOnClickListener(optionsButtonClickListener);
        }
    }

    public void setOptionsContainerVisibility(int visibility) {
        if(optionsContainer != null) {
            optionsContainer.setVisibility(visibility);
        }
    }

    /**
     * Indeterminate mode is switched on only while the bar is shown and off when it is hidden.
     */
    public void setProgressBarVisibility(boolean visible) {
        if(progressBar != null) {
            progressBar.setIndeterminate(visible);
            progressBar.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void setRearrangeButtonClickListener(OnClickListener rearrangeButtonClickListener) {
        if(rearrangeContainer != null) {
            rearrangeContainer.setOnClickListener(rearrangeButtonClickListener);
        }
    }

    public void setRearrangeContainerVisibility(int visibility) {
        if(rearrangeContainer != null) {
            rearrangeContainer.setVisibility(visibility);
        }
    }

}
