/*
 * Carries what a print preview screen needs across Android components as a Parcelable: project id,
 * pages, title, editability, product category and preview type. One constructor builds it with an
 * empty page list, and loadPages then fills that list from the page repository by id. The other
 * constructor rebuilds it from a parcel written by writeToParcel. The PageLogic helper is not
 * parcelled and is created anew on both paths.
 */
package com.alroro.android.photoworld.presentation.ui.preview.prints;

import android.os.Parcel;
import android.os.Parcelable;

import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.logic.PageLogic;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.infrastructure.app.com.PreviewType;

import java.util.ArrayList;

public class PrintsPreviewViewModel implements Parcelable {

    private ArrayList<PageBase> pages;
    private String title;
    private final PageLogic pageLogic = new PageLogic();
    private final boolean isEditable;
    private final ProductCategory productCategory;
    private final PreviewType previewType;
    private long id;

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other misreads every later field.
     */
    public PrintsPreviewViewModel(Parcel in) {
        id = in.readLong();
        pages = (ArrayList<PageBase>) in.readSerializable();
        isEditable = in.readInt() == 1;
        productCategory = ProductCategory.Companion.fromId(in.readInt());
        // The preview type travels as its ordinal, so reordering PreviewType constants changes
        // what an already-written parcel decodes to.
        previewType = PreviewType.values()[in.readInt()];
        title = in.readString();
    }

    public static final Creator<PrintsPreviewViewModel> CREATOR = new Creator<PrintsPreviewViewModel>() {
        @Override
        public PrintsPreviewViewModel createFromParcel(Parcel in) {
            return new PrintsPreviewViewModel(in);
        }

        @Override
        public PrintsPreviewViewModel[] newArray(int size) {
            return new PrintsPreviewViewModel[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public PreviewType getPreviewType() {
        return previewType;
    }

    public final long getId() {return id;}

    public ArrayList<PageBase> getPages() {
        return pages;
    }

    public ProductCategory getProductCategory() {
        return productCategory;
    }

    public final boolean isEditable() {return this.isEditable;}

    public PrintsPreviewViewModel(long id, boolean isEditable, String title, ProductCategory productCategory, PreviewType previewType) {
        this.isEditable = isEditable;
        this.title = title;
        pages = new ArrayList<>();
        this.id = id;
        this.productCategory = productCategory;
        this.previewType = previewType;
    }

    /**
     * Clears and refills the same list instance, so a list obtained earlier from getPages sees the
     * new pages.
     */
    public void loadPages() {

        pages.clear();

        pages.addAll(pageLogic.getPageRepo().listByType(id, null));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeSerializable(pages);
        dest.writeInt(isEditable ? 1 : 0);
        // productCategory and previewType must be non-null when parcelling, since methods are
        // called on both.
        dest.writeInt(productCategory.getProductCategory());
        dest.writeInt(previewType.ordinal());
        dest.writeString(title);
    }
}
