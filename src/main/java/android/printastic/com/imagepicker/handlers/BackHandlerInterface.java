package android.printastic.com.imagepicker.handlers;

/**
 * Implemented by the host activity, which passes back presses to the selected handler first.
 */
public interface BackHandlerInterface {

    /**
     * Registers the handler under the tag; null clears it.
     */
    void setSelectedHandler(BackHandlerObject handler, String tag);
}
