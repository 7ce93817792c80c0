/*
 * Holds the non-null change token string, fixed at construction.
 */
package com.alroro.android.photoworld.infrastructure.app.com

class ShowSetPasswordScreenEvent(val changeToken: String)
