/*
 * Holds a list of product categories and a list of theme ids; both stay null until assigned.
 */
package com.alroro.android.photoworld.models;

import com.alroro.android.photoworld.domain.enums.ProductCategory;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductCategoryThemeMapT implements Serializable {
    public ArrayList<ProductCategory> productCategoryIds;
    public ArrayList<String> themeIds;
}
