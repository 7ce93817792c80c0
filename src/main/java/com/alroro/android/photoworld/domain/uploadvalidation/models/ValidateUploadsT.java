/*
 * Serializable holder for a list of ValidateUploadT results; the list is null until assigned.
 */
package com.alroro.android.photoworld.domain.uploadvalidation.models;

import com.alroro.android.photoworld.domain.models.ValidateUploadT;

import java.io.Serializable;
import java.util.List;

public class ValidateUploadsT implements Serializable {
    public List<ValidateUploadT> uploads;
}
