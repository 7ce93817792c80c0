/*
 * Maps the sort-order codes 0, 1 and 2 of the client config to constants. A static table built
 * once from every constant serves both get and the Gson deserializer, so a code read from JSON
 * finds its constant and an unknown code gives null.
 */
package android.mibedex.com.imagepicker.models;

import android.util.SparseArray;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.EnumSet;

/**
 * Order of added photos from the client config: the order they were selected in, by photo date,
 * or asking the user when done.
 */
public enum AddPhotosSortOrderKind implements Serializable {

    @SerializedName("0")
    SELECTION_ORDER(0),
    @SerializedName("1")
    PHOTO_DATE(1),
    @SerializedName("2")
    PROMPT(2);

    private final int mAddPhotosSortOrder;
    /**
     * Declared above the static block on purpose: static initializers run in text order, so the
     * loop would find this table null if it came later.
     */
    private static final SparseArray<AddPhotosSortOrderKind> lookup = new SparseArray<AddPhotosSortOrderKind>();

    private AddPhotosSortOrderKind(final int addPhotosSortOrder) {
        mAddPhotosSortOrder = addPhotosSortOrder;
    }

    static {
        for (AddPhotosSortOrderKind item : EnumSet.allOf(AddPhotosSortOrderKind.class)) {
            lookup.put(item.getAddPhotosSortOrder(), item);
        }
    }

    /**
     * SparseArray returns null for a missing key, so get(7) is null rather than an exception.
     */
    public static AddPhotosSortOrderKind get(final int key) {
        return lookup.get(key);
    }

    public static JsonDeserializer<AddPhotosSortOrderKind> getDeserializer() {
        return new JsonDeserializer<AddPhotosSortOrderKind>() {
            @Override
            public AddPhotosSortOrderKind deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                    throws JsonParseException {
                // Reads the value as a number and looks it up, so 2 gives PROMPT and 5 gives null.
                return AddPhotosSortOrderKind.get(json.getAsInt());
            }
        };
    }

    public int getAddPhotosSortOrder() {
        return mAddPhotosSortOrder;
    }
}
