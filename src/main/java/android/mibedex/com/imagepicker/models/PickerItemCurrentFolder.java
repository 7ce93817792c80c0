/*
 * Parcelable picker item for the current folder row, holding its display name and two flags for
 * showing log-out and select-all; the base state is written and read through PickerItem before
 * these fields.
 */
package android.mibedex.com.imagepicker.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PickerItemCurrentFolder extends PickerItem {
	/**
	 * Each subclass has its own creator, so unparcelling builds the matching type.
	 */
	public static final Parcelable.Creator<PickerItem> CREATOR = new Parcelable.Creator<PickerItem>() {
		public PickerItemCurrentFolder createFromParcel(Parcel parcel) {
			return new PickerItemCurrentFolder(parcel);
		}

		public PickerItemCurrentFolder[] newArray(int size) {
			return new PickerItemCurrentFolder[size];
		}
	};

	private final String mName;
	private final boolean mShowLogOut;
	private final boolean mShowSelectAll;

	public PickerItemCurrentFolder(String name,boolean showLogOut,boolean showSelectAll) {
		super(PickerItemType.CURRENT_FOLDER);
		mName = name;
		mShowLogOut = showLogOut;
		mShowSelectAll = showSelectAll;
	}

	public String getText() {
		return mName;
	}

	public boolean showLogOut() {
		return mShowLogOut;
	}

	public boolean showSelectAll() {
		return mShowSelectAll;
	}

	//Parcelable stuff
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Fields go out in the same order the Parcel constructor reads them; booleans travel as 1
		// or 0, and any positive int reads back as true.
		super.writeToParcel(parcel, flags);
		parcel.writeString(mName);
		parcel.writeInt(mShowLogOut ? 1 : 0);
		parcel.writeInt(mShowSelectAll ? 1 : 0);
	}

	public PickerItemCurrentFolder(Parcel parcel) {
		super(parcel);
		mName = parcel.readString();
		mShowLogOut = parcel.readInt() > 0;
		mShowSelectAll = parcel.readInt() > 0;
	}
}
