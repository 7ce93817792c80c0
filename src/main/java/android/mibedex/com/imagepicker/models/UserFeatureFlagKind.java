/*
 * Maps user feature flags to single-bit integer values and tests them against a combined flag
 * mask; it also converts the four source-related flags into a mask of enabled asset sources.
 */
package android.mibedex.com.imagepicker.models;

import android.util.SparseArray;

import com.alroro.android.photoworld.utils.BitUtils;

import java.util.EnumSet;

public enum UserFeatureFlagKind {
	None(0),
	Mixpanel(1),
	Appsee(2),
	PushNotification(4),
	DropboxSource(8),
	FacebookSource(16),
	Intercom(32),
	PromoFairyEligible(64),
	InstagramSource(128),
	CreditCardPayment(256),
	ApplePayPayment(512),
	PayPalPayment(1024),
	GooglePhotoSource(2048),
	MagicBook(4096),
	AndroidPayPayment(16384),
	InvoicePayment(32768),
	UnsplashSource(65536),
	UseAlroroBackend(262144),
	DankortPayment(1048576),
	AmexPayment(2097152),
	VisaPayment(4194304),
	MastercardPayment(8388608),
	IDEALPayment(16777216),
	MaestroPayment(33554432);

	private static final SparseArray<UserFeatureFlagKind> lookup = new SparseArray<UserFeatureFlagKind>();

	static {
		for (UserFeatureFlagKind s : EnumSet.allOf(UserFeatureFlagKind.class)) {
			// Keys are the single flag values, so get on a combined mask such as 24 returns null.
			lookup.put(s.mFlagKind, s);
		}
	}

	private final int mFlagKind;

	UserFeatureFlagKind(int flagKind) {
		mFlagKind = flagKind;
	}

	public static UserFeatureFlagKind get(int flagKind) {
		return lookup.get(flagKind);
	}

	/**
	 * Checks each source flag in turn and sets the matching AssetItemSourceKind bit on a mask that
	 * starts at 0, e.g. a mask of 8 plus 128 (136) enables the Dropbox and Instagram sources.
	 */
	public static int getAssetSourcesEnabledFlags(int enabledFlags) {
		int result = 0;

		if (DropboxSource.isEnabled(enabledFlags))
			result = AssetItemSourceKind.DROP_BOX.setSourceEnabled(result, true);

		if (FacebookSource.isEnabled(enabledFlags))
			result = AssetItemSourceKind.FACEBOOK.setSourceEnabled(result, true);

		if (InstagramSource.isEnabled(enabledFlags))
			result = AssetItemSourceKind.INSTAGRAM.setSourceEnabled(result, true);

		if (GooglePhotoSource.isEnabled(enabledFlags))
			result = AssetItemSourceKind.PHOTOS.setSourceEnabled(result, true);

		return result;
	}

	public boolean isEnabled(int enabledFlags) {
		return BitUtils.hasFlags(enabledFlags, mFlagKind);
	}
}
