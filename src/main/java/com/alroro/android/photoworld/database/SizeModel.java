/*
 * Plain value object for one SIZE_MODEL row: an optional id plus a nullable width and height,
 * which SizeModelDao reads and writes.
 */
package com.alroro.android.photoworld.database;

public class SizeModel {

    private Long id;

    /**
     * The field name starts with a capital letter, and the matching Property in SizeModelDao is
     * also named Width.
     */
    private Integer Width;

    private Integer height;

    public SizeModel() {
    }

    public Integer getHeight() {
        return this.height;
    }

    public Long getId() {
        return this.id;
    }

    public Integer getWidth() {
        return this.Width;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public SizeModel(Long id, Integer Width, Integer height) {
        this.id = id;
        this.Width = Width;
        this.height = height;
    }

    public void setWidth(Integer Width) {
        this.Width = Width;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

}
