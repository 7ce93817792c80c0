/*
 * Serializable list item model for one news feed entry, built either field by field or from an
 * InboxMessage, whose constructor also derives the display date, read state and priority from the
 * message.
 */
package com.alroro.android.photoworld.presentation.ui.newsfeed

import app.messaging.inbox.data.model.InboxMessage
import com.alroro.android.photoworld.enums.NewsFeedActionType
import com.alroro.android.photoworld.presentation.base.recyclerview.IRecyclerViewModel
import java.io.Serializable
import java.util.Date

class NewsFeedData(
		var id: String,
		val campaignId: String,
		val collapseId: String?,
		val title: String,
		val body: String,
		val imageUrl :String?,
		val receivedAt: Long,
		val updatedAt :Long?,
		val expiresAt :Long?,
		val tags:List<String>?,
		val properties:Map<String,String>?
) : IRecyclerViewModel, Serializable {

	var selected: Boolean = false
	var newsFeedDate: Date = Date() //is set in the constructor
	var newsFeedActionType: NewsFeedActionType = NewsFeedActionType.None
	var priority: NewsFeedMessagePriority = NewsFeedMessagePriority.Normal
	var isRead = false

	constructor(message: InboxMessage) : this(
			message.id,
			message.campaignId,
			message.collapseId,
			message.title,
			message.body,
			message.imageUrl,
			message.receivedAt,
			message.updatedAt,
			message.expiresAt,
			message.tags,
			message.properties
	) {
		// receivedAt is scaled by 1000 as if in seconds, so 1700 becomes Date(1700000); the
		// primary constructor keeps the creation time instead.
		newsFeedDate = Date(receivedAt * 1000)
		// Null tags keep the defaults of unread and Normal; tags match only the exact enum
		// constant names.
		tags?.let {
			if (it.contains(NewsFeedMessageTag.opened.name)) isRead = true
			if (it.contains(NewsFeedMessageTag.high.name)) priority = NewsFeedMessagePriority.High
		}
	}

	var isMoreInfo = false
}
