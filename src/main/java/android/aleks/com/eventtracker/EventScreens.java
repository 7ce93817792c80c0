/*
 * Supplies the fixed screen-name strings for event tracking through the single INSTANCE, whose
 * getters each return one static snake_case literal. The values are literals only, so editing one
 * renames that screen for every caller.
 */
package android.aleks.com.eventtracker;

import org.jetbrains.annotations.NotNull;

public final class EventScreens {
    @NotNull
    private static String loginPrompt = "login_prompt";
    @NotNull
    private static String photoUploadCheckout = "photo_upload_checkout";
    @NotNull
    private static String editor = "editor";
    @NotNull
    private static String photobookSelection = "photobook_selection";
    @NotNull
    private static String photobookCoverSelection = "photobook_cover_selection";
    @NotNull
    private static String checkoutAddress = "checkout_address";
    @NotNull
    private static String checkoutOptions = "checkout_options";
    @NotNull
    private static String ecommercePurchase = "ecommerce_purchase";
    /**
     * Read only through getMagicbookSelection; like the other names, this class gives it no
     * setter.
     */
    @NotNull
    private static String magicbookSelection = "magicbook_selection";

    /**
     * Created eagerly when the class initializes, so it exists before any getter call and needs no
     * locking.
     */
    public static final EventScreens INSTANCE = new EventScreens();

    @NotNull
    public final String getLoginPrompt() {
        return loginPrompt;
    }

    @NotNull
    public final String getPhotoUploadCheckout() {
        return photoUploadCheckout;
    }

    @NotNull
    public final String getEditor() {
        return editor;
    }

    @NotNull
    public final String getPhotobookSelection() {
        return photobookSelection;
    }

    @NotNull
    public final String getPhotobookCoverSelection() {
        return photobookCoverSelection;
    }

    @NotNull
    public final String getCheckoutAddress() {
        return checkoutAddress;
    }

    @NotNull
    public final String getCheckoutOptions() {
        return checkoutOptions;
    }

    @NotNull
    public final String getEcommercePurchase() {
        return ecommercePurchase;
    }

    @NotNull
    public final String getMagicbookSelection() {
        return magicbookSelection;
    }

    /**
     * Private so that INSTANCE is the single point of access to these names.
     */
    private EventScreens(){}


}
