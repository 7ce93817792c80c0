/*
 * Persistent record for one element placed on a page, holding position, bounds, styling, text and
 * state fields plus the ids of a related text model, photo model, placeholder and page. Once a
 * DaoSession is attached with setDaoSession, each of the four relation getters loads its object
 * through that session by the matching id and caches it next to the id it was loaded for. The
 * relation setters store an object and copy its id into both the key field and the cache id, so a
 * later getter returns it without a load. A relation getter throws DaoException only when it needs
 * a load and no session is attached.
 */
package com.alroro.android.photoworld.database;

import com.alroro.android.photoworld.models.PointT;
import com.alroro.android.photoworld.models.RectT;

import de.greenrobot.dao.DaoException;

import java.util.Date;

/**
 * Holds plain state only; all loading is delegated to the DAOs reached through the attached
 * session.
 */
public class PageElement {

    private Long entityId;
    private PointT position;
    private RectT bounds;
    private Float angle;
    private java.util.Date createdAt;
    private Integer zIndex;
    /**
     * Key read by getTextModel; changing it directly leaves textModel stale until the next
     * getTextModel call notices the mismatch with textModelCacheId.
     */
    private Long textModelId;
    /**
     * Key read by getPhotoModel, kept in step with photoModel by setPhotoModel.
     */
    private Long photoModelId;
    /**
     * Key read by getPlaceholder, kept in step with placeholder by setPlaceholder.
     */
    private Long placeholderId;
    private String label;
    private String styleName;
    private String fontName;
    private Integer fontSize;
    private Float opacity;
    private Integer alignment;
    private Integer lineSpacing;
    private String caption;
    private String description;
    private String comment;
    private Boolean visible;
    private Integer marginLeft;
    private Integer marginTop;
    private Float scaleFactor;
    private RectT cropRect;
    private Integer layerIndex;
    private Integer depth;
    private Integer repeatCount;
    /**
     * Primitive, so it is false after the no-arg constructor, unlike the Boolean fields, which
     * start as null.
     */
    private boolean selected;
    private Integer groupId;
    private boolean dirty;
    private Integer revision;
    private Boolean archived;
    /**
     * Key for the page relation; getPageModel reads this field, and setPageModel overwrites it.
     */
    private Long pageId;
    private boolean enabled;
    private String note;

    /**
     * Marked transient, so Java serialization skips it; a deserialized instance has no session,
     * and any relation getter that needs a load will throw.
     */
    private transient DaoSession attachedSession;

    /**
     * Cached related objects; each is valid only while its cache id equals the matching key field.
     */
    private TextModel textModel;
    private PageModel pageModel;
    private PhotoModel photoModel;
    private Placeholder placeholder;
    /**
     * Each cache id holds the key its object was last loaded or set for; null means nothing is
     * cached yet, which forces a load on the next getter call.
     */
    private Long textModelCacheId;
    private Long pageModelCacheId;
    private Long photoModelCacheId;
    private Long placeholderCacheId;

    /**
     * Leaves every reference field null and every primitive boolean false; a session must be
     * attached before relation getters can load anything.
     */
    public PageElement() {
    }

    /**
     * Assigns the column fields only; the session, cached objects and cache ids stay null, so the
     * first call to any relation getter goes to the session.
     */
    public PageElement(Long entityId, PointT position, RectT bounds, Float angle, java.util.Date createdAt, Integer zIndex, Long textModelId, Long photoModelId, Long placeholderId, String label, String styleName, String fontName, Integer fontSize, Float opacity, Integer alignment, Integer lineSpacing, String caption, String description, String comment, Boolean visible, Integer marginLeft, Integer marginTop, Float scaleFactor, RectT cropRect, Integer layerIndex, Integer depth, Integer repeatCount, boolean selected, Integer groupId, boolean dirty, Integer revision, Boolean archived, Long pageId, boolean enabled, String note) {
        this.entityId = entityId;
        this.position = position;
        this.bounds = bounds;
        this.angle = angle;
        this.createdAt = createdAt;
        this.zIndex = zIndex;
        this.textModelId = textModelId;
        this.photoModelId = photoModelId;
        this.placeholderId = placeholderId;
        this.label = label;
        this.styleName = styleName;
        this.fontName = fontName;
        this.fontSize = fontSize;
        this.opacity = opacity;
        this.alignment = alignment;
        this.lineSpacing = lineSpacing;
        this.caption = caption;
        this.description = description;
        this.comment = comment;
        this.visible = visible;
        this.marginLeft = marginLeft;
        this.marginTop = marginTop;
        this.scaleFactor = scaleFactor;
        this.cropRect = cropRect;
        this.layerIndex = layerIndex;
        this.depth = depth;
        this.repeatCount = repeatCount;
        this.selected = selected;
        this.groupId = groupId;
        this.dirty = dirty;
        this.revision = revision;
        this.archived = archived;
        this.pageId = pageId;
        this.enabled = enabled;
        this.note = note;
    }

