/*
 * Logs an RxJava error under the preview fragment's tag, passing the throwable's message, which
 * may be null, along with the throwable itself.
 */
package com.alroro.android.photoworld.presentation.ui.settings.creation.preview.page.groups

import com.alroro.android.photoworld.logger.Logger
import io.reactivex.rxjava3.functions.Consumer

internal object ErrorLogConsumer : Consumer<Throwable> {
  override fun accept(t: Throwable) {
    Logger.logError(PageGroupPreviewFragment.TAG, t.message, t)
  }
}
