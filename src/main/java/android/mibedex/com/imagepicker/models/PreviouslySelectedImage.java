/*
 * A SelectedImage subtype with its own creator, so unparcelling yields this type while the parcel
 * layout stays that of SelectedImage.
 */
package android.mibedex.com.imagepicker.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.UUID;

public class PreviouslySelectedImage extends SelectedImage implements Parcelable {
	public static final Parcelable.Creator<PreviouslySelectedImage> CREATOR = new Parcelable.Creator<PreviouslySelectedImage>() {
		public PreviouslySelectedImage createFromParcel(Parcel in) {
			return new PreviouslySelectedImage(in);
		}

		public PreviouslySelectedImage[] newArray(int size) {
			return new PreviouslySelectedImage[size];
		}
	};

	public PreviouslySelectedImage(String mProviderId, String mThumbnailPath, String mOriginalImageUrl,
						   AssetItemSourceKind sourceKind, int imageWidth, int imageHeight, Date date, String originalImagePath) {
		// Each instance gets a fresh random UUID as its unique id, is marked thumbnail-downloaded,
		// and has no thumbnail name or cache id.
		super(UUID.randomUUID().toString(), mProviderId, mThumbnailPath, mOriginalImageUrl, sourceKind, imageWidth,
				imageHeight, true, null, null, date, originalImagePath);
	}

	//Parcelable stuff
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
	}

	/**
	 * Implicitly runs the no-argument SelectedImage constructor, giving an empty thumbnail path
	 * and the CAMERA_ROLL source.
	 */
	public PreviouslySelectedImage() {
	}

	protected PreviouslySelectedImage(Parcel in) {
		super(in);
	}
}
