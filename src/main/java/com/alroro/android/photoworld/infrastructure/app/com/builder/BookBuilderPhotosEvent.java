/*
 * Extends NeedPhotosEvent with what a book-builder photo request needs: the ids of the pages
 * involved, a print id with its PrintParametersBase, and several flags. The main constructor tags
 * the initiator as BookBuilder and reduces each page to an integer id. The optional flags start
 * false and RearrangePhotosKind starts at None; callers change them afterwards through setters.
 * Instances round-trip through a Parcel, where writeToParcel and the Parcel constructor must
 * handle the fields in the same order after the superclass part.
 */
package com.alroro.android.photoworld.infrastructure.app.com.builder;

import android.os.Parcel;
import android.os.Parcelable;

import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.domain.models.PrintParametersBase;
import com.alroro.android.photoworld.enums.RearrangePhotosKind;
import com.alroro.android.photoworld.infrastructure.app.com.NeedPhotosEvent;

import java.util.ArrayList;
import java.util.List;

public class BookBuilderPhotosEvent extends NeedPhotosEvent implements Parcelable {

    /**
     * Lets Android rebuild instances from a Parcel by delegating to the Parcel constructor;
     * newArray only allocates an array of nulls.
     */
    public static final Creator<BookBuilderPhotosEvent> CREATOR = new Creator<BookBuilderPhotosEvent>() {
        @Override
        public BookBuilderPhotosEvent createFromParcel(Parcel in) {
            return new BookBuilderPhotosEvent(in);
        }

        @Override
        public BookBuilderPhotosEvent[] newArray(int size) {
            return new BookBuilderPhotosEvent[size];
        }
    };
    /**
     * Stores integer ids rather than PageBase objects; ids are narrowed with intValue, so a Long
     * id beyond the int range wraps, for example 2147483648 becomes -2147483648.
     */
    private final ArrayList<Integer> pageModelIds;
    private final boolean mShowDuplicateQuestion;
    private final boolean mGoToLastSelectedImage;
    private boolean doAutoLayout = false;
    private boolean byUser = false;
    private RearrangePhotosKind mRearrangePhotosKind = RearrangePhotosKind.None;
    private Long mPrintId;
    private PrintParametersBase mPrintParametersBase;
    private boolean fireMixPanelEvent = false;
    private String mixPanelWarning = "";
    /**
     * Reads fields in exactly the order writeToParcel writes them: superclass data, ids,
     * auto-layout flag, print id, by-user flag, fireMixPanelEvent, warning, parameters, duplicate
     * flag, then the last-image flag. A change to either method must be mirrored in the other.
     * mRearrangePhotosKind is not in the parcel, so a rebuilt instance keeps the default None.
     */
    public BookBuilderPhotosEvent(Parcel in) {
        super(in);
        pageModelIds = (ArrayList<Integer>) in.readSerializable();
        doAutoLayout = in.readInt() > 0;
        mPrintId = in.readLong();
        byUser = in.readInt() > 0;
        fireMixPanelEvent = in.readInt() > 0;
        mixPanelWarning = in.readString();
        mPrintParametersBase = (PrintParametersBase) in.readSerializable();
        mShowDuplicateQuestion = in.readInt() > 0;
        // Read as a byte to match writeByte, unlike the other flags, which travel as ints; a
        // positive value means true.
        mGoToLastSelectedImage = in.readByte() > 0;
    }

    /**
     * Throws NullPointerException if pageModels is null or any page returns a null id; an empty
     * list gives an empty id list.
     */
    public BookBuilderPhotosEvent(List<PageBase> pageModels, Long printID, PrintParametersBase printParametersBase, boolean showDuplicateQuestion, boolean goToLastSelectedImage) {

        super(InitiatorType.BookBuilder);
        mPrintId = printID;
        mPrintParametersBase = printParametersBase;
        mShowDuplicateQuestion = showDuplicateQuestion;
        pageModelIds = new ArrayList<>();
        mGoToLastSelectedImage = goToLastSelectedImage;

        // Keeps the order of pageModels, so index i of the id list belongs to page i.
        for (PageBase pageModel : pageModels) {
            pageModelIds.add(pageModel.getId().intValue());
        }
    }

    public String getMixPanelWarning() {
        return mixPanelWarning;
    }

    public void setMixPanelWarning(String mixPanelWarning) {

        this.mixPanelWarning = mixPanelWarning;
    }

    /**
     * Returns the live list, not a copy, so callers that modify it change this event's ids.
     */
    public final ArrayList<Integer> getPageModelsIds() {
        return pageModelIds;
    }

    public Long getPrintId() {
        return mPrintId;
    }

    public final PrintParametersBase getPrintParametersBase() {
        return mPrintParametersBase;
    }

    public RearrangePhotosKind getRearrangePhotosKind() {
        return mRearrangePhotosKind;
    }

    public void setRearrangePhotosKind(RearrangePhotosKind rearrangePhotosKind) {
        mRearrangePhotosKind = rearrangePhotosKind;
    }

    public final boolean isByUser() {
        return byUser;
    }

    public void setByUser(boolean byUser) {

        this.byUser = byUser;
    }

    public final boolean isDoAutoLayout() {
        return doAutoLayout;
    }

    public void setDoAutoLayout(boolean doAutoLayout) {

        this.doAutoLayout = doAutoLayout;
    }

    public boolean isFireMixPanelEvent() {
        return fireMixPanelEvent;
    }

    public void setFireMixPanelEvent(boolean fireMixPanelEvent) {

        this.fireMixPanelEvent = fireMixPanelEvent;
    }

    public boolean isGoToLastSelectedImage() {
        return mGoToLastSelectedImage;
    }

    public boolean isShowDuplicateQuestion() {
        return mShowDuplicateQuestion;
    }

    /**
     * No file descriptors are written, so the content flags are zero.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data goes first so that super(in) in the Parcel constructor consumes it
        // before this class's fields are read.
        super.writeToParcel(dest, flags);
        dest.writeSerializable(pageModelIds);
        dest.writeInt(doAutoLayout ? 1 : 0);
        // Unboxes mPrintId, so a null print id makes this throw NullPointerException; the reading
        // side therefore never sees a null Long.
        dest.writeLong(mPrintId);
        dest.writeInt(byUser ? 1 : 0);
        dest.writeInt(fireMixPanelEvent ? 1 : 0);
        dest.writeString(mixPanelWarning);
        dest.writeSerializable(mPrintParametersBase);
        dest.writeInt(mShowDuplicateQuestion ? 1 : 0);
        dest.writeByte((byte) (mGoToLastSelectedImage ? 1 : 0));
    }
}
