package android.mibedex.com.imagepicker.models;

import android.util.SparseArray;

import com.alroro.android.photoworld.utils.BitUtils;

import java.util.EnumSet;

/**
 * Where an asset comes from. The number is stored in the database and parcels; each source also
 * owns the bit 1 << number in the enabled-sources flags.
 */
public enum AssetItemSourceKind {
	CAMERA_ROLL(0),
	FACEBOOK(1),
	DROP_BOX(2),
	INSTAGRAM(3),
	PHOTOS(4),
	SNAPS(5),
	MIBEDEX(6),
	WEBURL(7),
	EXTERNAL_IMAGE(8);

	private static final SparseArray<AssetItemSourceKind> lookup = new SparseArray<AssetItemSourceKind>();

	static {
		for (AssetItemSourceKind s : EnumSet.allOf(AssetItemSourceKind.class)) {
			lookup.put(s.mAssetItemSourceKind, s);
		}
	}

	private final int mAssetItemSourceKind;

	AssetItemSourceKind(int assetItemSourceKind) {
		mAssetItemSourceKind = assetItemSourceKind;
	}

	/**
	 * Returns null for a number with no matching source.
	 */
	public static AssetItemSourceKind get(int assetItemSourceKind) {
		return lookup.get(assetItemSourceKind);
	}

	/**
	 * Every source but the device gallery is remote; a null source is not.
	 */
	public static boolean isSourceRemote(AssetItemSourceKind sourceKind) {
		return sourceKind != null && sourceKind != CAMERA_ROLL;
	}

	public boolean isSourceRemote() {
		return isSourceRemote(this);
	}

	/**
	 * A remote source's upload state resets to not applicable, as remote items are not uploaded.
	 */
	public boolean isResetUpload() {
		return isSourceRemote();
	}

	public boolean isExternalImage() {
		return this == EXTERNAL_IMAGE;
	}

	public int getAssetItemSourceKind() {
		return mAssetItemSourceKind;
	}

	public boolean isSourceEnabled(int enabledFlags) {
		return BitUtils.hasFlags(enabledFlags, 1 << mAssetItemSourceKind);
	}

	public int setSourceEnabled(int enabledFlags, boolean enabled) {
		return BitUtils.setFlag(enabledFlags, 1 << mAssetItemSourceKind, enabled);
	}
}
