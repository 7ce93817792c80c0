/*
 * Converts integer codes from JSON into signup screen mode constants. Each constant carries its
 * code; at class load the static block stores every constant in a SparseArray keyed by that code,
 * get reads from it, and the Gson deserializer reads the element as an int and delegates to get. A
 * code with no constant returns null, not an exception.
 */
package com.alroro.android.photoworld.enums;

import android.util.SparseArray;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.EnumSet;

public enum SignupScreenModeKind implements Serializable {

    @SerializedName("0")
    DISABLED(0),
    @SerializedName("1")
    HOME_SCREEN(1),
    @SerializedName("2")
    CREATE_BOOK(2),
    @SerializedName("3")
    CHECKOUT(3);

    private final int mSignupScreenMode;
    private static final SparseArray<SignupScreenModeKind> lookup = new SparseArray<SignupScreenModeKind>();

    private SignupScreenModeKind(final int signupScreenMode) {
        mSignupScreenMode = signupScreenMode;
    }

    static {
        for (SignupScreenModeKind item : EnumSet.allOf(SignupScreenModeKind.class)) {
            // Keys come from getSignupScreenMode, so two constants given the same code would leave
            // only the later one reachable.
            lookup.put(item.getSignupScreenMode(), item);
        }
    }

    public static SignupScreenModeKind get(final int key) {
        return lookup.get(key);
    }

    public static JsonDeserializer<SignupScreenModeKind> getDeserializer() {
        return new JsonDeserializer<SignupScreenModeKind>() {
            @Override
            public SignupScreenModeKind deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                    throws JsonParseException {
                // A value of 3 or "3" becomes CHECKOUT; 4 gives null.
                return SignupScreenModeKind.get(json.getAsInt());
            }
        };
    }

    public int getSignupScreenMode() {
        return mSignupScreenMode;
    }
}
