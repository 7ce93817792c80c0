package com.alroro.android.photoworld.infrastructure.app.com;

/**
 * Instances carry no state, so any instance is equivalent to another.
 */
public class DefaultProductDetailsLoadedEvent {
    //state event, it doesn't hold payload, it just be a NOOP
}
