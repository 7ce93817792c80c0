/*
 * Holds one PAGE_MODEL row as plain fields with getters and setters. attach binds the entity to a
 * session's PageModelDao, and update then writes the current field values through it, so attach
 * must be called first.
 */
package com.alroro.android.photoworld.database;

import com.alroro.android.photoworld.utils.models.SizeT;

import de.greenrobot.dao.DaoException;

import java.util.Date;

/**
 * Entity mapped to table "PAGE_MODEL".
 */
public class PageModel {

    /**
     * Nullable wrapper types allow a field to be absent, unlike the primitive fields below.
     */
    private Long id;
    private Integer sequence;
    private String name;
    private Date timeStamp;
    private Integer kind;
    private String note;
    private Integer status;
    private String label;
    /**
     * Primitive fields default to 0 or false when the no-argument constructor is used.
     */
    private int index;
    /**
     * SizeT is a model type from the utils package.
     */
    private SizeT size;
    private boolean locked;
    private int orientation;
    private boolean visible;
    private Long templateId;
    private Long parentId;

    /** Used for active entity operations. */
    private transient PageModelDao myDao;
    

    /**
     * Leaves every field at its default and the entity detached, with no DAO.
     */
    public PageModel() {
    }

    /**
     * Sets all fields in one call but does not attach the entity; attach must still be called
     * before update.
     */
    public PageModel(Long id, Integer sequence, String name, Date timeStamp, Integer kind, String note, Integer status, String label, int index, SizeT size, boolean locked, int orientation, boolean visible, Long templateId, Long parentId) {
        this.id = id;
        this.sequence = sequence;
        this.name = name;
        this.timeStamp = timeStamp;
        this.kind = kind;
        this.note = note;
        this.status = status;
        this.label = label;
        this.index = index;
        this.size = size;
        this.locked = locked;
        this.orientation = orientation;
        this.visible = visible;
        this.templateId = templateId;
        this.parentId = parentId;
    }

    /** Binds this entity to the DAO of the given session, or detaches it when the session is null. */
    public void attach(DaoSession daoSession) {
        // A null session detaches the entity, after which update throws.
        myDao = daoSession != null ? daoSession.getPageModelDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getSequence() {
        return sequence;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public Long getTemplateId() {
        return templateId;
    }

    public void setTemplateId(Long templateId) {
        this.templateId = templateId;
    }

    public SizeT getSize() {
        return size;
    }

    public void setSize(SizeT size) {
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
    public Date getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Date timeStamp) {
        this.timeStamp = timeStamp;
    }

    public Integer getKind() {
        return kind;
    }

    public void setKind(Integer kind) {
        this.kind = kind;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /** Writes this entity through its DAO. The entity must be attached to a DAO session. */
    public void update() {
        // Refuses to write while detached rather than failing on a null DAO.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

}
