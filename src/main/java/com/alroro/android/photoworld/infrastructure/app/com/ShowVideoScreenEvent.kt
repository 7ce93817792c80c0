/*
 * Holds a video URL and a second string that outside code can read but only the class can
 * reassign.
 */
package com.alroro.android.photoworld.infrastructure.app.com

class ShowVideoScreenEvent(val videoUrl: String, mixPanelEvent: String) {
    var mixPanelEvent: String = ""
        private set

    init {
        this.mixPanelEvent = mixPanelEvent
    }
}
