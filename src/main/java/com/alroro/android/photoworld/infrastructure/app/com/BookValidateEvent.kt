/*
 * Holds two read-only flags set once at construction: overall success, and whether any pages were
 * invalid.
 */
package com.alroro.android.photoworld.infrastructure.app.com

class BookValidateEvent(val isSuccess: Boolean, val hasInvalidPages: Boolean)
