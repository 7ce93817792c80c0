/*
 * Holds one sticker's values as a plain object that StickerItemDao reads from and writes to the
 * STICKER_ITEM table, with a getter and setter for each field. The full constructor takes its
 * arguments in the table's column order, which StickerItemDao.readEntity relies on. attachSession
 * is called by that DAO each time it attaches an instance.
 */
package com.alroro.android.photoworld.database;

import com.alroro.android.photoworld.utils.models.SizeT;

/**
 * Entity mapped to table STICKER_ITEM.
 */
public class StickerItem {

    /**
     * Null unless the caller sets it; StickerItemDao.updateKeyAfterInsert fills it from the new
     * rowid after an insert.
     */
    private Long id;
    /**
     * Stored in the STICKER_ID column, which is UNIQUE and indexed.
     */
    private String stickerId;
    /**
     * These four flags and isPrintable are primitives because their columns are NOT NULL; each is
     * stored as 1 or 0.
     */
    private boolean isMoveable;
    private boolean isResizable;
    private boolean isRotatable;
    private boolean isActive;
    private String imageUrl;
    private String clientImageUrl;
    /**
     * rotationAngle and imageSize may be null, which leaves their columns NULL. StickerItemDao
     * saves imageSize as text through PropertyConverterSizeT.
     */
    private Double rotationAngle;
    private SizeT imageSize;
    private boolean isPrintable;
    /**
     * Saved in the indexed STICKER_CATEGORY_ID column; null leaves the column NULL.
     */
    private Long stickerCategoryId;

    public StickerItem() {
    }

    /**
     * Argument order must match the column order in StickerItemDao.createTable, because readEntity
     * passes cursor values to this constructor positionally.
     */
    public StickerItem(Long id, String stickerId, boolean isMoveable, boolean isResizable, boolean isRotatable, boolean isActive, String imageUrl, String clientImageUrl, Double rotationAngle, SizeT imageSize, boolean isPrintable, Long stickerCategoryId) {
        this.id = id;
        this.stickerId = stickerId;
        this.isMoveable = isMoveable;
        this.isResizable = isResizable;
        this.isRotatable = isRotatable;
        this.isActive = isActive;
        this.imageUrl = imageUrl;
        this.clientImageUrl = clientImageUrl;
        this.rotationAngle = rotationAngle;
        this.imageSize = imageSize;
        this.isPrintable = isPrintable;
        this.stickerCategoryId = stickerCategoryId;
    }

    /**
     * Called from StickerItemDao.attachEntity; a null session is ignored.
     */
    public void attachSession(DaoSession session) {
        if(session != null) {
            session.getStickerItemDao();
        }
    }

    public String getClientImageUrl() {
        return this.clientImageUrl;
    }

    public Long getId() {
        return this.id;
    }

    public SizeT getImageSize() {
        return this.imageSize;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public boolean isActive() {
        return this.isActive;
    }

    public boolean isMoveable() {
        return this.isMoveable;
    }

    public boolean isPrintable() {
        return this.isPrintable;
    }

    public boolean isResizable() {
        return this.isResizable;
    }

    public boolean isRotatable() {
        return this.isRotatable;
    }

    public Double getRotationAngle() {
        return this.rotationAngle;
    }

    public Long getStickerCategoryId() {
        return this.stickerCategoryId;
    }

    public String getStickerId() {
        return this.stickerId;
    }

    public void setClientImageUrl(String clientImageUrl) {
        this.clientImageUrl = clientImageUrl;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImageSize(SizeT imageSize) {
        this.imageSize = imageSize;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public void setIsMoveable(boolean isMoveable) {
        this.isMoveable = isMoveable;
    }

    public void setIsPrintable(boolean isPrintable) {
        this.isPrintable = isPrintable;
    }

    public void setIsResizable(boolean isResizable) {
        this.isResizable = isResizable;
    }

    public void setIsRotatable(boolean isRotatable) {
        this.isRotatable = isRotatable;
    }

    public void setRotationAngle(Double rotationAngle) {
        this.rotationAngle = rotationAngle;
    }

    public void setStickerCategoryId(Long stickerCategoryId) {
        this.stickerCategoryId = stickerCategoryId;
    }

    public void setStickerId(String stickerId) {
        this.stickerId = stickerId;
    }

}
