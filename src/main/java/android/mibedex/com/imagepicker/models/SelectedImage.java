/*
 * Holds one chosen image: identity, provider id, source kind, thumbnail and original locations,
 * size and date. It can be built field by field, copied from another instance, or restored from a
 * Parcel, and it also implements Serializable. writeToParcel and the Parcel constructor must keep
 * one field order, and a null date does not survive a round trip because it is written as the
 * current time.
 */
package android.mibedex.com.imagepicker.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Date;

public class SelectedImage implements Parcelable, Serializable {
	public static final Parcelable.Creator<SelectedImage> CREATOR = new Parcelable.Creator<SelectedImage>() {
		public SelectedImage createFromParcel(Parcel parcel) {
			return new SelectedImage(parcel);
		}

		public SelectedImage[] newArray(int size) {
			return new SelectedImage[size];
		}
	};

	private AssetItemSourceKind mSourceKind;
	private String mOriginalImagePath;
	private String mOriginalImageUrl;
	private String mProviderId;
	private String mThumbnailCacheId;
	private String mThumbnailName;
	private String mThumbnailPath;
	private String mUniqueId;
	private Date mImageDate;
	/**
	 * -1 marks an unknown size; the no-argument constructor leaves both at -1 until the setters
	 * are called.
	 */
	private int mImageHeight = -1;
	private int mImageWidth = -1;
	private boolean mThumbnailDownloaded = false;

	/**
	 * Copy constructor
	 * @param selectedImage
	 */
	public SelectedImage(SelectedImage selectedImage) {
		// Field-by-field copy; strings and the enum are immutable, but the Date is the same object
		// as in the source, so changing it affects both.
		mUniqueId = selectedImage.getUniqueId();
		mProviderId = selectedImage.getProviderId();
		mThumbnailPath = selectedImage.getThumbnailPath();
		mOriginalImageUrl = selectedImage.getOriginalImageUrl();
		mSourceKind = selectedImage.getSourceKind();
		mImageWidth = selectedImage.getImageWidth();
		mImageHeight = selectedImage.getImageHeight();
		mThumbnailDownloaded = selectedImage.isThumbnailDownloaded();
		mThumbnailName = selectedImage.getThumbnailName();
		mThumbnailCacheId = selectedImage.getThumbnailCacheId();
		mImageDate = selectedImage.getImageDate();
		mOriginalImagePath = selectedImage.getOriginalImagePath();
	}

	public Date getImageDate() {
		return mImageDate;
	}

	public int getImageHeight() {
		return mImageHeight;
	}

	public int getImageWidth() {
		return mImageWidth;
	}

	public String getOriginalImagePath() {
		return mOriginalImagePath;
	}

	public String getOriginalImageUrl() {
		return mOriginalImageUrl;
	}

	public String getProviderId() {
		return mProviderId;
	}

	/**
	 * Get assetItemSourceKind. Look #AssetItemSourceKind
	 *
	 * @return AssetItemSourceKind
	 */
	public AssetItemSourceKind getSourceKind() {
		return mSourceKind;
	}

	public String getSourcePrefixedProviderId() {
		// Builds a key from the enum constant name and the provider id, e.g. source CAMERA_ROLL
		// with provider id 42 gives CAMERA_ROLL_42. A null source kind throws; a null provider id
		// yields the text null.
		return mSourceKind.name() + "_" + mProviderId;
	}

	public String getThumbnailCacheId() {
		return mThumbnailCacheId;
	}

	public String getThumbnailName() {
		return mThumbnailName;
	}

	public String getThumbnailPath() {
		return mThumbnailPath;
	}

	public String getUniqueId() {
		return mUniqueId;
	}

	public boolean isThumbnailDownloaded() {
		return mThumbnailDownloaded;
	}

	public void setImageHeight(int imageHeight) {
		mImageHeight = imageHeight;
	}

	public void setImageWidth(int imageWidth) {
		mImageWidth = imageWidth;
	}

	public void setOriginalImagePath(String originalImagePath) {
		mOriginalImagePath = originalImagePath;
	}

