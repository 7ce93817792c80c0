/*
 * Lists upload validity states with fixed int codes, and rebuilds a constant from a stored code
 * through a SparseArray filled when the class loads. getErrorResourceId picks a string resource
 * for a state, and getErrorMessage resolves that resource through the application's resources.
 */
package com.alroro.android.photoworld.domain.enums;

import android.util.SparseArray;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.enums.IValidityKind;

import java.io.Serializable;
import java.util.EnumSet;

public enum UploadValidityKind implements Serializable, IValidityKind {
	NOT_PROCESSED(0),
	VALID(1),
	INVALID(2),
	DOES_NOT_EXIST(3),
	LOW_QUALITY(4),
	INVALID_IMAGE_MODIFIED(5),
    TOO_LARGE(6);

	private final int mKind;
	/**
	 * get returns null for codes outside 0 to 6, because SparseArray.get gives null for absent
	 * keys.
	 */
	private static final SparseArray<UploadValidityKind> lookup = new SparseArray<UploadValidityKind>();

	static {
		for (UploadValidityKind k : EnumSet.allOf(UploadValidityKind.class)) {
			lookup.put(k.getKind(), k);
		}
	}

	UploadValidityKind(int kind) {
		this.mKind = kind;
	}

	public int getKind() {
		return mKind;
	}

	public static UploadValidityKind get(int kind) {
		return lookup.get(kind);
	}

	/**
	 * Resources are looked up only when the id is positive. For example, VALID maps to 0, so the
	 * result is an empty string and no resource is read.
	 */
	public static String getErrorMessage(UploadValidityKind kind) {
		int res = getErrorResourceId(kind);
		return res > 0 ? ApplicationContext.getInstance().getResources().getString(res) : "";
	}

	/**
	 * NOT_PROCESSED, VALID and LOW_QUALITY keep 0, which means no message. A null kind throws
	 * NullPointerException at the switch.
	 */
	public static int getErrorResourceId(UploadValidityKind kind) {
		int res = 0;
		switch (kind) {
		case NOT_PROCESSED:
			break;
		case VALID:
			break;
		case INVALID:
			res = R.string.invalid_error_message;
			break;
		case DOES_NOT_EXIST:
			res = R.string.does_not_exist_error_message;
			break;
		case LOW_QUALITY:
			break;
		case INVALID_IMAGE_MODIFIED:
			res = R.string.local_does_not_exist_error_message;
			break;
		case TOO_LARGE:
            res = R.string.image_too_big_select_other;
            break;
		}
		return res;
	}
}
