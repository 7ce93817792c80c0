/*
 * Serializable record of which image is being previewed: its index, whether it came from the
 * selected set, and its source kind.
 */
package android.mibedex.com.imagepicker.models;

import java.io.Serializable;

public class PreviewedImage implements Serializable {
	private final boolean mFromSelected;
	private final AssetItemSourceKind mSourceKind;

	/**
	 * Only mutable field; setIndex changes it after construction.
	 */
	private int mIndex;

	public PreviewedImage(int index, boolean fromSelected, AssetItemSourceKind sourceKind) {
		mIndex = index;
		mFromSelected = fromSelected;
		mSourceKind = sourceKind;
	}

	public int getIndex() {
		return mIndex;
	}

	public AssetItemSourceKind getSourceKind() {
		return mSourceKind;
	}

	public boolean isFromSelected() {
		return mFromSelected;
	}

	public void setIndex(int index) {
		mIndex = index;
	}
}
