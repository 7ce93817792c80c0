/*
 * Empty serializable class with no fields or methods, so an instance carries nothing beyond its
 * type.
 */
package android.mibedex.com.imagepicker.ui;

import java.io.Serializable;

public class HandleBackPressedEvent implements Serializable {
}
