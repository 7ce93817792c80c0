/*
 * Declares an empty class with no fields or methods.
 */
package com.alroro.android.photoworld.services.uploads;

public class GsonConverter {
}
