/*
 * Holds a page together with the rectangle of its frame, both fixed at construction and read back
 * through getters.
 */
package com.alroro.android.photoworld.presentation.ui.page.editor.models;

import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.models.RectT;

public class PageFrame {

    private Page page;

    private RectT frame;

    public PageFrame(Page pageBase, RectT frame, int dpi) {
        this.page = pageBase;
        this.frame = frame;
    }

    public RectT getFrame() {
        return this.frame;
    }

    public Page getPage() {
        return this.page;
    }

}