	public void setOriginalImageUrl(String originalImageUrl) {
		mOriginalImageUrl = originalImageUrl;
	}

	public void setProviderId(String providerId) {
		mProviderId = providerId;
	}

	/**
	 * Sets assetItemSourceKind. Look #AssetItemSourceKind
	 *
	 * @param sourceKind
	 */
	public void setSourceKind(AssetItemSourceKind sourceKind) {
		mSourceKind = sourceKind;
	}

	public void setThumbnailCacheId(String thumbnailCacheId) {
		mThumbnailCacheId = thumbnailCacheId;
	}

	public void setThumbnailDownloaded(boolean isDownloaded) {
		mThumbnailDownloaded = isDownloaded;
	}

	public void setThumbnailName(String thumbnailName) {
		mThumbnailName = thumbnailName;
	}

	public void setThumbnailPath(String thumbnailPath) {
		mThumbnailPath = thumbnailPath;
	}

	public void setUniqueId(String uniqueId) {
		mUniqueId = uniqueId;
	}

	// Parcelable stuff
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mUniqueId);
		dest.writeString(mThumbnailPath);
		// The source kind goes out as its int code and is restored with AssetItemSourceKind.get,
		// so the source kind must be non-null here.
		dest.writeInt(getSourceKind().getAssetItemSourceKind());
		dest.writeInt(mImageWidth);
		dest.writeInt(mImageHeight);
		dest.writeString(mOriginalImageUrl);
		// Written as a byte 1 or 0; the reader accepts only exactly 1 as true.
		dest.writeByte(mThumbnailDownloaded ? (byte) 1 : (byte) 0);
		dest.writeString(mThumbnailName);
		dest.writeString(mThumbnailCacheId);
		// A null date is replaced by the current time, so a restored copy always has a date.
		dest.writeLong(mImageDate == null ? new Date().getTime() : mImageDate.getTime());
		dest.writeString(mOriginalImagePath);
		dest.writeString(mProviderId);
	}

	public SelectedImage(String uniqueId, String providerId, String thumbnailPath, String originalImageUrl,
						 AssetItemSourceKind sourceKind, int imageWidth, int imageHeight, boolean thumbnailDownloaded,
						 String thumbnailName, String thumbnailCacheId, Date imageDate, String originalImagePath) {
		mUniqueId = uniqueId;
		mProviderId = providerId;
		mThumbnailPath = thumbnailPath;
		mOriginalImageUrl = originalImageUrl;
		mSourceKind = sourceKind;
		mImageWidth = imageWidth;
		mImageHeight = imageHeight;
		mThumbnailDownloaded = thumbnailDownloaded;
		mThumbnailName = thumbnailName;
		mThumbnailCacheId = thumbnailCacheId;
		mImageDate = imageDate;
		mOriginalImagePath = originalImagePath;
	}

	public SelectedImage() {
		// Defaults are an empty thumbnail path and the CAMERA_ROLL source; ids, URLs and the date
		// stay null, and the size stays -1.
		mThumbnailPath = "";
		mSourceKind = AssetItemSourceKind.CAMERA_ROLL;
	}

	public SelectedImage(Parcel in) {
		// Reads must follow writeToParcel exactly: unique id, thumbnail path, source code, width,
		// height, URL, downloaded byte, thumbnail name, cache id, date, original path, provider
		// id.
		mUniqueId = in.readString();
		mThumbnailPath = in.readString();
		int tmpSourceKind = in.readInt();
		mSourceKind = AssetItemSourceKind.get(tmpSourceKind);
		mImageWidth = in.readInt();
		mImageHeight = in.readInt();
		mOriginalImageUrl = in.readString();
		mThumbnailDownloaded = in.readByte() == 1;
		mThumbnailName = in.readString();
		mThumbnailCacheId = in.readString();
		// If reading the time throws, the date falls back to the current time and the remaining
		// fields are still read.
		try {
			long time = in.readLong();
			mImageDate = new Date(time);
		} catch (Exception ignored) {
			mImageDate = new Date();
		}

		mOriginalImagePath = in.readString();
		mProviderId = in.readString();
	}
}
