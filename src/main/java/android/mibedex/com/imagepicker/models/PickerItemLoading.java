/*
 * Parcelable placeholder item marking a loading row; it carries no data of its own beyond the type
 * set in PickerItem.
 */
package android.mibedex.com.imagepicker.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PickerItemLoading extends PickerItem {
	public static final Parcelable.Creator<PickerItem> CREATOR = new Parcelable.Creator<PickerItem>() {
		public PickerItemLoading createFromParcel(Parcel parcel) {
			return new PickerItemLoading(parcel);
		}

		public PickerItemLoading[] newArray(int size) {
			return new PickerItemLoading[size];
		}
	};

	public PickerItemLoading() {
		super(PickerItemType.LOADING);
	}

	//Parcelable stuff
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Nothing beyond the base state is written, so the Parcel constructor only reads that
		// back.
		super.writeToParcel(parcel, flags);
	}

	public PickerItemLoading(Parcel parcel) {
		super(parcel);
	}
}
