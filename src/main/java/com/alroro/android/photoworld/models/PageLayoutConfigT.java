/*
 * Serializable wrapper around a public list of page layouts.
 */
package com.alroro.android.photoworld.models;

import java.io.Serializable;
import java.util.ArrayList;

public class PageLayoutConfigT implements Serializable {
    public ArrayList<PageLayoutT> pageLayouts;
}
