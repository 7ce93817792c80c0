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
	private final boolean allowDeselect;
	private final String primaryText;
	private final String secondaryText;
	private final boolean doneVisible;
	private final int maxTotalQuantity;
	private final boolean clearOnLimitReached;
	private final boolean quantityEnabled;

	/**
	 * Takes the picker's PickerFragmentArgs values in the picker's order.
	 * @param startPosition index of the first image shown
	 * @param maxTotalQuantity cap on the summed quantities of the selection
	 * @param showSelectedOnly true to preview only the selected images
	 * @param quantityEnabled true when images take quantities
	 * @param providerConfig storage path handed to the providers
	 * @param providerSettings cache folder handed to the providers
	 * @param requestData true when the images go into a book
	 * @param maxSelectedCount how many images may be selected
	 * @param clearOnLimitReached true when a pick past the limit starts a new selection
	 * @param doneVisible true when finishing shows the wait dialog
	 */
	public ImagePreviewFragmentArgs(int startPosition, ImageProviderKind providerKind,
									ArrayList<PreviouslySelectedImage> previouslySelectedImages, int maxTotalQuantity,
									boolean showSelectedOnly, boolean quantityEnabled, String providerConfig,
									String providerSettings, boolean requestData, String primaryText, String secondaryText,
									boolean allowDeselect, int maxSelectedCount, boolean clearOnLimitReached,
									boolean doneVisible) {
		this.startPosition = startPosition;
		this.providerKind = providerKind;
		this.previouslySelectedImages = previouslySelectedImages;
		this.maxTotalQuantity = maxTotalQuantity;
		this.showSelectedOnly = showSelectedOnly;
		this.quantityEnabled = quantityEnabled;
		this.providerConfig = providerConfig;
		this.providerSettings = providerSettings;
		this.requestData = requestData;
		this.primaryText = primaryText;
		this.secondaryText = secondaryText;
		this.allowDeselect = allowDeselect;
		this.maxSelectedCount = maxSelectedCount;
		this.clearOnLimitReached = clearOnLimitReached;
		this.doneVisible = doneVisible;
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
		dest.writeByte(allowDeselect ? (byte) 1 : (byte) 0);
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
		allowDeselect = in.readByte() == 1;
		primaryText = in.readString();
		secondaryText = in.readString();
		doneVisible = in.readByte() == 1;
		maxTotalQuantity = in.readInt();
		clearOnLimitReached = in.readByte() == 1;
		quantityEnabled = in.readByte() == 1;
	}
}
