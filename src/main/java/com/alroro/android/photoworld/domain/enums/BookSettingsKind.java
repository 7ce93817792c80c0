/*
 * Lists the blank-page settings for a book and converts them from integers, either directly
 * through get() or from JSON through the deserializer built on it. The codes run from 0 to 3 and
 * match the serialized names, so Gson's default enum names and the custom deserializer agree on
 * each value.
 */
package com.alroro.android.photoworld.domain.enums;

import android.util.SparseArray;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.EnumSet;

public enum BookSettingsKind implements Serializable {
    @SerializedName("0")
    NoBlankPages(0),
    @SerializedName("1")
    BlankFirstPage(1),
    @SerializedName("2")
    BlankLastPage(2),
    @SerializedName("3")
    BlankFirstAndLastPage(3);

    /**
     * Built once in the static block. A lookup of any code outside 0 to 3 gives null.
     */
    private static final SparseArray<BookSettingsKind> lookup = new SparseArray<>();

    static {
        for (BookSettingsKind name : EnumSet.allOf(BookSettingsKind.class))
            lookup.put(name.getBookSettingsKind(), name);
    }

    private final int mBookSettingsKind;

    BookSettingsKind(int bookSettingsKind) {
        this.mBookSettingsKind = bookSettingsKind;
    }

    public static BookSettingsKind get(int bookSettingsKind) {
        return lookup.get(bookSettingsKind);
    }

    /**
     * Reads the element as an int, so both 3 and "3" yield BlankFirstAndLastPage. An unknown
     * number such as 7 yields null, and an element that is not a number fails inside getAsInt.
     */
    public static JsonDeserializer<BookSettingsKind> getDeserializer() {
        return new JsonDeserializer<BookSettingsKind>() {
            @Override
            public BookSettingsKind deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
                return get(json.getAsInt());
            }
        };
    }

    public int getBookSettingsKind() {
        return mBookSettingsKind;
    }
}