    /** Attaches this entity to a session so its relations can be loaded lazily. */
    public void setDaoSession(DaoSession daoSession) {
        // A null session is stored as well, which detaches the entity: later relation loads will
        // throw.
        this.attachedSession = daoSession;
        if (daoSession != null) {
            daoSession.getPageElementDao();
        }
    }

    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public PointT getPosition() {
        return position;
    }

    public void setPosition(PointT position) {
        this.position = position;
    }

    public RectT getBounds() {
        return bounds;
    }

    public void setBounds(RectT bounds) {
        this.bounds = bounds;
    }

    public Float getAngle() {
        return angle;
    }

    public void setAngle(Float angle) {
        this.angle = angle;
    }

    public java.util.Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(java.util.Date createdAt) {
        this.createdAt = createdAt;
    }

    public Integer getZIndex() {
        return zIndex;
    }

    public void setZIndex(Integer zIndex) {
        this.zIndex = zIndex;
    }

    public Long getTextModelId() {
        return textModelId;
    }

    /**
     * Does not touch textModel or textModelCacheId. Example: after getTextModel loaded id 5,
     * setTextModelId(7) leaves the cache id at 5, so the next getTextModel sees 5 != 7 and loads
     * id 7.
     */
    public void setTextModelId(Long textModelId) {
        this.textModelId = textModelId;
    }

    public Long getPhotoModelId() {
        return photoModelId;
    }

    public void setPhotoModelId(Long photoModelId) {
        this.photoModelId = photoModelId;
    }

    public Long getPlaceholderId() {
        return placeholderId;
    }

