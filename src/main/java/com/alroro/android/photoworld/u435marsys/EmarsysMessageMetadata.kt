package com.alroro.android.photoworld.u435marsys

/**
 * What the app reads from a push that carries Emarsys data: the inbox message's id and its
 * campaign.
 */
data class EmarsysMessageMetadata(val messageId: String?, val campaignId: String?)
