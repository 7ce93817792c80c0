/*
 * Serializable record of one upload awaiting validation. copyFrom fills it from an UploadItem, and
 * create is shorthand for a new instance followed by copyFrom.
 */
package com.alroro.android.photoworld.domain.uploadvalidation.models;

import java.io.Serializable;

public class ValidateUploadM implements Serializable {
    public String clientFileId;
    public String contentDate;
    public long flags;
    public int imageFileKind;
    public String key;
    public String serverId;
    public int source;
    public String url;

    public static ValidateUploadM create(UploadItem item) {
        ValidateUploadM uploadToValidate = new ValidateUploadM();
        uploadToValidate.copyFrom(item);
        return uploadToValidate;
    }

    /**
     * Enum-valued parts are stored as their integer codes, so the item's image file kind and
     * source kind must be non-null. flags is not set here and stays 0 on an object made by create.
     */
    public void copyFrom(UploadItem item) {
        this.clientFileId = item.getItemUniqueId();
        this.url = item.getExternalApiFileUrl();
        this.key = item.getAmazonFileName();
        this.imageFileKind = item.getImageFileKind().getKind();
        this.source = item.getAssetItemSourceKind().getAssetItemSourceKind();
        this.contentDate = item.getContentDate();
        this.serverId = item.getServerId();
    }
}
