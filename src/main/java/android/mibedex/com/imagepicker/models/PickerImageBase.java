package android.mibedex.com.imagepicker.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The last selected image, kept by PickerItemHolder and cached as JSON by the providers: just
 * enough of an image to find it and its folder again.
 */
public class PickerImageBase extends PickerItem {
	public static final Parcelable.Creator<PickerImageBase> CREATOR = new Parcelable.Creator<PickerImageBase>() {
		public PickerImageBase createFromParcel(Parcel parcel) {
			return new PickerImageBase(parcel);
		}

		public PickerImageBase[] newArray(int size) {
			return new PickerImageBase[size];
		}
	};

	private final String id;
	private final String filePath;
	private final String originalImageUrl;
	private final String originalImagePath;
	private final String folderName;

	public PickerImageBase(PickerItemImage image) {
		super(PickerItemType.IMAGE);
		setSource(image.getSource());
		id = image.getId();
		filePath = image.getFilePath();
		originalImageUrl = image.getOriginalImageUrl();
		originalImagePath = image.getOriginalImagePath();
		folderName = image.getFolderName();
	}

	public PickerImageBase(SelectedImage image) {
		super(PickerItemType.IMAGE);
		setSource(image.getSourceKind());
		id = image.getProviderId();
		filePath = image.getOriginalImagePath();
		originalImageUrl = image.getOriginalImageUrl();
		originalImagePath = image.getOriginalImagePath();
		folderName = null;
	}

	public String getOriginalImageUrl() {
		return originalImageUrl;
	}

	public String getFolderName() {
		return folderName;
	}

	/**
	 * The same test as PickerItemImage.isEqual: same data type and the original URL equal ignoring
	 * case.
	 */
	public boolean isEqual(PickerItemImage pickerItem) {
		return pickerItem != null && pickerItem.getType().getDataType() == getType().getDataType()
				&& pickerItem.getOriginalImageUrl() != null && pickerItem.getOriginalImageUrl().equalsIgnoreCase(originalImageUrl);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// The order must match the Parcel constructor.
		super.writeToParcel(parcel, flags);
		parcel.writeString(id);
		parcel.writeString(filePath);
		parcel.writeString(originalImageUrl);
		parcel.writeString(originalImagePath);
		parcel.writeString(folderName);
	}

	public PickerImageBase(Parcel parcel) {
		super(parcel);
		id = parcel.readString();
		filePath = parcel.readString();
		originalImageUrl = parcel.readString();
		originalImagePath = parcel.readString();
		folderName = parcel.readString();
	}
}
