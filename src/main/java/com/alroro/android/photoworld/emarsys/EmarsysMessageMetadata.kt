package com.alroro.android.photoworld.emarsys

/**
 * What the app reads from a push that carries Emarsys data: the inbox message's id and its
 * campaign.
 */
data class EmarsysMessageMetadata(val messageId: String?, val campaignId: String?)
