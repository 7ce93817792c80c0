/*
 * Empty type with no members; its class alone serves as the signal.
 */
package com.alroro.android.photoworld.infrastructure.app.com.builder;

public class AddPagesEvent {
}
