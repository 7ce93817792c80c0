/*
 * Holds one external image record as a plain bean: an image URL, source and server identifiers, an
 * entity reference made of a UUID and a type number, a validation status and a book id, all
 * nullable so empty database columns can round-trip as null.
 */
package com.alroro.android.photoworld.database;

public class ExternalImagesModel {

    private Long id;
    private String sourceId;
    private String serverId;
    private String imageUrl;
    private String entityUuid;
    private Integer entityType;
    private Integer validationStatus;
    private Long bookModelId;

    public ExternalImagesModel() {
    }

    /**
     * Called from ExternalImagesModelDao.attachEntity; it only fetches the DAO and keeps no
     * reference to the session, and a null session is simply ignored.
     */
    public void attach(DaoSession daoSession){
        if(daoSession != null) {
            daoSession.getExternalImagesModelDao();
        }
    }
    public Long getBookModelId() {
        return bookModelId;
    }

    public Integer getEntityType() {
        return entityType;
    }

    public String getEntityUuid() {
        return entityUuid;
    }

    public Long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getServerId() {
        return serverId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public Integer getValidationStatus() {
        return validationStatus;
    }

    public void setBookModelId(Long bookModelId) {
        this.bookModelId = bookModelId;
    }

    public void setEntityType(Integer entityType) {
        this.entityType = entityType;
    }

    public void setEntityUuid(String entityUuid) {
        this.entityUuid = entityUuid;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setValidationStatus(Integer validationStatus) {
        this.validationStatus = validationStatus;
    }
    /**
     * Argument order follows the column order the DAO's readEntity reads, from id at offset 0 to
     * bookModelId at offset 7; moving a parameter means changing that call too.
     */
    public ExternalImagesModel(Long id, String sourceId, String serverId, String imageUrl, String entityUuid, Integer entityType, Integer validationStatus, Long bookModelId) {
        this.id = id;
        this.sourceId = sourceId;
        this.serverId = serverId;
        this.imageUrl = imageUrl;
        this.entityUuid = entityUuid;
        this.entityType = entityType;
        this.validationStatus = validationStatus;
        this.bookModelId = bookModelId;
    }


}
