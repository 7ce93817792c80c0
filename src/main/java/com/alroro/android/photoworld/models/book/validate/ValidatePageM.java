/*
 * Serializable page record holding client page and layout identifiers plus an ItemM list that
 * starts empty.
 */
package com.alroro.android.photoworld.models.book.validate;

import com.alroro.android.photoworld.models.ItemM;

import java.io.Serializable;
import java.util.ArrayList;

public class ValidatePageM implements Serializable {
    public String clientPageId;
    public String pageLayoutId;

    public ArrayList<ItemM> items = new ArrayList<>();
}
