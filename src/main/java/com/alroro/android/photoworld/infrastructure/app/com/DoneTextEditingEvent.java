/*
 * Marker message with no fields; its type alone carries the meaning.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

public class DoneTextEditingEvent {
    //no operation
}
