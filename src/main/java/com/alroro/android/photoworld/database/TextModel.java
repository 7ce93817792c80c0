/*
 * Holds one TEXT_MODEL row, a nullable row id and a text string, which TextModelDao reads and
 * writes.
 */
package com.alroro.android.photoworld.database;

@SuppressWarnings({"unused, NullableProblems"})
public class TextModel {

    private Long id;
    private String text;

    public TextModel() {
    }

    public Long getId() {
        return this.id;
    }

    public String getText() {
        return this.text;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setText(String text) {
        this.text = text;
    }

    public TextModel(Long id, String text) {
        this.id = id;
        this.text = text;
    }
}
