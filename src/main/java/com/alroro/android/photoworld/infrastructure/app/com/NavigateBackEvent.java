/*
 * Serializable marker message with no fields; its type is the signal.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

import java.io.Serializable;

public class NavigateBackEvent implements Serializable {
}
