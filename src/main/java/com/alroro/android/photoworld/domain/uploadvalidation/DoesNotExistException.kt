/*
 * Marker exception with no message, cause or extra fields.
 */
package com.alroro.android.photoworld.domain.uploadvalidation

class DoesNotExistException : Exception()
