/*
 * Carries a TextElement together with the View it sits in and four int edges, left, top, right and
 * bottom, all set by a single constructor.
 */
package com.alroro.android.photoworld.infrastructure.app.com.builder;

import android.view.View;

import com.alroro.android.photoworld.domain.logic.TextElement;

public class TextForEditAvailableEvent {

    private final int left;

    private final int top;

    private final int right;

    private final int bottom;
    private TextElement textElement;
    private View view;

    /**
     * Takes edges in left, top, right, bottom order; nothing checks that left is at most right or
     * top at most bottom, so values are stored exactly as passed.
     */
    public TextForEditAvailableEvent(TextElement aTextElement, int aLeft, int aTop, int aRight, int aBottom, View aView) {
        textElement = aTextElement;
        left = aLeft;
        top = aTop;
        right = aRight;
        bottom = aBottom;
        view = aView;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getBottom() {
        return bottom;
    }

    public int getRight() {
        return right;
    }

    public TextElement getTextElement() {
        return textElement;
    }

    public final View getView() {
        return view;
    }
}
