/*
 * Marker message with no fields; its type alone is the signal.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

public class PreviewStartOverEvent {
    //no operation
}
