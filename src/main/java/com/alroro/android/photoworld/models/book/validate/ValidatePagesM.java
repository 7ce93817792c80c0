/*
 * Serializable container of package and product identifiers defaulting to empty strings, a
 * ValidatePageM list starting empty, and a flag defaulting to false.
 */
package com.alroro.android.photoworld.models.book.validate;

import java.io.Serializable;
import java.util.ArrayList;

public class ValidatePagesM implements Serializable {
    public static final String TAG = ValidatePagesM.class.getName();

    public String packageId = "";
    public String productId = "";
    public ArrayList<ValidatePageM> pages = new ArrayList<>();
    public boolean suppressImageQualityErrors;
}
