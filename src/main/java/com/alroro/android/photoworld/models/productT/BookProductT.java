/*
 * Extends the shared product definition with book settings, a page size, and three lists of cover
 * layout ids for front, back and featured covers. Every field is public and stays null until
 * assigned.
 */
package com.alroro.android.photoworld.models.productT;

import com.alroro.android.photoworld.domain.enums.BookSettingsKind;
import com.alroro.android.photoworld.domain.enums.PageSizeKind;

import java.util.ArrayList;

public class BookProductT extends ProductDefinitionT {
    public BookSettingsKind bookSettingsKind;
    public PageSizeKind pageSizeKind;
    public ArrayList<String> frontCoversLayouts;
    public ArrayList<String> backCoversLayouts;
    public ArrayList<String> featuredCoversLayouts;
}
