package android.mibedex.com.imagepicker.models;

/**
 * Answers of the duplicate prompt. The ordinals are the dialog buttons' action codes.
 */
public enum DuplicateButtonAction {
	DUPLICATE,
	CANCEL
}
