/*
 * Carries no data, so its type alone is the whole message.
 */
package com.alroro.android.photoworld.infrastructure.app.com.out;

public class BookOrderEstimateEvent {
}
