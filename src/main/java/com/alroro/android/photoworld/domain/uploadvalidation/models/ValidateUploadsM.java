/*
 * Serializable batch of ValidateUploadM entries; addUpload appends in call order, duplicates
 * included, to a list that starts empty.
 */
package com.alroro.android.photoworld.domain.uploadvalidation.models;

import java.io.Serializable;
import java.util.ArrayList;

public class ValidateUploadsM implements Serializable {
    public static final String TAG = ValidateUploadsM.class.getName();
    public ArrayList<ValidateUploadM> uploads = new ArrayList<>();

    public void addUpload(ValidateUploadM upload) {
        this.uploads.add(upload);
    }
}
