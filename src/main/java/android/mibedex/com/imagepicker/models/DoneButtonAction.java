package android.mibedex.com.imagepicker.models;

import java.io.Serializable;

/**
 * How the picked images are arranged when the picker is done. The ordinals are the dialog
 * buttons' action codes.
 */
public enum DoneButtonAction implements Serializable {
	DATE_ORDER,
	ORDER_SELECTED
}
