/*
 * Enumerates picker row kinds, each tied to a fixed numeric code, with a static map from code back
 * to constant.
 */
package android.mibedex.com.imagepicker.models;

import android.util.SparseArray;

import java.util.EnumSet;

public enum PickerItemType {
	UP_ONE_FOLDER (1),
	CURRENT_FOLDER (2),
	FOLDER (3),
	IMAGE (4),
	NO_CONTENT(5),
	LOADING(6);

	private static final SparseArray<PickerItemType> lookup = new SparseArray<PickerItemType>();
	static
	{
		for (PickerItemType s : EnumSet.allOf(PickerItemType.class))
		{
			lookup.put(s.getDataType(), s);
		}
	}

	private final int mDataType;

	private PickerItemType(int dataType) {
		mDataType = dataType;
	}

	public static PickerItemType get(int d) {
		// Returns null for a code with no constant, such as 0 or 7.
		return lookup.get(d);
	}

	public int getDataType() {
		return mDataType;
	}
}
