package android.mibedex.com.imagepicker.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Base of every entry in the picker lists: its type and the source it came from. Subclasses write
 * their own fields after these two.
 */
public abstract class PickerItem implements Parcelable, Serializable {
	private final PickerItemType type;
	private AssetItemSourceKind source;

	protected PickerItem(PickerItemType type) {
		this.type = type;
	}

	protected PickerItem(Parcel parcel) {
		type = PickerItemType.get(parcel.readInt());
		// -1 stands for no source.
		int sourceKind = parcel.readInt();
		source = sourceKind < 0 ? null : AssetItemSourceKind.get(sourceKind);
	}

	public PickerItemType getType() {
		return type;
	}

	public AssetItemSourceKind getSource() {
		return source;
	}

	public void setSource(AssetItemSourceKind source) {
		this.source = source;
	}

	public boolean isFromRemoteSource() {
		return AssetItemSourceKind.isSourceRemote(source);
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeInt(type.getDataType());
		parcel.writeInt(source == null ? -1 : source.getAssetItemSourceKind());
	}
}
