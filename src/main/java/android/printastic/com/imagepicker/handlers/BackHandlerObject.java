package android.printastic.com.imagepicker.handlers;

/**
 * A fragment that gets the back press before the activity does.
 */
public interface BackHandlerObject {

    /**
     * Returns true when the press was handled here and the activity must not go back.
     */
    boolean handleBackPressed();
}
