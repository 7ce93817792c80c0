/*
 * Parcelable placeholder item marking that there is no content to show; it has no fields of its
 * own beyond the type set in PickerItem.
 */
package android.mibedex.com.imagepicker.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PickerItemNoContent extends PickerItem {
	public static final Parcelable.Creator<PickerItem> CREATOR = new Parcelable.Creator<PickerItem>() {
		public PickerItemNoContent createFromParcel(Parcel parcel) {
			return new PickerItemNoContent(parcel);
		}

		public PickerItemNoContent[] newArray(int size) {
			return new PickerItemNoContent[size];
		}
	};

	public PickerItemNoContent() {
		super(PickerItemType.NO_CONTENT);
	}

	//Parcelable stuff
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Only the base state goes into the parcel, matching the Parcel constructor, which reads
		// nothing more.
		super.writeToParcel(parcel, flags);
	}

	public PickerItemNoContent(Parcel parcel) {
		super(parcel);
	}
}
