/*
 * Tags whether an intent arrived at activity creation or through a later new-intent delivery.
 */
package com.alroro.android.photoworld.messaging.intent.handler

enum class IntentOrigin {
	OnCreate,
	OnNewIntent
}
