/*
 * Holds a sticker category as plain fields with getters and setters: an id, a name, a position,
 * hidden and featured flags, and thumbnail and icon paths. It has no logic beyond storing values
 * and a session hook that does nothing with a null session.
 */
package com.alroro.android.photoworld.database;

public class StickerCategory {

    private Long id;

    private String name;

    /**
     * A primitive int, so it defaults to 0 and cannot be null, unlike the Boolean flags below.
     */
    private int position;

    /**
     * The flags are Boolean objects, so each can be null as well as true or false, and code that
     * unboxes them must handle null.
     */
    private Boolean hidden;

    private Boolean featured;

    private String thumbnailPath;

    private String iconPath;

    public StickerCategory() {
    }

    /** Looks up this entity's DAO in the session it is attached to. */
    public void setDaoSession(DaoSession daoSession) {
        if (daoSession != null) {
            daoSession.getStickerCategoryDao();
        }
    }

    public String getName() {
        return this.name;
    }

    public Long getId() {
        return this.id;
    }

    public int getPosition() {
        return this.position;
    }

    public Boolean getHidden() {
        return this.hidden;
    }

    public Boolean getFeatured() {
        return this.featured;
    }

    public String getThumbnailPath() {
        return this.thumbnailPath;
    }

    public String getIconPath() {
        return this.iconPath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setHidden(Boolean hidden) {
        this.hidden = hidden;
    }

    public void setFeatured(Boolean featured) {
        this.featured = featured;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    /**
     * featured comes before hidden in the argument list, the reverse of the field order, so
     * callers must pass the two flags in this order.
     */
    public StickerCategory(Long id, String name, int position, Boolean featured,
                           Boolean hidden, String thumbnailPath, String iconPath) {
        this.id = id;
        this.name = name;
        this.position = position;
        this.featured = featured;
        this.hidden = hidden;
        this.thumbnailPath = thumbnailPath;
        this.iconPath = iconPath;
    }

}
