/*
 * Maps a past order's client type, which may be null, to icon and label resource IDs.
 */
package com.alroro.android.photoworld.domain.order

import com.alroro.android.photoworld.domain.order.models.PastOrderClientType

interface IOrderChannelInfoProvider {
    fun getChannelIcon(clientType: PastOrderClientType?): Int
    fun getChannelLabel(clientType: PastOrderClientType?): Int
}
