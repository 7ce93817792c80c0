package com.alroro.android.photoworld.presentation.ui.settings.creation.preview.page.groups

import com.alroro.android.photoworld.logger.Logger
import l.b.a.b.d

/**
 * Logs failed renders under the fragment's tag. The message may be null.
 */
internal object ErrorLogConsumer : d<Throwable> {
  override fun accept(t: Throwable) {
    Logger.logError(PageGroupPreviewFragment.TAG, t.message, t)
  }
}
