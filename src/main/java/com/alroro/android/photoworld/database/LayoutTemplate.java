/*
 * Holds the settings of one layout template: photo count limits, paddings, bounds, size, preview
 * images, flags and sort order, plus a list of placeholders loaded lazily from the database.
 * Values arrive through the all-fields constructor or the setters. The placeholder list needs a
 * DaoSession given through attach first; after that, the first call to getPlaceholders queries the
 * placeholder DAO by this template's id and caches the result for later calls.
 */
package com.alroro.android.photoworld.database;

import com.alroro.android.photoworld.models.RectT;
import com.alroro.android.photoworld.utils.models.SizeT;

import de.greenrobot.dao.DaoException;

import java.util.List;

public class LayoutTemplate {

    private Long id;
    private Integer layoutType;
    /**
     * Primitive, so it is false when never set; premium below is a Boolean and can also be null.
     */
    private boolean isDefault;
    private Integer minPhotos;
    private Integer maxPhotos;
    private Integer paddingLeft;
    private Integer paddingTop;
    private Integer paddingRight;
    private Integer paddingBottom;
    private String name;
    private String thumbnailUrl;
    private String previewUrl;
    private String description;
    private Boolean premium;
    private RectT bounds;
    private boolean rotatable;
    private SizeT size;
    private Integer sortOrder;
    private String code;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /**
     * Stays null until getPlaceholders first loads it; after that the same list object is
     * returned.
     */
    private List<Placeholder> placeholders;

    public LayoutTemplate() {
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMinPhotos(Integer minPhotos) {
        this.minPhotos = minPhotos;
    }

    public void setMaxPhotos(Integer maxPhotos) {
        this.maxPhotos = maxPhotos;
    }

    public void setPaddingLeft(Integer paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public void setPaddingTop(Integer paddingTop) {
        this.paddingTop = paddingTop;
    }

    public void setPaddingRight(Integer paddingRight) {
        this.paddingRight = paddingRight;
    }

    public void setSize(SizeT size) {
        this.size = size;
    }

    public void setPaddingBottom(Integer paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public void setBounds(RectT bounds) {
        this.bounds = bounds;
    }

    public void setRotatable(boolean rotatable) {
        this.rotatable = rotatable;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * getPlaceholders depends on the session stored here. Passing null clears it, so a later first
     * call to getPlaceholders throws DaoException, while a list already cached is still returned.
     */
    public void attach(DaoSession daoSession){
        this.daoSession = daoSession;
        if(daoSession != null) {
            daoSession.getLayoutTemplateDao();
        }

    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public Long getId() {
        return id;
    }

    public Integer getLayoutType() {
        return layoutType;
    }

    public boolean isDefault() {
        return isDefault;
    }

    /**
     * May be null, which is distinct from false, when the premium flag was never set.
     */
    public Boolean getPremium() {
        return premium;
    }

    public String getDescription() {
        return description;
    }

    public Integer getMinPhotos() {
        return minPhotos;
    }

    public Integer getMaxPhotos() {
        return maxPhotos;
    }

    public Integer getPaddingLeft() {
        return paddingLeft;
    }

    public Integer getPaddingTop() {
        return paddingTop;
    }

    public Integer getPaddingRight() {
        return paddingRight;
    }

    public SizeT getSize() {
        return size;
    }

    public Integer getPaddingBottom() {
        return paddingBottom;
    }

    public String getName() {
        return name;
    }

    /** To-many relationship, resolved on first access. Changes to the returned list are not persisted. */
    public List<Placeholder> getPlaceholders() {
        // The query runs outside the lock, so two threads making the first call at once may both
        // load the list; the re-check inside the lock keeps only the list stored first, and the
        // other result is dropped.
        if (placeholders == null) {
            // A template built by its constructor or setters has no session until attach is
            // called, so this throws before any query runs.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // Looks placeholders up by this template's id; the resulting list is what all later
            // calls return, so rows added afterwards are not seen through this object.
            List<Placeholder> placeholdersNew = daoSession.getPlaceholderDao().findByLayoutTemplatesID(id);
            synchronized (this) {
                if(placeholders == null) {
                    placeholders = placeholdersNew;
                }
            }
        }
        return placeholders;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public RectT getBounds() {
        return bounds;
    }

    public boolean isRotatable() {
        return rotatable;
    }

    public String getCode() {
        return code;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLayoutType(Integer layoutType) {
        this.layoutType = layoutType;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setPremium(Boolean premium) {
        this.premium = premium;
    }

    /**
     * Assigns in field order; several parameters share a type, such as the four Integer paddings,
     * so swapping two of them compiles but stores values in the wrong fields. No session is set
     * here, so getPlaceholders still needs attach.
     */
    public LayoutTemplate(Long id, Integer layoutType, boolean isDefault, Integer minPhotos, Integer maxPhotos, Integer paddingLeft, Integer paddingTop, Integer paddingRight, Integer paddingBottom, String name, String thumbnailUrl, String previewUrl, String description, Boolean premium, RectT bounds, boolean rotatable, SizeT size, Integer sortOrder, String code) {
        this.id = id;
        this.layoutType = layoutType;
        this.isDefault = isDefault;
        this.minPhotos = minPhotos;
        this.maxPhotos = maxPhotos;
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
        this.name = name;
        this.thumbnailUrl = thumbnailUrl;
        this.previewUrl = previewUrl;
        this.description = description;
        this.premium = premium;
        this.bounds = bounds;
        this.rotatable = rotatable;
        this.size = size;
        this.sortOrder = sortOrder;
        this.code = code;
    }
}
