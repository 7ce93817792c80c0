/*
 * Value pair of an upload URL and its storage key, compared by value.
 */
package com.alroro.android.photoworld.domain.uploadvalidation.models

data class UploadUrlWithKey(val url: String, val key: String)
