/*
 * Declares a parser that works on an existing Order from page groups. It returns nothing, so its
 * results show only through side effects such as changes to that order.
 */
package com.alroro.android.photoworld.domain.creation.parser

import com.alroro.android.photoworld.domain.creation.models.PsoPageGroup
import com.alroro.android.photoworld.domain.models.Order
import com.alroro.android.photoworld.utils.models.ProgressUpdateHandler

interface IPageGroupParser {

    fun parsePageGroups(order: Order, pageGroups: List<PsoPageGroup>, isMagicLink: Boolean, progressUpdateHandler: ProgressUpdateHandler?)
}
