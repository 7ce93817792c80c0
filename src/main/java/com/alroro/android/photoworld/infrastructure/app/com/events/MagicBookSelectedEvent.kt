/*
 * Carries a chosen magic book with its image addresses, index, calling context, preview image, and
 * optional views and view holder from the screen that picked it.
 */
package com.alroro.android.photoworld.infrastructure.app.com.events

import android.view.View
import com.alroro.android.photoworld.domain.models.magicbook.MagicBookItem
import com.alroro.android.photoworld.presentation.base.IMagicBookViewHolder

class MagicBookSelectedEvent (
        var magicBookItem: MagicBookItem?,
        val imagesUrls: List<String>,
        val magicBookIndex: Int,
        val callContext: String,
        val currentPreviewImageUrl: String,
        val sharedContainerImageView: View?,
        val sharedImageView: View?,
        val sharedTextView: View?,
        val sharedButtonView: View?,
        val viewHolder: IMagicBookViewHolder?
)
