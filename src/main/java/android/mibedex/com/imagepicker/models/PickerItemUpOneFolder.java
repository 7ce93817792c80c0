/*
 * Parcelable picker item for the row that leads up one folder, carrying only its label text after
 * the base state.
 */
package android.mibedex.com.imagepicker.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PickerItemUpOneFolder extends PickerItem {
	public static final Parcelable.Creator<PickerItem> CREATOR = new Parcelable.Creator<PickerItem>() {
		public PickerItemUpOneFolder createFromParcel(Parcel parcel) {
			return new PickerItemUpOneFolder(parcel);
		}

		public PickerItemUpOneFolder[] newArray(int size) {
			return new PickerItemUpOneFolder[size];
		}
	};

	private final String mText;

	/**
	 * The type is fixed to UP_ONE_FOLDER; only the label varies.
	 */
	public PickerItemUpOneFolder(String text) {
		super(PickerItemType.UP_ONE_FOLDER);
		mText = text;
	}

	public String getText() {
		return mText;
	}

	//Parcelable stuff
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		super.writeToParcel(parcel, flags);
		// The text follows the base state in the parcel, and the Parcel constructor reads it back
		// from that same position.
		parcel.writeString(mText);
	}

	public PickerItemUpOneFolder(Parcel parcel) {
		super(parcel);
		mText = parcel.readString();
	}
}
