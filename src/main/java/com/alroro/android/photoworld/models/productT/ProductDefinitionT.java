/*
 * Base record that every product definition subclass shares: id, category, name, description, page
 * count limits, default and allowed page layouts, and a physical size scale factor. All of these
 * are public mutable fields with no checks.
 */
package com.alroro.android.photoworld.models.productT;

import com.alroro.android.photoworld.domain.enums.ProductCategory;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductDefinitionT implements Serializable {

    public String id;
    public ProductCategory productCategory;
    public String name;
    public String description;
    public int minPageCount;
    public int maxPageCount;
    public String defaultPageLayoutId;
    public ArrayList<String> pageLayouts;
    public float physicalSizeScaleFactor;
}
