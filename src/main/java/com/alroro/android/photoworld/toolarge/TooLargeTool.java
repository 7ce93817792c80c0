package com.alroro.android.photoworld.toolarge;

import android.os.Bundle;
import android.os.Parcel;

import java.util.Locale;

/**
 * Measures a saved-state bundle the way the binder sees it: the parcelled size of the whole bundle
 * and of each of its keys.
 */
public final class TooLargeTool {

    private TooLargeTool() {
    }

    /** E.g. "Bundle@1b6d3586 contains 2 keys and measures 1.2 KB when serialized as a Parcel". */
    public static String describeBundle(Bundle bundle) {
        StringBuilder result = new StringBuilder(String.format(Locale.UK,
                "%s contains %d keys and measures %,.1f KB when serialized as a Parcel",
                bundle, bundle.size(), sizeAsParcel(bundle) / 1000f));
        for (String key : bundle.keySet()) {
            Bundle single = new Bundle();
            single.putAll(bundle);
            single.keySet().retainAll(java.util.Collections.singleton(key));
            result.append(String.format(Locale.UK, "\n* %s = %,.1f KB", key, sizeAsParcel(single) / 1000f));
        }
        return result.toString();
    }

    private static int sizeAsParcel(Bundle bundle) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeBundle(bundle);
            return parcel.dataSize();
        } finally {
            parcel.recycle();
        }
    }
}
