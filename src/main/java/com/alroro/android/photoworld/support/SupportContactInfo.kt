/*
 * Pairs a support channel with the number or address used to reach it.
 */
package com.alroro.android.photoworld.support

data class SupportContactInfo(val type: SupportContactType, val identifier: String)
