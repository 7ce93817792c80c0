/*
 * Data holder for one PHOTO_MODEL row that can also act as an active entity. Once attach has bound
 * it to the session's PhotoModelDao, refresh reloads its fields from the database. Seventeen of
 * the eighteen data fields are nullable reference types; selected is a primitive boolean. myDao is
 * transient, so Java serialization leaves the DAO binding out.
 */
package com.alroro.android.photoworld.database;

import com.alroro.android.photoworld.models.RectT;
import com.alroro.android.photoworld.utils.models.SizeT;

import de.greenrobot.dao.DaoException;

import java.util.Date;

/**
 * Entity mapped to table "PHOTO_MODEL". The fields keep the names of their accessors; the column
 * each one fills is given in PhotoModelDao (name is SERVER_ID, path is SOURCE_ID, and so on).
 */
public class PhotoModel {

    private Long id;
    private String name;
    private String path;
    private Integer rotation;
    private String thumbnailUrl;
    private String fileName;
    private SizeT size;
    private String url;
    private SizeT previewSize;
    private String thumbnailPath;
    private Integer index;
    private Integer status;
    private Date creationDate;
    private Long orderModelId;
    private RectT bounds;
    private String label;
    /**
     * Being primitive, this defaults to false and can never be null, unlike the other data fields.
     */
    private boolean selected;
    private String comment;

    /** Used for active entity operations. */
    private transient PhotoModelDao myDao;

    /**
     * Leaves every reference field null, selected false, and the entity detached until attach is
     * called.
     */
    public PhotoModel() {
    }

    /**
     * Argument order matches PhotoModelDao.readEntity, column 0 to 17.
     */
    public PhotoModel(Long id, String name, String path, Integer rotation, String thumbnailUrl, String fileName, SizeT size, String url, SizeT previewSize, String thumbnailPath, Integer index, Integer status, Date creationDate, Long orderModelId, RectT bounds, String label, boolean selected, String comment) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.rotation = rotation;
        this.thumbnailUrl = thumbnailUrl;
        this.fileName = fileName;
        this.size = size;
        this.url = url;
        this.previewSize = previewSize;
        this.thumbnailPath = thumbnailPath;
        this.index = index;
        this.status = status;
        this.creationDate = creationDate;
        this.orderModelId = orderModelId;
        this.bounds = bounds;
        this.label = label;
        this.selected = selected;
        this.comment = comment;
    }

    /** Binds this entity to the DAO of the given session, or detaches it when the session is null. */
    public void attach(DaoSession daoSession) {
        // Any earlier binding is replaced. After attach(null), a call to refresh throws
        // DaoException.
        myDao = daoSession != null ? daoSession.getPhotoModelDao() : null;
    }

    /** Resets all locally changed properties of the entity by reloading the values from the database. */
    public void refresh() {
        // Entities created with new and never attached have no DAO to reload from, so this fails
        // with a DaoException instead of a NullPointerException.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Delegates to the DAO, which locates the row through this entity's key, so id must
        // already hold that row's key.
        myDao.refresh(this);
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Integer getRotation() {
        return rotation;
    }

    public void setRotation(Integer rotation) {
        this.rotation = rotation;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public SizeT getSize() {
        return size;
    }

    public void setSize(SizeT size) {
        this.size = size;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public SizeT getPreviewSize() {
        return previewSize;
    }

    public void setPreviewSize(SizeT previewSize) {
        this.previewSize = previewSize;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public Long getOrderModelId() {
        return orderModelId;
    }

    public void setOrderModelId(Long orderModelId) {
        this.orderModelId = orderModelId;
    }

    public RectT getBounds() {
        return bounds;
    }

    public void setBounds(RectT bounds) {
        this.bounds = bounds;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
