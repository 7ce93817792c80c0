/*
 * Lists the validation outcomes for a book item and resolves them from integer codes or JSON. It
 * also sorts raw codes into error and warning groups and turns a kind into the message text shown
 * in the page builder. The grouping helpers take plain ints, while the message helper takes a
 * constant and reads strings from the application resources. Only a low-quality warning triggers
 * an analytics event, which is logged before its message is returned.
 */
package com.alroro.android.photoworld.domain.enums;

import android.aleks.com.eventtracker.EventProperty;
import android.text.TextUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.enums.IValidityKind;
import com.alroro.android.photoworld.utils.tracker.EventLogger;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ItemValidityKind implements Serializable, IValidityKind {
    /**
     * The codes run without gaps from 0 to 10 and match the serialized names, so Gson's default
     * names and the custom deserializer agree.
     */
    @SerializedName("0")
    UNDETERMINED(0),
    @SerializedName("1")
    VALID(1),
    @SerializedName("2")
    LOW_QUALITY_WARNING(2),
    @SerializedName("3")
    LOW_QUALITY_ERROR(3),
    @SerializedName("4")
    ZOOM_SCALE_WARNING(4),
    @SerializedName("5")
    ZOOM_SCALE_ERROR(5),
    @SerializedName("6")
    INVALID_ASPECT_RATIO(6),
    @SerializedName("7")
    INVALID_IMAGE_FRAME(7),
    @SerializedName("8")
    MISSING_TEXT_CONTENT(8),
    @SerializedName("9")
    CONTENT_IS_REQUIRED(9),
    @SerializedName("10")
    INVALID_PAGE_LAYOUT(10);

    private static final Map<Integer, ItemValidityKind> lookup = new HashMap<>();

    private final int mKind;

    static {
        for (ItemValidityKind name : EnumSet.allOf(ItemValidityKind.class))
            lookup.put(name.getKind(), name);
    }

    ItemValidityKind(int kind) {
        this.mKind = kind;
    }

    /**
     * Returns null for any code outside 0 to 10.
     */
    public static ItemValidityKind get(int imageValidityKind) {
        return lookup.get(imageValidityKind);
    }


    /**
     * Reads the element with getAsInt and maps it through get(), so 3 gives LOW_QUALITY_ERROR and
     * 11 gives null.
     */
    public static JsonDeserializer<ItemValidityKind> getDeserializer() {
        return new JsonDeserializer<ItemValidityKind>() {
            @Override
            public ItemValidityKind deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
                return ItemValidityKind.get(json.getAsInt());
            }
        };
    }

    /**
     * Counts seven codes as errors: everything except UNDETERMINED (0), VALID (1) and the two
     * warnings (2 and 4). Codes with no constant, such as 11, return false.
     */
    public static boolean isErrorStatusValidation(int validityKind) {
        return validityKind == ItemValidityKind.MISSING_TEXT_CONTENT.getKind()
                || validityKind == ItemValidityKind.ZOOM_SCALE_ERROR.getKind()
                || validityKind == ItemValidityKind.LOW_QUALITY_ERROR.getKind()
                || validityKind == ItemValidityKind.INVALID_ASPECT_RATIO.getKind()
                || validityKind == ItemValidityKind.INVALID_IMAGE_FRAME.getKind()
                || validityKind == ItemValidityKind.CONTENT_IS_REQUIRED.getKind()
                || validityKind == ItemValidityKind.INVALID_PAGE_LAYOUT.getKind();
    }

    /**
     * Uses the same error set minus LOW_QUALITY_ERROR (3) and ZOOM_SCALE_ERROR (5), which leaves
     * five codes. For 3 this returns false, while isErrorStatusValidation returns true.
     */
    public static boolean isErrorStatusValidationIgnoreLowQuality(int validityKind) {
        return validityKind == ItemValidityKind.MISSING_TEXT_CONTENT.getKind()
                || validityKind == ItemValidityKind.INVALID_ASPECT_RATIO.getKind()
                || validityKind == ItemValidityKind.INVALID_IMAGE_FRAME.getKind()
                || validityKind == ItemValidityKind.CONTENT_IS_REQUIRED.getKind()
                || validityKind == ItemValidityKind.INVALID_PAGE_LAYOUT.getKind();
    }

    /**
     * Counts only LOW_QUALITY_WARNING (2) and ZOOM_SCALE_WARNING (4); every error code returns
     * false here.
     */
    public static boolean isWarningStatusValidation(int validityKind) {
        return validityKind == ItemValidityKind.LOW_QUALITY_WARNING.getKind()
                || validityKind == ItemValidityKind.ZOOM_SCALE_WARNING.getKind();
    }

    /**
     * Logs the info-sheet event only when itemUUID is neither null nor empty, and tags it with the
     * UUID. isTap then picks the text, with the tap variant used when it is true.
     */
    private static String getLowQualityWarningMessage(String itemUUID, boolean isTap) {
        if (!TextUtils.isEmpty(itemUUID)) {
            final EventProperty props = new EventProperty("Context", itemUUID);
            EventLogger.trackWithProperties("Sheet: Low Quality Info", props);
        }

        return isTap ? ApplicationContext.getInstance().getResources().getString(R.string.book_builder_low_quality_warning_message_tap) : ApplicationContext.getInstance().getResources().getString(R.string.low_quality_warning_message);
    }

    /**
     * Picks the string resource for the kind, looking it up through the application instance on
     * each call. Passing null throws a NullPointerException at the switch. Only
     * LOW_QUALITY_WARNING goes through the tracking helper, and always with isTap false.
     */
    public static String getPageBuilderErrorMessage(ItemValidityKind validityKind, String itemUUID) {
        String errorMessage = "";

        switch (validityKind) {
            case ZOOM_SCALE_WARNING:
                errorMessage = ApplicationContext.getInstance().getResources().getString(R.string.zoom_warning_message);
                break;
            case ZOOM_SCALE_ERROR:
                errorMessage = ApplicationContext.getInstance().getResources().getString(R.string.zoom_error_message);
                break;
            case LOW_QUALITY_WARNING:
                errorMessage = getLowQualityWarningMessage(itemUUID, false);
                break;
            case LOW_QUALITY_ERROR:
                errorMessage = ApplicationContext.getInstance().getResources().getString(R.string.low_quality_error_message);
                break;
            case INVALID_ASPECT_RATIO:
                errorMessage = ApplicationContext.getInstance().getResources().getString(R.string.invalid_aspect_ratio_error_message);
                break;
            case INVALID_IMAGE_FRAME:
                errorMessage = ApplicationContext.getInstance().getResources().getString(R.string.invalid_frame_error_message);
                break;
            case INVALID_PAGE_LAYOUT:
                errorMessage = ApplicationContext.getInstance().getResources().getString(R.string.invalid_page_layout_error_message);
                break;
            case CONTENT_IS_REQUIRED:
                errorMessage = ApplicationContext.getInstance().getResources().getString(R.string.content_is_required_error_message);
                break;
            case MISSING_TEXT_CONTENT:
                errorMessage = ApplicationContext.getInstance().getResources().getString(R.string.no_text_at_layout_message);
                break;
            // These kinds have no message, so the initial empty value is returned unchanged.
            case UNDETERMINED:
            case VALID:
            default:
                break;
        }

        return errorMessage;
    }

    public int getKind() {
        return mKind;
    }
}
