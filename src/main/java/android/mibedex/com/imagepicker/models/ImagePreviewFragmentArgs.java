package android.mibedex.com.imagepicker.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Arguments of the full-screen preview, taken from the picker's PickerFragmentArgs when a preview
 * is opened. The parcel layout is fixed by writeToParcel and the Parcel constructor alone.
 */
public class ImagePreviewFragmentArgs implements Parcelable {
	public static final Parcelable.Creator<ImagePreviewFragmentArgs> CREATOR = new Parcelable.Creator<ImagePreviewFragmentArgs>() {
		public ImagePreviewFragmentArgs createFromParcel(Parcel parcel) {
			return new ImagePreviewFragmentArgs(parcel);
		}

		public ImagePreviewFragmentArgs[] newArray(int size) {
			return new ImagePreviewFragmentArgs[size];
		}
	};

	private final int startPosition;
	private final ImageProviderKind providerKind;
	private final ArrayList<PreviouslySelectedImage> previouslySelectedImages;
	private final int maxSelectedCount;
	private final boolean showSelectedOnly;
	private final boolean requestData;
	private final String providerConfig;
	private final String providerSettings;
	private final boolean allowVideos;
	private final String primaryText;
	private final String secondaryText;
	private final boolean doneVisible;
	private final int maxTotalQuantity;
	private final boolean clearOnLimitReached;
	private final boolean quantityEnabled;

	/**
	 * @param startPosition index of the first image shown
	 * @param maxSelectedCount the picker's maxPhotos
	 * @param showSelectedOnly true to preview only the selected images
	 * @param requestData true when book images are being picked
	 * @param doneVisible the picker's allowDeselect: picking does not finish by itself
	 * @param maxTotalQuantity the picker's gridColumns, the cap on the summed quantities
	 * @param clearOnLimitReached the picker's singleSelection: a pick past the limit starts anew
	 * @param quantityEnabled the picker's allow-all flag: images take quantities
	 */
	public ImagePreviewFragmentArgs(int startPosition, ImageProviderKind providerKind,
									ArrayList<PreviouslySelectedImage> previouslySelectedImages, int maxSelectedCount,
									boolean showSelectedOnly, boolean requestData, String providerConfig,
									String providerSettings, boolean allowVideos, String primaryText, String secondaryText,
									boolean doneVisible, int maxTotalQuantity, boolean clearOnLimitReached,
									boolean quantityEnabled) {
		this.startPosition = startPosition;
		this.providerKind = providerKind;
		this.previouslySelectedImages = previouslySelectedImages;
		this.maxSelectedCount = maxSelectedCount;
		this.showSelectedOnly = showSelectedOnly;
		this.requestData = requestData;
		this.providerConfig = providerConfig;
		this.providerSettings = providerSettings;
		this.allowVideos = allowVideos;
		this.primaryText = primaryText;
		this.secondaryText = secondaryText;
		this.doneVisible = doneVisible;
		this.maxTotalQuantity = maxTotalQuantity;
		this.clearOnLimitReached = clearOnLimitReached;
		this.quantityEnabled = quantityEnabled;
	}

	public int getStartPosition() {
		return startPosition;
	}

	public ArrayList<PreviouslySelectedImage> getPreviouslySelectedImages() {
		return previouslySelectedImages;
	}

	public int getMaxSelectedCount() {
		return maxSelectedCount;
	}

	public boolean isShowSelectedOnly() {
		return showSelectedOnly;
	}

	public boolean getRequestData() {
		return requestData;
	}

	public String getProviderConfig() {
		return providerConfig;
	}

	public String getProviderSettings() {
		return providerSettings;
	}

	public boolean isDoneVisible() {
		return doneVisible;
	}

	public int getMaxTotalQuantity() {
		return maxTotalQuantity;
	}

	public boolean isClearOnLimitReached() {
		return clearOnLimitReached;
	}

	public boolean isQuantityEnabled() {
		return quantityEnabled;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(startPosition);
		dest.writeInt(providerKind == null ? -2 : providerKind.getProviderKind());
		dest.writeTypedList(previouslySelectedImages);
		dest.writeInt(maxSelectedCount);
		dest.writeByte(showSelectedOnly ? (byte) 1 : (byte) 0);
		dest.writeByte(requestData ? (byte) 1 : (byte) 0);
		dest.writeString(providerConfig);
		dest.writeString(providerSettings);
		dest.writeByte(allowVideos ? (byte) 1 : (byte) 0);
		dest.writeString(primaryText);
		dest.writeString(secondaryText);
		dest.writeByte(doneVisible ? (byte) 1 : (byte) 0);
		dest.writeInt(maxTotalQuantity);
		dest.writeByte(clearOnLimitReached ? (byte) 1 : (byte) 0);
		dest.writeByte(quantityEnabled ? (byte) 1 : (byte) 0);
	}

	protected ImagePreviewFragmentArgs(Parcel in) {
		startPosition = in.readInt();
		providerKind = ImageProviderKind.get(in.readInt());
		previouslySelectedImages = in.createTypedArrayList(PreviouslySelectedImage.CREATOR);
		maxSelectedCount = in.readInt();
		showSelectedOnly = in.readByte() == 1;
		requestData = in.readByte() == 1;
		providerConfig = in.readString();
		providerSettings = in.readString();
		allowVideos = in.readByte() == 1;
		primaryText = in.readString();
		secondaryText = in.readString();
		doneVisible = in.readByte() == 1;
		maxTotalQuantity = in.readInt();
		clearOnLimitReached = in.readByte() == 1;
		quantityEnabled = in.readByte() == 1;
	}
}
