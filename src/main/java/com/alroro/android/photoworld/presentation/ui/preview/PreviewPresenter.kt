/*
 * Logs a project-preview analytics event and schedules a screen reminder when a preview opens.
 * showPreview maps the preview type to a context label and logs it. It then picks the reminder
 * screen: the Magic Book preview for Temporary, and the product preview for every other type.
 */
package com.alroro.android.photoworld.presentation.ui.preview

import android.aleks.com.eventtracker.EventProperty

import com.alroro.android.photoworld.infrastructure.app.com.PreviewType
import com.alroro.android.photoworld.messaging.push.PushProviderManager
import com.alroro.android.photoworld.presentation.enums.AppScreen
import com.alroro.android.photoworld.utils.tracker.IEventLogger

import javax.inject.Inject

class PreviewPresenter @Inject constructor(
        private val pushProviderManager: PushProviderManager,
        private val eventLogger: IEventLogger
) : IPreviewPresenter {

    override fun showPreview(previewType: PreviewType) {
        // Starts empty and takes a label only from the matching branch below.
        var previewWindowName = ""
        when (previewType) {
            PreviewType.Regular -> previewWindowName = "Project Builder"
            PreviewType.Temporary -> previewWindowName = "Magic Book"
            PreviewType.FromCart -> previewWindowName = "Cart"
        }
        eventLogger.trackEvent("Sheet: Project Preview", EventProperty(propertyName = "Context", propertyValue = previewWindowName))
        // Regular and FromCart both get the product-preview reminder.
        if (previewType == PreviewType.Temporary) {
            pushProviderManager.scheduleScreenReminder(AppScreen.MagicBookPreview)
        } else {
            pushProviderManager.scheduleScreenReminder(AppScreen.ProductPreview)
        }
    }
}
