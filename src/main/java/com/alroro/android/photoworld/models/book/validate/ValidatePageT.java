/*
 * Serializable per-page record: a client page identifier and its ValidateItemT entries, initially
 * empty.
 */
package com.alroro.android.photoworld.models.book.validate;

import java.io.Serializable;
import java.util.ArrayList;

public class ValidatePageT implements Serializable {
    public String clientPageId;

    public ArrayList<ValidateItemT> items = new ArrayList<>();
}
