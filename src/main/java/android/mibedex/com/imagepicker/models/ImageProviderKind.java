package android.mibedex.com.imagepicker.models;

import android.util.SparseArray;

import java.util.EnumSet;

/**
 * Image providers of the picker. Each number is that of the matching AssetItemSourceKind, so a
 * stored source number also finds its provider; Selected (the previously selected images) has none.
 */
public enum ImageProviderKind {
	Selected(-1),
	CameraRoll(0),
	Facebook(1),
	Dropbox(2),
	Instagram(3),
	Photos(4),
	Snaps(5),
	Mibedex(6);

	private static final SparseArray<ImageProviderKind> lookup = new SparseArray<ImageProviderKind>();

	static {
		for (ImageProviderKind s : EnumSet.allOf(ImageProviderKind.class)) {
			lookup.put(s.mProviderKind, s);
		}
	}

	private final int mProviderKind;

	ImageProviderKind(int providerKind) {
		mProviderKind = providerKind;
	}

	/**
	 * Returns null for a number with no matching provider.
	 */
	public static ImageProviderKind get(int providerKind) {
		return lookup.get(providerKind);
	}

	/**
	 * True for the providers whose images live online; false for the gallery, Selected and null.
	 */
	public static boolean isRemote(ImageProviderKind kind) {
		return kind != null && kind != CameraRoll && kind != Selected;
	}

	public int getProviderKind() {
		return mProviderKind;
	}
}
