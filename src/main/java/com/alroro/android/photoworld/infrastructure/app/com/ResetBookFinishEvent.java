/*
 * Marker message with no fields, built through an empty constructor.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

public class ResetBookFinishEvent {
    public ResetBookFinishEvent(){
    }
}
