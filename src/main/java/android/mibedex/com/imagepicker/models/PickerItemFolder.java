/*
 * Parcelable and Serializable picker item for a folder, holding its id, name, named path, path and
 * preview thumbnail location. Identity and paths are fixed at construction; only the thumbnail
 * file path and the cached flag change afterwards, through setters. Parcelling writes the base
 * state first, then these fields in a fixed order that the Parcel constructor mirrors.
 */
package android.mibedex.com.imagepicker.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class PickerItemFolder extends PickerItem implements Serializable {
	public static final Parcelable.Creator<PickerItem> CREATOR = new Parcelable.Creator<PickerItem>() {
		public PickerItemFolder createFromParcel(Parcel parcel) {
			return new PickerItemFolder(parcel);
		}

		public PickerItemFolder[] newArray(int size) {
			return new PickerItemFolder[size];
		}
	};

	private final String mId;
	private final String mFolderName;
	private final String mNamedPath;
	private final String mPath;
	private final String mPreviewThumbUrl;
	private String mPreviewThumbFilePath;
	/**
	 * Starts false for new items; only the Parcel path can restore a true value at construction.
	 */
	private boolean mIsPreviewImageCached = false;

	public PickerItemFolder(String id, AssetItemSourceKind sourceKind, String previewThumbUrl, String previewThumbFilePath, String path, String namedPath, String folderName) {
		super(PickerItemType.FOLDER);
		mId = id;
		// The source kind is handed to the base class rather than kept in a field here.
		setSource(sourceKind);
		mPreviewThumbUrl = previewThumbUrl;
		mPreviewThumbFilePath = previewThumbFilePath;
		mPath = path;
		mNamedPath = namedPath;
		mFolderName = folderName;
	}

	public String getFolderName() {
		return mFolderName;
	}

	public String getId() {
		return mId;
	}

	public String getNamedPath() {
		return mNamedPath;
	}

	public String getPath() {
		return mPath;
	}

	public String getPreviewThumbFilePath() {
		return mPreviewThumbFilePath;
	}

	public String getPreviewThumbUrl() {
		return mPreviewThumbUrl;
	}

	public boolean isPreviewImageCached() {
		return mIsPreviewImageCached;
	}

	public void setIsPreviewImageCached(boolean isPreviewImageCached) {
		mIsPreviewImageCached = isPreviewImageCached;
	}

	public void setPreviewThumbFilePath(String filePath) {
		mPreviewThumbFilePath = filePath;
	}

	//Parcelable stuff
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		super.writeToParcel(parcel, flags);
		parcel.writeString(mId);
		parcel.writeString(mPreviewThumbUrl);
		parcel.writeString(mPreviewThumbFilePath);
		parcel.writeString(mPath);
		parcel.writeString(mNamedPath);
		parcel.writeString(mFolderName);
		// The cached flag is written last as 1 or 0; the reader treats any positive int as true.
		parcel.writeInt(mIsPreviewImageCached ? 1 : 0);
	}

	/**
	 * Reads must stay in the same order as writeToParcel; adding a field means changing both at
	 * the same position.
	 */
	public PickerItemFolder(Parcel parcel) {
		super(parcel);
		mId = parcel.readString();
		mPreviewThumbUrl = parcel.readString();
		mPreviewThumbFilePath = parcel.readString();
		mPath = parcel.readString();
		mNamedPath = parcel.readString();
		mFolderName = parcel.readString();
		mIsPreviewImageCached = parcel.readInt() > 0;
	}
}
