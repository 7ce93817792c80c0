/*
 * Serializable result of checking one upload, pairing a client file id and a public id with the
 * image size and a numeric status.
 */
package com.alroro.android.photoworld.domain.models;

import com.alroro.android.photoworld.domain.enums.UploadValidityKind;
import com.alroro.android.photoworld.utils.models.SizeT;

import java.io.Serializable;

public class ValidateUploadT implements Serializable {

    public String clientFileId;
    public String publicId;
    public SizeT imageSize;
    public int status;

    /**
     * Resolves the stored status through UploadValidityKind.get on every call; nothing is cached,
     * so changing status changes the result.
     */
    public UploadValidityKind validityKind() {
        return UploadValidityKind.get(this.status);
    }
}
