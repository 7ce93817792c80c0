/*
 * Serializable wrapper around a public list of page sizes.
 */
package com.alroro.android.photoworld.models;

import java.io.Serializable;
import java.util.ArrayList;

public class PageSizeConfigT implements Serializable {
    public ArrayList<PageSizeT> pageSizes;
}
