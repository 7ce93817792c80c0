/*
 * Plain data holder for one PAGE_SIZE_MODEL row, with a nullable id, three nullable Integer
 * values, and no logic beyond accessors.
 */
package com.alroro.android.photoworld.database;

/**
 * Entity mapped to table "PAGE_SIZE_MODEL".
 * One row per page-size kind (the code of PageSizeKind) with its width and height.
 */
public class PageSizeModel {

    private Long id;
    private Integer pageSizeKind;
    private Integer width;
    private Integer height;

    public PageSizeModel() {
    }

    /**
     * Argument order must match PageSizeModelDao.readEntity, which passes columns 0 to 3 in this
     * order.
     */
    public PageSizeModel(Long id, Integer pageSizeKind, Integer width, Integer height) {
        this.id = id;
        this.pageSizeKind = pageSizeKind;
        this.width = width;
        this.height = height;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getPageSizeKind() {
        return pageSizeKind;
    }

    public void setPageSizeKind(Integer pageSizeKind) {
        this.pageSizeKind = pageSizeKind;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }
}
