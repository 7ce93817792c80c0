/*
 * Base holder for page editor list items. It keeps the scale, resolution and presenter input given
 * at construction and offers subclasses no-op hooks for resetting the view, hiding the validity
 * indicator and releasing resources.
 */
package com.alroro.android.photoworld.presentation.ui.page.editor.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.presentation.ui.page.editor.PageEditorPresenterInput;
import com.alroro.android.photoworld.presentation.ui.page.editor.RecyclerItemClickListener;

public abstract class PageElementViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private RecyclerItemClickListener.OnItemClickListener itemClickListener;

    private PageEditorPresenterInput presenterInput;

    private float scale;

    /**
     * Holds the dpi value passed to the constructor.
     */
    private float resolution;

    public PageElementViewHolder(View view, float scale, float dpi, PageEditorPresenterInput presenterInput)
    {
        super(view);

        this.scale = scale;
        this.resolution = dpi;
        this.presenterInput = presenterInput;
    }

    public PageEditorPresenterInput getPresenterInput() {
        return this.presenterInput;
    }

    public final float getScale() {
        return this.scale;
    }

    public final float getResolution() {
        return this.resolution;
    }

    public void resetView()
    {

    }

    public void hideValidityIndicator() {
        // No implementation for default
    }

    public void releaseResources()
    {

    }

    @Override
    public void onClick(View v) {

        // Forwards the click with the adapter position and a null extra argument; nothing happens
        // while itemClickListener is null.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, getAdapterPosition(), null);
        }
    }

}
