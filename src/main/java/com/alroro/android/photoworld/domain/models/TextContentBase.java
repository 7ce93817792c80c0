/*
 * Serializable holder for a piece of text with an optional numeric id.
 */
package com.alroro.android.photoworld.domain.models;

import java.io.Serializable;

public class TextContentBase implements Serializable {

    private Long mId;
    private String mText;

    /**
     * Leaves both id and text null until the setters are called.
     */
    public TextContentBase() {}

    public Long getId() {
        return mId;
    }

    public String getText() {
        return mText;
    }

    public void setId(Long id) {
        this.mId = id;
    }

    public void setText(String text) {
        this.mText = text;
    }

    public TextContentBase(Long id, String text) {
        this.mId = id;
        this.mText = text;
    }

    /**
     * The id stays null, for text that has no id assigned yet.
     */
    public TextContentBase(String text) {
        this.mText = text;
    }
}
