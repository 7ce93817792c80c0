/*
 * Empty type with no members; only its class carries any meaning.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

public class UpdateHomeScreenProductsEvent {
}
