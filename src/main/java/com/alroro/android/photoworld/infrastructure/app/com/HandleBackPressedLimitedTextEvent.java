/*
 * Serializable marker message with no fields; receiving this type is the whole signal.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

import java.io.Serializable;

public class HandleBackPressedLimitedTextEvent implements Serializable {
    // no operation
}