    public void setPlaceholderId(Long placeholderId) {
        this.placeholderId = placeholderId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getStyleName() {
        return styleName;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public Integer getFontSize() {
        return fontSize;
    }

    public void setFontSize(Integer fontSize) {
        this.fontSize = fontSize;
    }

    public Float getOpacity() {
        return opacity;
    }

    public void setOpacity(Float opacity) {
        this.opacity = opacity;
    }

    public Integer getAlignment() {
        return alignment;
    }

    public void setAlignment(Integer alignment) {
        this.alignment = alignment;
    }

    public Integer getLineSpacing() {
        return lineSpacing;
    }

    public void setLineSpacing(Integer lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Boolean getVisible() {
        return visible;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    public Integer getMarginLeft() {
        return marginLeft;
    }

    public void setMarginLeft(Integer marginLeft) {
        this.marginLeft = marginLeft;
    }

    public Integer getMarginTop() {
        return marginTop;
    }

    public void setMarginTop(Integer marginTop) {
        this.marginTop = marginTop;
    }

    public Float getScaleFactor() {
        return scaleFactor;
    }

    public void setScaleFactor(Float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    public RectT getCropRect() {
        return cropRect;
    }

    public void setCropRect(RectT cropRect) {
        this.cropRect = cropRect;
    }

    public Integer getLayerIndex() {
        return layerIndex;
    }

    public void setLayerIndex(Integer layerIndex) {
        this.layerIndex = layerIndex;
    }

    public Integer getDepth() {
        return depth;
    }

    public void setDepth(Integer depth) {
        this.depth = depth;
    }

    public Integer getRepeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(Integer repeatCount) {
        this.repeatCount = repeatCount;
    }

    /**
     * Named get rather than is, matching the other accessors.
     */
    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public boolean getDirty() {
        return dirty;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public Integer getRevision() {
        return revision;
    }

    public void setRevision(Integer revision) {
        this.revision = revision;
    }

    public Boolean getArchived() {
        return archived;
    }

    public void setArchived(Boolean archived) {
        this.archived = archived;
    }

    public Long getPageId() {
        return pageId;
    }

    public void setPageId(Long pageId) {
        this.pageId = pageId;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /** To-one relationship, resolved on first access. */
    public TextModel getTextModel() {
        // The key is read once into a local so the comparison, the load and the cached id all use
        // the same value even if the field changes during the call.
        Long __key = this.textModelId;
        // A load happens when nothing is cached or the key moved since the last load or set; a
        // matching cache id returns the cached object with no session access.
        if (textModelCacheId == null || !textModelCacheId.equals(__key)) {
            // The detached check runs only on the load path, so an entity with a matching cache
            // still answers without a session.
            if (attachedSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            TextModelDao targetDao = attachedSession.getTextModelDao();
            TextModel textModelNew = targetDao.load(__key);
            // The load runs outside the lock and only the paired assignment is synchronized, so
            // the object and its cache id are written together; two threads loading at once each
            // assign in turn, and the later one's result stays.
            synchronized (this) {
                textModel = textModelNew;
                textModelCacheId = __key;
            }
        }
        return textModel;
    }

    /**
     * Passing null clears both textModelId and the cache id, so the next getTextModel takes the
     * load path again.
     */
    public void setTextModel(TextModel textModel) {
        synchronized (this) {
            this.textModel = textModel;
            // The key comes from the object itself, so an object not yet given an id leaves
            // textModelId null.
            textModelId = textModel == null ? null : textModel.getId();
            textModelCacheId = textModelId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public PageModel getPageModel() {
        // Reads pageId rather than a separate page-model id field, so setPageId also invalidates
        // the cached page.
        Long __key = this.pageId;
        // Same rule as getTextModel: reload when nothing is cached or pageId no longer equals the
        // cached id.
        if (pageModelCacheId == null || !pageModelCacheId.equals(__key)) {
            if (attachedSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            PageModelDao targetDao = attachedSession.getPageModelDao();
            PageModel pageModelNew = targetDao.load(__key);
            synchronized (this) {
                pageModel = pageModelNew;
            	pageModelCacheId = __key;
            }
        }
        return pageModel;
    }

    public void setPageModel(PageModel pageModel) {
        synchronized (this) {
            this.pageModel = pageModel;
            // Writes pageId, the same column setPageId changes, keeping the key and the cached
            // page in step under the lock.
            pageId = pageModel == null ? null : pageModel.getId();
            pageModelCacheId = pageId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public PhotoModel getPhotoModel() {
        // Example: photoModelId 3 with photoModelCacheId 3 returns the cached photoModel; once
        // photoModelId becomes 4, the next call loads id 4 through PhotoModelDao.
        Long __key = this.photoModelId;
        if (photoModelCacheId == null || !photoModelCacheId.equals(__key)) {
            // Throws only when a load is needed; with a matching cache the detached entity still
            // returns photoModel.
            if (attachedSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            PhotoModelDao targetDao = attachedSession.getPhotoModelDao();
            PhotoModel photoModelNew = targetDao.load(__key);
            synchronized (this) {
                photoModel = photoModelNew;
            	photoModelCacheId = __key;
            }
        }
        return photoModel;
    }

    public void setPhotoModel(PhotoModel photoModel) {
        synchronized (this) {
            this.photoModel = photoModel;
            // A null photo model clears photoModelId, so the element then refers to no photo.
            photoModelId = photoModel == null ? null : photoModel.getId();
            photoModelCacheId = photoModelId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public Placeholder getPlaceholder() {
        // Same cache check as the other relation getters, keyed by placeholderId.
        Long __key = this.placeholderId;
        if (placeholderCacheId == null || !placeholderCacheId.equals(__key)) {
            if (attachedSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // Loaded through the session's PlaceholderDao; the result is cached together with the
            // key it was loaded for.
            PlaceholderDao targetDao = attachedSession.getPlaceholderDao();
            Placeholder placeholderNew = targetDao.load(__key);
            synchronized (this) {
                placeholder = placeholderNew;
            	placeholderCacheId = __key;
            }
        }
        return placeholder;
    }

    public void setPlaceholder(Placeholder placeholder) {
        synchronized (this) {
            this.placeholder = placeholder;
            // Id and cache id are set under the same lock as the object, so a concurrent
            // getPlaceholder never sees the new object paired with the old key.
            placeholderId = placeholder == null ? null : placeholder.getId();
            placeholderCacheId = placeholderId;
        }
    }

}
