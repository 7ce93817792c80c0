/*
 * Declares the entry point that turns optional creation metadata and a list of page groups into an
 * Order, or null. It also takes a magic-link flag and an optional progress handler.
 */
package com.alroro.android.photoworld.domain.creation.parser

import com.alroro.android.photoworld.domain.creation.models.PsoCreationMeta
import com.alroro.android.photoworld.domain.creation.models.PsoPageGroup
import com.alroro.android.photoworld.domain.models.Order
import com.alroro.android.photoworld.utils.models.ProgressUpdateHandler

interface ICreationParser {
    fun parseCreation(psoCreationMeta: PsoCreationMeta?, pageGroups: List<PsoPageGroup>, isMagicLink: Boolean, progressUpdateHandler: ProgressUpdateHandler?): Order?
}
