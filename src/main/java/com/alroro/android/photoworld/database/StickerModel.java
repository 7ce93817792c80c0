/*
 * Holds one sticker record's values as a plain object that StickerModelDao reads from and writes
 * to the STICKER_MODEL table, with a getter and setter for each field. The full constructor takes
 * its arguments in the table's column order, which StickerModelDao.readEntity depends on.
 * attachSession is called by that DAO each time it attaches an instance.
 */
package com.alroro.android.photoworld.database;

import com.alroro.android.photoworld.models.RectT;

/**
 * Entity mapped to table STICKER_MODEL.
 */
public class StickerModel {

    /**
     * Null unless the caller sets it; StickerModelDao.updateKeyAfterInsert fills it with the
     * inserted row's id.
     */
    private Long id;
    /**
     * Unlike in StickerItem, STICKER_ID here is indexed but not UNIQUE, so several rows may share
     * a stickerId. uniqueId is the UNIQUE column in this table.
     */
    private String stickerId;
    /**
     * These three flags and isPrintable are primitives, each stored as 1 or 0 in a NOT NULL
     * column.
     */
    private boolean isMoveable;
    private boolean isResizable;
    private boolean isRotatable;
    private String imageUrl;
    private String clientImageUrl;
    private String localUrl;
    private Double rotationAngle;
    /**
     * Stored in the UNIQUE, indexed UNIQUE_ID column. SQLite still accepts more than one row whose
     * value is NULL.
     */
    private String uniqueId;
    private Integer validationStatus;
    /**
     * StickerModelDao saves this as text through PropertyConverterRectT; null leaves the FRAME
     * column NULL.
     */
    private RectT frame;
    private Integer zIndex;
    /**
     * Stored in the indexed PAGE_MODEL_STICKER_MODELS_ID column and may be null, like the other
     * boxed fields.
     */
    private Long pageModelStickerModelsId;
    private boolean isPrintable;

    public StickerModel() {
    }

    /**
     * isPrintable comes last, after pageModelStickerModelsId. readEntity passes cursor columns
     * positionally, and IS_PRINTABLE is the final column.
     */
    public StickerModel(Long id, String stickerId, boolean isMoveable, boolean isResizable, boolean isRotatable, String imageUrl, String clientImageUrl, String localUrl, Double rotationAngle, String uniqueId, Integer validationStatus, RectT frame, Integer zIndex, Long pageModelStickerModelsId, boolean isPrintable) {
        this.id = id;
        this.stickerId = stickerId;
        this.isMoveable = isMoveable;
        this.isResizable = isResizable;
        this.isRotatable = isRotatable;
        this.imageUrl = imageUrl;
        this.clientImageUrl = clientImageUrl;
        this.localUrl = localUrl;
        this.rotationAngle = rotationAngle;
        this.uniqueId = uniqueId;
        this.validationStatus = validationStatus;
        this.frame = frame;
        this.zIndex = zIndex;
        this.pageModelStickerModelsId = pageModelStickerModelsId;
        this.isPrintable = isPrintable;
    }

    /**
     * Called from StickerModelDao.attachEntity; a null session is ignored.
     */
    public void attachSession(DaoSession session) {
        if(session != null) {
            session.getStickerModelDao();
        }
    }

    public String getClientImageUrl() {
        return this.clientImageUrl;
    }

    public RectT getFrame() {
        return this.frame;
    }

    public Long getId() {
        return this.id;
    }

    public String getImageUrl() {
        return this.imageUrl;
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

    public String getLocalUrl() {
        return this.localUrl;
    }

    public Long getPageModelStickerModelsId() {
        return this.pageModelStickerModelsId;
    }

    public Double getRotationAngle() {
        return this.rotationAngle;
    }

    public String getStickerId() {
        return this.stickerId;
    }

    public String getUniqueId() {
        return this.uniqueId;
    }

    public Integer getValidationStatus() {
        return this.validationStatus;
    }

    public Integer getZIndex() {
        return this.zIndex;
    }

    public void setClientImageUrl(String clientImageUrl) {
        this.clientImageUrl = clientImageUrl;
    }

    public void setFrame(RectT frame) {
        this.frame = frame;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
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

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public void setPageModelStickerModelsId(Long pageModelStickerModelsId) {
        this.pageModelStickerModelsId = pageModelStickerModelsId;
    }

    public void setRotationAngle(Double rotationAngle) {
        this.rotationAngle = rotationAngle;
    }

    public void setStickerId(String stickerId) {
        this.stickerId = stickerId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setValidationStatus(Integer validationStatus) {
        this.validationStatus = validationStatus;
    }

    public void setZIndex(Integer zIndex) {
        this.zIndex = zIndex;
    }

}
