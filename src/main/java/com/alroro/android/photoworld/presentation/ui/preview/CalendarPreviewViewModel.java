/*
 * Holds the state of a calendar preview and survives recreation as a Parcelable. loadItems fetches
 * the print by id through PrintLogic, builds its BookBuilderItems and takes the page ratio from
 * them. The fragment reads the items, the ratio, the menu settings and the preview type through
 * the getters.
 */
package com.alroro.android.photoworld.presentation.ui.preview;

import android.os.Parcel;
import android.os.Parcelable;

import com.alroro.android.photoworld.domain.logic.PrintLogic;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.infrastructure.app.com.PreviewType;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderItem;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderItemProvider;
import com.alroro.android.photoworld.utils.Utils;

import java.util.ArrayList;

public class CalendarPreviewViewModel implements Parcelable{
    public static final Creator<CalendarPreviewViewModel> CREATOR =
            new Creator<CalendarPreviewViewModel>() {
                @Override
                public CalendarPreviewViewModel createFromParcel(Parcel in) {
                    return new CalendarPreviewViewModel(in);
                }

                @Override
                public CalendarPreviewViewModel[] newArray(int size) {
                    return new CalendarPreviewViewModel[size];
                }
            };
    private ArrayList<BookBuilderItem> items = new ArrayList<>();
    /**
     * Stays 1 until loadItems runs, and it is not parcelled, so a restored instance also starts at
     * 1.
     */
    private float pageRatio = 1;
    private final PrintLogic printLogic = new PrintLogic();
    private long printId;
    private String menuTitle;
    private boolean menuEnabled;
    private PreviewType previewType;
    /**
     * Set by loadItems and not parcelled; null until that call.
     */
    protected PrintBase printBase;

    public CalendarPreviewViewModel(long printId, boolean menuEnabled, String menuTitle, PreviewType previewType) {
        this.printId = printId;
        this.menuEnabled = menuEnabled;
        this.menuTitle = menuTitle;
        this.previewType = previewType;
    }

    public ArrayList<BookBuilderItem> getItems() {
        return items;
    }

    public String getMenuTitle() {
        return menuTitle;
    }

    public float getPageRatio() {
        return pageRatio;
    }

    public final PreviewType getPreviewType(){
        return this.previewType;
    }

    public boolean isMenuEnabled() {
        return menuEnabled;
    }

    public void loadItems() {
        printBase = printLogic.getPrintRepository().findById(printId);

        ArrayList<BookBuilderItem> list = BookBuilderItemProvider.buildItems(printBase, true);

        // Takes the ratio from the first built item; an empty list falls back to the current
        // order's ratio from Utils.
        if (!list.isEmpty()) {
            pageRatio = list.get(0).getPageRatio();
        } else {
            pageRatio = Utils.getCurrentOrderPageRatio();
        }

        // The list is refilled in place rather than replaced, so an adapter holding this same
        // ArrayList sees the new items.
        items.clear();
        items.addAll(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(printId);
        // Fields are written in this fixed order, and the Parcel constructor must read them back
        // in the same order. Because items goes through writeSerializable, the list and its items
        // must be serializable. previewType is written by ordinal, so it must not be null here.
        dest.writeSerializable(items);
        dest.writeInt(menuEnabled ? 1 : 0);
        dest.writeInt(previewType.ordinal());
        dest.writeString(menuTitle);
    }

    public CalendarPreviewViewModel(Parcel in) {
        printId = in.readLong();
        items = (ArrayList<BookBuilderItem>) in.readSerializable();
        menuEnabled = in.readInt() > 0;
        // The ordinal is turned back into a PreviewType through values(), which gives the right
        // constant only while the enum's constant order matches the order at write time.
        previewType = PreviewType.values()[in.readInt()];
        menuTitle = in.readString();
    }
}
