package com.alroro.android.photoworld.infrastructure.app.com;

/**
 * Subscribers respond to the posting itself, not to any field.
 */
public class OfferEvent {
    //no body need to come
}
