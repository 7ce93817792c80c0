/*
 * Carries an API error's kind and two text fields. ApiErrorKind maps each kind to a fixed integer
 * code through a SparseArray built once when the enum class loads. Its Gson deserializer turns a
 * JSON number into the matching kind through that table.
 */
package com.alroro.android.photoworld.models;

import android.util.SparseArray;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.EnumSet;

public class ApiErrorResponse implements Serializable {
    public ApiErrorKind error;
    public String message;
    public String errorText;

    public enum ApiErrorKind implements Serializable {
        None(0),
        InternalError(1),
        RequiresAuthentication(2),
        PermissionDenied(3),
        InvalidLoginCredentials(4),
        EntityNotFound(5),
        UnexpectedContentLength(6),
        InvalidBook(7),
        InvalidPage(8),
        InvalidPageLayout(9),
        InvalidPromoCode(10),
        PaymentInProgress(11),
        PaymentFailed(12),
        InvalidShippingAddress(13),
        InvalidEmailAddress(14),
        InvalidClientVersion(15),
        InvalidImage(16),
        UserIdAlreadyExists(17),
        InvalidEstimateId(18),
        BookNotOrderableBy3rdParty(19),
        InvalidSigninDetails(20),
        PackageNotAvailableInRegion(21),
        DuplicateOrder(22),
        CostEstimateMismatch(23),
        InvalidTheme(24),
        InvalidClientField(25),
        InvalidSticker(26),
        GenericAlroroError(27);

        /**
         * Returns null for any code not listed, e.g. 99; code 22 gives DuplicateOrder.
         */
        public static ApiErrorKind get(int code) {
            return lookup.get(code);
        }

        ApiErrorKind(int apiErrorCode) {
            mApiErrorCode = apiErrorCode;
        }

        private final int mApiErrorCode;

        /**
         * Must be declared before the static block below; static initializers run in text order,
         * so the loop would otherwise write into a null table.
         */
        private static final SparseArray<ApiErrorKind> lookup = new SparseArray<>();

        // Populate the lookup table on loading time
        static {
            // A duplicated code would keep only the later constant, since put replaces the
            // existing key.
            for (ApiErrorKind tag : EnumSet.allOf(ApiErrorKind.class)) {
                lookup.put(tag.getErrorCode(), tag);
            }
        }

        public int getErrorCode() {
            return mApiErrorCode;
        }

        /**
         * Gson reads enums by constant name unless an adapter is registered; this deserializer
         * must be registered for ApiErrorKind to read integer codes.
         */
        public static JsonDeserializer<ApiErrorKind> getDeserializer() {
            return new JsonDeserializer<ApiErrorKind>() {
                @Override
                public ApiErrorKind deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                        throws JsonParseException {
                    // A non-numeric element makes getAsInt throw; an unknown number yields a null
                    // kind rather than an error.
                    return ApiErrorKind.get(json.getAsInt());
                }
            };
        }
    }
}
