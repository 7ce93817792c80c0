package android.mibedex.com.imagepicker.listeners;

/**
 * Implemented by the picker's child fragments, which get back presses first from the picker
 * fragment.
 */
public interface NavigateEventsSubscriber {

    /**
     * Returns false when the fragment consumed the back press itself.
     */
    boolean onBackPressedHandled();

    /**
     * True while the fragment shows a popup.
     */
    boolean isPopupShowing();

    /**
     * The tag of the fragment's dialogs, which is also its back-stack tag.
     */
    String getDialogTag();
}
